/*
 * Looks up the activity's four schedule views by id, assigns them to its fields and routes each
 * view's clicks to onViewClicked. It keeps the clicked views so that unbind can detach their
 * listeners later. The one-argument constructor binds against the window's decor view, so the
 * layout must already be set. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public class CameraSecurityActvity_ViewBinding implements Unbinder {
  private CameraSecurityActvity target;

  /**
   * Each click view is held only so that unbind can remove its listener and release the reference.
   */
  private View cusStarTimeClickView;
  private View cusEndTimeClickView;
  private View cusRepetClickView;
  private View fDIYSaveClickView;

  public CameraSecurityActvity_ViewBinding(CameraSecurityActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraSecurityActvity_ViewBinding(final CameraSecurityActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.cus_star_time, "field 'cusStarTime' and method 'onViewClicked'");
    target.cusStarTime = Utils.castView(view, R.id.cus_star_time, "field 'cusStarTime'", CustomList.class);
    cusStarTimeClickView = view;
    // The Butter Knife debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_end_time, "field 'cusEndTime' and method 'onViewClicked'");
    target.cusEndTime = Utils.castView(view, R.id.cus_end_time, "field 'cusEndTime'", CustomList.class);
    cusEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    cusRepetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    fDIYSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraSecurityActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated unbind call fails at the check above.
    this.target = null;

    target.cusStarTime = null;
    target.cusEndTime = null;
    target.cusRepet = null;
    target.fDIYSave = null;

    cusStarTimeClickView.setOnClickListener(null);
    cusStarTimeClickView = null;
    cusEndTimeClickView.setOnClickListener(null);
    cusEndTimeClickView = null;
    cusRepetClickView.setOnClickListener(null);
    cusRepetClickView = null;
    fDIYSaveClickView.setOnClickListener(null);
    fDIYSaveClickView = null;
  }
}
