package com.fenrotor.chuguansmart.View.deviceOrModule.AddModule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.WIFIListener;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;
import com.fenrotor.chuguansmart.util.Permission.PermissionUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.databinding.ActivitySelectWifiBinding;

import java.util.ArrayList;

/**
 * 选择路由器Activity
 */

public class SelectWIFIActivity extends BaseActivity implements WIFIListener {
	private Activity mActivity;//自己

	private Context mContext;//上下文


	//以下变量与控件绑定
	private LinearLayout mLinL_WifiName;//网络名
	private TextView aSWIFI_next_bypowr;
	//点击更换，提示更换网络
	private TextView mTexV_WifiName;//网络名显示
	//设置是否保存密码，默认连接网络时保存密码
	private EditText mEdiT_WifiPassword;//密码输入
	private TextView mNext;//下一步
	private ActivitySelectWifiBinding mBinding;//Binding


	private WIFIUtils mWIFIUtils;//WiFi工具类
	//标志值，程序运行时first值为true，在要紧挨着的下一个wifi状态值改变时赋值为false以执行一次设置wifi网络名操作
	private boolean mb_First = true;

	//保存密码标志宣称、读取密码标志变量
	private boolean mB_password;

	@Override
	protected void handleIntent(Intent intent) {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		mActivity = this;
		mContext = this;

		//设置对应布局
		mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_select_wifi);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mWIFIUtils is assigned only in onResume.
		mWIFIUtils.onClose();
	}

	@Override
	protected void config() {
		//获取控件
		mLinL_WifiName = (LinearLayout) findViewById(R.id.aSWIFI_linL_wifiName);
		mTexV_WifiName = (TextView) findViewById(R.id.aSWIFI_wifiName);

		mEdiT_WifiPassword = (EditText) findViewById(R.id.aSWIFI_wifiPassword);
		mNext = (TextView) findViewById(R.id.aSWIFI_next);
		aSWIFI_next_bypowr= (TextView) findViewById(R.id.aSWIFI_next_bypowr);
		// The checkbox state is read once here. The click listener below keeps it current.
		mB_password = mBinding.aSWIFISavePassword.isChecked();

		//设置标题头名称
		mTitleBuilder.setTitleText(getString(R.string.title_add_device));
		//设置样式
		mBinding.aSWIFITexVSecondaryTitle.pSTitleTwo.setBackgroundResource(R.drawable.bg_circle_theme_color);
		mBinding.aSWIFITexVSecondaryTitle.pSTitleTwo.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
		mBinding.aSWIFITexVSecondaryTitle.pSTitleSecondaryTitle.setText(R.string.stepTwoTitle);

	}

	@Override
	protected void setListener() {
		//初始化监听位置

		//点击打开WiFi设置界面
		mLinL_WifiName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
				startActivity(intent);
			}
		});
		//检查是否全部设置好
		aSWIFI_next_bypowr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This path skips the scan screen and goes straight to ConnectionModuleActivity
				// with type "0", using the displayed name and typed password.
				if(judge()){
					Bundle bundle = new Bundle();
					bundle.putString("SSID", AtyUtils.getText(mTexV_WifiName));
					bundle.putString("password", AtyUtils.getText(mEdiT_WifiPassword));
					bundle.putString("type", "0");
					startActivity(new Intent(mContext, ConnectionModuleActivity.class).putExtra("data", bundle));
				}
			}
		});
		//检查是否全部设置好
		mNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//判断网络名称和密码是否为空
				if (judge()) {
					next();
				}
			}
		});
		//监听WiFi密码选择框
		mBinding.aSWIFISavePassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//保存密码
				mB_password = mBinding.aSWIFISavePassword.isChecked();
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Re-armed so the first "connected" callback after returning, for example from the Wi-Fi
		// settings screen, refreshes the shown network name.
		mb_First = true;
		// The password is stored trimmed under "type_wifi_password" and only while the save box is
		// checked. It is read back in onResume under the same condition.
		if (mB_password && null != mBinding.aSWIFIWifiPassword) {
			//保存密码
			String  password = mBinding.aSWIFIWifiPassword.getText().toString().trim();
			SPUtils.operationValue(mContext, "SET", "type_wifi_password", password);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		//先关闭连接，再初始化连接
		UDPSocketUtils.getInstance().close();

		mWIFIUtils = WIFIUtils.getInstance();
		// Registers this activity as the listener, so state changes arrive in wifiSwitchState.
		mWIFIUtils.setWifi(mContext, this);

		ArrayList<String> list = new ArrayList<>();
		list.add(Manifest.permission.ACCESS_FINE_LOCATION);
		list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		list.add(Manifest.permission.CHANGE_WIFI_STATE);
		list.add(Manifest.permission.ACCESS_WIFI_STATE);
		//检查权限
		if (PermissionUtils.checkPermission(mActivity, list)) {
			openListen();
		}
		//读取密码
		if (mB_password) {
			String name = SPUtils.operationValue(mContext, "GET", "type_wifi_password", null);
			mBinding.aSWIFIWifiPassword.setText(name);
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 100) {
			// Only the first grant result is looked at.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				openListen();
			} else {
				showToast(getString(R.string.hint_permission_error));
			}
		}
	}

	private void openListen() {
		mWIFIUtils.startReceiverListener();
		setNetwork();
	}

	//设置网络显示
	private void setNetwork() {
		//已经连接网络
		if (WIFIUtils.isWifi(mContext)) {
			String ssid = mWIFIUtils.getSSID();
			mTexV_WifiName.setText(ssid);
		} else {
			showToast(getString(R.string.hint_no_connect_wifi));
		}
	}

	//	判断网络名称和密码是否为空
	private boolean judge() {
		String wifiName = mTexV_WifiName.getText().toString().trim();
		String password = mEdiT_WifiPassword.getText().toString().trim();

		boolean b_judge = false;

		// The name is checked before the password, so only one toast shows. An empty password
		// blocks both next buttons.
		if (wifiName.isEmpty()) {
			//无网络
			showToast(getString(R.string.hint_no_connect_wifi));
		} else if (password.isEmpty()) {
			//密码为空
			showToast(getString(R.string.hint_password_error));
		} else {
			b_judge = true;
		}


		return b_judge;
	}

	//下一步
	private void next() {
		Bundle bundle = new Bundle();
		//固定格式获取网络SSID
		WifiManager wifiman = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
		if(wifiman!=null)
		{
			String sssid=  wifiman.getConnectionInfo().getSSID();
			LogUtil.i("sssid-------------"+sssid);
			// getSSID returns the name wrapped in quotes, and the first and last characters are
			// dropped: "\"Home\"" becomes "Home".
			sssid = sssid.substring(1, sssid.length() - 1);

			String password = mEdiT_WifiPassword.getText().toString().trim();

			LogUtil.i("sssid-------------"+mTexV_WifiName.getText().toString().trim());

			// The SSID handed on is the displayed text, trimmed, not the value read from the
			// manager.
			bundle.putString("SSID", mTexV_WifiName.getText().toString().trim());
			bundle.putString("password", password);

			startActivity(new Intent(mContext, SeleCketM1.class).putExtra("data", bundle));
		}
	}

	//接口返回
	@Override
	public void wifiSwitchState(int state) {
		switch (state) {
			//wifi连接
			case 5:
				// Acts only on the first "connected" state after start or pause. Later repeats are
				// ignored until onPause re-arms the flag.
				if (mb_First) {
					mb_First = false;
					setNetwork();
				}
				break;
		}
	}


	@Override
	protected int getFragmentId() {
		return 0;
	}
}
