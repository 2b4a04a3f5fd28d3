/*
 * Connects UserSetPwd's five fields to views in a layout and sends clicks on aRegister_next to
 * onClick through a debouncing listener. The button view is also kept so unbind can clear its
 * listener. unbind nulls all fields and throws if called a second time.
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

public class UserSetPwd_ViewBinding implements Unbinder {
  private UserSetPwd target;

  private View aRegisterNextView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set.
   */
  public UserSetPwd_ViewBinding(UserSetPwd target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSetPwd_ViewBinding(final UserSetPwd target, View source) {
    this.target = target;

    View view;
    target.evPwd = Utils.findRequiredViewAsType(source, R.id.ev_pwd, "field 'evPwd'", EditText.class);
    target.evPwdOk = Utils.findRequiredViewAsType(source, R.id.ev_pwd_ok, "field 'evPwdOk'", EditText.class);
    target.tvErro = Utils.findRequiredViewAsType(source, R.id.tv_erro, "field 'tvErro'", TextView.class);
    // The button is both bound to a field and given the click listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.aRegister_next, "field 'aRegisterNext' and method 'onClick'");
    target.aRegisterNext = Utils.castView(view, R.id.aRegister_next, "field 'aRegisterNext'", BamButton.class);
    aRegisterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSetPwd target = this.target;
    // A second unbind throws instead of touching the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evPwd = null;
    target.evPwdOk = null;
    target.tvErro = null;
    target.aRegisterNext = null;
    target.tvName = null;

    // Clearing the listener drops its reference to the target activity.
    aRegisterNextView.setOnClickListener(null);
    aRegisterNextView = null;
  }
}
