/*
 * Registers a new account with a phone number, a verification code, a username and a password,
 * then signs in and picks a home. The flow is a chain of requests to NewUserHandler: action 158
 * sends the code, 159 registers, a successful 159 triggers login (102), and a successful login
 * clears local tables and asks for the user's homes (121). httpReturnSucceed moves to the next
 * step when the reply with the matching action succeeds. With exactly one home, that home is saved
 * and the main screen opens; otherwise ChoseHome is shown with the account. Input errors are
 * written to tvErro and cleared whenever a watched field is edited.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.User.emails.RegisterEmailActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

import java.util.List;
import java.util.Map;

import wight.bambutton.BamButton;

public class RegisterActivity extends BaseActivity implements TextWatcher {
    /**
     * These annotated fields are filled in by RegisterActivity_ViewBinding. config already uses
     * tvQuhao, so binding has to be done before config runs.
     */
    @BindView(R.id.aRegister_account)
    EditText aRegisterAccount;
    @BindView(R.id.aRegister_password)
    EditText aRegisterPassword;
    @BindView(R.id.aRegister_passwords)
    EditText aRegisterPasswords;
    @BindView(R.id.aRegister_ediT_captcha)
    EditText aRegisterEdiTCaptcha;
    @BindView(R.id.aRegister_texV_captcha)
    TextView aRegisterTexVCaptcha;
    @BindView(R.id.tv_erro)
    TextView tvErro;
    @BindView(R.id.aRegister_next)
    BamButton aRegisterNext;

    /**
     * Account name taken from the login reply. It is kept so it can be passed to ChoseHome when
     * the home list arrives.
     */
    private String user_account;
    private EditText ev_username;
    private LinearLayout ll_xieyi_register;
    private CheckBox login_checkbox;
    private TextView bTitle_right;

    /**
     * Region code sent with the code request. "86" is rewritten to "cn" when a code is requested,
     * and the picker replaces it with the chosen country's code.
     */
    String quyucode = "86";
    @BindView(R.id.tv_quhao)
    TextView tvQuhao;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void config() {
        setB_IsCheckLoginState(false);
        ev_username = (EditText) findViewById(R.id.ev_username);
        login_checkbox = (CheckBox) findViewById(R.id.login_checkbox);
        ll_xieyi_register = (LinearLayout) findViewById(R.id.ll_xieyi_register);
        tvQuhao.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PickActivity.class);
            startActivityForResult(intent, 111);
        });
        // Restricts username typing to ASCII digits and letters, so spaces, symbols and non-Latin
        // letters cannot be typed in.
        ev_username.setKeyListener(DigitsKeyListener.getInstance( "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));

        bTitle_right = findViewById(R.id.bTitle_right);
        bTitle_right.setVisibility(View.VISIBLE);
        bTitle_right.setText(getString(R.string.email20));


    }

    /**
     * Handles the picker started with request code 111 from tvQuhao. For example, a country with
     * code 1 shows "+1" and sets quyucode to "1".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (resultCode == PickActivity.RESULT_OK) {
                Country country = Country.fromJson(data.getStringExtra("country"));
                tvQuhao.setText("+" + country.code);
                quyucode = country.code + "";
            }
        }
    }

    @Override
    protected void onDestroy() {
        Country.destroy();
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        bTitle_right.setOnClickListener(view -> {
            ActivityControlUtils.startActivity(RegisterEmailActivity.class);
            finish();
        });
        // All five inputs share this activity as their TextWatcher, so an edit to any of them
        // clears the error text.
        aRegisterAccount.addTextChangedListener(this);
        aRegisterPassword.addTextChangedListener(this);
        aRegisterPasswords.addTextChangedListener(this);
        ev_username.addTextChangedListener(this);
        aRegisterEdiTCaptcha.addTextChangedListener(this);

        findViewById(R.id.tv_argument).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, UserArgument.class);
            intent.putExtra("type", 1);
            ActivityControlUtils.startActivity(intent);
        });
        findViewById(R.id.tv_arguments).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, UserArgument.class);
            intent.putExtra("type", 2);
            ActivityControlUtils.startActivity(intent);
        });

        // Requests a verification code only when the trimmed phone number is non-empty. Otherwise
        // the error is shown in tvErro instead of a toast.
        aRegisterTexVCaptcha.setOnClickListener(view -> {
            // 验证手机号
            if (!AtyUtils.isStringNotEmpty(aRegisterAccount.getText().toString().trim())) {
                tvErro.setText(getString(R.string.txt_phone));
                return;
            }
            showLoading();
            Map<String, String> param_212 = DeviceUtils.getHeaderMap("158", null);
            param_212.put("holder", aRegisterAccount.getText().toString().trim());
            if(quyucode.equals("86")){
                quyucode="cn";
            }
            param_212.put("type", quyucode);
            requestData("api/NewUserHandler.ashx", param_212);
        });

        // Checks run in order and stop at the first failure: a username of at least 6 characters,
        // matching passwords, both passwords at least 6 characters, then the agreement checkbox.
        // The first two failures go to tvErro; the last two are shown as toasts.
        aRegisterNext.setOnClickListener(view -> {
            if (AtyUtils.getText(ev_username).length() < 6) {
                tvErro.setText(getString(R.string.hint_account_error));
                return;
            }
            // Passwords are compared after trimming, so leading or trailing spaces do not count in
            // the match.
            if (!aRegisterPassword.getText().toString().trim().equals(aRegisterPasswords.getText().toString().trim())) {
                tvErro.setText(getString(R.string.txt_nopwd));
                return;
            }
            if (AtyUtils.getText(aRegisterPassword).length() < 6 || AtyUtils.getText(aRegisterPasswords).length() < 6) {
                ToastUtils.show(getString(R.string.txt_password_hint));
                return;
            }

            if (!login_checkbox.isChecked()) {
                ToastUtils.show(getString(R.string.txt_lamp_secen7));
                return;
            }


            showLoading();
            String account = aRegisterAccount.getText().toString().trim();
            String password = aRegisterPassword.getText().toString().trim();
            // Net_159 gets the username, the trimmed password, the trimmed phone number twice, and
            // the trimmed code.
            requestData("api/NewUserHandler.ashx", NetCountent.Net_159(AtyUtils.getText(ev_username), password, account,
                    account, aRegisterEdiTCaptcha.getText().toString().trim()));


        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs for any of the five watched fields, so the previous validation message disappears as
     * soon as the user edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        tvErro.setText("");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn event) {
        if (event.isB_result()) {
            switch (event.getS_action()) {
                case "158":
                    new CountDownTimerUtils(this, aRegisterTexVCaptcha, 60000, 1000).start();
                    break;
                // Registration succeeded, so login is sent at once with the username and password
                // just entered.
                case "159":
                    Login();
                    break;
                // On login success, the login flag is stored. The first user in the returned array
                // supplies the account kept in user_account and in DemoApp's holder, that user is
                // saved, and action_reconnection is sent through sendContent.
                case "102":
                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "true");
                    String s_data = event.getS_data();
                    User dubeiUser = JSON.parseArray(s_data, User.class).get(0);
                    user_account = dubeiUser.account;
                    DemoApp.getInstance().holder = user_account;
                    DeviceUtils.SaveLoginname(dubeiUser);
                    sendContent("action_reconnection", "重新连接");
                    // 查询家
                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                    // Local tables are cleared before homes are requested. The home request is
                    // only sent when a database instance exists.
                    if (dataBaseUtils != null) {
                        dataBaseUtils.deleteAllTable();
                        GetHomeLiist();
                    }

                    break;
                case "121":
                    closeLoading();
                    List<Home> dubeiHomes = JSON.parseArray(event.getS_data(), Home.class);
                    // Exactly one home is saved and opens MainActivity. Zero homes, several homes
                    // or a null list go to ChoseHome with the account. The screen finishes in both
                    // cases.
                    if (dubeiHomes != null && dubeiHomes.size() == 1) {
                        DeviceUtils.SaveHome(mContext, dubeiHomes.get(0));// 记住家庭到文件中
                        ActivityControlUtils.startMainActivity(MainActivity.class, RegisterActivity.class);
                    } else {
                        startActivity(new Intent(mContext, ChoseHome.class).putExtra("sS_account", user_account));
                    }
                    finish();
                    break;
            }
        }
        super.httpReturnSucceed(event);
    }


    /**
     * 登录
     */
    public void Login() {
        // The login request is built from the username field, not the phone number, together with
        // the password field.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_102(mContext, AtyUtils.getText(ev_username), AtyUtils.getText(aRegisterPassword)));
    }

    /**
     * 去获取另外的Home数据
     */
    public void GetHomeLiist() {
        // The reply to this request is handled under action 121 in httpReturnSucceed.
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }
}
