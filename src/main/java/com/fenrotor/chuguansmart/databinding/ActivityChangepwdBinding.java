/*
 * Binds the activity_changepwd layout, which has a LinearLayout root, to ten typed child views:
 * five EditTexts, four TextViews and one BamButton. inflate builds the tree and passes it to bind.
 * bind looks up each id in order and calls the private constructor only when all ten are present.
 * The first absent id is thrown as a NullPointerException by resource name. The binding holds only
 * references, so any text entered in the EditText fields is read from the views themselves.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class ActivityChangepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aRegisterAccount;

  /**
   * aRegisterEdiTCaptcha is an EditText while aRegisterTexVCaptcha is a TextView; the two captcha
   * ids are distinct, and each view must keep its own class.
   */
  @NonNull
  public final EditText aRegisterEdiTCaptcha;

  @NonNull
  public final BamButton aRegisterNext;

  @NonNull
  public final EditText aRegisterPassword;

  /**
   * aRegisterPasswords and aRegisterPassword differ by one letter and map to separate ids,
   * aRegister_passwords and aRegister_password. Because both are EditTexts, swapping the ids in
   * bind would wire each field to the other view with no error at all.
   */
  @NonNull
  public final EditText aRegisterPasswords;

  @NonNull
  public final TextView aRegisterTexVCaptcha;

  @NonNull
  public final EditText evUsername;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuhao;

  @NonNull
  public final TextView tvType;

  private ActivityChangepwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aRegisterAccount, @NonNull EditText aRegisterEdiTCaptcha,
      @NonNull BamButton aRegisterNext, @NonNull EditText aRegisterPassword,
      @NonNull EditText aRegisterPasswords, @NonNull TextView aRegisterTexVCaptcha,
      @NonNull EditText evUsername, @NonNull TextView tvName, @NonNull TextView tvQuhao,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.aRegisterAccount = aRegisterAccount;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.aRegisterNext = aRegisterNext;
    this.aRegisterPassword = aRegisterPassword;
    this.aRegisterPasswords = aRegisterPasswords;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.evUsername = evUsername;
    this.tvName = tvName;
    this.tvQuhao = tvQuhao;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_changepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepwdBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Example: a tree holding every view except tv_quhao passes eight lookups, leaves id at
    // R.id.tv_quhao, and the error names only that id.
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

      // Here tvType is found under tv_type, unlike the USB binding, whose tvType field uses the id
      // tvType.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException after
      // all ten children were found.
      return new ActivityChangepwdBinding((LinearLayout) rootView, aRegisterAccount,
          aRegisterEdiTCaptcha, aRegisterNext, aRegisterPassword, aRegisterPasswords,
          aRegisterTexVCaptcha, evUsername, tvName, tvQuhao, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
