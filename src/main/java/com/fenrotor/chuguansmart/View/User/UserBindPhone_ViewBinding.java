/*
 * Binds the views of the phone-binding screen to the fields of its activity and sends their clicks
 * to the activity's onClick. The three clickable views are also kept in this object so that unbind
 * can detach their listeners later. The constructor must run before the activity reads any of
 * these fields, and unbind may run only once.
 */
package com.fenrotor.chuguansmart.View.User;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class UserBindPhone_ViewBinding implements Unbinder {
  private UserBindPhone target;

  private View tvChosequhaoView;

  private View aRegisterTexVCaptchaView;

  private View aRegisterNextView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public UserBindPhone_ViewBinding(UserBindPhone target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBindPhone_ViewBinding(final UserBindPhone target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout, and the text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_chosequhao, "field 'tvChosequhao' and method 'onClick'");
    target.tvChosequhao = Utils.castView(view, R.id.tv_chosequhao, "field 'tvChosequhao'", TextView.class);
    tvChosequhaoView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so fast double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
    target.evPhoneCode = Utils.findRequiredViewAsType(source, R.id.ev_phone_code, "field 'evPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.aRegister_texV_captcha, "field 'aRegisterTexVCaptcha' and method 'onClick'");
    target.aRegisterTexVCaptcha = Utils.castView(view, R.id.aRegister_texV_captcha, "field 'aRegisterTexVCaptcha'", TextView.class);
    aRegisterTexVCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aRegister_next, "field 'aRegisterNext' and method 'onClick'");
    target.aRegisterNext = Utils.castView(view, R.id.aRegister_next, "field 'aRegisterNext'", BamButton.class);
    aRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_erro = Utils.findRequiredViewAsType(source, R.id.tv_erro, "field 'tv_erro'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBindPhone target = this.target;
    // Clearing target first makes a second unbind call fail instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChosequhao = null;
    target.evPhone = null;
    target.evPhoneCode = null;
    target.aRegisterTexVCaptcha = null;
    target.aRegisterNext = null;
    target.tv_erro = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listeners that point to it.
    tvChosequhaoView.setOnClickListener(null);
    tvChosequhaoView = null;
    aRegisterTexVCaptchaView.setOnClickListener(null);
    aRegisterTexVCaptchaView = null;
    aRegisterNextView.setOnClickListener(null);
    aRegisterNextView = null;
  }
}
