/*
 * ButterKnife binding for SaveSecurityMenci, whose view ids mostly match the fragment's binding,
 * plus fl_other and a delete view bound as iv_deleione. Views are found under a root view and
 * assigned to the target's fields. The five clickable views (start time, end time, repeat, save,
 * iv_deleione) get a DebouncingOnClickListener that forwards to onViewClicked. Those five views
 * are kept in fields so unbind can detach their listeners after clearing the target's view fields;
 * a second unbind throws.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public class SaveSecurityMenci_ViewBinding implements Unbinder {
  private SaveSecurityMenci target;

  private View view7f0901bb;

  private View view7f0901a0;

  private View view7f0901af;

  private View view7f090269;

  private View view7f0903dd;

  public SaveSecurityMenci_ViewBinding(SaveSecurityMenci target) {
    // With no root given, the target's window decor view is used, so every id below is looked up
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SaveSecurityMenci_ViewBinding(final SaveSecurityMenci target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.subTilte = Utils.findRequiredViewAsType(source, R.id.sub_tilte, "field 'subTilte'", EditText.class);
    target.switchlock = Utils.findRequiredViewAsType(source, R.id.switchlock, "field 'switchlock'", Switch.class);
    view = Utils.findRequiredView(source, R.id.cus_star_time, "field 'cusStarTime' and method 'onViewClicked'");
    target.cusStarTime = Utils.castView(view, R.id.cus_star_time, "field 'cusStarTime'", CustomList.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_end_time, "field 'cusEndTime' and method 'onViewClicked'");
    target.cusEndTime = Utils.castView(view, R.id.cus_end_time, "field 'cusEndTime'", CustomList.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'll_bot'", LinearLayout.class);
    // fl_other and the delete view are bound only in this class. tv_subtitle uses the id
    // tv_subtitle rather than the fragment's tv_subtitles.
    target.fl_other = Utils.findRequiredViewAsType(source, R.id.fl_other, "field 'fl_other'", FrameLayout.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    // Same pattern as the other clickable views: the view is kept in view7f0903dd so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_deleione, "field 'iv_deleione' and method 'onViewClicked'");
    target.iv_deleione = Utils.castView(view, R.id.iv_deleione, "field 'iv_deleione'", ImageView.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveSecurityMenci target = this.target;
    // Throws when the bindings were already cleared, because the first call sets target to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTilte = null;
    target.switchlock = null;
    target.cusStarTime = null;
    target.cusEndTime = null;
    target.cusRepet = null;
    target.fDIYSave = null;
    target.ll_bot = null;
    target.fl_other = null;
    target.tv_subtitle = null;
    target.iv_deleione = null;

    // Each listener is detached before its field is set to null, which releases the listener's
    // reference to the target.
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
  }
}
