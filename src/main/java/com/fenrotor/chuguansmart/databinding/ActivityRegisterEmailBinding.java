/*
 * Binds the activity_register_email layout into one object with typed references to its root
 * LinearLayout and thirteen views looked up by id. Its ids match those of the activity_register
 * binding except that ll_xieyi_email_register replaces ll_xieyi_register and there is no tv_quhao
 * lookup. inflate inflates the layout and hands the root to bind. bind either returns a fully
 * populated instance or throws for the first id that is not found.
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

public final class ActivityRegisterEmailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is also the view on which every findViewById in bind is
   * called.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aRegisterAccount;

  @NonNull
  public final EditText aRegisterEdiTCaptcha;

  @NonNull
  public final BamButton aRegisterNext;

  @NonNull
  public final EditText aRegisterPassword;

  @NonNull
  public final EditText aRegisterPasswords;

  @NonNull
  public final TextView aRegisterTexVCaptcha;

  @NonNull
  public final EditText evUsername;

  @NonNull
  public final LinearLayout llXieyiEmailRegister;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvErro;

  @NonNull
  public final TextView tvName;

  private ActivityRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aRegisterAccount, @NonNull EditText aRegisterEdiTCaptcha,
      @NonNull BamButton aRegisterNext, @NonNull EditText aRegisterPassword,
      @NonNull EditText aRegisterPasswords, @NonNull TextView aRegisterTexVCaptcha,
      @NonNull EditText evUsername, @NonNull LinearLayout llXieyiEmailRegister,
      @NonNull CheckBox loginCheckbox, @NonNull TextView tvArgument, @NonNull TextView tvArguments,
      @NonNull TextView tvErro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aRegisterAccount = aRegisterAccount;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.aRegisterNext = aRegisterNext;
    this.aRegisterPassword = aRegisterPassword;
    this.aRegisterPasswords = aRegisterPasswords;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.evUsername = evUsername;
    this.llXieyiEmailRegister = llXieyiEmailRegister;
    this.loginCheckbox = loginCheckbox;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvErro = tvErro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, which leaves the root detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is present, so the parent only shapes the
    // root's layout parameters and the returned view is the layout root itself. Attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.activity_register_email, parent, false);
    // parent must not be null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups accept any tree holding these thirteen ids, but rootView is cast to LinearLayout
   * when the instance is built, so a different root type fails there.
   */
  @NonNull
  public static ActivityRegisterEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Every lookup assigns id first, so a break leaves the failing id in place for the message
    // after the block. The order sets which view is reported when several are absent: if both
    // aRegister_next and tv_name are missing, only aRegister_next is named, because the break
    // comes before tv_name is searched.
    missingId: {
      id = R.id.aRegister_account;
      EditText aRegisterAccount = rootView.findViewById(id);
      if (aRegisterAccount == null) {
        break missingId;
      }

      id = R.id.aRegister_ediT_captcha;
      EditText aRegisterEdiTCaptcha = rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.aRegister_next;
      BamButton aRegisterNext = rootView.findViewById(id);
      if (aRegisterNext == null) {
        break missingId;
      }

      id = R.id.aRegister_password;
      EditText aRegisterPassword = rootView.findViewById(id);
      if (aRegisterPassword == null) {
        break missingId;
      }

      id = R.id.aRegister_passwords;
      EditText aRegisterPasswords = rootView.findViewById(id);
      if (aRegisterPasswords == null) {
        break missingId;
      }

      id = R.id.aRegister_texV_captcha;
      TextView aRegisterTexVCaptcha = rootView.findViewById(id);
      if (aRegisterTexVCaptcha == null) {
        break missingId;
      }

      id = R.id.ev_username;
      EditText evUsername = rootView.findViewById(id);
      if (evUsername == null) {
        break missingId;
      }

      id = R.id.ll_xieyi_email_register;
      LinearLayout llXieyiEmailRegister = rootView.findViewById(id);
      if (llXieyiEmailRegister == null) {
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

      id = R.id.tv_erro;
      TextView tvErro = rootView.findViewById(id);
      if (tvErro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when none of the lookups broke out of the block.
      return new ActivityRegisterEmailBinding((LinearLayout) rootView, aRegisterAccount,
          aRegisterEdiTCaptcha, aRegisterNext, aRegisterPassword, aRegisterPasswords,
          aRegisterTexVCaptcha, evUsername, llXieyiEmailRegister, loginCheckbox, tvArgument,
          tvArguments, tvErro, tvName);
    }
    // Builds the message from the resource entry name of the id that broke out, for example a name
    // ending in id/aRegister_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
