/*
 * Signs a user in with a phone number and a verification code. The user enters a number, can pick
 * a dialling region through the country picker (request code 111), asks for a code with action
 * 158, and then submits the code with action 213. Both requests go to the same NewUserHandler
 * endpoint through requestData. httpReturnSucceed handles each reply by the same action string:
 * 158 starts the resend countdown, and 213 passes the returned JSON to ChoeLogin_Count and closes
 * this screen. The quyucode field carries the region from the picker into the code request and the
 * login request.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.emails.Login_Bycode_email;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

import java.util.Map;

public class Login_Bycode extends BaseActivity {

    private TextView tv_quhao;
    private TextView tv_name;
    private LinearLayout locationview;
    private Button aLogin_login;
    private EditText aRegister_account;
    /**
     * Region code sent as "type". It starts as "86" and is replaced by the picker result. If it is
     * still "86" when a code is requested, it is rewritten to "cn", so a later login request in
     * the same session sends "cn".
     */
    String quyucode = "86";
    private EditText aRegister_ediT_captcha;
    private LinearLayout ll_xieyi_code;
    private CheckBox login_checkbox;
    private TextView aRegister_texV_captcha;
    private TextView bTitle_right;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_login_bycode);

        tv_quhao = findViewById(R.id.tv_quhao);
        tv_name = findViewById(R.id.tv_name);
        locationview = findViewById(R.id.locationview);
        aLogin_login = findViewById(R.id.aLogin_login);
        aRegister_account = findViewById(R.id.aRegister_account);
        aRegister_ediT_captcha = findViewById(R.id.aRegister_ediT_captcha);
        aRegister_texV_captcha = findViewById(R.id.aRegister_texV_captcha);
        ll_xieyi_code = (LinearLayout) findViewById(R.id.ll_xieyi_code);

    }

    /**
     * Assigns login_checkbox and bTitle_right, which setListener dereferences, so this has to run
     * before setListener. It passes false to the base class's login-state check flag and turns the
     * right title button into a switch to the email login screen.
     */
    @Override
    protected void config() {
        setB_IsCheckLoginState(false);
        tv_name.setText(getText(R.string.email6));
        login_checkbox = (CheckBox) findViewById(R.id.login_checkbox);
        bTitle_right = findViewById(R.id.bTitle_right);
        bTitle_right.setVisibility(View.VISIBLE);
        bTitle_right.setText(getString(R.string.email8));
    }

    @Override
    protected void setListener() {
        aRegister_texV_captcha.setOnClickListener(this);
        tv_quhao.setOnClickListener(this);
        aLogin_login.setOnClickListener(this);

        bTitle_right.setOnClickListener(this);
        // The listener does nothing. The checkbox state is read directly when the login button is
        // pressed.
        login_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });


        // Both agreement links open UserArgument, and the "type" extra picks the page: 1 for the
        // user agreement, 2 for the privacy policy.
        findViewById(R.id.tv_argument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,UserArgument.class);
                intent.putExtra("type",1);
                ActivityControlUtils.startActivity(intent);
            }
        });
        findViewById(R.id.tv_arguments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,UserArgument.class);
                intent.putExtra("type",2);
                ActivityControlUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used when tv_quhao opens PickActivity. The picked country
        // arrives as JSON in the "country" extra. For example, code 44 shows "+44" and sets
        // quyucode to "44".
        if (requestCode == 111) {
            if (resultCode == PickActivity.RESULT_OK) {
                Country country = Country.fromJson(data.getStringExtra("country"));
                tv_quhao.setText("+" + country.code);
                quyucode = country.code + "";
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 获取验证码
            case R.id.aRegister_texV_captcha:
                // 判断是不是手机号
                if (!AtyUtils.isStringNotEmpty(aRegister_account.getText().toString().trim())) {
                    showToast(getString(R.string.hint_account_error));
                    return;
                }
                showLoading();
                Map<String, String> param_212 = DeviceUtils.getHeaderMap("158", null);
                param_212.put("holder", aRegister_account.getText().toString().trim());
                // The server receives "cn" rather than "86" for the default region. The rewrite is
                // stored back into quyucode, so it also applies to the later login request.
                if(quyucode.equals("86")){
                    quyucode="cn";
                }
                param_212.put("type", quyucode);
                requestData("api/NewUserHandler.ashx", param_212);
                break;

            // Switches to the email login screen and finishes this one, so going back does not
            // return here.
            case R.id.bTitle_right:
                ActivityControlUtils.startActivity(Login_Bycode_email.class);
                finish();
                break;
            case R.id.aLogin_login:
                // The agreement checkbox must be ticked before anything is sent.
                if (!login_checkbox.isChecked()) {
                    ToastUtils.show(R.string.txt_lamp_secen7);
                    return;
                }
                // Login is sent only when the code is exactly four characters. Any other length
                // ends the tap without a request or a message.
                if (AtyUtils.getText(aRegister_ediT_captcha).length() == 4) {
                    showLoading();
                    Map<String, String> datarray = DeviceUtils.getHeaderMap("213", null);
                    // The same trimmed number goes into both "holder" and "phone".
                    datarray.put("holder", aRegister_account.getText().toString().trim());
                    datarray.put("phone", aRegister_account.getText().toString().trim());
                    datarray.put("validate", AtyUtils.getText(aRegister_ediT_captcha));
                    datarray.put("type", quyucode);
                    requestData("api/NewUserHandler.ashx", datarray);
                }


                break;
            case R.id.tv_quhao:
                Intent intent = new Intent(getApplicationContext(), PickActivity.class);
                startActivityForResult(intent, 111);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        Country.destroy();
        super.onDestroy();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn event) {
        // Only successful results are dispatched here. The base class handler still runs
        // afterwards in every case.
        if (event.isB_result()) {
            switch (event.getS_action()) {

                case "158":
                    // The resend countdown on the captcha text starts only once the server accepts
                    // the code request, with a total of 60000 and a step of 1000.
                    new CountDownTimerUtils(mContext, aRegister_texV_captcha, 60000, 1000).start();
                    break;

                case "213":
                    // The reply's data string is forwarded as the "json" extra for
                    // ChoeLogin_Count, and this screen is then closed through
                    // ActivityControlUtils.
                    Intent intent = new Intent(mContext, ChoeLogin_Count.class);
                    intent.putExtra("json", event.getS_data());
                    ActivityControlUtils.startActivity(intent);
                    ActivityControlUtils.finishActivity(Login_Bycode.class);
                    break;
            }
        }
        super.httpReturnSucceed(event);
    }
}
