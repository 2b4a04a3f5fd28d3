/*
 * Second step of the email password reset: it takes the account, code and email passed by
 * ChangePwdEmailActivity, and the user enters the new password twice. Saving sends
 * "EmailCodeUpPwd" under action "266". Each reply starts the next request in a chain. The "266"
 * reply triggers a login ("102") with the new password. The login reply stores the user, clears
 * local tables and asks for the home list ("121"). The home-list reply saves the first home and
 * opens MainActivity. Failed replies put the server message in tv_erro.
 */
package com.fenrotor.chuguansmart.View.User.emails;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Map;

import wight.bambutton.BamButton;

public class ChangePwdNextEmailActivity extends BaseActivity {

    private EditText aRegister_password, aRegister_passwords;
    private TextView tv_erro, tv_name;
    private BamButton aRegister_next;
    String account = "";
    String code = "";
    String phone = "";
    /**
     * ChangePwdEmailActivity puts no "quyucode" extra, so this becomes null when started from
     * there.
     */
    String quyucode = "";
    private String user_account;

    @Override
    protected void handleIntent(Intent intent) {
        // getStringExtra returns null for a missing key, replacing these fields' "" defaults.
        account = intent.getStringExtra("account");
        code = intent.getStringExtra("code");
        phone = intent.getStringExtra("phone");
        quyucode = intent.getStringExtra("quyucode");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changepwdnext);
        tv_erro = (TextView) findViewById(R.id.tv_erro);
        tv_name = (TextView) findViewById(R.id.tv_name);
        aRegister_next = (BamButton) findViewById(R.id.aRegister_next);
        aRegister_password = (EditText) findViewById(R.id.aRegister_password);
        aRegister_passwords = (EditText) findViewById(R.id.aRegister_passwords);
    }

    @Override
    protected void config() {
        setB_IsCheckLoginState(false);
        tv_name.setText(getText(R.string.chagepwd));
    }

    @Override
    protected void setListener() {
        aRegister_next.setText(R.string.txt_save);
        aRegister_next.setOnClickListener(v -> {
            // Equality is checked before length, so two different entries get txt_nopwd even if
            // short. Two matching three-character entries such as "abc" get txt_password_hint
            // instead.
            if (AtyUtils.getText(aRegister_passwords).equals(AtyUtils.getText(aRegister_password))) {
                if (AtyUtils.getText(aRegister_passwords).length() < 6
                        || AtyUtils.getText(aRegister_password).length() < 6) {
                    ToastUtils.show(getString(R.string.txt_password_hint));
                    return;// 密码太短
                }
                showLoading();
                Map<String, String> paramsMaps = DeviceUtils.getHeaderMap("266", "EmailCodeUpPwd");
                // The code verified on the previous screen is sent again with the email and
                // account so the server can authorise the change.
                paramsMaps.put("validate", code);
                paramsMaps.put("email", phone);
                paramsMaps.put("newpwd", AtyUtils.getText(aRegister_passwords));
                paramsMaps.put("account", account);
                requestData("api/NewUserHandler.ashx", paramsMaps);
            } else {
                showToast(getString(R.string.txt_nopwd));
            }
        });
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "266"://code
                    // Any successful "266" reply leads to login; the only "266" request sent here
                    // is the password update.
                    Login();
                    break;
                case "102":
                    // The login flag is stored as the string "true".
                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "true");
                    List<User> users = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class);
                    // The first user parsed from the reply is taken as the one now logged in.
                    user_account = users.get(0).account;
                    DeviceUtils.SaveLoginname(users.get(0));
                    DemoApp.getInstance().holder = user_account;
                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                    // When no database instance is returned, the tables are kept and no home list
                    // is requested, so the chain stops after login.
                    if (dataBaseUtils != null) {
                        dataBaseUtils.deleteAllTable();
                        requestHomeList();
                    }
                    break;
                case "121"://获取家
                    // The loading indicator from the save click stays up through the update and
                    // login replies, and this is the only place it is closed.
                    closeLoading();
                    List<Home> homes = JSON.parseArray(dHttpReturn.getS_data(), Home.class);
                    // A null or empty home list closes the loading indicator but leaves the user
                    // on this screen.
                    if (homes != null && homes.size() > 0) {
                        DeviceUtils.SaveHome(mContext, homes.get(0));
                        ActivityControlUtils.startMainActivity(MainActivity.class, ChangePwdNextEmailActivity.class);
                        finish();
                        return;
                    }
                    break;
            }
        } else {
            // tv_erro shows the server message only when AtyUtils.isStringNotEmpty accepts it and it
            // is not the literal text "null".
            if (AtyUtils.isStringNotEmpty(dHttpReturn.getMs_message()) && !"null".equals(dHttpReturn.getMs_message())) {
                tv_erro.setText(dHttpReturn.getMs_message());
            }

        }
    }

    public void Login() {
        // Logs in with the account from the extras and the password just set.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_102(mContext, account, AtyUtils.getText(aRegister_passwords)));
    }

    private void requestHomeList() { //第一次登陆获取 获取家
        GetHomeLiist();
    }

    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }
}
