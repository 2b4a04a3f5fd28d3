/*
 * First step of adding a Wi-Fi module. The screen marks step one in the shared step header, hides
 * the header's fourth step and an image, and its next button opens SelectWIFIActivitys. The base
 * class calls initView, then config, then setListener. setListener therefore relies on config
 * having taken mTexV_next from the binding.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.Wifi;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.databinding.ActivityAddModuleBinding;

/**
 * WiFi模块添加界面1
 * */
public class AddModuleActivitys extends BaseActivity {
    private Context mContext;
    private CheckBox mCheB_pairingMethodOne;
    private TextView mTexV_next;
    private ActivityAddModuleBinding mBinding;
    private TextView tv_add;
    private ImageView iv_piv;


    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        // setContentView shows the layout and also returns the binding that config reads. tv_add
        // and iv_piv are looked up in that same inflated view.
        mBinding = DataBindingUtil.setContentView(AddModuleActivitys.this, R.layout.activity_add_module);
        tv_add = findViewById(R.id.tv_add);
        iv_piv =  findViewById(R.id.iv_piv);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.wife));
        mBinding.aAModuleTexVSecondaryTitle.pSTitleOne.setBackgroundResource(R.drawable.bg_circle_theme_color);
        mBinding.aAModuleTexVSecondaryTitle.pSTitleOne.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
        mBinding.aAModuleTexVSecondaryTitle.pSTitleSecondaryTitle.setText(R.string.stepOneTitle);
        mCheB_pairingMethodOne = mBinding.aAModuleCheBPairingMethodOne;
        mTexV_next = mBinding.aAModuleNext;
        mBinding.aAModuleTexVSecondaryTitle.pSTitleFour.setVisibility(View.GONE);
        iv_piv.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setListener() {
        // This screen is finished right after the next one starts, so pressing back on the Wi-Fi
        // selection screen does not return here.
        mTexV_next.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SelectWIFIActivitys.class));
            finish();
        });
    }
}
