/*
 * Registers an account by email and then logs it in. A tap on the code label asks the server to
 * mail a code, and a successful reply starts a 60-second countdown on that label. The next button
 * checks the username, the password pair and the agreement checkbox before it sends the
 * registration. A successful registration sends a login request. A successful login clears the
 * local database and asks for the user's homes, and the home reply decides between the main screen
 * and the home chooser. All replies arrive in httpReturnSucceed, routed by action code and action
 * type.
 */
package com.fenrotor.chuguansmart.View.User.emails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.fenrotor.chuguansmart.View.User.ChoseHome;
import com.fenrotor.chuguansmart.View.User.RegisterActivity;
import com.fenrotor.chuguansmart.View.User.UserArgument;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Map;

import wight.bambutton.BamButton;

/**
 * TextWatcher is used only to clear the error text when any of the five watched fields is about to
 * change.
 */
public class RegisterEmailActivity extends BaseActivity implements TextWatcher {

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
     * Set from the first user in the login reply and later passed to the home chooser as the
     * "sS_account" extra.
     */
    private String user_account;

    private TextView bTitle_right;
    /**
     * Looked up by the same id, R.id.aRegister_account, as the bound field aRegisterAccount, so
     * both refer to the same email input.
     */
    private EditText aRegister_account;
    private CheckBox login_checkbox;
    private EditText ev_username;
    private LinearLayout ll_xieyi_email_register;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register_email);
    }

    @Override
    protected void config() {
        setB_IsCheckLoginState(false);
        ev_username = findViewById(R.id.ev_username);
        aRegister_account = findViewById(R.id.aRegister_account);
        login_checkbox = findViewById(R.id.login_checkbox);
        bTitle_right = findViewById(R.id.bTitle_right);
        ll_xieyi_email_register = findViewById(R.id.ll_xieyi_email_register);

        // The right title text is made visible here; tapping it opens RegisterActivity and closes
        // this screen.
        bTitle_right.setVisibility(View.VISIBLE);
        bTitle_right.setText(getString(R.string.email10));
    }

    @Override
    protected void setListener() {
        aRegisterAccount.addTextChangedListener(this);
        aRegisterPassword.addTextChangedListener(this);
        aRegisterPasswords.addTextChangedListener(this);
        ev_username.addTextChangedListener(this);
        aRegisterEdiTCaptcha.addTextChangedListener(this);

        bTitle_right.setOnClickListener(v -> {
            ActivityControlUtils.startActivity(RegisterActivity.class);
            finish();
        });

        // The two agreement links both open UserArgument and differ only in the "type" extra, 1 or
        // 2.
        findViewById(R.id.tv_argument).setOnClickListener(v ->{
            Intent intent = new Intent(mContext,UserArgument.class);
            intent.putExtra("type",1);
            ActivityControlUtils.startActivity(intent);
        });
        findViewById(R.id.tv_arguments).setOnClickListener(v ->{
            Intent intent = new Intent(mContext,UserArgument.class);
            intent.putExtra("type",2);
            ActivityControlUtils.startActivity(intent);
        });

        // The code request is sent only when AtyUtils.isStringNotEmpty returns true for the trimmed
        // email text; otherwise the account error is shown.
        aRegisterTexVCaptcha.setOnClickListener(v -> {
            if (AtyUtils.isStringNotEmpty(aRegisterAccount.getText().toString().trim())) {
                showLoading();
                // Request for action "266" with type "sendBindEmail"; httpReturnSucceed matches
                // that same pair to start the countdown.
                Map<String, String> headerMaps = DeviceUtils.getHeaderMap("266","sendBindEmail");
                headerMaps.put("email",AtyUtils.getText(aRegisterAccount));
                requestData("api/NewUserHandler.ashx",headerMaps);
            } else {

                tvErro.setText(getString(R.string.hint_account_error));
            }
        });

        // Checks run in this order and stop at the first failure: a username shorter than 6,
        // passwords that differ after trim, either password shorter than 6, and an unchecked
        // agreement box. For example, the username "abc" shows the account error even when the
        // passwords match.
        aRegisterNext.setOnClickListener(v -> {

            if(AtyUtils.getText(ev_username).length()<6){
                tvErro.setText(getString(R.string.hint_account_error));
            }else {
                // Both passwords are trimmed before the comparison, so "secret1" and "secret1 "
                // count as equal.
                if (aRegisterPassword.getText().toString().trim().equals(aRegisterPasswords.getText().toString().trim())) {
                    if (AtyUtils.getText(aRegisterPassword).length()>=6 && AtyUtils.getText(aRegisterPasswords).length()>=6){
                        boolean checked = login_checkbox.isChecked();
                        if (checked) {
                            showLoading();
                            Map<String, String> headerMaps = DeviceUtils.getHeaderMap("266", "EmailCodeRegister");
                            headerMaps.put("account", AtyUtils.getText(ev_username));
                            headerMaps.put("password", AtyUtils.getText(aRegisterPassword));
                            // The email is read through aRegister_account, which is the same view
                            // used for the code request.
                            headerMaps.put("email", AtyUtils.getText(aRegister_account));
                            headerMaps.put("validate", aRegisterEdiTCaptcha.getText().toString().trim());
                            requestData("api/NewUserHandler.ashx", headerMaps);
                        } else {
                            ToastUtils.show(R.string.txt_lamp_secen7);
                        }
                    }else {
                        ToastUtils.show(R.string.txt_password_hint);
                    }

                } else {
                    tvErro.setText(getString(R.string.txt_nopwd));
                }
            }


        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clearing the error in beforeTextChanged means any edit in a watched field removes the
        // last error message.
        tvErro.setText("");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only replies whose result flag is true are dispatched here; the super call at the end
        // runs for every reply.
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){
                case "266":

                    switch (dHttpReturn.getS_actionType()) {

                        case "sendBindEmail":
                            // CountDownTimerUtils gets the code label, a 60000 ms total and a 1000
                            // ms interval, which gives 60 ticks.
                            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(this,aRegisterTexVCaptcha,60000, 1000);
                            countDownTimerUtils.start();
                            break;
                        case "EmailCodeRegister":
                            // A successful registration logs in at once with the username and
                            // password that were just entered.
                            Login();
                            break;

                    }
                    break;

                // Login reply: it stores the logged-in flag, takes the first parsed user as the
                // app holder, saves that login and sends a reconnection action.
                case "102":
                    SPUtils.operationValue(mContext,"SET","TYPE_IS_LOGIN","true");
                    List<User> users = JSON.parseArray(dHttpReturn.getS_data(), User.class);
                    User user = users.get(0);
                    user_account = user.account;
                    DemoApp.getInstance().holder = user_account;
                    DeviceUtils.SaveLoginname(user);
                    sendContent("action_reconnection","重新连接");
                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                    // Local tables are deleted before the new account's homes are requested; with
                    // no DataBaseUtils instance, the home list is not requested.
                    if(dataBaseUtils!=null){
                        dataBaseUtils.deleteAllTable();//删除数据库
                        GetHomeLiist();
                    }
                    break;
                case "121":
                    closeLoading();
                    // With exactly one home, that home is saved and the main screen opens. Zero
                    // homes, several homes or a null list open ChoseHome with the account name;
                    // two homes, for example, go to ChoseHome. Every path finishes this screen.
                    List<Home> homes = JSON.parseArray(dHttpReturn.getS_data(), Home.class);
                    if(homes!=null){
                        if(homes.size() == 1){
                            DeviceUtils.SaveHome(mContext,homes.get(0));
                            ActivityControlUtils.startMainActivity(MainActivity.class, RegisterEmailActivity.class);
                        }else {
                            startActivity(new Intent(mContext, ChoseHome.class).putExtra("sS_account", user_account));
                        }
                        finish();
                    } else {
                        startActivity(new Intent(mContext, ChoseHome.class).putExtra("sS_account", user_account));
                        finish();
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    public void Login(){//登录
        // Builds the login request with NetCountent.Net_102 from the username and the first
        // password; its reply is handled in the "102" case.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_102(mContext,AtyUtils.getText(ev_username),AtyUtils.getText(aRegisterPassword)));
    }
    public void GetHomeLiist(){
        // The reply is handled in the "121" case, which does not check the action type.
        requestData("api/NewUserHandler.ashx",NetCountent.getAllHomeByUser_121());
    }
    @Override
    protected int getFragmentId() {
        return 0;
    }
}
