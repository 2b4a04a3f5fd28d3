package com.fenrotor.chuguansmart.util.Network;

/**
 * Wi-Fi 状态变化：0-4 为 WifiManager.WIFI_STATE_*，5 为已连上 Wi-Fi 网络
 */
public interface WIFIListener {
    void wifiSwitchState(int state);
}
