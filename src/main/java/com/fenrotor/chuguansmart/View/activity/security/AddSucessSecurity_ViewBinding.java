/*
 * Connects AddSucessSecurity's fields and click handling to the views under a root view. The
 * one-argument constructor uses the activity window's decor view. The two-argument one looks up
 * each required id, assigns the typed views to the activity, and sends clicks on six views to
 * onViewClicked through debouncing listeners. unbind() clears fields and listeners once; a second
 * call throws IllegalStateException.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public class AddSucessSecurity_ViewBinding implements Unbinder {
  private AddSucessSecurity target;

  /**
   * Click-bound views kept so unbind() can detach their listeners; view5 and view6 have no
   * matching field in the activity.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  public AddSucessSecurity_ViewBinding(AddSucessSecurity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSucessSecurity_ViewBinding(final AddSucessSecurity target, View source) {
    this.target = target;

    // Butter Knife throws, naming the quoted field, when the id is missing or the view has a
    // different type, so the layout must contain every id bound here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.subTilte = Utils.findRequiredViewAsType(source, R.id.sub_tilte, "field 'subTilte'", EditText.class);
    target.switchlock = Utils.findRequiredViewAsType(source, R.id.switchlock, "field 'switchlock'", Switch.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.cus_star_time, "field 'cusStarTime' and method 'onViewClicked'");
    target.cusStarTime = Utils.castView(view, R.id.cus_star_time, "field 'cusStarTime'", CustomList.class);
    // The debouncing listener ignores rapid repeated clicks, which keeps a double tap from opening
    // two dialogs or sending save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.cus_end_time, "field 'cusEndTime' and method 'onViewClicked'");
    target.cusEndTime = Utils.castView(view2, R.id.cus_end_time, "field 'cusEndTime'", CustomList.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view3 = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view3, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view4 = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view4, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'll_bot'", LinearLayout.class);
    // The close button and the later link have no fields; they are bound only for clicks, and both
    // reach the same method.
    view5 = Utils.findRequiredView(source, R.id.bTitle_imgBtn, "method 'onViewClicked'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view6 = Utils.findRequiredView(source, R.id.tv_later, "method 'onViewClicked'");
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call fail fast instead of touching views that
    // are already released.
    AddSucessSecurity target = this.target;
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

    // Listeners are removed so these views stop holding the activity through their callbacks.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
