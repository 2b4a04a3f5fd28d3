/*
 * A knowledge page opened from ChoseDiyknow1. bt1 starts master selection with an infrared
 * template, bt2 moves on to ChoseDiyknow4, and the back image closes the page. No master is known
 * here, so unlike ChoseDiyknow's choice 2 the template always goes to ChoseInfMaster.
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
  *描述:选择第一个设备的第二个知识点
 */

public class ChoseDiyknow3  extends BaseActivity {
	private BamButton bt1;
	private BamButton bt2;
	private ImageView bTitle_imgBtn_backs;

	@Override
	protected void handleIntent(Intent intent) {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.layout_chosediyknow3);
	}
	@Override
	protected void config() {
		bt1= findViewById(R.id.bt1);
		bTitle_imgBtn_backs=  findViewById(R.id.bTitle_backs);

		bt2= findViewById(R.id.bt2);
		if (mTitleBuilder != null) {
			mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
		}
	}

	@Override
	protected void setListener() {
		bt1.setOnClickListener(this);

		bt2.setOnClickListener(this);
		// The method reference routes to the same onClick as the buttons.
		bTitle_imgBtn_backs.setOnClickListener(this::onClick);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.bt1:
				// Uses the same name and type literals as ChoseDiyknow.setpos(2), but sets no id,
				// RF address or brand. It is passed under the "data" key.
				MHardware mHardware=new MHardware();
				mHardware.setHardwareName("-33554432");
				mHardware.setHardwareType("通用红外");
				// mContext is inherited from BaseActivity.
				Intent _intent=new Intent(mContext,ChoseInfMaster.class);
				_intent.putExtra("data",mHardware);
				ActivityControlUtils.startActivity(_intent);
				break;

			case R.id.bt2:
				// Continues the walkthrough to its next page.
				ActivityControlUtils.startActivity(ChoseDiyknow4.class);
				break;
			case R.id.bTitle_backs:
				ActivityControlUtils.finishActivity(ChoseDiyknow3.class);
				break;
		}
	}
	@Override
	protected int getFragmentId() {
		return 0;
	}
}
