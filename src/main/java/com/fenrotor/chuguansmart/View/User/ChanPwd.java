/*
 * Lets the signed-in user change their password by entering the old one and the new one twice. The
 * submit handler checks in a fixed order and stops at the first failure with a toast. The order
 * is: old empty, new empty, confirm empty, either new field under six characters, then new and
 * confirm unequal. Only when every check passes does it send Pwd122 with the holder, the old
 * password and the new password. The action 122 reply shows a success toast and closes the screen,
 * and a failed result goes to the base handler.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

public class ChanPwd extends BaseActivity {
    EditText aRegister_passwords;
    EditText aRegister_password;
    EditText aRegister_passwordold;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chanped);
    }

    @Override
    protected void config() {
        aRegister_passwordold = findViewById(R.id.aRegister_passwordold);
        aRegister_password = findViewById(R.id.aRegister_password);
        aRegister_passwords = findViewById(R.id.aRegister_passwords);
        // The fields are bound before this guard, so they exist even when there is no title
        // builder and the title is skipped.
        if (mTitleBuilder == null) return;
        mTitleBuilder.setTitleText(getString(R.string.xiugaimima));
    }


    @Override
    protected void setListener() {

        findViewById(R.id.aLogin_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AtyUtils.getText(aRegister_passwordold))) {
                    ToastUtils.show(R.string.plsenewpwd);
                    return;
                }
                if (TextUtils.isEmpty(AtyUtils.getText(aRegister_password))) {
                    ToastUtils.show(R.string.plsenewpwdold);
                    return;
                }
                if (TextUtils.isEmpty(AtyUtils.getText(aRegister_passwords))) {
                    ToastUtils.show(R.string.plsenewpwdold);
                    return;
                }
                // Either new field under six characters stops here; for example a five-character
                // entry is rejected, and a six-character one goes on to the equality check.
                if (AtyUtils.getText(aRegister_passwords).length() < 6 || AtyUtils.getText(aRegister_password).length() < 6) {
                    ToastUtils.show(R.string.txt_password_hint);
                    return;
                } else {
                    // String.equals is case-sensitive, so "Abc123" and "abc123" count as different
                    // and stop with a toast.
                    if (!AtyUtils.getText(aRegister_password).equals(AtyUtils.getText(aRegister_passwords))) {
                        ToastUtils.show(R.string.plsenewnoold);
                        return;
                    }

                    // Only the old password and the first new-password field are sent with the
                    // holder; the confirm field serves the local check above and nothing else.
                    requestData("api/NewUserHandler.ashx", NetCountent.Pwd122(DemoApp.getInstance().holder, AtyUtils.getText(aRegister_passwordold), AtyUtils.getText(aRegister_password)));
                    showLoading();
                }
            }
        });
        findViewById(R.id.tvFindPwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityControlUtils.startActivity(ChangePwdActivity.class);
            }
        });


    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Closing before the branch makes the overlay go away on both success and failure.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "122":
                    ToastUtils.show(R.string.chagepwdOK);
                    finish();
                    break;

            }
        } else {
            // Failed results are handed to BaseActivity, while successful results for actions
            // other than 122 are ignored here.
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
