/*
 * The last knowledge page, opened from ChoseDiyknow3. bt1 starts master selection with a "通用射频"
 * template, and bt2 does the same with a "-33554432"/"通用红外" template. These match ChoseDiyknow's
 * choices 3 and 2 for the case where no master is known. The back image closes the page. Each
 * click builds a fresh MHardware, so clicks share no state.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.ChoseInfMaster;
import com.fenrotor.chuguansmart.bean.MHardware;

import wight.bambutton.BamButton;

/**
  *描述:选择第一个设备的第三个知识点
 */

public class ChoseDiyknow4  extends BaseActivity {
	private BamButton bt1;
	private BamButton bt2;
	private ImageView bTitle_imgBtn_backs;

	@Override
	protected void handleIntent(Intent intent) {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.layout_chosediyknow4);
	}
	@Override
	protected void config() {
		bt1= findViewById(R.id.bt1);
		bt2= findViewById(R.id.bt2);
	 bTitle_imgBtn_backs=  findViewById(R.id.bTitle_backs);
		if (mTitleBuilder != null) {
			mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
		}
	}
	@Override
		protected void setListener() {
			bt1.setOnClickListener(this);
			bt2.setOnClickListener(this);
		// All three views route through this activity's onClick.
		bTitle_imgBtn_backs.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
			switch (v.getId()) {
			case R.id.bt1:
				// The name and type are both "通用射频", with no id, RF address or brand.
				// ChoseInfMaster gets it under "data".
				MHardware mHardwaremm=new MHardware();
				mHardwaremm.setHardwareName("通用射频");
				mHardwaremm.setHardwareType("通用射频");
				Intent intent=new Intent(mContext, ChoseInfMaster.class);
				intent.putExtra("data",mHardwaremm);
				ActivityControlUtils.startActivity(intent);
					break;
			case R.id.bt2:
				// Uses the same literals as ChoseDiyknow3's bt1, so both pages start the infrared
				// flow identically.
				MHardware mHardware=new MHardware();
				mHardware.setHardwareName("-33554432");
				mHardware.setHardwareType("通用红外");
				Intent _intent=new Intent(mContext,ChoseInfMaster.class);
				_intent.putExtra("data",mHardware);
				ActivityControlUtils.startActivity(_intent);
					break;
			case R.id.bTitle_backs:
				// Closes only this page, so the earlier walkthrough pages remain below it.
				ActivityControlUtils.finishActivity(ChoseDiyknow4.class);
				break;
			}
	}
	@Override
	protected int getFragmentId() {
		return 0;
	}
}
