/*
 * Lets the signed-in user change their password. Three fields are checked on the client before one
 * form request with action "122" is sent. initView sets the layout and config looks up the fields
 * and sets the title, so config needs initView to have run. The button handler rejects any empty
 * field and a new password that does not match its confirmation. It then posts the account name,
 * old password and new password. httpReturnSucceed passes failures to the base class and shows a
 * saved toast when action "122" succeeds.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;

import okhttp3.FormBody;

public class ChanPwd extends BaseActivity {
    /**
     * Hold the new password, its confirmation and the old password.
     */
    EditText aRegister_password,aRegister_passwords,aRegister_passwordold;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chanped);
    }

    @Override
    protected void config() {
        aRegister_passwordold = (EditText) findViewById(R.id.aRegister_passwordold);
        aRegister_password = (EditText) findViewById(R.id.aRegister_password);
        aRegister_passwords = (EditText) findViewById(R.id.aRegister_passwords);
        // Without a title builder only the title step is skipped; the fields are already bound
        // above.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(getString(R.string.xiugaimima));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.aLogin_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first problem: old password empty, new
                // password empty, confirmation empty, then a new password that does not match the
                // confirmation.
                if (TextUtils.isEmpty(AtyUtils.getText(aRegister_passwordold))) {
                    ToastUtils.showShort(mContext, getString(R.string.plsenewpwd));
                    return;
                }
                if (TextUtils.isEmpty(AtyUtils.getText(aRegister_password))) {
                    ToastUtils.showShort(mContext, getString(R.string.plsenewpwdold));
                    return;
                }
                if (TextUtils.isEmpty(AtyUtils.getText(aRegister_passwords))) {
                    ToastUtils.showShort(mContext, getString(R.string.plsenewpwdold));
                    return;
                }
                if (!AtyUtils.getText(aRegister_password).equals(AtyUtils.getText(aRegister_passwords))){
                    ToastUtils.showShort(mContext,getString(R.string.plsenewnoold));
                    return;
                }
                IDComm idComm = DCommFactory.getInstance().getDComm ("122", null);
                FormBody.Builder builder = idComm.getFormBody(idComm);
                // The account comes from the application-wide holder value, not from any field on
                // this screen.
                builder.add("account", ApplicationUtils.getInstance().holder);
                builder.add("password", AtyUtils.getText(aRegister_passwordold));
                builder.add("newpwd", AtyUtils.getText(aRegister_password));
                sendHttp("https://www.smarthome.example/api/UserHandler.ashx", builder.build());
                // The loading indicator is shown after the request is handed to sendHttp, and
                // httpReturnSucceed closes it.
                showLoading(getString(R.string.loading_modify_name));
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        // Failures go to the base handler before any action check, so the switch below sees only
        // successful replies.
        if (!dhr.isB_result()) {
            super.httpReturnSucceed(dhr);
            return;
        }
        // Only action "122" gets a response here; any other action is ignored quietly.
        switch (dhr.getS_action()) {
            case "122":// 点击修改按钮执行的操作成功

                ToastUtils.showShort(mContext, getString(R.string.hint_save_ok));
              break;

        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
