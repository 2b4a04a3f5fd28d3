/*
 * First page of the knowledge walkthrough, opened from ChoseDiyknow's bt1. bt1 opens
 * ChoseDiyknow2, bt2 opens ChoseDiyknow3, and the back image closes this page. config finds the
 * views and setListener wires them, so config must run first or the listeners would be set on null
 * fields.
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
  *描述:设备知识第一页
 */

public class ChoseDiyknow1  extends BaseActivity {
	private BamButton bt1;
	private BamButton bt2;
	private ImageView bTitle_backs;

	@Override
	protected void handleIntent(Intent intent) {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.layout_chosediyknow1);
	}
	@Override
	protected void config() {
		bt1= findViewById(R.id.bt1);
		bt2= findViewById(R.id.bt2);
		bTitle_backs=  findViewById(R.id.bTitle_backs);
		// Hides the base title bar when the base class built one.
		if (mTitleBuilder != null) {
			mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
		}
	}
	@Override
	protected void setListener() {
		bt1.setOnClickListener(this);
		bt2.setOnClickListener(this);
		bTitle_backs.setOnClickListener(this);
	}
@Override
	public void onClick(View v) {
		// The base handling runs first, and then the switch routes by view id. Ids that are not
		// listed fall through with no action.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.bt1:
				ActivityControlUtils.startActivity(ChoseDiyknow2.class);
				break;
			case R.id.bt2:
				ActivityControlUtils.startActivity(ChoseDiyknow3.class);
				break;
			case R.id.bTitle_backs:
				// Closes this page through the shared activity helper, keyed by class.
				ActivityControlUtils.finishActivity(ChoseDiyknow1.class);
				break;
		}
	}

	@Override
	protected int getFragmentId() {
		return 0;
	}

}
