/*
 * Opens a device's timing or linkage screen for one hardware item passed in the intent extras.
 * handleIntent reads the "data", "type" and "bindHostCount" extras, and for infrared devices it
 * also rebuilds an MInfrared from the stored remark, the device name and the bind host. config
 * uses the fields handleIntent fills, so it must run after it. config titles the screen with the
 * device nickname and puts a HardwareTimingFragment (type "1") or a HardwareLinkageFragment into
 * the container that getFragmentId names.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.HardwareLinkageFragment;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.HardwareTimingFragment;
import com.fenrotor.chuguansmart.databinding.ActivityControlBinding;

import infrared.song.model.MInfrared;

/**
 * @desc: 设备的联动，定时
 */
public class HardwareLinkageAcvity extends BaseActivity {

    private MHardware mHardware;
    private String type;//1是定时，其他是联动
    private int mI_bindHostCount;
    private MInfrared mInfrared;


    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityControlBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_control);
    }

    @Override
    protected void handleIntent(Intent intent) {
        Bundle b = intent.getExtras();
        if (b != null) {
            this.mHardware = b.getParcelable("data");
            this.type = b.getString("type");
            this.mI_bindHostCount = b.getInt("bindHostCount", 0);
            // Only device types whose text contains "红外" get an MInfrared, so for any other device
            // mInfrared stays null.
            if (mHardware.getS_type().contains("红外")) {
                // Brand index, brand position and custom keys come from the parsed remark, while
                // the brand name comes from the device itself.
                MInfrared infrared = AnnotationUtils.traverseData(new MInfrared(0, null), mHardware.mOField_remark.get());
                // getS_name() must hold a decimal integer here, because parseInt throws
                // NumberFormatException for any other text.
                int blockKeyIdentify = Integer.parseInt(mHardware.getS_name());
                mInfrared = new MInfrared(blockKeyIdentify, mHardware.getS_bindHostId());
                mInfrared.setI_brandIndex(infrared.getI_brandIndex());
                mInfrared.setI_brandPos(infrared.getI_brandPos());
                mInfrared.setS_brandName(mHardware.getS_brand());
                mInfrared.setJA_diyKeys(infrared.getJA_diyKeys());
            }
        }
    }

    @Override
    protected void config() {
        // Without a title bar the method returns before any fragment is added.
        if (mTitleBuilder == null) return;
        mTitleBuilder.setTitleText(mHardware.getS_nickname());

        mTitleBuilder.setRightMenuGone(true);
        // With SOFT_INPUT_ADJUST_NOTHING the window is neither resized nor panned when the
        // keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (type.equals("1"))
            addFragment(HardwareTimingFragment.newInstance(mHardware));
        else {
            addFragment(HardwareLinkageFragment.newInstance(mHardware));
        }


    }


    @Override
    protected void setListener() {


    }

    @Override
    protected int getFragmentId() {
        return R.id.aControl_content;
    }
}
