/*
 * Changes the account's phone number in two steps: request a verification code, then submit the
 * new number with that code. The current number comes in as the "phone" extra and is only
 * displayed. quyucode holds the region, starts at "86" and is replaced by the code picked in
 * PickActivity. Before sending, "86" is turned into "cn", and both the code request (158) and the
 * submit (214) send the result as type. A 158 reply starts a 60-second countdown on the captcha
 * view, and a 214 reply sets RESULT_OK and shows a dialog whose confirm closes the screen.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DUser;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimerUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

import java.util.Map;

public class ChangePhone extends BaseActivity {
    private EditText aRegister_account;
    private EditText aRegister_ediT_captcha;
    private TextView aRegister_texV_captcha;
    private TextView tv_phone;
    private TextView tv_quhao;
    private TextView aRegister_next;
    private String phone;
    /**
     * Default region code; any other value is sent unchanged, so a picked code of 44 goes out as
     * "44".
     */
    private String quyucode = "86";

    @Override
    protected void handleIntent(Intent intent) {
        phone = intent.getStringExtra("phone");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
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
        mTitleBuilder.setTitleText(getString(R.string.chanephone));
        tv_phone.setText(phone);
    }

    @Override
    protected void setListener() {
        aRegister_texV_captcha.setOnClickListener(this::onClick);
        aRegister_next.setOnClickListener(this::onClick);
        tv_quhao.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.aRegister_texV_captcha:
                // The same check guards both captcha and submit, so both depend on the account
                // field passing AtyUtils.isStringNotEmpty.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aRegister_account))) {
                    showToast(getString(R.string.hint_edit_account_password_error));
                    return;
                }
                showLoading();
                Map map = DeviceUtils.getHeaderMap("158", null);
                map.put("holder", AtyUtils.getText(aRegister_account));
                // This rewrites the field itself, so after a code request quyucode stays "cn" and
                // the check in Comit no longer matches "86", but the type sent is "cn" either way.
                if (quyucode.equals("86")) quyucode = "cn";
                map.put("type", quyucode);
                requestData("api/NewUserHandler.ashx", map);
                break;
            case R.id.aRegister_next:
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aRegister_account))) {
                    showToast(getString(R.string.hint_edit_account_password_error));
                    return;
                }
                Comit();
                break;
            case R.id.tv_quhao:
                intent = new Intent(getApplicationContext(), PickActivity.class);
                // Request code 111 is the value onActivityResult checks before it reads the picked
                // country.
                startActivityForResult(intent, 111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // The picked country arrives as a JSON string in the "country" extra; for example,
            // code 86 shows "+86" and sets quyucode back to "86".
            Country country = Country.fromJson(data.getStringExtra("country"));
            tv_quhao.setText("+" + country.code);
            quyucode = country.code + "";

        }
    }

    public void Comit() {
        showLoading();
        DUser mUser = DUser.getNullInstance();
        mUser.setS_phone(AtyUtils.getText(aRegister_account));
        mUser.setValidata(AtyUtils.getText(aRegister_ediT_captcha));
        // The type sent below is read back from mUser after this "86" to "cn" mapping.
        if (quyucode.equals("86")) mUser.setType("cn");
        else mUser.setType(quyucode);
        Map map = DeviceUtils.getHeaderMap("214", null);
        map.put("phone", AtyUtils.getText(aRegister_account));
        // The captcha is sent exactly as typed, even when empty, because only the account field is
        // checked before Comit runs.
        map.put("validate", AtyUtils.getText(aRegister_ediT_captcha));
        map.put("type", mUser.getType());
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "214"://完成修改
                    setResult(RESULT_OK);
                    DialogUtils.dialogOK(true, mContext, getString(R.string.chanephone), getString(R.string.okchangephone), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            finish();
                        }

                        @Override
                        public void no() {
                        }
                    });
                    break;
                case "158": //获取验证码
                    // The countdown runs for 60000 ms in 1000 ms steps on the captcha view and
                    // starts only after the server reports the code request succeeded.
                    new CountDownTimerUtils(mContext, aRegister_texV_captcha, 60 * 1000L, 1000L).start();
                    break;
            }
        }
        // Every reply, successful or not, is also passed to BaseActivity after the cases above.
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected void onDestroy() {
        Country.destroy();

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
