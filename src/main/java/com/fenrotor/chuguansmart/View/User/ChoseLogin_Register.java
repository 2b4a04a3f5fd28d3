/*
 * Entry screen for signing in: it offers password login, registration, login by code and a
 * third-party "wx" sign-in. On creation it stops the MQTT connection and asks the socket layer to
 * close TCP; on a pad it opens LoginActivity at once. For wx sign-in, a WXAccessTokenBean arrives
 * over EventBus, the avatar is loaded and encoded to Base64, and a 301/ThreePartyAuthorize request
 * is sent. That reply leads to a 301/ThreePartyLogin request, and a successful login leads to a
 * 121/getAllHomeByUser request. Every request goes through requestData, and each reply comes back
 * to httpReturnSucceed, which dispatches on action and action type.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telnelix.mqtt.MQTTSendManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.NologinBaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CheckPadUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.wxapi.WXAccessTokenBean;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoseLogin_Register extends NologinBaseActivity {


    private Button aLogin_login;
    private Button aLogin_register;
    private TextView tv_login_code;
    private TextView tv_cansle;
    private ImageView iv_wx_login;
    private CheckBox login_checkbox;
    private LinearLayout ll_xieyi;
    /**
     * Kept by threePartyAuthorize so that the later authorize reply can pass the same token to the
     * account chooser when several accounts match.
     */
    private WXAccessTokenBean wxAccessTokenBean;
    /**
     * Read from the "type" extra, 0 when absent. A value of 1 reveals the cancel text and is
     * forwarded to LoginActivity.
     */
    private int type;


    @Override
    protected void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", 0);


    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choselogin_register);
        // Needed so GetWxInfo receives token events; onDestroy unregisters it again.
        EventBus.getDefault().register(this);

        // Closes both live connections, so no connection from an earlier session stays open while
        // this screen is shown.
        MQTTSendManager.getInstance().StopSocket();
        SocketSendUtils.getInstance().SendSockeCommand("close_tcp", null, null);
        // LoginActivity is started on top of this screen without a "type" extra, so it takes the
        // default-0 path and restores the saved credentials.
        if (CheckPadUtils.isPad(mContext)) {
            ActivityControlUtils.startActivity(LoginActivity.class);
        }
    }


    @Override
    protected void config() {
        // Written synchronously with commit(); LoginActivity writes the same flag and value.
        getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE).edit().putString("isfrist", "111").commit();

        aLogin_login = (Button) findViewById(R.id.aLogin_login);
        aLogin_register = (Button) findViewById(R.id.aLogin_register);
        tv_login_code = (TextView) findViewById(R.id.tv_login_code);
        tv_cansle = (TextView) findViewById(R.id.tv_cansle);
        iv_wx_login = (ImageView) findViewById(R.id.iv_wx_login);
        login_checkbox = (CheckBox) findViewById(R.id.login_checkbox);
        ll_xieyi = (LinearLayout) findViewById(R.id.ll_xieyi);
        // Only type 1 shows the cancel text; otherwise it keeps its layout visibility and this
        // screen is left through the other actions.
        if (type == 1) {
            tv_cansle.setVisibility(View.VISIBLE);

        }

        //用户协议
        findViewById(R.id.tv_ok).setOnClickListener(v -> login_checkbox.setChecked(!login_checkbox.isChecked()));


    }


    @Override
    protected void setListener() {
        aLogin_login.setOnClickListener(this::onClick);

        iv_wx_login.setOnClickListener(this::onClick);
        aLogin_register.setOnClickListener(this::onClick);
        tv_login_code.setOnClickListener(this::onClick);
        tv_cansle.setOnClickListener(this::onClick);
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


    }


    @Override
    public void onClick(View v) {
        // One handler serves all five clickable views and dispatches on the view id.
        switch (v.getId()) {
            case R.id.aLogin_login:
                Intent intent = new Intent(mContext, LoginActivity.class);
                // With type 1, LoginActivity skips restoring the saved account and password and
                // does not reset TYPE_IS_LOGIN. No userLoginName extra is sent from here.
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.iv_wx_login:
                // wx sign-in is refused with a toast until the consent checkbox is ticked; the
                // password path is checked in LoginActivity instead.
                if (!login_checkbox.isChecked()) {
                    ToastUtils.show(R.string.txt_lamp_secen7);
                    return;
                }
                DeviceUtils.wxLogin();
                break;
            case R.id.aLogin_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.tv_login_code:
                // Started for a result with request code 1619, the same code
                // LoginActivity.onActivityResult looks for.
                startActivityForResult(new Intent(mContext, Login_Bycode.class), 1619);
                break;
            case R.id.tv_cansle:
                finish();
                break;

            default:
                break;
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * Delivered on the main thread, so Glide and requestData are called from the UI thread. A null
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetWxInfo(WXAccessTokenBean wxAccessTokenBean) {
        if(wxAccessTokenBean != null){
            if (AtyUtils.isStringNotEmpty(wxAccessTokenBean.headimgurl)) {
                LogUtil.i(wxAccessTokenBean.headimgurl);
                // The request runs asynchronously and authorization happens only in
                // onResourceReady. If the image never loads, no authorize request is sent.
                Glide.with(mContext).asBitmap().load(wxAccessTokenBean.headimgurl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                        String s = AtyUtils.imgToBase64(bitmap);
                        threePartyAuthorize(s, wxAccessTokenBean);
                    }
                });

            } else {
                // With no avatar URL, authorization goes ahead with an empty headIcon.
                threePartyAuthorize("", wxAccessTokenBean);
            }
        }

    }

    /**
     * Builds a 301/ThreePartyAuthorize header map from the token's openid, unionid and nickname
     * plus the Base64 avatar. "account" and "holder" are sent as the fixed value "1", and
     * "province" carries a fixed prefix plus the app version code.
     */
    public void threePartyAuthorize(String headIcon, WXAccessTokenBean wxAccessTokenBeans) {
        this.wxAccessTokenBean = wxAccessTokenBeans;
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("301", "ThreePartyAuthorize");
        headerMap.put("province", "安卓" + AtyUtils.getVersionCode(mContext));
        headerMap.put("WXOpenId", wxAccessTokenBean.openid);
        headerMap.put("AuthorizeId", wxAccessTokenBean.unionid);
        headerMap.put("AuthorizeNickName", wxAccessTokenBean.nickname);
        headerMap.put("headIcon", headIcon);
        headerMap.put("account", "1");
        headerMap.put("holder", "1");
        LogUtil.i(wxAccessTokenBean.openid);
        LogUtil.i(wxAccessTokenBean.unionid);
        LogUtil.i(wxAccessTokenBean.nickname);

        requestData("api/NewUserHandler.ashx", headerMap);

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only replies with a true result are handled. Unknown actions or action types fall
        // through without any effect.
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "301":
                    switch (dHttpReturn.getS_actionType()) {
                        case "ThreePartyLogin":
                            // A successful third-party login marks the user as logged in, sets the
                            // app-wide holder to the account, saves the user, broadcasts a
                            // reconnection and then requests the home list.
                            SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "true");
                            List<User> list_User = JSON.parseArray(dHttpReturn.getS_data(), User.class);
                            // Only the first parsed user is used, which assumes the data holds at
                            // least one entry.
                            User user = list_User.get(0);
                            DemoApp.getInstance().holder = user.account;
                            DeviceUtils.SaveLoginname(user);
                            sendContent("action_reconnection", "重新连接");
                            GetHomeLiist();
                            break;
                        case "ThreePartyAuthorize":
                            List<User> list_Users = JSON.parseArray(dHttpReturn.getS_data(), User.class);
                            // Exactly one account logs in directly. Zero or two or more accounts
                            // open ChoeWxLogin_Count with the raw JSON and the stored token; for
                            // example, 2 accounts lead to the chooser.
                            if (list_Users.size() == 1) {
                                threePartyLogin(list_Users.get(0));
                            } else {
                                Intent intent = new Intent(mContext, ChoeWxLogin_Count.class);
                                intent.putExtra("Stringjson", dHttpReturn.getS_data());
                                intent.putExtra("WXAccessTokenBean", wxAccessTokenBean);
                                ActivityControlUtils.startActivity(intent);

                            }
                            break;
                    }

                    break;
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            List<Home> list = JSON.parseArray(dHttpReturn.getS_data(), Home.class);
                            // A null list matches neither branch, so the screen stays open.
                            if (list != null && list.isEmpty()) {
                                // No home: the home chooser opens, as after deleting the last home.
                                startActivity(new Intent(mContext, ChoseHome.class));
                                finish();
                            } else if (list != null) {
                                // With at least one home, the local database tables are wiped, the
                                // first home in the list is saved as current, and the main screen
                                // is started.
                                closeLoading();
                                DataBaseUtils instance = DataBaseUtils.getInstance();

                                if (instance != null) {
                                    instance.deleteAllTable();
                                }
                                DeviceUtils.SaveHome(mContext, list.get(0));
                                ActivityControlUtils.startMainActivity(MainActivity.class, ChoseLogin_Register.class);
                                finish();
                            }
                            break;
                    }
                    break;


            }

        }
    }

    /**
     * Shows loading and sends 301/ThreePartyLogin with the chosen account as holder. The reply is
     * handled in the "ThreePartyLogin" case above.
     */
    public void threePartyLogin(User user) {
        showLoading();
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("301", "ThreePartyLogin");
        headerMap.put("holder", user.account);
        headerMap.put("province", "安卓" + AtyUtils.getVersionCode(mContext));
        requestData("api/NewUserHandler.ashx", headerMap);

    }


    /**
     * The 121 request headers come prebuilt from NetCountent, and the reply lands in the
     * "getAllHomeByUser" case.
     */
    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }
}
