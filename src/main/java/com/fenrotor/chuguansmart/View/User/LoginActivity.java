/*
 * Account-and-password login screen. On creation it clears the push alias, empties the MMKV and
 * preference stores, and shuts down the MQTT and TCP connections. A shared text watcher
 * re-validates both fields on each edit; the result sets mB_isOk, which gates the login button. A
 * successful 102 login saves the user, wipes local tables and requests the 121 home list. The home
 * reply either opens the home chooser or picks a current home and starts the main screen, and this
 * screen then finishes.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.telnelix.mqtt.MQTTSendManager;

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
import com.fenrotor.chuguansmart.util.HomeSpUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

import wight.bambutton.BamButton;

public class LoginActivity extends BaseActivity {


    /**
     * These four fields are package-private so LoginActivity_ViewBinding can assign them.
     */
    @BindView(R.id.aLogin_ediT_account)
    EditText aLoginEdiTAccount;
    @BindView(R.id.aLogin_ediT_password)
    EditText aLoginEdiTPassword;
    @BindView(R.id.aLogin_login)
    BamButton aLoginLogin;
    @BindView(R.id.aLogin_forgetPassword)
    TextView aLoginForgetPassword;
    private TextListenerRegister mTextListenerRegister = new TextListenerRegister();
    /**
     * Written only by inputWhetherCorrect and read by the login click. It starts false until a
     * text change runs validation.
     */
    private boolean mB_isOk;//所需数据是否正确
    private String user_account;//登录的用户账号
    private String userid;//登录的用户userid
    private ImageView iv_top;
    private CheckBox login_checkbox;
    private LinearLayout ll_xieyi_login;
    /**
     * Type 1 prefills the account from userLoginName; any other value restores the saved account
     * and password.
     */
    private int type;
    private String userLoginName;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", 0);
        userLoginName=intent.getStringExtra("userLoginName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //清空jpush别名缓存
        JPushInterface.setAliasAndTags(getApplicationContext(), "", null, null);
        // Same flag and value that ChoseLogin_Register writes.
        getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE).edit().putString("isfrist", "111").commit();
        setContentView(R.layout.activity_login);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        login_checkbox = (CheckBox) findViewById(R.id.login_checkbox);
        ll_xieyi_login = (LinearLayout) findViewById(R.id.ll_xieyi_login);

        ///==========清空数据=====
        MyMMKV.get().clearAll();
        PreferencesTools.clearAll();
        //用户协议
        findViewById(R.id.tv_ok).setOnClickListener(v -> login_checkbox.setChecked(!login_checkbox.isChecked()));
        //关闭socket
        MQTTSendManager.getInstance().StopSocket();
        SocketSendUtils.getInstance().SendSockeCommand("close_tcp", null, null);

    }

    @Override
    protected void config() {
        setB_IsCheckLoginState(false);
        // The watcher is attached before the setText calls below, so prefilled values also trigger
        // validation and can enable login without typing.
        aLoginEdiTAccount.addTextChangedListener(mTextListenerRegister);
        aLoginEdiTPassword.addTextChangedListener(mTextListenerRegister);
        if (type == 1) {
            if (AtyUtils.isStringNotEmpty(userLoginName))
            aLoginEdiTAccount.setText(userLoginName);
        } else {
            // Outside type 1, the logged-in flag is reset to "false" before the stored credentials
            // are put back into the fields.
            SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "false");
            aLoginEdiTAccount.setText(SPUtils.operationValue(mContext, "GET", "TYPE_ACCOUNT", null));
            aLoginEdiTPassword.setText(SPUtils.operationValue(mContext, "GET", "TYPE_PASSWORD", null));
        }

        aLoginEdiTAccount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Moves the cursor to the end of any existing password. Returning false leaves the
                // action unconsumed, so the default focus move still happens.
                aLoginEdiTPassword.setSelection(aLoginEdiTPassword.getText().length());
            }
            return false;
        });
    }

    @Override
    protected void setListener() {
        //用户协议
        findViewById(R.id.tv_argument).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserArgument.class);
            intent.putExtra("type", 1);
            ActivityControlUtils.startActivity(intent);
        });
        findViewById(R.id.tv_arguments).setOnClickListener(v -> {

            Intent intent = new Intent(mContext, UserArgument.class);
            intent.putExtra("type", 2);
            ActivityControlUtils.startActivity(intent);
        });
        aLoginForgetPassword.setOnClickListener(v -> startActivity(new Intent(mContext, ChangePwdActivity.class)));


        aLoginLogin.setOnClickListener(v -> {
            // Invalid input is ignored silently here; the only feedback is the iv_top visibility
            // set by the watcher.
            if (!mB_isOk) {
                return;
            }
            if (!login_checkbox.isChecked()) {
                ToastUtils.show(R.string.txt_lamp_secen7);
                return;
            }
            showLoading();
            String account = AtyUtils.getText(aLoginEdiTAccount);
            String password = AtyUtils.getText(aLoginEdiTPassword);
            // Net_102 builds the login request, and its reply is handled in the "102" case.
            requestData("api/NewUserHandler.ashx", NetCountent.Net_102(mContext, account, password));
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "102":
                    // Takes the first parsed user as the logged-in one, and records the account
                    // both locally and as the app-wide holder.
                    User user = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class).get(0);
                    user_account = user.account;
                    userid = user.userid;
                    DemoApp.getInstance().holder = user_account;
                    DeviceUtils.SaveLoginname(user);
                    sendContent("action_reconnection", "重新连接");
                    DataBaseUtils instance = DataBaseUtils.getInstance();

                    // requestHomeList is called only inside this check, so with no DataBaseUtils
                    // instance no home request is sent.
                    if (instance != null) {
                        instance.deleteAllTable();
                        requestHomeList();
                    }
                    break;
                case "121":
                    closeLoading();
                    List<Home> list = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                    // A null list skips both branches, but finish() below still closes the screen.
                    if (list != null && list.isEmpty()) {
                        // No home: the home chooser opens, as after deleting the last home.
                        startActivity(new Intent(mContext, ChoseHome.class));
                    } else if (list != null) {
                        // The previously saved home is read before it is overwritten. The first
                        // home is saved as the default and then replaced by a home with the same
                        // HomeId. Example: saved B and list [A, B] saves A, then B.
                        Home bean1 = (Home) HomeSpUtils.getBeanFromSp(mContext, "home");
                        DeviceUtils.SaveHome(mContext, list.get(0));
                        if (bean1 != null) {
                            for (Home getHome : list) {
                                if (bean1.HomeId.equals(getHome.HomeId)) {
                                    DeviceUtils.SaveHome(mContext, getHome);
                                    break;
                                }
                            }
                        }
                        ActivityControlUtils.startMainActivity(MainActivity.class, LoginActivity.class);
                    }
                    // Runs for every 121 reply, whether the list was empty, null or filled.
                    finish();
                    break;
            }
        }
    }

    /**
     * 检查输入内容是否合格
     */
    private boolean inputWhetherCorrect() {
        String account = AtyUtils.getText(aLoginEdiTAccount);
        String password = AtyUtils.getText(aLoginEdiTPassword);
        // The length checks already rule out empty strings. For example, account "abc" fails at 3
        // characters, while "abcd" with "123456" passes.
        mB_isOk = !account.isEmpty() && account.length() >= 4 && !password.isEmpty() && password.length() >= 6;
        return mB_isOk;
    }

    private void requestHomeList() {
        GetHomeLiist();
    }

    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());

    }


    private class TextListenerRegister implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // iv_top is hidden while the input is valid and shown otherwise.
            if (inputWhetherCorrect()) {
                iv_top.setVisibility(View.GONE);
            } else {
                iv_top.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1619 result carrying data puts the returned name in the account field and clears the
        // password. The watcher then sets mB_isOk to false until a new password is typed.
        if (requestCode == 1619&&resultCode == RESULT_OK) {
            if (data!=null){
                aLoginEdiTAccount.setText(data.getStringExtra("name"));
                aLoginEdiTPassword.setText("");
            }
        }
    }
}
