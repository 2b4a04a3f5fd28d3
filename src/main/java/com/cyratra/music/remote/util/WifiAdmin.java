/*
 * Lazily created singleton around the system WifiManager, built from the application context.
 * startScan requests a scan and then at once reads the scan results and the configured networks
 * into fields. Because the request does not wait for the scan to finish, the list read can come
 * from an earlier scan. getWifiList returns whatever the last startScan stored, or null before any
 * call.
 */
package com.cyratra.music.remote.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class WifiAdmin {
    private List<ScanResult> mWifiList;
    private List<WifiConfiguration> mWifiConfiguration;
    private Context mContext;
    private WifiManager mWifiManager;
    private static WifiAdmin instance = null;

    private WifiAdmin(Context context) {
        // The application context outlives any single screen, which suits the static instance that
        // holds it.
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiAdmin getInstance(Context context) {
        if (instance == null) {
            instance = new WifiAdmin(context);
        }
        return instance;
    }

    public void startScan() {
        mWifiManager.startScan();
        //获取扫描后的结果
        Log.i("test", "wifi开始扫描");
        mWifiList = mWifiManager.getScanResults();
        //得到配置好的网络连接
        Log.i("test", "获取到扫描到的wifi列表  size=" + mWifiList.size());
        mWifiConfiguration = mWifiManager.getConfiguredNetworks();
        Log.i("test", "获取到配置好的wifi列表  size=" + (mWifiConfiguration == null ? 0 : mWifiConfiguration.size()));
    }

    public List<ScanResult> getWifiList() {
        return mWifiList;
    }

}
