/*
 * Shows the WeChat nickname linked to the signed-in account and lets the user unbind it. Each
 * onResume calls getuserinfo, which sends action 125 with the holder from DemoApp. The reply to
 * that request fills phone and the nickname view. The button then reads phone: with a phone on
 * record, a confirm dialog sends action 301 with type RemoveAuthorize, and its reply closes the
 * screen; without one, a dialog offers to open UserBindPhone. phone is the state that the 125
 * reply writes and the click handler reads.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.List;
import java.util.Map;

public class BindWx extends BaseActivity {

    /**
     * Shows WXNickName from the 125 reply and is bound in config.
     */
    private TextView tv_wx;
    /**
     * Holds the phone number from the latest 125 reply and is overwritten on every reply, since
     * onResume requests again each time.
     */
    private String phone;


    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_bindwx2);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.newaddhard28));
        tv_wx = findViewById(R.id.tv_wx);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here refreshes the nickname and phone whenever the screen comes back to the
        // front, for example after UserBindPhone closes.
        getuserinfo();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.aRegister_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch follows AtyUtils.isStringNotEmpty(phone). phone stays null until the
                // "125" reply arrives, so a tap before then is decided on null.
                if (AtyUtils.isStringNotEmpty(phone)) {
                    DialogUtils.getDiyDialog(mContext, "", getString(R.string.login10), getString(R.string.txt_confirm), getString(R.string.txt_cancel), ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            showLoading();
                            // The header map carries action 301 and type RemoveAuthorize, which
                            // are the same two values the reply handler matches before finishing.
                            Map params = DeviceUtils.getHeaderMap("301", "RemoveAuthorize");
                            params.put("AuthorizeId", String.valueOf(0));
                            requestData("api/NewUserHandler.ashx", params);
                        }

                        @Override
                        public void no() {
                        }
                    });
                } else {
                    DialogUtils.getDiyDialog(mContext, "", getString(R.string.login11), getString(R.string.login12), getString(R.string.txt_cancel), ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            ActivityControlUtils.startActivity(UserBindPhone.class);
                        }

                        @Override
                        public void no() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the loading overlay before sending; httpReturnSucceed closes it first thing on any
     * reply it receives.
     */
    public void getuserinfo() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(DemoApp.getInstance().holder));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Closing first means the overlay also goes away when the result is false, because that
        // case falls past the if with nothing else done.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "125":
                    List<User> users = JSON.parseArray(dHttpReturn.getS_data(), User.class);
                    // Only the first User in the parsed array is read, so an empty array makes
                    // get(0) throw IndexOutOfBoundsException.
                    User user = users.get(0);
                    phone = user.phone;
                    tv_wx.setText(user.WXNickName);
                    break;
                case "301":
                    switch (dHttpReturn.getS_actionType()) {
                        case "RemoveAuthorize":
                            // Finishing after a successful unbind leaves phone and tv_wx as they
                            // were, because nothing here clears them.
                            ActivityControlUtils.finishActivity(this);
                            break;
                    }
                    break;

            }
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
