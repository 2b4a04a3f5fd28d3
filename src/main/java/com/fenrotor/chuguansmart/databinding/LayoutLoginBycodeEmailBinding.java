/*
 * Binds the layout_login_bycode_email layout into typed fields: a LinearLayout root holding two
 * EditTexts, a BamButton, a CheckBox, a nested LinearLayout and four TextViews. inflate creates
 * the tree and delegates to bind. bind resolves each child by ID in field order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find; otherwise it
 * builds the instance. locationview is the root itself rather than a looked-up child, so it and
 * getRoot refer to the same view.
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

public final class LayoutLoginBycodeEmailBinding implements ViewBinding {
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
  public final LinearLayout llXieyiEmail;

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

  /**
   * Reached only from bind after every lookup succeeded; locationview arrives as the same object
   * as rootView.
   */
  private LayoutLoginBycodeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton aLoginLogin, @NonNull EditText aRegisterAccount,
      @NonNull EditText aRegisterEdiTCaptcha, @NonNull TextView aRegisterTexVCaptcha,
      @NonNull LinearLayout llXieyiEmail, @NonNull LinearLayout locationview,
      @NonNull CheckBox loginCheckbox, @NonNull TextView tvArgument, @NonNull TextView tvArguments,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.aRegisterAccount = aRegisterAccount;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.llXieyiEmail = llXieyiEmail;
    this.locationview = locationview;
    this.loginCheckbox = loginCheckbox;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBycodeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBycodeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that root is the inflated layout; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_login_bycode_email, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBycodeEmailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and jumps to the exception, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.aLogin_login;
      // findViewById checks rootView and its descendants; a view of the wrong type causes a
      // ClassCastException from the cast rather than a break.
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

      id = R.id.ll_xieyi_email;
      LinearLayout llXieyiEmail = (LinearLayout) rootView.findViewById(id);
      if (llXieyiEmail == null) {
        break missingId;
      }

      // The root is reused here without any lookup. The cast throws ClassCastException at this
      // point if the root is not a LinearLayout, before login_checkbox and the remaining IDs are
      // checked.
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

      // The root cast here repeats the locationview cast above, which has already succeeded, so it
      // cannot fail.
      return new LayoutLoginBycodeEmailBinding((LinearLayout) rootView, aLoginLogin,
          aRegisterAccount, aRegisterEdiTCaptcha, aRegisterTexVCaptcha, llXieyiEmail, locationview,
          loginCheckbox, tvArgument, tvArguments, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one ID only, because lookups stop at the first absence.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
