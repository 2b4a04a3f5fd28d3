/*
 * Collects the SSID and password for a camera and forwards them, together with serial, verify code
 * and device type, to APWifiConfigActivity. onCreate registers with WIFIUtils as a WIFIListener
 * and fills the SSID field, refreshing it whenever the listener reports state 5. The call order in
 * onCreate matters because init writes to views that findViews looks up, and initUI uses the title
 * view that initTitleBar finds.
 */
package com.videogo.ui.devicelist;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Network.WIFIListener;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.hikvision.wifi.configuration.BaseUtil;
import com.videogo.RootActivity;

import java.util.List;

/**
 * 自动配置之输入Wifi信息界面
 */
public class AutoWifiNetConfigActivity extends RootActivity implements View.OnClickListener, WIFIListener {
    public static final String SUPPORT_WIFI = "support_Wifi";
    public static final String SUPPORT_NET_WORK = "support_net_work";
    /**
     * The SSID, password and device type keys must match the literal keys APWifiConfigActivity
     * reads from its intent.
     */
    public static final String WIFI_SSID = "wifi_ssid";
    public static final String WIFI_PASSWORD = "wifi_password";
    public static final String DEVICE_TYPE = "device_type";
    private EditText tvSSID;
    private EditText edtPassword;
    private Button btnNext;
    private boolean isFromDeviceSetting;

    //单击返回按钮
    private ImageView bTitle_imgBtn_backs;
    private TextView bTitle_tView_txt;

    private String veryCode = null;
    private WIFIUtils mWIFIUtils;

    private String seriaNo;
    private boolean isSupportNetWork = false;
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wifi_net_config);
        StatusBarUtil.setLightMode(AutoWifiNetConfigActivity.this);
        // setNetwork and getWIFISSID read mContext, so it must be assigned before init runs.
        mContext = this;
        findViews();
        init();
        initTitleBar();
        initUI();
        setListener();
    }

    //初始化标题bar
    private void initTitleBar() {
        //左上角Btn
        bTitle_imgBtn_backs = (ImageView) findViewById(R.id.bTitle_imgBtn_backs);
        //中间
        bTitle_tView_txt = (TextView) findViewById(R.id.bTitle_tView_txt);
        // initUI replaces this title right after, choosing it by isFromDeviceSetting.
        bTitle_tView_txt.setText(R.string.auto_wifi_cer_config_title1);
        bTitle_imgBtn_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        mWIFIUtils = WIFIUtils.getInstance();
        mWIFIUtils.setWifi(this, this);
        mWIFIUtils.startReceiverListener();
        // openListen calls setNetwork, which writes tvSSID, so findViews must already have run.
        openListen();
        seriaNo = getIntent().getStringExtra("SerialNo");
        veryCode = getIntent().getStringExtra("very_code");
        isSupportNetWork = getIntent().getBooleanExtra(SUPPORT_NET_WORK, false);
        isFromDeviceSetting = getIntent().getBooleanExtra(ResetIntroduceActivity.IS_FROM_DEVICE_SETTING, false);
        deviceType = getIntent().getStringExtra("device_type");
    }

    private void findViews() {
        btnNext = (Button) findViewById(R.id.btnNext);
        tvSSID = (EditText) findViewById(R.id.tvSSID);
        edtPassword = (EditText) findViewById(R.id.edtPassword);
    }

    private void initUI() {
        if (isFromDeviceSetting) {
            bTitle_tView_txt.setText(R.string.auto_wifi_cer_config_title1);
        } else {
            bTitle_tView_txt.setText(R.string.auto_wifi_cer_config_title2);
        }
        // Runs after init, so this value replaces the SSID that setNetwork wrote during startup.
        tvSSID.setText(BaseUtil.getWifiSSID(this));
    }

    private void setListener() {
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                showSelectNetConfig();
                break;
        }
    }

    private void showSelectNetConfig() {
        //热点配置
        Intent intent = new Intent(this, APWifiConfigActivity.class);
        intent.putExtra(WIFI_SSID, tvSSID.getText().toString());
        // An empty password field is replaced by a fixed fallback string, and the next screen uses
        // it as the Wi-Fi password.
        intent.putExtra(WIFI_PASSWORD, TextUtils.isEmpty(edtPassword.getText().toString()) ? "smile" : edtPassword.getText().toString());
        intent.putExtra("SerialNo", seriaNo);
        intent.putExtra("very_code", veryCode);
        intent.putExtra(DEVICE_TYPE, deviceType);
        startActivity(intent);
        // Finishing here means pressing back on the provisioning screen does not return to this
        // form.
        finish();
    }

    private void openListen() {
        mWIFIUtils.startReceiverListener();
        setNetwork();
    }

    private void setNetwork() {
        if (WIFIUtils.isWifi(mContext)) {
            String wifissid = getWIFISSID();
            this.tvSSID.setText(wifissid);
        } else {
            showToast(getString(R.string.hint_no_connect_wifi));
        }
    }

    @Override
    public void wifiSwitchState(int wifiState) {
        // Only state value 5 from WIFIListener triggers a refresh of the SSID field.
        if (wifiState == 5) {
            setNetwork();
        }
    }

    /**
     * Chooses a lookup by API level: 27 reads the active network's extra info, 29 and above match
     * the current network id against configured networks, and 26 or lower and 28 read
     * WifiInfo.getSSID directly. Surrounding quotes are stripped on every path except below API
     * 19.
     */
    public String getWIFISSID() {
        String wifiName = "";
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O
                && android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.P) {
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O_MR1) {
                ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo.State wifi = cm.getActiveNetworkInfo().getState();
                // When not connected or without extra info, the fixed text "unknown id" is
                // returned instead of an SSID.
                if (wifi == NetworkInfo.State.CONNECTED && cm.getActiveNetworkInfo().getExtraInfo() != null) {
                    wifiName = cm.getActiveNetworkInfo().getExtraInfo().replace("\"", "");
                } else {
                    wifiName = "unknown id";
                }
            } else {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String ssid = wifiInfo.getSSID();
                int networkId = wifiInfo.getNetworkId();
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                // The configured entry whose networkId matches the current connection supplies the
                // SSID; with no match, the value from WifiInfo is kept.
                for (WifiConfiguration config : configuredNetworks) {
                    int netId = config.networkId;
                    if (netId == networkId) {
                        ssid = config.SSID;
                    }
                }
                wifiName = ssid.replace("\"", "");

            }
        } else {
            WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Below API 19 the SSID is returned unchanged, without removing quotes.
                return wifiInfo.getSSID();
            } else {
                return wifiInfo.getSSID().replace("\"", "");
            }
        }
        return wifiName;
    }


}
