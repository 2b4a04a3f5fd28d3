/*
 * Second step of the password reset: takes account, code, phone and quyucode from the starting
 * intent, lets the user enter a new password twice and submits it (action "159"). Replies chain
 * further requests: a "159" success logs in with the account and the new password ("102"), a login
 * success stores the user, clears local tables and requests the home list ("121"), and that reply
 * stores the first home and opens the main screen. Unsuccessful replies put the server message
 * into tv_erro.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

import wight.bambutton.BamButton;

public class ChangePwdNextActivity extends BaseActivity {
    private TextView tv_erro;
    private TextView tv_name;
    private EditText aRegister_password;
    private EditText aRegister_passwords;
    private BamButton aRegister_next;
    String account = "";
    String code = "";
    String phone = "";
    String quyucode = "";

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Fills the four values the previous screen put into the intent; a missing extra yields
        // null.
        account = intent.getStringExtra("account");
        code = intent.getStringExtra("code");
        phone = intent.getStringExtra("phone");
        quyucode = intent.getStringExtra("quyucode");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changepwdnext);
        tv_erro = (TextView) findViewById(R.id.tv_erro);
        tv_name = (TextView) findViewById(R.id.tv_name);
        aRegister_next = (BamButton) findViewById(R.id.aRegister_next);
        aRegister_password = (EditText) findViewById(R.id.aRegister_password);
        aRegister_passwords = (EditText) findViewById(R.id.aRegister_passwords);

    }

    @Override
    protected void config() {

        setB_IsCheckLoginState(false);
        tv_name.setText(getText(R.string.chagepwd));
    }

    @Override
    protected void setListener() {
        aRegister_next.setText(R.string.txt_save);
        aRegister_next.setOnClickListener(view -> {
            // The two entries must match exactly before the length is checked; a mismatch only
            // shows a toast.
            if (!AtyUtils.getText(aRegister_passwords).equals(AtyUtils.getText(aRegister_password)))
            {
                showToast(getString(R.string.txt_nopwd));
            } else {
                // Entries shorter than 6 characters are rejected locally, so "12345" typed twice
                // shows the hint and sends nothing.
                if (AtyUtils.getText(aRegister_passwords).length() < 6||AtyUtils.getText(aRegister_password).length() < 6)
                {
                    ToastUtils.show(getString(R.string.txt_password_hint));
                }
                else {
                    showLoading();
                    // Sends the code and phone from the first step together with the new password
                    // and the account.
                    requestData("api/NewUserHandler.ashx", NetCountent.modify_159(code, phone, AtyUtils.getText(aRegister_password), account));
                }
            }

        });
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {

        if (dHttpReturn.isB_result()) {
            String s = dHttpReturn.getS_action();
            switch (s) {
                case "159":
                    // A successful reset immediately triggers a login with the account and the
                    // text still in aRegister_password.
                    Login();
                    break;
                case "102":
                    List<User> mlist = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class);
                    // Uses the first parsed user, so the reply must hold at least one.
                    User user = mlist.get(0);
                    user_account = user.account;
                    userid = user.userid;
                    DemoApp.getInstance().holder = user_account;
                    DeviceUtils.SaveLoginname(user);

                    DataBaseUtils mdb = DataBaseUtils.getInstance();
                    // Local tables are wiped and the home list requested only when the database
                    // helper exists; otherwise the chain stops after saving the login.
                    if (null != mdb) {
                        mdb.deleteAllTable();
                        GetHomeLiist();
                    }
                    break;
                case "121":
                    closeLoading();
                    List<Home> Alist = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                    // With a null or empty list nothing more happens and the screen stays open;
                    // otherwise the first home is saved through DeviceUtils and on the app
                    // instance before switching.
                    if (null != Alist && Alist.size() > 0) {
                        DeviceUtils.SaveHome(mContext, Alist.get(0));
                        DemoApp.getInstance().home = Alist.get(0);

                        ActivityControlUtils.startMainActivity(MainActivity.class, ChangePwdNextActivity.class);

                        finish();
                    }
                    break;

            }
        } else {
            // Server messages are shown only when isStringNotEmpty(...) holds and the text is not the
            // literal "null".
            if (AtyUtils.isStringNotEmpty(dHttpReturn.getMs_message()) && !"null".equals(dHttpReturn.getMs_message())) {
                tv_erro.setText(dHttpReturn.getMs_message());
            }
        }

    }

    private String user_account;
    private String userid;

    /**
     * Reads the password field again when called, so it uses whatever the field holds once "159"
     * succeeds.
     */
    public void Login() {
        requestData("api/NewUserHandler.ashx", NetCountent.Net_102(mContext, account, AtyUtils.getText(aRegister_password)));
    }

    /**
     * Requests the home list, whose reply is handled as action "121".
     */
    public void GetHomeLiist() {

        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }
}
