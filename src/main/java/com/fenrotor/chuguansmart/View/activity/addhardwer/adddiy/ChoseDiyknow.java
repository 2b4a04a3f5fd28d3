/*
 * Lets the user choose which kind of custom remote to add. bt1 opens a knowledge walkthrough,
 * while bt2 and bt3 build a template MHardware and move on either to a save screen or to master
 * selection. handleIntent stores the optional master and the nikename, type and hardwareType
 * extras, and config reads them. config also assigns the buttons that setListener wires, so the
 * order of these calls matters. setpos does two jobs: it restyles the three buttons to mark the
 * chosen one, and for choices 2 and 3 it also launches the next activity.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.ChoseInfMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import wight.bambutton.BamButton;

/**
 * 描述:自定义红外设备,选择认识哪类设备
 */
public class ChoseDiyknow extends BaseActivity implements View.OnClickListener {
	private BamButton bt1;
	private BamButton bt2;
	private BamButton bt3;
	private ImageView bTitlebas;
	/**
	 * The labels that setpos appends to the bt2 and bt3 text. They are loaded in config before the
	 * first setpos call, otherwise Java string concatenation would render them as "null".
	 */
	private String firstOptionLabel;
	private String secondOptionLabel;
	private String nikename;
	private TextView tv_title;
	private TextView tv_sub_title;
	//表示主机的信息
	private MHardware mastermHardware;
	/**
	 * An intent extra. The value "Loca" makes config pick a choice at once, without user input.
	 */
	private String type;
	/**
	 * An intent extra that decides the "Loca" choice: "通用射频" selects 3 and "通用红外" selects 2. It is
	 * distinct from the local variable of the same name in config.
	 */
	private String hardwareType;

