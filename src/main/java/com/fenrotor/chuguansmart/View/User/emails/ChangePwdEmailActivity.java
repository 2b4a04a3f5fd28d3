/*
 * First step of resetting a password by email. The user types an account name (ev_username), an
 * email (aRegister_account) and a mailed code. A TextWatcher on the name and email fields reruns
 * inputWhetherCorrect on every change and caches the outcome in mB_isOk, which gates the code
 * request ("sendBindEmail"). The next button sends "CheckEmailCode". When that succeeds, the name,
 * code and email are handed to ChangePwdNextEmailActivity and this screen closes.
 */
package com.fenrotor.chuguansmart.View.User.emails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.ChangePwdActivity;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.Map;

import wight.bambutton.BamButton;

public class ChangePwdEmailActivity extends BaseActivity implements TextWatcher {
    private TextView tv_name;
    private EditText ev_username;
    private TextView tv_type;
    private String tvcode;
    private BamButton aRegister_next;
    private EditText aRegister_account, aRegister_ediT_captcha;
    /**
     * Outcome of the latest inputWhetherCorrect call, false until a watched field changes, so
     * requesting a code is refused before any typing.
     */
    private boolean mB_isOk;
    private TextView aRegister_texV_captcha;
    boolean code = false;

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changepwd_email);
        tv_name = (TextView) findViewById(R.id.tv_name);
        ev_username = (EditText) findViewById(R.id.ev_username);
        tv_type = (TextView) findViewById(R.id.tv_type);
        aRegister_next = (BamButton) findViewById(R.id.aRegister_next);
        aRegister_account = (EditText) findViewById(R.id.aRegister_account);
        aRegister_ediT_captcha = (EditText) findViewById(R.id.aRegister_ediT_captcha);
        aRegister_texV_captcha = (TextView) findViewById(R.id.aRegister_texV_captcha);
    }

    @Override
    protected void config() {
        setB_IsCheckLoginState(false);
        tv_name.setText(getText(R.string.chagepwd));
    }

    @Override
    protected void setListener() {
        // Switches to ChangePwdActivity and finishes this one so it is not left underneath.
        tv_type.setOnClickListener(v -> {
            ActivityControlUtils.startActivity(ChangePwdActivity.class);
            finish();
        });
        aRegister_next.setText(R.string.next_step);
        // This activity watches both fields; the code field is not watched, so typing a code never
        // changes mB_isOk.
        ev_username.addTextChangedListener(this);
        aRegister_account.addTextChangedListener(this);
        aRegister_texV_captcha.setOnClickListener(v -> {
            // Uses the cached flag rather than re-reading the fields, so it reflects the last text
            // change.
            if (!mB_isOk) {
                showToast(getString(R.string.email3));
                return;
            }
            showLoading();
            Map<String, String> paramsMaps = DeviceUtils.getHeaderMap("266", "sendBindEmail");
            paramsMaps.put("email", AtyUtils.getText(aRegister_account));
            requestData("api/NewUserHandler.ashx", paramsMaps);
        });
        aRegister_next.setOnClickListener(v -> {
            // Here the gate is AtyUtils.isStringNotEmpty on the email, not mB_isOk. The captcha text
            // is sent as typed.
            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aRegister_account))) {
                showToast(getString(R.string.hint_account_error));
                return;
            }
            showLoading();
            Map<String, String> paramsMaps = DeviceUtils.getHeaderMap("266", "CheckEmailCode");
            paramsMaps.put("email", AtyUtils.getText(aRegister_account));
            paramsMaps.put("validate", AtyUtils.getText(aRegister_ediT_captcha));
            requestData("api/NewUserHandler.ashx", paramsMaps);
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Input passes when the email is non-empty and the account name has at least 6 characters,
     * e.g. "abc" fails and "abcdef" passes. The result is stored in the mB_isOk field and
     * returned. With isTtoast true a failure also shows hint_account_error; here it is only called
     * with false.
     */
    private boolean inputWhetherCorrect(boolean isTtoast) {
        boolean mB_isOk;
        String aRegister_accounts = AtyUtils.getText(aRegister_account);
        // Despite its name, this local holds the account-name field's text, and the length rule
        // applies to it.
        String aRegister_password = AtyUtils.getText(ev_username);
        String mS_errorHint = null;
        if (aRegister_accounts.isEmpty() || aRegister_password.length() < 6) {
            mB_isOk = false;
            mS_errorHint = getString(R.string.hint_account_error);
        } else {
            mB_isOk = true;
        }
        if (!mB_isOk && isTtoast)
            showToast(mS_errorHint);
        this.mB_isOk = mB_isOk;
        return mB_isOk;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches set the same background, so the call's effect that matters is refreshing
        // mB_isOk.
        if (inputWhetherCorrect(false)) {
            aRegister_next.setBackgroundResource(R.drawable.s_bg_buten15dp);
        } else {
            aRegister_next.setBackgroundResource(R.drawable.s_bg_buten15dp);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful replies are handled below; super still receives every reply at the end.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "266"://code
                    switch (dHttpReturn.getS_actionType()) {
                        case "sendBindEmail":
                            new CountDownTimerUtils(this, aRegister_texV_captcha, 60 * 1000, 1000).start();
                            break;
                        case "CheckEmailCode":
                            Intent intent = new Intent(mContext, ChangePwdNextEmailActivity.class);
                            // The email goes out under the key "phone", which
                            // ChangePwdNextEmailActivity reads back as the email address.
                            intent.putExtra("account", AtyUtils.getText(ev_username));
                            intent.putExtra("code", AtyUtils.getText(aRegister_ediT_captcha));
                            intent.putExtra("phone", AtyUtils.getText(aRegister_account));
                            ActivityControlUtils.startActivity(intent);
                            // Closes this screen through ActivityControlUtils by class after the
                            // next step is started.
                            ActivityControlUtils.finishActivity(ChangePwdEmailActivity.class);
                            break;
                    }
                    break;
                // A successful "159" reply just closes the screen.
                case "159":
                    finish();
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }
}
