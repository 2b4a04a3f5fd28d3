package com.fenrotor.chuguansmart.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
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

public class WelcomeActivity extends NologinBaseActivity {
    /**
     * Within this class mContext and mActivity are this activity itself, and this mContext hides
     * the inherited one that Welcome uses.
     */
    private Context mContext = this;
    private Activity mActivity = this;
    private ImageView mbg;
    private TextView tv_shuomign;


    @Override
    protected void initView(Bundle savedInstanceState) {
        full(false);
        setContentView(R.layout.activity_welcome);

        // Marks the map SDK's privacy notice as shown and agreed before any map use, without
        // asking the user here.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);

        initView();
    }

    /**
     * true sets the fullscreen and no-limits window flags, and false clears both. Here it is
     * called only with false, so the status bar stays visible.
     */
    private void full(boolean enable) {
        if (enable) {
            //隐藏状态栏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            //显示状态栏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // AND with the inverted flag clears only the fullscreen bit and leaves every other
            // window flag as it was.
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(lp);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected void config() {
        SharedPreferences mSharedPreferences = getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE);
        // A missing key returns the "" default, which means first run. Any stored value skips the
        // consent screen.
        if (TextUtils.isEmpty(mSharedPreferences.getString("isfrist", ""))) {
            Intent intent = new Intent(this, Welcome.class);
            startActivity(intent);
            finish();
        } else {
            star();
        }
    }

    private void daoJiShi() {
        // The alpha runs from 1.0 to 1.0, so nothing visibly changes. The animation serves as a
        // 2000 ms timer that ends by calling star.
        AlphaAnimation aa = new AlphaAnimation(1.0f, 1.0f);//透明度控制动画效果 第一个参数为动画开始时透明度，第二个参数为动画结束时透明度
        aa.setDuration(2000);//设置动画持续时间
        mbg.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                star();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        Calendar instance = Calendar.getInstance();
        Integer year = instance.get(Calendar.YEAR);
        mbg = (ImageView) findViewById(R.id.welcome_bg);
        tv_shuomign = (TextView) findViewById(R.id.tv_shuomign);
        tv_shuomign.setText("Copyright  ©2015-"+year+"  FENROTOR");
    }

    public void star() {
        // isLogin is null when never stored. Boolean.valueOf gives true only for "true" ignoring
        // case, so null, "false" or any other text falls to the login branch.
        String isLogin = SPUtils.operationValue(mContext, "GET", "TYPE_IS_LOGIN", null);
        String account = SPUtils.read("TYPE_ACCOUNT");

        if (Boolean.valueOf(isLogin) && AtyUtils.isStringNotEmpty(account)) {
            // Logged-in users go straight to MainActivity only when DemoApp already holds a home;
            // otherwise they pick one in ChoseHome.
            if (null != DemoApp.getInstance().home) {
                startActivity(new Intent(mActivity, MainActivity.class));
            } else {
                // This reads the same key as account above and is passed on to ChoseHome as the
                // sS_account extra.
                String sS_account = SPUtils.read("TYPE_ACCOUNT");
                Intent intent = new Intent(mContext, ChoseHome.class);
                intent.putExtra("sS_account", sS_account);
                startActivity(intent);
            }
        } else {
            // Forces the flag to "false" so a stored account without a valid login state is
            // treated as logged out.
            SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "false");
            Intent intent = new Intent(mContext, ChoseLogin_Register.class);
            startActivity(intent);
        }
        // Finishing in all three branches keeps this screen out of the back stack.
        finish();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {

    }
}
