package com.fenrotor.chuguansmart.View;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NologinBaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.ChoseLogin_Register;
import com.fenrotor.chuguansmart.util.Other.DoubleClickExitDetector;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.dialog.AppPersitonComit;
import com.fenrotor.chuguansmart.util.dialog.User_Agreement;

import java.util.Calendar;

public class Welcome extends NologinBaseActivity  {
    private ImageView mbg;
    private DoubleClickExitDetector exitDetector;
    private TextView tv_shuomign;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_welcome);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void config() {
        // Calls the private no-argument initView, not the Bundle overload. Its findViewById calls
        // depend on the layout already set by initView(Bundle).
        initView();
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

    private void initView() {
        Calendar instance = Calendar.getInstance();
        Integer year = instance.get(Calendar.YEAR);
        mbg = (ImageView) findViewById(R.id.welcome_bg);
        tv_shuomign = (TextView) findViewById(R.id.tv_shuomign);
        tv_shuomign.setText("Copyright  ©2015-"+year+"  FENROTOR");
        User_Agreement user_agreement = new User_Agreement(mContext);
        user_agreement.setHintDialogListener((dialog, which, isRemember) -> {
            // Choice 0 counts as accepting the agreement, and any other value closes the screen.
            if (which == 0) {
                AppPersitonComit persitonComit = new AppPersitonComit(mContext);
                // This listener ignores which1, so any answer in the permission dialog leads on to
                // the login screen.
                persitonComit.setHintDialogListener((dialog1, which1, isRemember1) -> {
                    persitonComit.dismissDialog();
                    SharedPreferences mSharedPreferences = getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE);
                    // commit() writes synchronously, so the flag is stored before navigation.
                    // WelcomeActivity only tests that it is non-empty, so the stored value itself
                    // is not read.
                    mSharedPreferences.edit().putString("isfrist", "111").commit();//保存一个标识
                    DemoApp.getInstance().init();
                    // Resetting the login flag to "false" makes WelcomeActivity.star send the next
                    // launch to ChoseLogin_Register.
                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "false");
                    startActivity(new Intent(mContext, ChoseLogin_Register.class));
                    finish();
                });
                persitonComit.showDialog();
            } else {
                user_agreement.dismissDialog();
                finish();
            }
        });
        user_agreement.showDialog();
    }

    @Override
    public void onBackPressed() {
        // The detector is created lazily on the first back press. The default back action is never
        // invoked, so the screen closes only when click() reports a confirmed double press.
        if (exitDetector == null)
            exitDetector = new DoubleClickExitDetector(this);
        if (exitDetector.click()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
