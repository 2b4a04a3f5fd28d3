/*
 * Shows a static question-and-answer layout under a localized title, with no requests, listeners
 * or intent data.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

public class QAActivity extends BaseActivity {


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_qa);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.xuexiwenti));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
