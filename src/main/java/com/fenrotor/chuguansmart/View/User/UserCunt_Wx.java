/*
 * Shows the account's phone, email and WeChat bind state, and sends each row's tap to the matching
 * screen. Every onResume sends action 125; its reply fills phone, email, password and WXNickName,
 * which the screen both shows and reads in onClick to choose a branch. Binding WeChat starts with
 * wxLogin. The token bean then arrives through GetWxInfo, which may first load the avatar into
 * base64, and userBindThreeParty sends action 301. A successful 301 reply fetches the user info
 * again. Action 124 and request code 1823 are also handled, although nothing in this class sends
 * them.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.emails.BindEmail;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.wxapi.WXAccessTokenBean;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus

public class UserCunt_Wx extends BaseActivity {
    private TextView tv_phone;
    private TextView tv_usercunt;
    private LinearLayout ll_chage_pwd, ll_number, ll_number_wx, ll_bind_email;
    private TextView tv_wx, tv_email;
    /**
     * Set only when the account text is tapped, and replaced on every tap.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * These four fields keep their initial null until the first action 125 reply arrives. Taps
     * before that reply pick branches based on null values.
     */
    private String phone;
    private String WXNickName;
    private String email;
    private String password;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_usercunt_wx);
        tv_phone = findViewById(R.id.tv_phone);
        tv_usercunt = findViewById(R.id.tv_usercunt);
        ll_chage_pwd = findViewById(R.id.ll_chage_pwd);
        ll_number = findViewById(R.id.ll_number);
        ll_number_wx = findViewById(R.id.ll_number_wx);
        tv_wx = findViewById(R.id.tv_wx);
        ll_bind_email = findViewById(R.id.ll_bind_email);
        tv_email = findViewById(R.id.tv_email);

    }

    @Override
    protected void config() {
        // If there is no title builder, this returns before the copy listener is set, so the
        // account text can't be copied.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(getString(R.string.login2));
        tv_usercunt.setText(DemoApp.getInstance().holder);//手机号

        // Copies the account text to the clipboard as plain text and shows it in a toast with a
        // confirmation string.
        tv_usercunt.setOnClickListener(view -> {
            //复制用户账号
            myClipboard = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
            myClip = ClipData.newPlainText("text", AtyUtils.getText(tv_usercunt));
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.show(AtyUtils.getText(tv_usercunt) + getString(R.string.change34));
        });
    }

    @Override
    protected void setListener() {
        ll_chage_pwd.setOnClickListener(this);
        ll_number.setOnClickListener(this);
        ll_number_wx.setOnClickListener(this);
        ll_bind_email.setOnClickListener(this);
        // The account-removal row is looked up here directly, because no field holds it.
        findViewById(R.id.ll_userid).setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means the screen is up to date after returning from any of the
        // screens opened below.
        getuserinfo();
    }

    @Override
    public void onClick(View v) {
        // Runs the base class's click handling before choosing a row.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_chage_pwd://修改密码
                // In this class, the true branch of isStringNotEmpty is the one that treats the value
                // as present. This matches the notes on each branch and the display code in
                // httpReturnSucceed.
                if (AtyUtils.isStringNotEmpty(password)) {//设置了登录密码
                    ActivityControlUtils.startActivity(ChanPwd.class);
                } else {//没有设置登录密码
                    // Tells the password-setting screen whether WeChat is bound. The flag comes
                    // from the last info reply.
                    Intent intent = new Intent(mContext, UserSetPwd.class);
                    if (AtyUtils.isStringNotEmpty(WXNickName)) {//已绑定微信
                        intent.putExtra("bindwx", true);
                    } else {
                        intent.putExtra("bindwx", false);
                    }
                    ActivityControlUtils.startActivity(intent);
                }
                break;
            case R.id.ll_number://修改手机号,绑定手机
                if (AtyUtils.isStringNotEmpty(phone)) {//已绑定手机号
                    Intent intent = new Intent(mContext, ChangePhone.class).putExtra("phone", phone);
                    // Request code 1028 is one of the two codes that onActivityResult handles with
                    // a refresh.
                    startActivityForResult(intent, 1028);
                } else {
                    ActivityControlUtils.startActivity(UserBindPhone.class);
                }
                break;
            case R.id.ll_number_wx:
                if (AtyUtils.isStringNotEmpty(WXNickName)) {//已绑定微信
                    Intent intent = new Intent(mContext, BindWx.class);
                    intent.putExtra("WXNickName", WXNickName);
                    ActivityControlUtils.startActivity(intent);
                } else {//未绑定微信
                    // Only starts the WeChat auth. The bind itself continues when a
                    // WXAccessTokenBean is posted to GetWxInfo.
                    wxLogin();
                }
                break;
            case R.id.ll_bind_email://绑定邮箱
                // type is true when an email is already on the account.
                Intent intent = new Intent(mContext, BindEmail.class);
                if (AtyUtils.isStringNotEmpty(email)) {//已绑定过
                    intent.putExtra("type", true);
                } else {
                    intent.putExtra("type", false);
                }
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_userid://账号注销
                ActivityControlUtils.startActivity(UserIdDesdtroy.class);
                break;
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        // Checks only whether the WeChat app is installed.
        return DemoApp.getInstance().mWxApi.isWXAppInstalled();
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public void getuserinfo() {
        // Builds the action 125 request for the logged-in account, whose holder value is also
        // shown as the account text.
        Map<String, String> map = NetCountent.Net_125(DemoApp.getInstance().holder);
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        // Replies with a false result are dropped without any message.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "125"://获取用户信息
                    // Reads only the first element of the parsed list, so the reply must hold at
                    // least one User.
                    User user = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class).get(0);
                    phone = user.phone;
                    email = user.email;
                    password = user.password;
                    // The assignment stores the new nickname before the test. An unbound reply
                    // therefore resets the field that onClick reads.
                    if (AtyUtils.isStringNotEmpty(WXNickName = user.WXNickName)) {
                        tv_wx.setText(WXNickName);
                        tv_wx.setTextColor(ContextCompat.getColor(mContext, R.color.black30));
                    } else {
                        tv_wx.setText(getString(R.string.login5));
                        tv_wx.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                    }
                    if (AtyUtils.isStringNotEmpty(phone)) {
                        tv_phone.setTextColor(ContextCompat.getColor(mContext, R.color.black30));
                        tv_phone.setText(phone);
                    } else {
                        tv_phone.setText(getString(R.string.login5));
                        tv_phone.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                    }
                    if (AtyUtils.isStringNotEmpty(email)) {
                        tv_email.setText(email);
                        tv_email.setTextColor(ContextCompat.getColor(mContext, R.color.black30));
                    } else {
                        tv_email.setText(getString(R.string.login5));
                        tv_email.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                    }
                    break;
                case "124":
                    EventBus.getDefault().post(new MessageEvent("up_userinfo_refresh"));
                    ToastUtils.show(R.string.hint_save_ok);
                    break;
                case "301":
                    switch (dHttpReturn.getS_actionType()) {
                        case "UserBindThreeParty"://绑定第三方
                            // After a successful third-party bind, the info is fetched again so
                            // the WeChat row shows the new nickname.
                            getuserinfo();
                            break;
                    }
                    break;
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code refreshes the user info, whatever the result code.
        if (requestCode == 1028 || requestCode == 1823) {
            getuserinfo();
        }
    }

    /**
     * Runs on the main thread, because it may start Glide and the bind request from the posted
     * token bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetWxInfo(WXAccessTokenBean wxAccessTokenBean) {
        if (AtyUtils.isStringNotEmpty(wxAccessTokenBean.headimgurl))
            Glide.with(mContext).asBitmap().load(wxAccessTokenBean.headimgurl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {

                    String s = AtyUtils.imgToBase64(bitmap);
                    userBindThreeParty(s, wxAccessTokenBean);
                }
            });
        else {
            // Without an avatar URL, the bind is sent with an empty headIcon.
            userBindThreeParty("", wxAccessTokenBean);
        }
    }

    public void userBindThreeParty(String headIcon, WXAccessTokenBean wxAccessTokenBeans) {
        // The header map carries action 301 and type UserBindThreeParty, the pair that
        // httpReturnSucceed checks in its reply.
        Map<String, String> map = DeviceUtils.getHeaderMap("301", "UserBindThreeParty");
        map.put("AuthorizeId", wxAccessTokenBeans.unionid);
        map.put("WXOpenId", wxAccessTokenBeans.openid);
        map.put("AuthorizeNickName", wxAccessTokenBeans.nickname);
        map.put("headIcon", headIcon);
        requestData("api/NewUserHandler.ashx", map);

    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks WeChat for the user's profile, not just a silent login.
        // The state string goes with the request.
        req.scope = "snsapi_userinfo";
        req.state = "fenrotor_wx_login";
        DemoApp.getInstance().mWxApi.sendReq(req);
    }


}