	@Override
	protected void handleIntent(Intent intent) {
		// Any of these extras may be absent. A null MHardware means no master is known, so choices
		// 2 and 3 route to ChoseInfMaster instead of a save screen.
		mastermHardware = (MHardware) intent.getSerializableExtra("MHardware");
		nikename = intent.getStringExtra("nikename");
		type = intent.getStringExtra("type");
		hardwareType = intent.getStringExtra("hardwareType");

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.layout_chosediyknow);
		tv_title = findViewById(R.id.tv_title);
		tv_sub_title = findViewById(R.id.tv_sub_title);
	}

	@Override
	protected void config() {
		// Hides the base title bar when the base class built one.
		if (mTitleBuilder != null) {
			mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
		}
		// Only in add-model-device mode are the title and subtitle rebuilt from nikename. The
		// subtitle fills a format string with it.
		if (DemoApp.getInstance().isAddModelDevice) {
			tv_title.setText(getString(R.string.xuniyaokong) + "-" + nikename);
			tv_sub_title.setText(String.format(getString(R.string.xuniyaokong1), nikename));
		}
		bt1 = findViewById(R.id.bt1);
		bt2 = findViewById(R.id.bt2);
		bt3 = findViewById(R.id.bt3);
		bTitlebas = findViewById(R.id.bTitlebas);
		firstOptionLabel = getString(R.string.txt_diy5);
		secondOptionLabel = getString(R.string.txt_diy6);
		// Sets the initial styling: bt1 is highlighted and bt2 and bt3 are white. Case 1 only
		// restyles, so no activity starts here.
		setpos(1);
		if (mastermHardware != null) {
			// An offline master closes the screen at once. The return also skips the first-use
			// dialog and the "Loca" auto-selection below.
			if (!mastermHardware.getHardwareConnectState()) {
				ToastUtils.show(getString(R.string.device_is_offline));
				ActivityControlUtils.finishActivity(ChoseDiyknow.class);
				return;
			}
			String hardwareName = mastermHardware.getHardwareName();
			// This local variable holds the master's own type, not the intent extra field.
			String hardwareType = mastermHardware.getHardwareType();
			String hardwareModel = mastermHardware.getHardwareModel();
			// bt3 is hidden in two cases. The first is a name containing "ir_extension" with a
			// type containing "分机". The second is a "master" name with a "主机" type whose model
			// lacks "2g". Any other master keeps bt3 visible.
			if (hardwareName.contains("ir_extension") && hardwareType.contains("分机")) {
				bt3.setVisibility(View.GONE);
			}
			if (hardwareName.contains("master") && hardwareType.contains("主机") && !hardwareModel.contains("2g")) {
				bt3.setVisibility(View.GONE);
			}
		}

		// The "diy_konwn" flag makes the hint dialog show only once, because either button stores
		// true. The dialog is never shown in add-model-device mode.
		boolean share = (Boolean) SpUtils.getData(this, "diy_konwn", false);
		if (!share && !DemoApp.getInstance().isAddModelDevice) {
			DialogUtils.dialogIkowew(this, "", getString(R.string.newsocket16), new DialogUtils.ICallBack() {
				@Override
				public void ok() {
					SpUtils.putData(ChoseDiyknow.this, "diy_konwn", true);
				}

				@Override
				public void no() {
					SpUtils.putData(ChoseDiyknow.this, "diy_konwn", true);

				}
			});
		}
		if (AtyUtils.isStringNotEmpty(type)) {
			switch (type) {
				case "Loca":

					// setpos starts the next activity, and finish removes this screen. If
					// hardwareType matches neither value, the screen stays open for a manual
					// choice.
					if (AtyUtils.isStringNotEmpty(hardwareType) && "通用射频".equals(hardwareType)) {
						setpos(3);
						finish();
					}
					if (AtyUtils.isStringNotEmpty(hardwareType) && "通用红外".equals(hardwareType)) {
						setpos(2);
						finish();
					}
					break;
				default:
					break;
			}
		}
	}

	@Override
	protected void setListener() {
		bt1.setOnClickListener(this);
		bt2.setOnClickListener(this);
		bt3.setOnClickListener(this);
		bTitlebas.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt1:
				// bt1 opens the walkthrough, and setpos(1) only restyles the buttons here.
				ActivityControlUtils.startActivity(ChoseDiyknow1.class);
				setpos(1);
				break;
			case R.id.bt2:
				// For choices 2 and 3, setpos itself navigates. This screen stays open behind the
				// next one.
				setpos(2);
				break;
			case R.id.bt3:
				setpos(3);
				break;

			case R.id.bTitlebas:
				ActivityControlUtils.finishActivity(ChoseDiyknow.class);
				break;
		}
	}

	@Override
	protected int getFragmentId() {
		return 0;
	}

	/**
	 * flag 1, 2 or 3 gives the matching button the gradient background and white text. Any other
	 * value does nothing. The bt2 and bt3 text is rebuilt each time as txt_diy4 plus a coloured
	 * label. Case 2 turns the first label black, case 3 turns the second label black, and
	 * otherwise both labels are #3F73FE. The views and labels must already be assigned by config.
	 */
	public void setpos(int flag) {
		Spanned firstAgreement;
		Spanned secondAgreement;
		switch (flag) {
			case 1:
				firstAgreement = Html.fromHtml(getString(R.string.txt_diy4) + "<font color='#3F73FE'>" + firstOptionLabel + "</font>");
				secondAgreement = Html.fromHtml(getString(R.string.txt_diy4) + "<font color='#3F73FE'>" + secondOptionLabel + "</font>");
				bt2.setText(firstAgreement);
				bt3.setText(secondAgreement);
				bt1.setTextColor(ContextCompat.getColor(this, R.color.white));
				bt1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_gradient_theme));
				bt2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_wight));
				bt3.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_wight));
				bt1.setTextColor(ContextCompat.getColor(this, R.color.white));
				bt2.setTextColor(ContextCompat.getColor(this, R.color.black));
				bt3.setTextColor(ContextCompat.getColor(this, R.color.black));
				break;
			case 2:
				firstAgreement = Html.fromHtml(getString(R.string.txt_diy4) + "<font color='#000000'>" + firstOptionLabel + "</font>");
				secondAgreement = Html.fromHtml(getString(R.string.txt_diy4) + "<font color='#3F73FE'>" + secondOptionLabel + "</font>");
				bt2.setText(firstAgreement);
				bt3.setText(secondAgreement);
				bt1.setTextColor(ContextCompat.getColor(this, R.color.black));
				bt2.setTextColor(ContextCompat.getColor(this, R.color.white));
				bt3.setTextColor(ContextCompat.getColor(this, R.color.black));
				bt1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_wight));
				bt2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_gradient_theme));
				bt3.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_wight));
				// Builds the template for choice 2 from fixed name and type literals. The next
				// screen receives it under the "data" key.
				MHardware mHardware = new MHardware();
				mHardware.setHardwareName("-33554432");
				mHardware.setHardwareType("通用红外");
				// With a master, the template takes the master's id and RF address plus the brand
				// "示例品牌" and goes to DIYFragmentSave. Without a master, the bare template goes to
				// ChoseInfMaster.
				if (mastermHardware != null) {
					mHardware.setHardwareId(mastermHardware.getHardwareId());
					mHardware.setHardwareRFAddress(mastermHardware.getHardwareRFAddress());
					Bundle bundle = new Bundle();
					Intent intent = new Intent(this, DIYFragmentSave.class);
					mHardware.setHardwareBrand("示例品牌");
					bundle.putSerializable("data", mHardware);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					Intent _intent = new Intent(this, ChoseInfMaster.class);
					_intent.putExtra("data", mHardware);
					ActivityControlUtils.startActivity(_intent);
				}
				break;
			case 3:
				//通用射频
				bt1.setTextColor(ContextCompat.getColor(this, R.color.black));
				bt2.setTextColor(ContextCompat.getColor(this, R.color.black));
				bt3.setTextColor(ContextCompat.getColor(this, R.color.white));
				bt1.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_wight));
				bt2.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_wight));
				bt3.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_gradient_theme));
				firstAgreement = Html.fromHtml(getString(R.string.txt_diy4) + "<font color='#3F73FE'>" + firstOptionLabel + "</font>");
				secondAgreement = Html.fromHtml(getString(R.string.txt_diy4) + "<font color='#000000'>" + secondOptionLabel + "</font>");
				bt2.setText(firstAgreement);
				bt3.setText(secondAgreement);
				// Follows the same flow as case 2, but uses "通用射频" as both name and type and
				// SaveInfraredActivity as the save screen.
				MHardware mHardwaremm = new MHardware();
				mHardwaremm.setHardwareName("通用射频");
				mHardwaremm.setHardwareType("通用射频");
				if (mastermHardware != null) {
					mHardwaremm.setHardwareId(mastermHardware.getHardwareId());
					mHardwaremm.setHardwareRFAddress(mastermHardware.getHardwareRFAddress());
					Bundle bundle = new Bundle();
					Intent intent = new Intent(this, SaveInfraredActivity.class);
					mHardwaremm.setHardwareBrand("示例品牌");
					bundle.putSerializable("data", mHardwaremm);
					intent.putExtras(bundle);
					startActivity(intent);

				} else {
					Intent intent = new Intent(this, ChoseInfMaster.class);
					intent.putExtra("data", mHardwaremm);
					ActivityControlUtils.startActivity(intent);
				}
				break;

		}
	}
}
