/*
 * Binds the layout_login_bycode layout, a LinearLayout root holding two EditTexts, a BamButton, a
 * CheckBox, a nested LinearLayout and five TextViews, into final typed fields. inflate builds the
 * tree and passes it to bind. bind looks up each child by ID in field order, stops at the first
 * absent one and throws a NullPointerException naming it; otherwise it hands all references to the
 * private constructor. The locationview field is never looked up: it is the root view itself, so
 * it and getRoot return the same object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutLoginBycodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aLoginLogin;

  @NonNull
  public final EditText aRegisterAccount;

  @NonNull
  public final EditText aRegisterEdiTCaptcha;

  @NonNull
  public final TextView aRegisterTexVCaptcha;

  @NonNull
  public final LinearLayout llXieyiCode;

  @NonNull
  public final LinearLayout locationview;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuhao;

  /**
   * When called from bind, rootView and locationview are the same instance.
   */
  private LayoutLoginBycodeBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton aLoginLogin, @NonNull EditText aRegisterAccount,
      @NonNull EditText aRegisterEdiTCaptcha, @NonNull TextView aRegisterTexVCaptcha,
      @NonNull LinearLayout llXieyiCode, @NonNull LinearLayout locationview,
      @NonNull CheckBox loginCheckbox, @NonNull TextView tvArgument, @NonNull TextView tvArguments,
      @NonNull TextView tvName, @NonNull TextView tvQuhao) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.aRegisterAccount = aRegisterAccount;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.llXieyiCode = llXieyiCode;
    this.locationview = locationview;
    this.loginCheckbox = loginCheckbox;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvName = tvName;
    this.tvQuhao = tvQuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so root is always the inflated
    // LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.layout_login_bycode, parent, false);
    // parent must be non-null when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBycodeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set to the failed lookup's ID, so
    // the exception below reports exactly that view.
    missingId: {
      id = R.id.aLogin_login;
      // The cast throws ClassCastException, not the missing-view exception, when the found view is
      // not a BamButton.
      BamButton aLoginLogin = (BamButton) rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      id = R.id.aRegister_account;
      EditText aRegisterAccount = (EditText) rootView.findViewById(id);
      if (aRegisterAccount == null) {
        break missingId;
      }

      id = R.id.aRegister_ediT_captcha;
      EditText aRegisterEdiTCaptcha = (EditText) rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.aRegister_texV_captcha;
      TextView aRegisterTexVCaptcha = (TextView) rootView.findViewById(id);
      if (aRegisterTexVCaptcha == null) {
        break missingId;
      }

      id = R.id.ll_xieyi_code;
      LinearLayout llXieyiCode = (LinearLayout) rootView.findViewById(id);
      if (llXieyiCode == null) {
        break missingId;
      }

      // No lookup and no null check: locationview is the root cast to LinearLayout. If the root is
      // another type, this cast throws before the remaining lookups run. id is not reassigned
      // here, so a later failure still reports the right ID.
      LinearLayout locationview = (LinearLayout) rootView;

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = (CheckBox) rootView.findViewById(id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_argument;
      TextView tvArgument = (TextView) rootView.findViewById(id);
      if (tvArgument == null) {
        break missingId;
      }

      id = R.id.tv_arguments;
      TextView tvArguments = (TextView) rootView.findViewById(id);
      if (tvArguments == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quhao;
      TextView tvQuhao = (TextView) rootView.findViewById(id);
      if (tvQuhao == null) {
        break missingId;
      }

      // The earlier locationview cast has already succeeded by this point, so this second cast of
      // the root to LinearLayout cannot fail.
      return new LayoutLoginBycodeBinding((LinearLayout) rootView, aLoginLogin, aRegisterAccount,
          aRegisterEdiTCaptcha, aRegisterTexVCaptcha, llXieyiCode, locationview, loginCheckbox,
          tvArgument, tvArguments, tvName, tvQuhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
