/*
 * Butter Knife binding for LoginActivity: the constructor looks up four views under a source view
 * and assigns them to the activity's annotated fields. findRequiredViewAsType throws if a view is
 * absent or of the wrong type. unbind nulls those fields and can run only once.
 */
package com.fenrotor.chuguansmart.View.User;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no source given, the window's decor view is searched, so views must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.aLoginEdiTAccount = Utils.findRequiredViewAsType(source, R.id.aLogin_ediT_account, "field 'aLoginEdiTAccount'", EditText.class);
        target.aLoginEdiTPassword = Utils.findRequiredViewAsType(source, R.id.aLogin_ediT_password, "field 'aLoginEdiTPassword'", EditText.class);
        target.aLoginLogin = Utils.findRequiredViewAsType(source, R.id.aLogin_login, "field 'aLoginLogin'", BamButton.class);
        target.aLoginForgetPassword = Utils.findRequiredViewAsType(source, R.id.aLogin_forgetPassword, "field 'aLoginForgetPassword'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aLoginEdiTAccount = null;
        target.aLoginEdiTPassword = null;
        target.aLoginLogin = null;
        target.aLoginForgetPassword = null;
    }
}
