/*
 * First step of adding a device: it reads a type label from the launching intent, shows step one
 * as current in the progress header, and picks a pairing illustration by matching keywords against
 * that label. config reads infraredType, so it needs handleIntent to have stored it first. Tapping
 * Next opens SelectWIFIActivity and closes this screen.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.AddModule;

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

public class AddModuleActivity extends BaseActivity {
    private Context mContext;
    private ActivityAddModuleBinding mBinding;
    private CheckBox mCheB_pairingMethodOne;
    private TextView mTexV_next;
    /**
     * Type label from the "infraredType" extra, matched by substring in config.
     */
    String infraredType;
    @Override
    protected int getFragmentId() {
        return 0;
    }
    /**
     * These two views are looked up with findViewById after the binding has set the content view,
     * not through the binding.
     */
    private ImageView iv_piv;
    private TextView tv_add;
    @Override
    protected void handleIntent(Intent intent) {
        infraredType = intent.getStringExtra("infraredType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_module);
        tv_add = findViewById(R.id.tv_add);
        iv_piv = findViewById(R.id.iv_piv);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.title_add_device));

        // Highlights the first step circle so the header shows step one as active.
        mBinding.aAModuleTexVSecondaryTitle.pSTitleOne.setBackgroundResource(R.drawable.bg_circle_theme_color);
        mBinding.aAModuleTexVSecondaryTitle.pSTitleOne.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
        mBinding.aAModuleTexVSecondaryTitle.pSTitleSecondaryTitle.setText(R.string.stepOneTitle);

        mCheB_pairingMethodOne = mBinding.aAModuleCheBPairingMethodOne;
        mTexV_next = mBinding.aAModuleNext;
        tv_add.setText("");
        // Pick the pairing illustration by device type
        if(infraredType.contains("主机")){
            // Checks run top to bottom and the first matching keyword wins; a label matching none
            // keeps the image declared in the layout.
            iv_piv.setImageResource(R.mipmap.shuoming);
        }else if(infraredType.contains("分机")){
            iv_piv.setImageResource(R.mipmap.ir_pic);
        }else if(infraredType.contains("智能开关")){
            iv_piv.setImageResource(R.mipmap.wifi_add_swich);
        }else if(infraredType.contains("智能插座")){
            iv_piv.setImageResource(R.mipmap.wifi_add_sokect);
        }else if(infraredType.contains("智能窗帘")){
            iv_piv.setImageResource(R.mipmap.wifi_add_chuanlian);
        }


    }

    @Override
    protected void setListener() {
        mTexV_next.setOnClickListener((View view) -> {
            startActivity(new Intent(AddModuleActivity.this,SelectWIFIActivity.class));
            // Finishing here means going back from the Wi-Fi screen does not return to this step.
            finish();
        });
    }

}
