/*
 * Lets the user pick Android or iOS instructions. Each choice opens ShuomingNext with the "type"
 * extra set to 1 for Android or 2 for iOS, and that screen uses the number to decide which section
 * to show. The title is set only when the base class provides a title builder.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

public class Shuoming extends BaseActivity {

    private TextView tv_ios;
    private TextView tv_andriod;

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_shuoming);
        tv_ios = findViewById(R.id.tv_ios);
        tv_andriod = findViewById(R.id.tv_andriod);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.hardtxt2));

        }

    }

    @Override
    protected void setListener() {
        tv_andriod.setOnClickListener(this);
        tv_ios.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The number 1 must match the Android case in ShuomingNext.
            case R.id.tv_andriod:
                Intent intent = new Intent(mContext, ShuomingNext.class);
                intent.putExtra("type", 1);
                ActivityControlUtils.startActivity(intent);
                break;
            // The number 2 must match the iOS case in ShuomingNext.
            case R.id.tv_ios:
                Intent intent1 = new Intent(mContext, ShuomingNext.class);
                intent1.putExtra("type", 2);
                ActivityControlUtils.startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
