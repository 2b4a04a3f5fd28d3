/*
 * Binds the activity_register layout into one object that holds typed references to its root
 * LinearLayout and fourteen other views found by id. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can pass it to bind directly. bind looks up each id in
 * a fixed order and stops at the first one that is not found, reporting it by resource name. The
 * constructor runs only after every lookup succeeds, so an instance never holds a null view.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value of getRoot. Every public view field below was
   * found by searching this view's tree.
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
  public final LinearLayout llXieyiRegister;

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

  @NonNull
  public final TextView tvQuhao;

  /**
   * Private, so instances come only from bind, after all of its null checks have passed. Each
   * argument is stored unchanged in the field of the same name.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText aRegisterAccount,
      @NonNull EditText aRegisterEdiTCaptcha, @NonNull BamButton aRegisterNext,
      @NonNull EditText aRegisterPassword, @NonNull EditText aRegisterPasswords,
      @NonNull TextView aRegisterTexVCaptcha, @NonNull EditText evUsername,
      @NonNull LinearLayout llXieyiRegister, @NonNull CheckBox loginCheckbox,
      @NonNull TextView tvArgument, @NonNull TextView tvArguments, @NonNull TextView tvErro,
      @NonNull TextView tvName, @NonNull TextView tvQuhao) {
    this.rootView = rootView;
    this.aRegisterAccount = aRegisterAccount;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.aRegisterNext = aRegisterNext;
    this.aRegisterPassword = aRegisterPassword;
    this.aRegisterPasswords = aRegisterPasswords;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.evUsername = evUsername;
    this.llXieyiRegister = llXieyiRegister;
    this.loginCheckbox = loginCheckbox;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvErro = tvErro;
    this.tvName = tvName;
    this.tvQuhao = tvQuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container and
   * stays detached, so the caller places getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. A non-null parent then only supplies layout
    // parameters for the root, and the inflater returns the layout's own root rather than the
    // parent, which is what bind needs to receive.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload always passes
    // false, so it never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree contains all fourteen ids passes the lookups. The final cast still
   * requires rootView itself to be a LinearLayout, or a ClassCastException follows after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id it was looking for,
    // which skips the return and reaches the throw. For example, if tv_erro is absent, id equals
    // R.id.tv_erro at the break and the message ends with that entry's name. Views later in the
    // order are never checked.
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

      id = R.id.ll_xieyi_register;
      LinearLayout llXieyiRegister = rootView.findViewById(id);
      if (llXieyiRegister == null) {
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

      id = R.id.tv_quhao;
      TextView tvQuhao = rootView.findViewById(id);
      if (tvQuhao == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new ActivityRegisterBinding((LinearLayout) rootView, aRegisterAccount,
          aRegisterEdiTCaptcha, aRegisterNext, aRegisterPassword, aRegisterPasswords,
          aRegisterTexVCaptcha, evUsername, llXieyiRegister, loginCheckbox, tvArgument, tvArguments,
          tvErro, tvName, tvQuhao);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the exception
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
