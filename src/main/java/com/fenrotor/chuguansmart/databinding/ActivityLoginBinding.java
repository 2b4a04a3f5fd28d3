/*
 * Binds R.layout.activity_login, exposing its two edit fields, button, checkbox, image, layouts
 * and text views as typed final fields. Either inflate overload produces a root and hands it to
 * bind, which looks up eleven children by ID and aliases the root as aLoginRoot. The private
 * constructor is reached only after every lookup succeeds, so all twelve view fields and the root
 * are non-null. If a view is missing, bind instead stops at the first one with a
 * NullPointerException naming its resource.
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
import com.hjq.shape.view.ShapeImageView;

import wight.bambutton.BamButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aLoginEdiTAccount;

  @NonNull
  public final EditText aLoginEdiTPassword;

  @NonNull
  public final TextView aLoginForgetPassword;

  @NonNull
  public final BamButton aLoginLogin;

  /**
   * Same object as rootView, assigned in bind without an ID lookup.
   */
  @NonNull
  public final LinearLayout aLoginRoot;

  @NonNull
  public final ShapeImageView ivTop;

  /**
   * Unlike aLoginRoot, this LinearLayout is found by its own ID rather than aliased to the root.
   */
  @NonNull
  public final LinearLayout llXieyiLogin;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText aLoginEdiTAccount,
      @NonNull EditText aLoginEdiTPassword, @NonNull TextView aLoginForgetPassword,
      @NonNull BamButton aLoginLogin, @NonNull LinearLayout aLoginRoot,
      @NonNull ShapeImageView ivTop, @NonNull LinearLayout llXieyiLogin,
      @NonNull CheckBox loginCheckbox, @NonNull TextView tvArgument, @NonNull TextView tvArguments,
      @NonNull TextView tvName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.aLoginEdiTAccount = aLoginEdiTAccount;
    this.aLoginEdiTPassword = aLoginEdiTPassword;
    this.aLoginForgetPassword = aLoginForgetPassword;
    this.aLoginLogin = aLoginLogin;
    this.aLoginRoot = aLoginRoot;
    this.ivTop = ivTop;
    this.llXieyiLogin = llXieyiLogin;
    this.loginCheckbox = loginCheckbox;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed as false and addView is called separately, keeping the parent available for
   * layout parameters; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the failed ID, for example
    // R.id.login_checkbox when only the checkbox is absent.
    int id;
    missingId: {
      id = R.id.aLogin_ediT_account;
      EditText aLoginEdiTAccount = (EditText) rootView.findViewById(id);
      if (aLoginEdiTAccount == null) {
        break missingId;
      }

      id = R.id.aLogin_ediT_password;
      EditText aLoginEdiTPassword = (EditText) rootView.findViewById(id);
      if (aLoginEdiTPassword == null) {
        break missingId;
      }

      id = R.id.aLogin_forgetPassword;
      TextView aLoginForgetPassword = (TextView) rootView.findViewById(id);
      if (aLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.aLogin_login;
      BamButton aLoginLogin = (BamButton) rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      // No lookup and no change to id here, so the root can never be the view reported missing;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout aLoginRoot = (LinearLayout) rootView;

      id = R.id.iv_top;
      ShapeImageView ivTop = (ShapeImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_xieyi_login;
      LinearLayout llXieyiLogin = (LinearLayout) rootView.findViewById(id);
      if (llXieyiLogin == null) {
        break missingId;
      }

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

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, aLoginEdiTAccount, aLoginEdiTPassword,
          aLoginForgetPassword, aLoginLogin, aLoginRoot, ivTop, llXieyiLogin, loginCheckbox,
          tvArgument, tvArguments, tvName, tvOk);
    }
    // Reached only through a break; getResourceName turns the saved numeric ID into its resource
    // name, and itself throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
