/*
 * Shows the first-launch welcome screen and opens the AppPersitonComit dialog; confirming the
 * dialog clears the login flag and moves on to ChoseLogin_Register. config must create the dialog
 * before it calls the private initView, because initView does nothing when the dialog is null. The
 * back key closes the screen only when DoubleClickExitDetector reports a qualifying press.
 */
package com.fenrotor.chuguansmart.View.activity.xiaozhihui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.NologinBaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.ChoseLogin_Register;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.Other.DoubleClickExitDetector;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.dialog.AppPersitonComit;

import java.util.Calendar;

public class Welcome_Xiao extends NologinBaseActivity {
    private TextView tv_shuomign;

    private DoubleClickExitDetector exitDetector;
    private AppPersitonComit appPersitonComit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_welcome);

    }

    @Override
    protected void config() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        appPersitonComit = new AppPersitonComit(mContext);
        // Called after the dialog is created so that the null check in initView passes; this
        // no-argument initView is separate from the framework's initView(Bundle).
        initView();
        tv_shuomign = (TextView) findViewById(R.id.tv_shuomign);
        tv_shuomign.setText("Copyright  ©2015-" + year + "  EXAMPLECO");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

 @Override
    public void onClick(View views) {

    }


    private void initView() {
        if (appPersitonComit != null) {
            appPersitonComit.setHintDialogListener(new HintDialogListener() {
                @Override
                public void clickConfirmButtons(int type, int message, String login) {
                    // Confirming stores the login flag as "false", so WelcomeActivity_Xiao's login
                    // check treats the user as logged out.
                    SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "false");
                    Intent intent = new Intent(mContext, ChoseLogin_Register.class);
                    startActivity(intent);
                    finish();
                }
            });
            appPersitonComit.showDialog();
        }
    }




    @Override
    public void onBackPressed() {
        // Created on the first back press and then reused, so the detector can compare one press
        // with the next.
        if (exitDetector == null) {
            exitDetector = new DoubleClickExitDetector(this);
        }
        if (exitDetector.click()) {
            finish();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
