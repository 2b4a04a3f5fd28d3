package com.fenrotor.chuguansmart.View.deviceOrModule.Wifi;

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
 * Step two of adding a module. It shows the phone's current Wi-Fi name, takes its password and
 * passes both to SeleCketM1s.
 */
public class SelectWIFIActivitys extends BaseActivity implements WIFIListener {
    private Activity mActivity; //---------------Activity-----------------
    private Context mContext; 	//---------------Context-----------------
    private ActivitySelectWifiBinding mBinding;	//---------------View-----------------
    private EditText mEdiT_WifiPassword; 	//---------------View-----------------
    private TextView mTexV_WifiName; 	//---------------View-----------------
    private LinearLayout mLinL_WifiName; 	//---------------View-----------------
    private TextView mNext; 	//---------------View-----------------
    private WIFIUtils mWIFIUtils; 	//---------------Class-----------------
    /**
     * Lets the Wi-Fi state callback refresh the shown name only once per visible period. onPause
     * sets it again.
     */
    private boolean mb_First = true; 	//---------------Basis-----------------
    private boolean mB_password; 	//---------------Basis-----------------

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mActivity = this;
        mContext = this;

        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_select_wifi);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mWIFIUtils is assigned in onResume, not in initView or config.
        mWIFIUtils.onClose();
    }

    @Override
    protected void config() {
        mLinL_WifiName = findViewById(R.id.aSWIFI_linL_wifiName);
        mTexV_WifiName = findViewById(R.id.aSWIFI_wifiName);
        mEdiT_WifiPassword = findViewById(R.id.aSWIFI_wifiPassword);
        mNext = findViewById(R.id.aSWIFI_next);  //---------------获取控件---------------

        // Takes the checkbox's initial state. Later taps update it in the click listener.
        mB_password = mBinding.aSWIFISavePassword.isChecked();

        mTitleBuilder.setTitleText(getString(R.string.wife));

        mBinding.aSWIFITexVSecondaryTitle.pSTitleFour.setVisibility(View.GONE);

        mBinding.aSWIFITexVSecondaryTitle.pSTitleTwo.setBackgroundResource(R.drawable.bg_circle_theme_color);
        mBinding.aSWIFITexVSecondaryTitle.pSTitleTwo.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
        mBinding.aSWIFITexVSecondaryTitle.pSTitleSecondaryTitle.setText(R.string.stepTwoTitle);
    }

    @Override
    protected void setListener() {
        //---------------点击wifi去设置---------------
        mLinL_WifiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the user comes back from settings, onResume reads the network name again.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        //---------------下一步---------------
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (judge()) next();
            }
        });
        mBinding.aSWIFISavePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mB_password = mBinding.aSWIFISavePassword.isChecked();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mb_First = true;
        // Stores the typed password only while "save password" is checked. onResume reads it back
        // under the same key.
        if (mB_password) {
            if (mBinding.aSWIFIWifiPassword != null) {
                String s_password = mBinding.aSWIFIWifiPassword.getText().toString().trim();
                SPUtils.operationValue(mContext, "SET", "type_wifi_password", s_password);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the shared UDP socket each time this screen comes to the front.
        UDPSocketUtils.getInstance().close();
        mWIFIUtils = WIFIUtils.getInstance();
        // Registers this activity to receive wifiSwitchState callbacks.
        mWIFIUtils.setWifi(mContext, this);
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsList.add(Manifest.permission.CHANGE_WIFI_STATE);
        permissionsList.add(Manifest.permission.ACCESS_WIFI_STATE);
        // If any of the four permissions is missing, listening does not start here. It can start
        // later from onRequestPermissionsResult.
        if (PermissionUtils.checkPermission(mActivity,permissionsList)) openListen();
        if (mB_password) {
            String password = SPUtils.operationValue(mContext, "GET", "type_wifi_password", null);
            mBinding.aSWIFIWifiPassword.setText(password);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result decides whether listening starts.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openListen();
            } else {
                showToast(getString(R.string.hint_permission_error));
            }
        }
    }

    /**
     * 初始化
     */
    private void openListen() {
        mWIFIUtils.startReceiverListener();
        setNetwork();
    }

    /**
     * 设置WiFiName
     */
    private void setNetwork() {
        // Without a Wi-Fi connection, the name field keeps its previous text and only a hint is
        // shown.
        if (!WIFIUtils.isWifi(mContext)) {
            showToast(getString(R.string.hint_no_connect_wifi));
        } else {
            String wifiName = mWIFIUtils.getSSID();
            mTexV_WifiName.setText(wifiName);
        }
    }

    /**
     * 验证
     * @return 验证状态
     */
    private boolean judge() {
        // Both a network name and a password are required after trimming, so an open network with
        // no password cannot be passed on from here.
        String s_wifiName = mTexV_WifiName.getText().toString().trim();
        String s_wifiPassword = mEdiT_WifiPassword.getText().toString().trim();
        if (s_wifiName.isEmpty()) {
            showToast(getString(R.string.hint_no_connect_wifi));
            return false;
        } else if (s_wifiPassword.isEmpty()) {
            showToast(getString(R.string.hint_password_error));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 下一步
     */
    private void next() {
        Bundle bundle = new Bundle();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // If the Wi-Fi service is unavailable, the tap does nothing and the screen stays open.
        if (wifiManager != null) {
            String ssid = wifiManager.getConnectionInfo().getSSID();
            LogUtil.i("sssid-------------" + ssid);
            ssid = ssid.substring(1, ssid.length() - 1);
            String s_wifiPassword = mEdiT_WifiPassword.getText().toString().trim();
            LogUtil.i("sssid-------------" + mTexV_WifiName.getText().toString().trim());
            // The SSID sent on is the name shown on screen, not the one read from
            // getConnectionInfo above.
            bundle.putString("SSID", mTexV_WifiName.getText().toString().trim());
            bundle.putString("password", s_wifiPassword);
            startActivity(new Intent(mContext, SeleCketM1s.class).putExtra("data", bundle));
            finish();
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    /**
     * 监听wifi状态
     * @param state wifi状态
     */
    @Override
    public void wifiSwitchState(int state) {
        // Only state 5 is acted on, and only the first time after each onPause.
        switch (state) {
            case 5:
                if (mb_First) {
                    mb_First = false;
                    setNetwork();
                }
                break;
        }
    }
}
