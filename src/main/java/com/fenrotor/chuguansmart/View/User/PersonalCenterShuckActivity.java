/*
 * Hosts one personal-center fragment, chosen by the "type" extra. handleIntent reads the type, and
 * config then adds the cloud device, about us or firmware upgrade fragment into aPCShuck_content.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;

public class PersonalCenterShuckActivity extends BaseActivity {

    /**
     * 云端设备
     */
    public static final int mI_cloud = 1;
    /**
     * 关于我们
     */
    public static final int mI_aboutUs = 2;
    /**
     * 固件升级
     */
    public static final int mI_firmwareUpgrade = 3;

    /**
     * Stays 0 when the Intent has no extras or no "type", and config then adds no fragment.
     */
    public int mI_type;

    @Override
    protected void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if(extras!=null){
            mI_type = extras.getInt("type");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_center_shuck);
    }

    @Override
    protected void config() {
        // Matches the constants above. Any other value leaves the container empty.
        switch (mI_type){
            case mI_cloud:
               addFragment(CloudDeviceFragment.newInstance());
                break;
            case mI_aboutUs:
                addFragment(AboutUsFragment.newInstance());
                break;
            case mI_firmwareUpgrade:
                addFragment(FirmwareUpgradeFragment.newInstance());
                break;
        }
    }

    @Override
    protected int getFragmentId() {
        return R.id.aPCShuck_content;
    }

    @Override
    protected void setListener() {

    }
}
