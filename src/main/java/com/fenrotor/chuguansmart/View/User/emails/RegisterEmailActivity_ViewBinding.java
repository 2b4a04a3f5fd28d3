/*
 * Binds and clears the seven annotated views of RegisterEmailActivity. The one-argument
 * constructor searches from the window's decor view. Each view is found by id and cast with
 * findRequiredViewAsType, which throws when the view is missing or has another type. unbind sets
 * every bound field to null.
 */
package com.fenrotor.chuguansmart.View.User.emails;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class RegisterEmailActivity_ViewBinding implements Unbinder {
  private RegisterEmailActivity target;

  public RegisterEmailActivity_ViewBinding(RegisterEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterEmailActivity_ViewBinding(RegisterEmailActivity target, View source) {
    this.target = target;

    target.aRegisterAccount = Utils.findRequiredViewAsType(source, R.id.aRegister_account, "field 'aRegisterAccount'", EditText.class);
    target.aRegisterPassword = Utils.findRequiredViewAsType(source, R.id.aRegister_password, "field 'aRegisterPassword'", EditText.class);
    target.aRegisterPasswords = Utils.findRequiredViewAsType(source, R.id.aRegister_passwords, "field 'aRegisterPasswords'", EditText.class);
    target.aRegisterEdiTCaptcha = Utils.findRequiredViewAsType(source, R.id.aRegister_ediT_captcha, "field 'aRegisterEdiTCaptcha'", EditText.class);
    target.aRegisterTexVCaptcha = Utils.findRequiredViewAsType(source, R.id.aRegister_texV_captcha, "field 'aRegisterTexVCaptcha'", TextView.class);
    target.tvErro = Utils.findRequiredViewAsType(source, R.id.tv_erro, "field 'tvErro'", TextView.class);
    target.aRegisterNext = Utils.findRequiredViewAsType(source, R.id.aRegister_next, "field 'aRegisterNext'", BamButton.class);
  }

  @Override
  public void unbind() {
    RegisterEmailActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aRegisterAccount = null;
    target.aRegisterPassword = null;
    target.aRegisterPasswords = null;
    target.aRegisterEdiTCaptcha = null;
    target.aRegisterTexVCaptcha = null;
    target.tvErro = null;
    target.aRegisterNext = null;
  }
}
