/*
 * Shows a fixed information screen: initView loads layout_u8argument and config sets the title
 * text, while handleIntent and setListener are empty, so nothing is read from the intent and no
 * listeners are attached.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

public class U8Argument extends BaseActivity {

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_u8argument);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.txt_u2));
    }

    @Override
    protected void setListener() {

    }
}
