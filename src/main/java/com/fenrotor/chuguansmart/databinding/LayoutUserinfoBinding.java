/*
 * Binds the layout_userinfo layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up thirteen child views by id, among them text views, rows, a
 * ScrollView, a Switch and a SuperImageView, and stores them with the root in a new instance. The
 * references are final and set once. bind throws on the first view it cannot find, so no instance
 * ever holds a null view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.SuperImageView;

public final class LayoutUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fPCenterExitLogin;

  @NonNull
  public final TextView fPCenterExitLoginCode;

  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final LinearLayout llChagePwd;

  @NonNull
  public final LinearLayout llNikename;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llUserWx;

  @NonNull
  public final LinearLayout llUserpic;

  /**
   * ssFather and rootView are different objects, since a ScrollView is not a LinearLayout;
   * ssFather is a descendant of the root, found by id.
   */
  @NonNull
  public final ScrollView ssFather;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsercunt;

  /**
   * Called only from bind, after all thirteen lookups have succeeded.
   */
  private LayoutUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fPCenterExitLogin, @NonNull TextView fPCenterExitLoginCode,
      @NonNull SuperImageView ivUserpic, @NonNull LinearLayout llChagePwd,
      @NonNull LinearLayout llNikename, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llUserWx, @NonNull LinearLayout llUserpic,
      @NonNull ScrollView ssFather, @NonNull Switch switch1, @NonNull TextView tvNikename,
      @NonNull TextView tvPhone, @NonNull TextView tvUsercunt) {
    this.rootView = rootView;
    this.fPCenterExitLogin = fPCenterExitLogin;
    this.fPCenterExitLoginCode = fPCenterExitLoginCode;
    this.ivUserpic = ivUserpic;
    this.llChagePwd = llChagePwd;
    this.llNikename = llNikename;
    this.llNumber = llNumber;
    this.llUserWx = llUserWx;
    this.llUserpic = llUserpic;
    this.ssFather = ssFather;
    this.switch1 = switch1;
    this.tvNikename = tvNikename;
    this.tvPhone = tvPhone;
    this.tvUsercunt = tvUsercunt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching; the caller must place
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root, which bind
    // expects. With attachToParent true, the root is added to parent by hand, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The thirteen lookups run in field order, and the first null breaks out with id still set to
    // that view's id. For example, if switch1 and tv_phone are both missing, the error names only
    // switch1 because it is checked first.
    missingId: {
      id = R.id.fPCenter_exitLogin;
      TextView fPCenterExitLogin = (TextView) rootView.findViewById(id);
      if (fPCenterExitLogin == null) {
        break missingId;
      }

      id = R.id.fPCenter_exitLogin_code;
      TextView fPCenterExitLoginCode = (TextView) rootView.findViewById(id);
      if (fPCenterExitLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      SuperImageView ivUserpic = (SuperImageView) rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_chage_pwd;
      LinearLayout llChagePwd = (LinearLayout) rootView.findViewById(id);
      if (llChagePwd == null) {
        break missingId;
      }

      id = R.id.ll_nikename;
      LinearLayout llNikename = (LinearLayout) rootView.findViewById(id);
      if (llNikename == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = (LinearLayout) rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_user_wx;
      LinearLayout llUserWx = (LinearLayout) rootView.findViewById(id);
      if (llUserWx == null) {
        break missingId;
      }

      id = R.id.ll_userpic;
      LinearLayout llUserpic = (LinearLayout) rootView.findViewById(id);
      if (llUserpic == null) {
        break missingId;
      }

      id = R.id.ss_father;
      ScrollView ssFather = (ScrollView) rootView.findViewById(id);
      if (ssFather == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = (Switch) rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = (TextView) rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_usercunt;
      TextView tvUsercunt = (TextView) rootView.findViewById(id);
      if (tvUsercunt == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new LayoutUserinfoBinding((LinearLayout) rootView, fPCenterExitLogin,
          fPCenterExitLoginCode, ivUserpic, llChagePwd, llNikename, llNumber, llUserWx,
          llUserpic, ssFather, switch1, tvNikename, tvPhone, tvUsercunt);
    }
    // getResourceName maps the int back to its package:id/name form, so the thrown message
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
