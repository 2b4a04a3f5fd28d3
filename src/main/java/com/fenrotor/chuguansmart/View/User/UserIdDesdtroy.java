/*
 * Account-removal screen. The button opens a confirmation dialog, and confirming it sends action
 * 303. A successful reply removes the stored account, clears push, the float window and the
 * preferences, closes every activity and opens the login/register screen.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.UserNameDb.UserNameBaseUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.Map;

import permission.FloatWindowManager;

/**
 * 描述：账号注销
 */

public class UserIdDesdtroy extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_useriddesdtroy);
        findViewById(R.id.bt_go_destory).setOnClickListener(view -> {
            // The request is sent only from the dialog's ok callback. Choosing no does nothing.
            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.userid2), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    Map<String, String> map = NetCountent.DestroyCunt_303();
                    requestData("api/NewUserHandler.ashx", map);
                }

                @Override
                public void no() {

                }
            });
        });
    }

    @Override
    protected void config() {
        setTitleText(R.string.userid);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed replies are ignored. Unlike the next screen, this one doesn't pass replies to the
        // base class.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "303":
                    // This runs first, while holder still names the removed account and before the
                    // preferences are cleared.
                    UserNameBaseUtils.getInstance().deleteUser(DemoApp.getInstance().holder);
                    JPushInterface.setAliasAndTags(getApplicationContext(), "", null, null);
                    FloatWindowManager.getInstance().dismissWindow();
                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
                    SpUtils.clearData(mContext);
                    // Every activity, this one included, is closed before the login screen opens,
                    // so back can't return to a removed account.
                    ActivityControlUtils.finishAllActivities();
                    ActivityControlUtils.startActivity(ChoseLogin_Register.class);
                    break;

            }
        }
    }
}
