/*
 * Hosts the module details screen, reading the module and bound count from the launch intent and,
 * for types containing "红外", rebuilding an MInfrared from the module's remark. config then sets
 * the title and places a DetailsFragment in aControl_content.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.databinding.ActivityControlBinding;

import infrared.song.model.MInfrared;

/**
 * 模块详情
 */
public class DetailsActvity extends BaseActivity {
    private MHardware mHardware;
    private int mI_bindHostCount;
    private MInfrared mInfrared;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates activity_control as the content view; the binding itself is not kept.
        ActivityControlBinding activityControlBinding = DataBindingUtil.setContentView(this, R.layout.activity_control);
    }

    @Override
    protected int getFragmentId() {
        return R.id.aControl_content;
    }

    @Override
    protected void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mHardware = bundle.getParcelable("data");
            mI_bindHostCount = bundle.getInt("bindHostCount", 0);

            if (mHardware.getS_type().contains("红外")) {
                // The remark is parsed into a temporary MInfrared only to copy the brand index,
                // brand position and DIY keys.
                MInfrared infrared = AnnotationUtils.traverseData(new MInfrared(0, null), mHardware.mOField_remark.get());
                // The module name must be an integer string; otherwise parseInt throws
                // NumberFormatException.
                int i_id = Integer.parseInt(mHardware.getS_name());
                mInfrared = new MInfrared(i_id, mHardware.getS_bindHostId());
                mInfrared.setI_brandIndex(infrared.getI_brandIndex());
                mInfrared.setI_brandPos(infrared.getI_brandPos());
                mInfrared.setS_brandName(mHardware.getS_brand());
                mInfrared.setJA_diyKeys(infrared.getJA_diyKeys());
            }
        }
    }

    @Override
    protected void config() {
        // Without a title builder nothing below runs, including adding the fragment.
        if (mTitleBuilder == null) {
            return;
        }

        mTitleBuilder.setTitleText(mHardware.getS_nickname());
        mTitleBuilder.setRightMenuGone(true);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Only the module is passed; the bound count read in handleIntent does not reach the
        // fragment.
        addFragment(DetailsFragment.newInstance(mHardware));
    }

    @Override
    protected void setListener() {

    }


}
