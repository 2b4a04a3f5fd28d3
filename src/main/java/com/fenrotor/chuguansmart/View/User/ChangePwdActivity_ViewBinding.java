/*
 * Butter Knife view binding for ChangePwdActivity: the constructors look up eight views in the
 * given root, by default the window's decor view, and assign them to the activity's fields, and
 * unbind clears them again.
 */
package com.fenrotor.chuguansmart.View.User;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Binds against the whole window, so the layout must already be set or the required lookups
   * fail.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or has another type, so
    // the layout and the fields must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ev_username = Utils.findRequiredViewAsType(source, R.id.ev_username, "field 'ev_username'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvQuhao = Utils.findRequiredViewAsType(source, R.id.tv_quhao, "field 'tvQuhao'", TextView.class);
    target.aRegisterNext = Utils.findRequiredViewAsType(source, R.id.aRegister_next, "field 'aRegisterNext'", BamButton.class);
    target.aRegisterAccount = Utils.findRequiredViewAsType(source, R.id.aRegister_account, "field 'aRegisterAccount'", EditText.class);
    target.aRegisterEdiTCaptcha = Utils.findRequiredViewAsType(source, R.id.aRegister_ediT_captcha, "field 'aRegisterEdiTCaptcha'", EditText.class);
    target.aRegisterTexVCaptcha = Utils.findRequiredViewAsType(source, R.id.aRegister_texV_captcha, "field 'aRegisterTexVCaptcha'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws because target is cleared on the first; nulling the view fields stops
    // the activity from holding them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ev_username = null;
    target.tv_type = null;
    target.tvQuhao = null;
    target.aRegisterNext = null;
    target.aRegisterAccount = null;
    target.aRegisterEdiTCaptcha = null;
    target.aRegisterTexVCaptcha = null;
  }
}
