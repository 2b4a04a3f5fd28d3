/*
 * Email-code login screen. The captcha label mails a code to the typed address ("sendBindEmail").
 * The login button, allowed only when the agreement checkbox is ticked, sends the email and code
 * ("EmailCodeLogin"). On success the raw reply data goes to ChoeLogin_Count and this screen
 * closes. The title's right text switches to Login_Bycode. Two links open UserArgument with type 1
 * or 2. All three clickable views share the onClick switch, and every reply first closes the
 * loading indicator.
 */
package com.fenrotor.chuguansmart.View.User.emails;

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
import com.fenrotor.chuguansmart.View.User.ChoeLogin_Count;
import com.fenrotor.chuguansmart.View.User.Login_Bycode;
import com.fenrotor.chuguansmart.View.User.UserArgument;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import java.util.Map;

public class Login_Bycode_email extends BaseActivity {
    private TextView tv_name;
    private Button aLogin_login;
    private EditText aRegister_account, aRegister_ediT_captcha;
    private TextView aRegister_texV_captcha, bTitle_right;
    private LinearLayout ll_xieyi_email;
    private CheckBox login_checkbox;

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_login_bycode_email);
    }

    @Override
    protected void config() {
        setB_IsCheckLoginState(false);
        // Views are looked up here rather than in initView; findViewById needs the layout set
        // there, so config must run after it.
        tv_name = (TextView) findViewById(R.id.tv_name);
        aLogin_login = (Button) findViewById(R.id.aLogin_login);
        aRegister_account = (EditText) findViewById(R.id.aRegister_account);
        aRegister_ediT_captcha = (EditText) findViewById(R.id.aRegister_ediT_captcha);
        aRegister_texV_captcha = (TextView) findViewById(R.id.aRegister_texV_captcha);
        login_checkbox = (CheckBox) findViewById(R.id.login_checkbox);
        bTitle_right = (TextView) findViewById(R.id.bTitle_right);
        ll_xieyi_email = (LinearLayout) findViewById(R.id.ll_xieyi_email);
        bTitle_right.setVisibility(View.VISIBLE);
        bTitle_right.setText(getString(R.string.email9));
        tv_name.setText(getText(R.string.email7));
    }

    @Override
    protected void setListener() {
        // The listener does nothing; the checkbox state is instead read when login is clicked.
        login_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        findViewById(R.id.tv_argument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserArgument.class);
                // The "type" extra, 1 here and 2 for the second link, tells UserArgument which
                // text the user tapped.
                intent.putExtra("type", 1);
                ActivityControlUtils.startActivity(intent);
            }
        });
        findViewById(R.id.tv_arguments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserArgument.class);
                intent.putExtra("type", 2);
                ActivityControlUtils.startActivity(intent);
            }
        });
        // All three views use the onClick override below, which dispatches on the view id.
        aRegister_texV_captcha.setOnClickListener(this);
        aLogin_login.setOnClickListener(this);
        bTitle_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bTitle_right:
                ActivityControlUtils.startActivity(Login_Bycode.class);
                finish();
                break;
            case R.id.aLogin_login://login
                // Only the agreement is checked here; empty email or code fields are sent as they
                // are.
                if (!login_checkbox.isChecked()) {
                    ToastUtils.show(getString(R.string.txt_lamp_secen7));
                    return;
                }
                showLoading();
                Map<String, String> paramsMaps = DeviceUtils.getHeaderMap("266", "EmailCodeLogin");
                paramsMaps.put("email", aRegister_account.getText().toString().trim());
                paramsMaps.put("validate", AtyUtils.getText(aRegister_ediT_captcha));
                requestData("api/NewUserHandler.ashx", paramsMaps);
                break;
            case R.id.aRegister_texV_captcha://获取验证码
                // A code is requested only when the trimmed email is non-empty; its format is not
                // checked.
                if (!AtyUtils.isStringNotEmpty(aRegister_account.getText().toString().trim())) {
                    showToast(getString(R.string.hint_account_error));
                    return;
                }
                showLoading();
                Map<String, String> paramsMaps2 = DeviceUtils.getHeaderMap("266", "sendBindEmail");
                paramsMaps2.put("email", AtyUtils.getText(aRegister_account));
                requestData("api/NewUserHandler.ashx", paramsMaps2);
                break;

        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Closing the loading indicator before the result check means it also closes when a
        // request fails.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "266"://code
                    switch (dHttpReturn.getS_actionType()) {
                        case "EmailCodeLogin":
                            Intent intent = new Intent(mContext, ChoeLogin_Count.class);
                            // The reply data is passed on unparsed as the "json" extra for
                            // ChoeLogin_Count to read.
                            intent.putExtra("json", dHttpReturn.getS_data());
                            ActivityControlUtils.startActivity(intent);
                            // Closed by class through ActivityControlUtils once the next screen is
                            // started.
                            ActivityControlUtils.finishActivity(Login_Bycode_email.class);
                            break;
                        case "sendBindEmail":
                            // Same 60 000 ms span and 1 000 ms step as the other email screens,
                            // counted on the captcha label.
                            new CountDownTimerUtils(mContext, aRegister_texV_captcha, 60 * 1000, 1000).start();
                            break;
                    }
                    break;

            }
        }
        // The base class receives every reply, successful or not, after the handling above.
        super.httpReturnSucceed(dHttpReturn);
    }

}
