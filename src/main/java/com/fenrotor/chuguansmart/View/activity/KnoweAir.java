/*
 * Receives an infrared model and its hardware through the intent and shows an introductory layout.
 * On the button tap it forwards both objects to CustomAir when the infrared type equals a fixed
 * label, and otherwise to CustemAddInfrared.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;

import infrared.song.model.MInfrared;

public class KnoweAir extends BaseActivity {
    private MInfrared mInfrared;
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mInfrared = intent.getParcelableExtra("mInfrared");
        mHardware = intent.getParcelableExtra("mHardware") ;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_knowe_air);
    }

    @Override
    protected void config() {
        // Skips setting the title when the base class provides no title builder.
        if(mTitleBuilder ==null) return;
        mTitleBuilder.setTitleText(getString(R.string.air_lener));

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        findViewById(R.id.bt_konew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type must match the fixed label exactly; every other type goes to the second
                // screen.
                if(mInfrared.getS_type().equals("自定义空调")){
                    startActivity(new Intent(mContext,CustomAir.class).putExtra("mInfrared",mInfrared).putExtra("mHardware",mHardware));
                }else{
                    startActivity(new Intent(mContext,CustemAddInfrared.class).putExtra("mInfrared",mInfrared).putExtra("mHardware",mHardware));
                }
            }
        });
    }
}
