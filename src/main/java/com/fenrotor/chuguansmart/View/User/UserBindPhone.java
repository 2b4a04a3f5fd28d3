/*
 * Binds a phone number to the current account with a verification code, then opens the
 * password-setting screen. Clicks are wired by ButterKnife's @OnClick on onClick, which is why
 * setListener is empty. The code request (action 158) and the bind request (action 301 with action
 * type "BindPhone") both go to NewUserHandler. httpReturnSucceed matches successful replies on
 * those values. quyucode carries the region chosen in the country picker into both requests.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

import java.util.Map;

import wight.bambutton.BamButton;

/**
 * 绑定手机
 */
public class UserBindPhone extends BaseActivity {


    @BindView(R.id.tv_erro)
    TextView tv_erro;
    @BindView(R.id.ev_phone)
    EditText evPhone;
    @BindView(R.id.ev_phone_code)
    EditText evPhoneCode;
    @BindView(R.id.aRegister_texV_captcha)
    TextView aRegisterTexVCaptcha;
    @BindView(R.id.aRegister_next)
    BamButton aRegisterNext;
    @BindView(R.id.tv_chosequhao)
    TextView tvChosequhao;

    /**
     * Region sent as "type". The default "86" is stored back as "cn" once a code is requested, and
     * picking a country replaces it with that country's code.
     */
    private String quyucode="86";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_userbindphone);
    }

    @Override
    protected void config() {
        // The title is set only when the base class provides a title builder.
        if(mTitleBuilder!=null){
            mTitleBuilder.setTitleText(getString(R.string.login6));
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    @OnClick({R.id.aRegister_next, R.id.aRegister_texV_captcha, R.id.tv_chosequhao})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.aRegister_texV_captcha:
                // An empty phone field skips the code request without any message.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(evPhone))) {
                    showLoading();
                    Map<String, String> param_212 = DeviceUtils.getHeaderMap("158", null);
                    param_212.put("holder", AtyUtils.getText(evPhone));
                    if(quyucode.equals("86")){
                        quyucode="cn";
                    }
                    param_212.put("type", quyucode);
                    requestData("api/NewUserHandler.ashx", param_212);
                }
                break;
            case R.id.aRegister_next:
                // Only the code is checked for emptiness. The phone number is sent as it stands.
                if(!AtyUtils.isStringNotEmpty(AtyUtils.getText(evPhoneCode))){
                    ToastUtils.show(R.string.txt_addcode);
                    return;
                }
                // Passes "BindPhone" along with action 301. The success handler checks for that
                // same action type before moving on.
                Map<String, String> header = DeviceUtils.getHeaderMap("301", "BindPhone");
                header.put("phone", AtyUtils.getText(evPhone));
                header.put("validate", AtyUtils.getText(evPhoneCode));
                header.put("type",quyucode);
                requestData("api/NewUserHandler.ashx", header);
                break;
            case R.id.tv_chosequhao:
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (resultCode == PickActivity.RESULT_OK) {
                Country country = Country.fromJson(data.getStringExtra("country"));
                // This screen shows the country name rather than "+" and the code.
                tvChosequhao.setText(country.name );
                quyucode = String.valueOf(country.code);
            }
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn event) {
        if (event.isB_result()) {
            switch (event.getS_action()) {
                case "158":
                    new CountDownTimerUtils(this, aRegisterTexVCaptcha, 60000, 1000).start();
                    break;
                case "301":
                    // A 301 reply with any other action type is ignored.
                    switch (event.getS_actionType()){
                        case "BindPhone":
                            // Opens UserSetPwd and closes this screen once the server confirms the
                            // binding.
                            ActivityControlUtils.startActivity(UserSetPwd.class);
                            ActivityControlUtils.finishActivity(this);
                            break;
                    }
                    break;
            }

        }
        super.httpReturnSucceed(event);
    }
}
