/*
 * Binds RegisterActivity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor looks the views up in the activity window's decor view. Each lookup
 * finds the view by id and checks its type, and reports the field's name if the view is missing.
 */
package com.fenrotor.chuguansmart.View.User;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.tvQuhao = Utils.findRequiredViewAsType(source, R.id.tv_quhao, "field 'tvQuhao'", TextView.class);
    target.aRegisterAccount = Utils.findRequiredViewAsType(source, R.id.aRegister_account, "field 'aRegisterAccount'", EditText.class);
    target.aRegisterPassword = Utils.findRequiredViewAsType(source, R.id.aRegister_password, "field 'aRegisterPassword'", EditText.class);
    target.aRegisterPasswords = Utils.findRequiredViewAsType(source, R.id.aRegister_passwords, "field 'aRegisterPasswords'", EditText.class);
    target.aRegisterEdiTCaptcha = Utils.findRequiredViewAsType(source, R.id.aRegister_ediT_captcha, "field 'aRegisterEdiTCaptcha'", EditText.class);
    target.aRegisterTexVCaptcha = Utils.findRequiredViewAsType(source, R.id.aRegister_texV_captcha, "field 'aRegisterTexVCaptcha'", TextView.class);
    target.tvErro = Utils.findRequiredViewAsType(source, R.id.tv_erro, "field 'tvErro'", TextView.class);
    target.aRegisterNext = Utils.findRequiredViewAsType(source, R.id.aRegister_next, "field 'aRegisterNext'", BamButton.class);
  }

  /**
   * Can be called once. The target reference is dropped first, so a second call finds null and
   * throws. Every bound field is then nulled, so the activity no longer holds these views.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuhao = null;
    target.aRegisterAccount = null;
    target.aRegisterPassword = null;
    target.aRegisterPasswords = null;
    target.aRegisterEdiTCaptcha = null;
    target.aRegisterTexVCaptcha = null;
    target.tvErro = null;
    target.aRegisterNext = null;
  }
}
