/*
 * First step of a password reset by phone. The user fills in ev_username and a phone number in
 * aRegisterAccount, can pick a dialing code through PickActivity, taps aRegisterTexVCaptcha to ask
 * the server for a verification code (action "158"), then taps next to submit phone and code
 * (action "246"). Every edit runs inputWhetherCorrect through the TextWatcher callbacks, and its
 * stored result mB_isOk gates the code request. httpReturnSucceed dispatches replies by action
 * string; a "246" success hands account, code, phone and quyucode to ChangePwdNextActivity and
 * closes this screen, while tv_type switches to ChangePwdEmailActivity instead.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.emails.ChangePwdEmailActivity;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

import java.util.List;
import java.util.Map;

import wight.bambutton.BamButton;

/**
 * <找回密码>
 */

public class ChangePwdActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ev_username)
    EditText ev_username;
    @BindView(R.id.aRegister_account)
    EditText aRegisterAccount;
    @BindView(R.id.aRegister_ediT_captcha)
    EditText aRegisterEdiTCaptcha;
    @BindView(R.id.aRegister_texV_captcha)
    TextView aRegisterTexVCaptcha;
    @BindView(R.id.aRegister_next)
    BamButton aRegisterNext;
    @BindView(R.id.tv_type)
    TextView tv_type ;
    @BindView(R.id.tv_quhao)
    TextView tvQuhao;
    /**
     * Region value sent as "type" with the code request and forwarded to the next screen; it
     * starts as "86", is replaced by the picked country's code, and is rewritten to "cn" when the
     * code request is sent while it still equals "86".
     */
    String quyucode = "86";
    boolean code =false;
    /**
     * Result of the last inputWhetherCorrect call; it is false until the first text edit, so
     * tapping for a code on an untouched form shows the error toast.
     */
    private boolean mB_isOk;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changepwd);
    }

    @Override
    protected void config() {

        setB_IsCheckLoginState(false);
        tvName.setText(getText(R.string.chagepwd));
        tv_type = (TextView) findViewById(R.id.tv_type);
        // Request code 111 must match the check in onActivityResult, otherwise the picked country
        // is ignored.
        tvQuhao.setOnClickListener(view -> startActivityForResult(new Intent(
                getApplicationContext(), PickActivity.class), 111));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // Only a successful pick with code 111 reaches here, and the result carries the
            // country as JSON under "country"; for a country code of 44 the label reads "+44" and
            // quyucode becomes "44".
            Country country = Country.fromJson(data.getStringExtra("country"));
            tvQuhao.setText("+" + country.code);
            quyucode =""+country.code;

        }
    }

    @Override
    protected void onDestroy() {
        Country.destroy();
        super.onDestroy();
    }

    @Override
    protected void setListener() {


        // Leaves this flow for the e-mail variant and finishes, so back does not return here.
        tv_type.setOnClickListener(view -> {
            ActivityControlUtils.startActivity(ChangePwdEmailActivity.class);
            finish();
        });
        aRegisterNext.setText(R.string.next_step);

        // Both fields share this activity as their watcher, so editing either one re-validates.
        ev_username.addTextChangedListener(this);
        aRegisterAccount.addTextChangedListener(this);
        aRegisterTexVCaptcha.setOnClickListener(view -> {
            // Blocks the request unless the last validation passed; mB_isOk is refreshed only by
            // text edits.
            if (!mB_isOk) {
                showToast(getString(R.string.hint_edit_account_password_error));
                return;
            }
            showLoading();
            Map<String, String> objectMap = DeviceUtils.getHeaderMap("158", null);
            objectMap.put("holder", aRegisterAccount.getText().toString().trim());
            // The default "86" is sent as "cn", and the assignment persists, so quyucode stays
            // "cn" for later taps and is what a "246" success passes on; any other picked code is
            // sent unchanged.
            if (quyucode.equals("86")){
                quyucode="cn";
            }

            objectMap.put("type",quyucode);
            requestData("api/NewUserHandler.ashx", objectMap);
        });
        // Unlike the code button, this does not consult mB_isOk; it sends the trimmed phone and
        // the typed code under action "246", and only the server reply moves the flow on.
        aRegisterNext.setOnClickListener(view -> {

            final String s = aRegisterAccount.getText().toString().trim();
            showLoading();
            Map<String, String> objectMap = DeviceUtils.getHeaderMap("246", null);
            objectMap.put("phone", s);

            objectMap.put("validate", aRegisterEdiTCaptcha.getText().toString().trim());
            requestData("api/NewUserHandler.ashx", objectMap);
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Valid means a non-empty trimmed phone and an ev_username text of at least 6 characters, so
     * "abc12" fails; both failures share one hint, toasted only when isToast is true, and the
     * outcome is also stored in mB_isOk.
     */
    private boolean inputWhetherCorrect(boolean isToast) {
        final String account = aRegisterAccount.getText().toString().trim();
        String pwd = AtyUtils.getText(ev_username);
        String errorHint = null;
        boolean isOk = true;
        if (account.isEmpty()) {
            isOk = false;
        } else if (pwd.length() < 6) {
            isOk = false;
        }
        if (!isOk) {
            errorHint = getString(R.string.hint_account_error);
        }
        if (!isOk && isToast) {
            this.showToast(errorHint);
        }
        this.mB_isOk = isOk;
        return isOk;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-runs validation silently on every edit of ev_username or aRegisterAccount, so mB_isOk
        // tracks the current input.
        if (inputWhetherCorrect(false)) {
            aRegisterNext.setBackgroundResource(R.drawable.s_bg_buten15dp);
        } else {
            aRegisterNext.setBackgroundResource(R.drawable.s_bg_buten15dp);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful replies are dispatched here; failed ones go straight to the base handler
        // below.
        if (dHttpReturn.isB_result()) {
            String property = dHttpReturn.getS_action();
            switch (property) {
                case "158":
                    // Once the server accepts the code request, starts a countdown on the code
                    // button with 60000 ms in 1000 ms steps, one minute in one-second ticks.
                    new CountDownTimerUtils(ChangePwdActivity.this, aRegisterTexVCaptcha, 60000, 1000).start();
                    break;
                case "159":
                    ChangePwdActivity.this.finish();
                    break;
                case "212":
                    List<User> Alist = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class);
                    // Takes the first parsed user, so a successful reply must hold at least one;
                    // phone "13800001234" yields the hint "****1234", a phone of four characters
                    // or fewer is shown whole, and an empty one shows a toast instead.
                    String s = Alist.get(0).phone;
                    if (AtyUtils.isStringNotEmpty(s) ) {
                        if (s.length()>4){
                            aRegisterAccount.setHint("****"+s.substring(s.length()-4,s.length()));
                        }else{
                            aRegisterAccount.setHint(s);
                        }

                    } else {
                        ToastUtils.show(R.string.login12);
                    }
                    break;
                case "246":
                    // The next screen receives all four values it needs to finish the reset;
                    // quyucode is sent as it stands after the code request, possibly already
                    // rewritten to "cn".
                    Intent intent = new Intent(mContext,ChangePwdNextActivity.class);
                    intent.putExtra("account",AtyUtils.getText(ev_username));
                    intent.putExtra("code",aRegisterEdiTCaptcha.getText().toString().trim());
                    intent.putExtra("phone", aRegisterAccount.getText().toString().trim());
                    intent.putExtra("quyucode", quyucode);

                    ActivityControlUtils.startActivity(intent);
                    // Closes this screen through ActivityControlUtils after starting the next, so
                    // back does not return to the code step.
                    ActivityControlUtils.finishActivity(ChangePwdActivity.class);
                    break;
            }
        }
        // Runs for every reply, successful or not, after this class's own handling.
        super.httpReturnSucceed(dHttpReturn);
    }
}
