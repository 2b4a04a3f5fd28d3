/*
 * Activity that only shows the layout_controlspket layout; it reads no intent extras, and its
 * config and listener hooks are empty.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

public class YuabaLen extends BaseActivity {
    @Override
    protected void handleIntent(Intent getIntent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The layout is set here, with no views bound or listeners attached.
        setContentView(R.layout.layout_controlspket);
    }

    @Override
    protected void config() {

    }

    @Override
    protected void setListener() {

    }
}
