/*
 * Hosts the control screen for one device. handleIntent reads the device and its bound-host count
 * from the intent extras, and for an infrared device it also builds an MInfrared. config then
 * titles the screen and adds a HostDetailsFragment, built from the device and count, into
 * aControl_content.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.databinding.ActivityControlBinding;

import infrared.song.model.MInfrared;

/**
 * <p>Description: 设备控制 </p>
 */

public class HostDetailsActvity extends BaseActivity{
    private MHardware mHardware;
    private int mI_bindHostCount;
    private MInfrared mInfrared;

    @Override
    protected void initView(Bundle bundle) {
        ActivityControlBinding controlBinding = DataBindingUtil.setContentView(this,R.layout.activity_control);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            mHardware = bundle.getParcelable("data");
            // Defaults to 0 when the extra is absent.
            mI_bindHostCount = bundle.getInt("bindHostCount",0);
            // Only devices whose type contains "红外" get an MInfrared built.
            if(mHardware != null && mHardware.getS_type().contains("红外")){
                // The remark JSON fills a temporary MInfrared, which only supplies the brand
                // index, brand position and custom keys copied below.
                MInfrared infrared = AnnotationUtils.traverseData(new MInfrared(0, null),mHardware.mOField_remark.get());
                // The device name must be numeric, since Integer.parseInt throws
                // NumberFormatException otherwise.
                int i_binPos = Integer.parseInt(mHardware.getS_name());
                mInfrared = new MInfrared(i_binPos,mHardware.getS_bindHostId());
                mInfrared.setI_brandIndex(infrared.getI_brandIndex());
                mInfrared.setI_brandPos(infrared.getI_brandPos());
                mInfrared.setS_brandName(mHardware.getS_brand());
                mInfrared.setJA_diyKeys(infrared.getJA_diyKeys());
            }
        }
    }

    @Override
    protected int getFragmentId() {
        return R.id.aControl_content;
    }

    @Override
    protected void config() {
        // Without a title builder, config stops here and no fragment is added.
        if(mTitleBuilder == null){
            return;
        }
        // An empty nickname keeps the layout's default title.
        if(!TextUtils.isEmpty(mHardware.getS_nickname())){
            mTitleBuilder.setTitleText(mHardware.getS_nickname());
        }
        mTitleBuilder.setRightMenuGone(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        addFragment(HostDetailsFragment.newInstance(mHardware,mI_bindHostCount));
    }
}
