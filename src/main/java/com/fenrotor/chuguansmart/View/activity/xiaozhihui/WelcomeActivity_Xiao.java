/*
 * Routes the app at launch. config first records AMap privacy consent. It then sends the user to
 * Welcome_Xiao when the isfrist preference is empty, and otherwise calls star. star picks the next
 * screen from the saved login flag, the saved account and whether DemoApp holds a home. Every path
 * finishes this activity after starting the next screen.
 */
package com.fenrotor.chuguansmart.View.activity.xiaozhihui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps.MapsInitializer;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NologinBaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.ChoseHome;
import com.fenrotor.chuguansmart.View.User.ChoseLogin_Register;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;

import java.util.Calendar;

public class WelcomeActivity_Xiao extends NologinBaseActivity {
    private TextView tv_shuomign;
    /**
     * Both fields are set to this activity when it is constructed and serve as the Context for
     * preferences and intents.
     */
    private Context mContext=this;
    private Activity mActivity=this;
    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_welcome);
        initView();
    }

    @Override
    protected void config() {
        // Marks the AMap privacy notice as shown and agreed to before any routing takes place.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        // Only whether isfrist is empty matters here; any non-empty value counts as a later
        // launch.
        SharedPreferences preferences = getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE);
        String fristpicture = preferences.getString("isfrist","");
        if (TextUtils.isEmpty(fristpicture)){//首次启动app引导页
            Intent intent11 = new Intent(this, Welcome_Xiao.class);
            startActivity(intent11);
            finish();
        }else{//否则直接进入主界面
            daoJiShi();
        }
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    private void initView() {
        tv_shuomign = (TextView) findViewById(R.id.tv_shuomign);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        tv_shuomign.setText("Copyright  ©2015-" + year+"  EXAMPLECO");
    }

    private void daoJiShi() {
        star();
    }

    public void  star(){

            // Boolean.valueOf is true only for the text "true" in any letter case, so a missing
            // (null) flag counts as logged out.
            String loggStatu = SPUtils.operationValue(mContext, "GET", "TYPE_IS_LOGIN", null);
            String sS_account = SPUtils.read("TYPE_ACCOUNT");
            if (Boolean.valueOf(loggStatu) && AtyUtils.isStringNotEmpty(sS_account)) {
                // A logged-in user with no home in DemoApp is sent to choose one, with the account
                // passed along; otherwise the splash screen comes next.
                if (DemoApp.getInstance().home==null){
                    String s_account = SPUtils.read("TYPE_ACCOUNT");
                    startActivity(new Intent(mContext, ChoseHome.class).putExtra("sS_account",s_account));
                }else {
                    startActivity(new Intent(mActivity, AdvertisingActivity_Xiao.class));
                }
            } else {
                // The flag is rewritten as "false" here, so a partial login state, such as the
                // flag set to true with an empty account, is cleared.
                SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "false");
                startActivity(new Intent(mContext, ChoseLogin_Register.class));
            }
        // Runs on every branch, so this routing screen is closed whichever screen comes next.
        finish();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
