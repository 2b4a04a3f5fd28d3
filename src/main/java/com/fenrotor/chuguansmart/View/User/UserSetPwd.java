/*
 * Lets the user set a new password. handleIntent reads the "bindwx" flag, and config uses it to
 * show the login7 text formatted with DemoApp.holder. onClick checks that both entries match and
 * have at least six characters, then sends a "301"/"SetPwd" request. httpReturnSucceed shows a
 * saved toast and closes the screen when that reply succeeds.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import wight.bambutton.BamButton;

public class UserSetPwd extends BaseActivity {
    @Override
    protected int getFragmentId() {
        return 0;
    }

    @BindView(R.id.ev_pwd)
    EditText evPwd;
    @BindView(R.id.ev_pwd_ok)
    EditText evPwdOk;
    @BindView(R.id.tv_erro)
    TextView tvErro;
    @BindView(R.id.aRegister_next)
    BamButton aRegisterNext;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * False unless the starting intent carries "bindwx" as true.
     */
    private boolean bindwx;

    @Override
    protected void handleIntent(Intent intent) {
        bindwx=intent.getBooleanExtra("bindwx",false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_usersetpwd);
    }

    @Override
    protected void config() {
        // The title is set only when a title builder exists, and the name line is filled only in
        // the bindwx case.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.login8));
        }
        if (bindwx){
            tvName.setText(String.format(getString(R.string.login7), DemoApp.getInstance().holder));
        }

    }

    @OnClick(R.id.aRegister_next)
    public void onClick() {
        // A mismatch only sets the error text and sends nothing. The length rule applies after a
        // match: "abc12" twice fails with the hint toast, while "abc123" twice is sent.
        if (AtyUtils.getText(evPwd).equals(AtyUtils.getText(evPwdOk))) {
            if (AtyUtils.getText(evPwd).length() < 6 || AtyUtils.getText(evPwdOk).length() <6) {
                ToastUtils.show(R.string.txt_password_hint);
                return;
            }
            // The raw Map from getHeaderMap gets the new password added under "newpwd" before it
            // is posted.
            Map list = DeviceUtils.getHeaderMap("301", "SetPwd");
            list.put("newpwd", AtyUtils.getText(evPwd));
            requestData("api/NewUserHandler.ashx", list);

        } else {
            tvErro.setText(getString(R.string.txt_nopwd));
        }

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnInfo) {
        // The base handling runs first; only a true result with action "301" and type "SetPwd"
        // closes the activity.
        super.httpReturnSucceed(returnInfo);
        if (returnInfo.isB_result()) {
            switch (returnInfo.getS_action()) {
                case "301":
                    switch (returnInfo.getS_actionType()) {
                        case "SetPwd":
                            ToastUtils.show(R.string.hint_save_ok);
                            ActivityControlUtils.finishActivity(this);
                            break;
                    }
                    break;
            }
        }
    }
}
