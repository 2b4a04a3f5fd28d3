/*
 * A knowledge page opened from ChoseDiyknow1. Both bt1 and the back image close it, and it reads
 * no extras and starts nothing.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

/**
 * 描述:选择第一个设备的第一个知识点
 */

public class ChoseDiyknow2  extends BaseActivity {
	private BamButton bt1;
	private ImageView bTitle_imgBtn_backs;

	@Override
	protected void handleIntent(Intent intent) {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.layout_chosediyknow2);
	}
@Override
	protected void config() {
		bt1= findViewById(R.id.bt1);
	// The field is bound to R.id.bTitle_backs, which is the id that onClick matches.
	bTitle_imgBtn_backs=  findViewById(R.id.bTitle_backs);
		if (mTitleBuilder != null) {
			mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
		}
	}
@Override
	protected void setListener() {
		bt1.setOnClickListener(this);
		// The method reference to onClick routes clicks the same way as passing this.
		bTitle_imgBtn_backs.setOnClickListener(this::onClick);
	}
@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			// The back image and bt1 fall through to the same close action.
			case R.id.bTitle_backs:
			case R.id.bt1:
				ActivityControlUtils.finishActivity(ChoseDiyknow2.class);
				break;


		}
	}
@Override
	protected int getFragmentId() {
		return 0;
	}
}
