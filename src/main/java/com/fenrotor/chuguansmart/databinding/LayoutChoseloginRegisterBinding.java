/*
 * Binds the layout_choselogin_register tree, whose RelativeLayout root holds two BamButtons, a
 * BamImageView, an ImageView, a LinearLayout, a CheckBox and five TextViews. bind looks up all
 * eleven ids in a fixed order. It either builds the binding with every view found or throws at the
 * first id it cannot find, so no field of a binding is ever null. The inflate overloads only
 * create the root view, attach it if asked, and hand it to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;
import wight.bambutton.BamImageView;

public final class LayoutChoseloginRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BamButton aLoginLogin;

  @NonNull
  public final BamButton aLoginRegister;

  @NonNull
  public final BamImageView ivWxLogin;

  @NonNull
  public final ImageView ivcome;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvCansle;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only caller. It calls this after every lookup has succeeded, so each
   * argument is already non-null when stored.
   */
  private LayoutChoseloginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull BamButton aLoginLogin, @NonNull BamButton aLoginRegister,
      @NonNull BamImageView ivWxLogin, @NonNull ImageView ivcome, @NonNull LinearLayout llXieyi,
      @NonNull CheckBox loginCheckbox, @NonNull TextView tvArgument,
      @NonNull TextView tvArguments, @NonNull TextView tvCansle, @NonNull TextView tvLoginCode,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.aLoginRegister = aLoginRegister;
    this.ivWxLogin = ivWxLogin;
    this.ivcome = ivcome;
    this.llXieyi = llXieyi;
    this.loginCheckbox = loginCheckbox;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvCansle = tvCansle;
    this.tvLoginCode = tvLoginCode;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseloginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseloginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_choselogin_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseloginRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of the lookups decides the error message when several ids are missing. For
      // example, if both aLogin_login and tv_ok are absent, the exception names aLogin_login,
      // because the block breaks before tv_ok is looked up.
      id = R.id.aLogin_login;
      BamButton aLoginLogin = rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      id = R.id.aLogin_register;
      BamButton aLoginRegister = rootView.findViewById(id);
      if (aLoginRegister == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      BamImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ivcome;
      ImageView ivcome = rootView.findViewById(id);
      if (ivcome == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      // findViewById is generic, so the result is cast to the type of the local on assignment. A
      // view with this id but of another type throws ClassCastException here instead of returning
      // null.
      LinearLayout llXieyi = rootView.findViewById(id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = rootView.findViewById(id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_argument;
      TextView tvArgument = rootView.findViewById(id);
      if (tvArgument == null) {
        break missingId;
      }

      id = R.id.tv_arguments;
      TextView tvArguments = rootView.findViewById(id);
      if (tvArguments == null) {
        break missingId;
      }

      id = R.id.tv_cansle;
      TextView tvCansle = rootView.findViewById(id);
      if (tvCansle == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root must be a RelativeLayout or
      // this cast throws.
      return new LayoutChoseloginRegisterBinding((RelativeLayout) rootView, aLoginLogin,
          aLoginRegister, ivWxLogin, ivcome, llXieyi, loginCheckbox, tvArgument, tvArguments,
          tvCansle, tvLoginCode, tvOk);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
