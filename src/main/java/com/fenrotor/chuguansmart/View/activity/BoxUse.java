/*
 * Static screen that hides the shared title bar, closes itself through its own back button and
 * opens Support_brand from the first image.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

public class BoxUse extends BaseActivity {
    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
            setContentView(R.layout.layout_boxuse);
    }

    @Override
    protected void config() {
        if(mTitleBuilder!=null){
            // The shared title root is hidden, and the layout's bTitle_imgBtn closes the screen
            // instead.
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        findViewById(R.id.bTitle_imgBtn).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.iv_1).setOnClickListener(v -> {
            ActivityControlUtils.startActivity(Support_brand.class);
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
