/*
 * Process-wide singleton that reports Wi-Fi changes and the device's Wi-Fi address. setWifi stores
 * the application context, and optionally a listener, and must run before startReceiverListener or
 * getIPAddress, which use that context. startReceiverListener registers one broadcast receiver for
 * Wi-Fi on/off and network-state broadcasts and forwards them to the stored listener until onClose
 * unregisters it.
 */
package com.fenrotor.chuguansmart.util.Network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi 信息（本机 IP）与 Wi-Fi 状态的监听
 */
public class WIFIUtils {
    /**
     * 已连上 Wi-Fi 网络
     */
    public static final int WIFI_CONNECTED = 5;
    private static final WIFIUtils instance = new WIFIUtils();
    private Context mContext;
    /**
     * Read on every broadcast, so a later setWifi call with a new listener takes effect without
     * re-registering.
     */
    private WIFIListener mListener;
    private BroadcastReceiver mReceiver;

    public static WIFIUtils getInstance() {
        return instance;
    }

    public void setWifi(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setWifi(Context context, WIFIListener listener) {
        setWifi(context);
        mListener = listener;
    }

    /**
     * 开始监听 Wi-Fi 开关和连接的变化，变化时通知 setWifi 传入的监听
     */
    public void startReceiverListener() {
        // A second call while registered is ignored, so the receiver is never registered twice.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mListener == null) {
                    return;
                }
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    // A broadcast missing the state extra is reported as WIFI_STATE_UNKNOWN.
                    mListener.wifiSwitchState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
                } else {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    // Only a connected state is reported; disconnections and intermediate states
                    // are dropped.
                    if (info != null && info.isConnected()) {
                        mListener.wifiSwitchState(WIFI_CONNECTED);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mContext.registerReceiver(mReceiver, filter);
    }

    /**
     * 停止监听
     */
    public void onClose() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * @return 本机在 Wi-Fi 中的 IP（整数，低字节为第一段），没有时为 0
     */
    public int getIPAddress() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getIpAddress();
    }

    /**
     * 整数 IP 转成 "a.b.c.d"
     */
    public static String intIpToStringIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    public static boolean isWifi(Context context) {
        return NetworkUtils.isNetType(context, ConnectivityManager.TYPE_WIFI);
    }
}
