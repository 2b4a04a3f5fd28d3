/*
 * Binds the views of UserInfoActvity's layout to its fields and sends clicks from seven views to
 * its single onViewClicked method, then undoes all of it in unbind. The constructor looks up each
 * view by id in source and casts it to the field's type. It stores the view on the target and, for
 * each clickable view, keeps its own reference so unbind can detach the listener later. The
 * constructor needs the target's layout already present in source, and unbind works once; a second
 * call throws.
 */
package com.fenrotor.chuguansmart.View.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import wight.CircleImageView;

public class UserInfoActvity_ViewBinding<T extends UserInfoActvity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a null value is what marks the bindings as already cleared.
   */
  protected T target;

  /**
   * These view references are kept apart from the target's fields because the exit-login view has
   * no field on the target, and unbind removes listeners through them after nulling the target
   * fields.
   */
  private View ivUserpicView;

  private View llUserpicView;

  private View tvNikenameView;

  private View llNikenameView;

  private View llChagePwdView;

  private View tvPhoneView;

  private View exitLoginView;

  @UiThread
  public UserInfoActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_userpic, "field 'ivUserpic' and method 'onViewClicked'");
    target.ivUserpic = Utils.castView(view, R.id.iv_userpic, "field 'ivUserpic'", CircleImageView.class);
    ivUserpicView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userpic, "field 'llUserpic' and method 'onViewClicked'");
    target.llUserpic = Utils.castView(view, R.id.ll_userpic, "field 'llUserpic'", LinearLayout.class);
    llUserpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nikename, "field 'tvNikename' and method 'onViewClicked'");
    target.tvNikename = Utils.castView(view, R.id.tv_nikename, "field 'tvNikename'", TextView.class);
    tvNikenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nikename, "field 'llNikename' and method 'onViewClicked'");
    target.llNikename = Utils.castView(view, R.id.ll_nikename, "field 'llNikename'", LinearLayout.class);
    llNikenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chage_pwd, "field 'llChagePwd' and method 'onViewClicked'");
    target.llChagePwd = Utils.castView(view, R.id.ll_chage_pwd, "field 'llChagePwd'", LinearLayout.class);
    llChagePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and the switch are bound as fields only, with no click listener, so unbind
    // just nulls them.
    target.ss_father = Utils.findRequiredViewAsType(source, R.id.ss_father, "field 'ss_father'", ScrollView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    // The exit-login view gets a click listener but no target field; only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.fPCenter_exitLogin, "method 'onViewClicked'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local and checking it first makes a second unbind fail with a clear
    // message instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserpic = null;
    target.llUserpic = null;
    target.tvNikename = null;
    target.llNikename = null;
    target.llChagePwd = null;
    target.tvPhone = null;
    target.ss_father = null;
    target.switch1 = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // anonymous listeners that capture target.
    ivUserpicView.setOnClickListener(null);
    ivUserpicView = null;
    llUserpicView.setOnClickListener(null);
    llUserpicView = null;
    tvNikenameView.setOnClickListener(null);
    tvNikenameView = null;
    llNikenameView.setOnClickListener(null);
    llNikenameView = null;
    llChagePwdView.setOnClickListener(null);
    llChagePwdView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;

    this.target = null;
  }
}
