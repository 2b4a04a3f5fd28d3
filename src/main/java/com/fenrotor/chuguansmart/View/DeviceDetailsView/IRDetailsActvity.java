/*
 * Hosts the detail screen for a hardware record passed in the launching intent. handleIntent reads
 * the record and the bind-host count; config then sets the title to the record's nickname and adds
 * a HostDetailsFragment into the aControl_content container. When the record's type contains the
 * marker tested in handleIntent, an MInfrared model is built from the unit number in the record's
 * name, its bind-host id and brand name, and the brand index, position and custom keys parsed from
 * its remark.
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

public class IRDetailsActvity extends BaseActivity {
    private MHardware mHardware;
    private MInfrared mInfrared;
    private int mI_bindHostCount;

    @Override
    protected void initView(Bundle savedInstanceState) {

        ActivityControlBinding mBinding_base = DataBindingUtil.setContentView(this, R.layout.activity_control);

    }


    @Override
    protected void handleIntent(Intent intent) {
        Bundle mBundle = intent.getExtras();
        if (mBundle == null) {
            return;
        }
        mHardware = mBundle.getParcelable("data");
        // Defaults to 0 when the launcher sent no bindHostCount, and is passed on to
        // HostDetailsFragment unchanged.
        mI_bindHostCount = mBundle.getInt("bindHostCount", 0);
        if (mHardware != null && mHardware.getS_type().contains("红外")) {
            MInfrared mInfrared_server = AnnotationUtils.traverseData(new MInfrared(0, null), mHardware.mOField_remark.get());
            // Integer.parseInt throws NumberFormatException when the name is not a whole number.
            int i_unit = Integer.parseInt(mHardware.getS_name());
            mInfrared = new MInfrared(i_unit, mHardware.getS_bindHostId());
            mInfrared.setI_brandIndex(mInfrared_server.getI_brandIndex());
            mInfrared.setI_brandPos(mInfrared_server.getI_brandPos());
            mInfrared.setS_brandName(mHardware.getS_brand());
            mInfrared.setJA_diyKeys(mInfrared_server.getJA_diyKeys());

        }

    }

    @Override
    protected void config() {
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(mHardware.getS_nickname());
        mTitleBuilder.setRightMenuGone(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        HostDetailsFragment mDetailsFragment = HostDetailsFragment.newInstance(mHardware, mI_bindHostCount);
        addFragment(mDetailsFragment);

    }
    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return R.id.aControl_content;
    }
}
