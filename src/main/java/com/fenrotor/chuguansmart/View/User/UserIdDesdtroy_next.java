/*
 * Second account-removal step, which checks the phone with an SMS code. A captcha tap sends action
 * 158 with the number and region, and a success starts a 60 second countdown on the button. The
 * next button sends action 214 with the phone, the code and the region. A success shows a dialog,
 * and its ok logs the user out and opens the login screen. The region comes from PickActivity
 * through onActivityResult.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DUser;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

import java.util.Map;

import permission.FloatWindowManager;

public class UserIdDesdtroy_next extends BaseActivity {
    private EditText aRegister_ediT_captcha;
    private TextView aRegister_texV_captcha, aRegister_next;
    private EditText aRegister_account;
    private TextView tv_phone, tv_quhao;
    /**
     * Holds the dialing code chosen in the picker. The default 86 is sent to the server as cn.
     */
    private String quyucode = "86";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reuses the change-phone layout, with the button label and hint changed in config.
        setContentView(R.layout.layout_changephone);
        aRegister_account = findViewById(R.id.aRegister_account);
        aRegister_ediT_captcha = findViewById(R.id.aRegister_ediT_captcha);
        aRegister_texV_captcha = findViewById(R.id.aRegister_texV_captcha);
        tv_phone = findViewById(R.id.tv_phone);
        tv_quhao = findViewById(R.id.tv_quhao);
        aRegister_next = findViewById(R.id.aRegister_next);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.userid));
        tv_phone.setText(DemoApp.getInstance().holder);
        aRegister_next.setText(getString(R.string.opentype20));
        aRegister_account.setHint(getString(R.string.shoujihao));

    }

    @Override
    protected void setListener() {
        aRegister_texV_captcha.setOnClickListener(this);
        aRegister_next.setOnClickListener(this);
        tv_quhao.setOnClickListener(this);

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quhao:
                startActivityForResult(new Intent(getApplicationContext(), PickActivity.class), 111);
                break;
            case R.id.aRegister_next:
                // Only checks that a phone was typed. An empty captcha is still sent.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aRegister_account))) {
                    showToast(getString(R.string.hint_edit_account_password_error));
                } else {
                    Comit();
                }
                break;
            case R.id.aRegister_texV_captcha:
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(aRegister_account))) {
                    showLoading();
                    Map<String, String> header = DeviceUtils.getHeaderMap("158", null);
                    header.put("holder", AtyUtils.getText(aRegister_account));
                    // This overwrites the field for good. After a captcha tap with the default
                    // region, quyucode is cn, and Comit's else branch still sends cn.
                    if (quyucode.equals("86")) {
                        quyucode = "cn";
                    }
                    header.put("type", quyucode);
                    requestData("api/NewUserHandler.ashx", header);
                } else {
                    showToast(getString(R.string.hint_edit_account_password_error));
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the region as it was. data is read only when the result is OK.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            tv_quhao.setText("+" + country.code);
            // For example, a country with code 44 shows +44 and sets quyucode to the string 44.
            quyucode = country.code + "";
        }
    }

    public void Comit() {
        showLoading();
        // The DUser is filled only so that its type can be read back into the request map below.
        DUser user = DUser.getNullInstance();
        user.setS_phone(AtyUtils.getText(aRegister_account));
        user.setValidata(AtyUtils.getText(aRegister_ediT_captcha));

        if (quyucode.equals("86")) {
            user.setType("cn");
        } else {
            user.setType(quyucode);
        }
        // Action 214 sends the typed phone, the code and the region type. The region type is cn
        // for 86, and otherwise the picked code.
        Map<String, String> map = DeviceUtils.getHeaderMap("214", null);
        map.put("phone", AtyUtils.getText(aRegister_account));
        map.put("validate", AtyUtils.getText(aRegister_ediT_captcha));
        map.put("type", user.getType());

        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "214":
                    // On success nothing is cleared until the user taps ok in this dialog.
                    DialogUtils.dialogNormal(mContext, getString(R.string.dialog_title_normal), mContext.getString(R.string.dialog_exit_login),
                            new DialogUtils.ICallBackOfDialogUtils() {
                                @Override
                                public void ok() {
                                    JPushInterface.setAliasAndTags(getApplicationContext(), "", null, null);
                                    FloatWindowManager.getInstance().dismissWindow();
                                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
                                    SpUtils.clearData(mContext);
                                    ActivityControlUtils.finishAllActivities();
                                    ActivityControlUtils.startActivity(ChoseLogin_Register.class);
                                }

                            });
                    break;
                case "158":
                    // Starts a 60000 ms countdown on the captcha text, ticking every 1000 ms, only
                    // after the server accepts the code request.
                    new CountDownTimerUtils(mContext, aRegister_texV_captcha, 60000, 1000).start();
                    break;
            }
        }
        // Every reply is passed to the base class after this, including failed ones.
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected void onDestroy() {
        // Releases Country's resources before the base class tears down the activity.
        Country.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
