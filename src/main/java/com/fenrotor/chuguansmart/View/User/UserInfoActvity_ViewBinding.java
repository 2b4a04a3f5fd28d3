/*
 * Connects UserInfoActvity's annotated fields and its click handler to views in a layout. The
 * constructor looks up each required view by id and assigns the eight fields. It sets a debouncing
 * listener on ten views, all forwarding to onViewClicked, so the activity's switch on view id
 * decides the action. References to the clicked views are kept so unbind can remove their
 * listeners; unbind also nulls every field and may run only once.
 */
package com.fenrotor.chuguansmart.View.User;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.SuperImageView;

public class UserInfoActvity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means the bindings were already released.
   */
  private UserInfoActvity target;

  /**
   * Kept only so unbind can detach listeners; views bound only to fields (ss_father, switch1,
   * tv_usercunt) need no entry.
   */
  private View ivUserpicView;
  private View llUserpicView;
  private View llNikenameView;
  private View llChagePwdView;
  private View tvPhoneView;
  private View llUserWxView;
  private View fPCenterExitLoginCodeView;
  private View llNumberView;
  private View tvNikenameView;
  private View fPCenterExitLoginView;

  /**
   * Binds against the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  public UserInfoActvity_ViewBinding(UserInfoActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActvity_ViewBinding(final UserInfoActvity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing; castView checks
    // that the view is a SuperImageView.
    view = Utils.findRequiredView(source, R.id.iv_userpic, "field 'ivUserpic' and method 'onViewClicked'");
    target.ivUserpic = Utils.castView(view, R.id.iv_userpic, "field 'ivUserpic'", SuperImageView.class);
    ivUserpicView = view;
    // DebouncingOnClickListener drops clicks that come too close together, in addition to the
    // ForbadClick check inside onViewClicked.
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
    // These three are found and typed in one call each because they have no click handler.
    target.ss_father = Utils.findRequiredViewAsType(source, R.id.ss_father, "field 'ss_father'", ScrollView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.tv_usercunt = Utils.findRequiredViewAsType(source, R.id.tv_usercunt, "field 'tv_usercunt'", TextView.class);
    // ll_user_wx, fPCenter_exitLogin_code, ll_number, tv_nikename and fPCenter_exitLogin are
    // looked up only to attach clicks; no field receives them.
    view = Utils.findRequiredView(source, R.id.ll_user_wx, "method 'onViewClicked'");
    llUserWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_exitLogin_code, "method 'onViewClicked'");
    fPCenterExitLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number, "method 'onViewClicked'");
    llNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_nikename gets its listener here, while the tvNikename field is filled separately by
    // findViewById in initView.
    view = Utils.findRequiredView(source, R.id.tv_nikename, "method 'onViewClicked'");
    tvNikenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_exitLogin, "method 'onViewClicked'");
    fPCenterExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActvity target = this.target;
    // A second unbind throws instead of touching the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no views after unbinding.
    target.ivUserpic = null;
    target.llUserpic = null;
    target.llNikename = null;
    target.llChagePwd = null;
    target.tvPhone = null;
    target.ss_father = null;
    target.switch1 = null;
    target.tv_usercunt = null;

    // Each listener is removed before its view reference is dropped, because the listeners hold
    // the target activity.
    ivUserpicView.setOnClickListener(null);
    ivUserpicView = null;
    llUserpicView.setOnClickListener(null);
    llUserpicView = null;
    llNikenameView.setOnClickListener(null);
    llNikenameView = null;
    llChagePwdView.setOnClickListener(null);
    llChagePwdView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    llUserWxView.setOnClickListener(null);
    llUserWxView = null;
    fPCenterExitLoginCodeView.setOnClickListener(null);
    fPCenterExitLoginCodeView = null;
    llNumberView.setOnClickListener(null);
    llNumberView = null;
    tvNikenameView.setOnClickListener(null);
    tvNikenameView = null;
    fPCenterExitLoginView.setOnClickListener(null);
    fPCenterExitLoginView = null;
  }
}
