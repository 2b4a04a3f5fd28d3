/*
 * Screen for binding an email address to the user's account, reached with a boolean "type" extra
 * that picks which title and hint strings appear. The captcha label asks the server to mail a code
 * ("sendBindEmail"), and the next button sends the email plus that code ("upUserEmail"). Both
 * requests go to the same endpoint under action "266". Replies come back through
 * httpReturnSucceed, which starts a resend countdown or confirms the binding and closes. Views and
 * the click handler are attached by BindEmail_ViewBinding.
 */
package com.fenrotor.chuguansmart.View.User.emails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import wight.bambutton.BamButton;

public class BindEmail extends BaseActivity {

    @BindView(R.id.ev_phone)
    EditText evPhone;
    @BindView(R.id.ev_phone_code)
    EditText evPhoneCode;
    @BindView(R.id.aRegister_texV_captcha)
    TextView aRegisterTexVCaptcha;
    @BindView(R.id.tv_erro)
    TextView tvErro;
    @BindView(R.id.aRegister_next)
    BamButton aRegisterNext;
    /**
     * Set from the "type" extra, or false when absent, and read only in config to choose between
     * the two title/hint string pairs.
     */
    private boolean type;

    @Override
    protected void handleIntent(Intent intent) {
        type = intent.getBooleanExtra("type", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_bindemail);
    }

    @Override
    protected void config() {
        // With no title builder the early return also skips setting the email hint, so the hint
        // stays as the layout defines it.
        if (mTitleBuilder == null)
            return;
        mTitleBuilder.setTitleText(type ? getString(R.string.email4) : getString(R.string.email2));
        evPhone.setHint(type ? getString(R.string.email5) : getString(R.string.email3));
    }

    @Override
    protected void setListener() {

    }


    /**
     * Both annotated ids arrive here through the listeners installed by BindEmail_ViewBinding.
     */
    @Override
    @OnClick({R.id.aRegister_next, R.id.aRegister_texV_captcha})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aRegister_next:
                // The bind request goes out only when AtyUtils.isStringNotEmpty returns true for both
                // fields; otherwise the failing field's hint is shown and nothing is sent.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(evPhone))) {
                    // The field's hint doubles as the toast text, so the message shown is whatever
                    // hint config or the layout set.
                    ToastUtils.show(evPhone.getHint()+"");
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(evPhoneCode))) {
                    ToastUtils.show(evPhoneCode.getHint()+"");
                    return;
                }
                // The action "266" and type "upUserEmail" put in the header are the values
                // httpReturnSucceed switches on to recognise this reply.
                Map<String, String> paramsMap = DeviceUtils.getHeaderMap("266", "upUserEmail");
                paramsMap.put("email", AtyUtils.getText(evPhone));
                paramsMap.put("validate", AtyUtils.getText(evPhoneCode));
                requestData("api/NewUserHandler.ashx", paramsMap);
                break;
            case R.id.aRegister_texV_captcha:
                // Requesting a code needs only the email; the code field is not checked on this
                // path.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(evPhone))) {
                    ToastUtils.show(evPhone.getHint()+"");
                    return;
                }
                Map<String, String> paramsMaps = DeviceUtils.getHeaderMap("266", "sendBindEmail");
                paramsMaps.put("email", AtyUtils.getText(evPhone));
                requestData("api/NewUserHandler.ashx", paramsMaps);
                break;
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed replies fall through silently here, with no toast or error text.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "266":
                    switch (dHttpReturn.getS_actionType()) {
                        case "sendBindEmail":
                            // A 60 000 ms span with a 1 000 ms step drives the countdown on the
                            // captcha label, about 60 ticks.
                            new CountDownTimerUtils(mContext, aRegisterTexVCaptcha, 60 * 1000, 1000).start();
                            break;
                        case "upUserEmail"://绑定完之后
                            ToastUtils.show(getString(R.string.binding_success));
                            // The screen closes only after the server confirms the binding.
                            finish();
                            break;
                    }
                    break;
            }
        }
    }
}
