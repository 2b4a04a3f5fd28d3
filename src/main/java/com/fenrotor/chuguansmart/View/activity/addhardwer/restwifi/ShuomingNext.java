/*
 * Shows the Android or iOS instruction section named by the "type" extra and sets the title to
 * match. Both the title and the section visibility are set inside the title-builder null check, so
 * with no title builder neither section is shown.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

public class ShuomingNext extends BaseActivity {


    private LinearLayout ll_andriod;
    private LinearLayout ll_ios;
    private int type;


    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra gives 1, so the Android section is the default.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_shuomingnext);
        ll_andriod = findViewById(R.id.ll_andriod);
        ll_ios = findViewById(R.id.ll_ios);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            // Any value other than 1 or 2 leaves both sections as the layout sets them and leaves
            // the title unchanged.
            switch (type) {
                case 1:
                    mTitleBuilder.setTitleText(getString(R.string.wifiresit15));
                    ll_andriod.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    mTitleBuilder.setTitleText(getString(R.string.wifiresit14));
                    ll_ios.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }


        }

    }

    @Override
    protected void setListener() {

    }


}
