/*
 * Wraps the system WifiManager in one shared instance. startScan requests a scan and caches the
 * connection info, scan results and configured networks. The list getters, lookUpScan,
 * connectConfiguration and getConnectWifiInfo read that cache, so they need startScan first, while
 * the other WifiInfo getters return "NULL" or 0 until then. The lock methods need creatWifiLock to
 * have run, and the connect helpers build WPA-PSK configurations from fresh scan results and hand
 * them to the manager.
 */
package com.cyratra.remote.music.device;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class WifiAdmin {

    private static WifiAdmin instance;
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_WPA = 2;
    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    private List<ScanResult> mWifiList;
    private List<WifiConfiguration> mWifiConfiguration;
    /**
     * Stays null until creatWifiLock, so calling acquire or release before that throws
     * NullPointerException.
     */
    WifiManager.WifiLock mWifiLock;

    private WifiAdmin(Context context) {
        this.mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Only the first call's Context is used; later calls return the same instance whatever Context
     * they pass.
     */
    public static WifiAdmin getInstance(Context context) {
        if (null == instance) {
            instance = new WifiAdmin(context);
        }
        return instance;
    }

    public int checkState() {
        return mWifiManager.getWifiState();
    }

    public void acquireWifiLock() {
        mWifiLock.acquire();
    }

    public void releaseWifiLock() {
        // Checking isHeld first matters because releasing a lock that is not held throws.
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    public void creatWifiLock() {
        mWifiLock = mWifiManager.createWifiLock("Test");
    }

    public List<WifiConfiguration> getConfiguration() {
        return mWifiConfiguration;
    }

    public void connectConfiguration(int index) {
        // The index refers to the list cached by the last startScan; too large an index is
        // ignored.
        if (index >= mWifiConfiguration.size()) {
            return;
        }
        mWifiManager.enableNetwork(mWifiConfiguration.get(index).networkId, true);
    }

    public void startScan() {
        // startScan only asks for a scan, so the results read right after may come from an earlier
        // scan.
        mWifiManager.startScan();
        mWifiInfo = mWifiManager.getConnectionInfo();
        mWifiList = mWifiManager.getScanResults();
        mWifiConfiguration = mWifiManager.getConfiguredNetworks();
    }

    public List<ScanResult> getWifiList() {
        return this.mWifiList;
    }

    public StringBuilder lookUpScan() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.mWifiList.size(); i++) {
            // Numbering starts at 1: the first result is written as Index_1: followed by its
            // toString.
            stringBuilder.append("Index_" + new Integer(i + 1).toString() + ":");
            stringBuilder.append(this.mWifiList.get(i).toString());
            stringBuilder.append("\n");
        }
        return stringBuilder;
    }

    public WifiInfo getConnectWifiInfo() {
        // Logs the SSID before returning, which reads mWifiInfo directly, so startScan must have
        // run.
        Log.i("test", "当前连接的wifi名字=" + mWifiInfo.getSSID());
        return this.mWifiInfo;
    }

    public String getMacAddress() {
        return mWifiInfo == null ? "NULL" : mWifiInfo.getMacAddress();
    }

    public String getBSSID() {
        return mWifiInfo == null ? "NULL" : mWifiInfo.getBSSID();
    }

    public int getIPAddress() {
        return mWifiInfo == null ? 0 : mWifiInfo.getIpAddress();
    }

    public int getNetworkId() {
        return mWifiInfo == null ? 0 : mWifiInfo.getNetworkId();
    }

    public String getWifiInfo() {
        return mWifiInfo == null ? "NULL" : mWifiInfo.toString();
    }

    public void addNetwork(WifiConfiguration wcgID) {
        // addNetwork returns -1 when the configuration is refused, in which case enableNetwork
        // reports false; both results are only printed.
        int wcgID2 = mWifiManager.addNetwork(wcgID);
        boolean b = mWifiManager.enableNetwork(wcgID2, true);
        System.out.println("a--" + wcgID2);
        System.out.println("b--" + b);
    }

    public void disconnectWifi(int netId) {
        mWifiManager.disableNetwork(netId);
        mWifiManager.disconnect();
    }

    public WifiConfiguration CreateWifiInfo(String netSSID) {
        WifiConfiguration config = new WifiConfiguration();
        // Wraps the SSID in double quotes, as WifiConfiguration expects for a plain name, so Home
        // becomes "Home"; no security fields are set.
        config.SSID = "\"" + netSSID + "\"";
        return config;
    }

    public void connectWifi() {
        boolean b = mWifiManager.startScan();
        if (!b) {
            return;
        }
        List<ScanResult> results = mWifiManager.getScanResults();
        // Every result whose SSID matches TEST, ignoring case, is added and enabled with
        // disableOthers true, so with two matches the one enabled last is left as the chosen
        // network.
        for (int i = 0; i < results.size(); i++) {
            ScanResult result = results.get(i);
            if (result.SSID.equalsIgnoreCase("TEST")) {
                WifiConfiguration wifiConfig = new WifiConfiguration();
                wifiConfig.SSID = "\"" + result.SSID + "\"";
                wifiConfig.preSharedKey = "\"password\"";
                wifiConfig.hiddenSSID = true;
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                wifiConfig.status = WifiConfiguration.Status.ENABLED;
                int id = mWifiManager.addNetwork(wifiConfig);
                mWifiManager.enableNetwork(id, true);
            }
        }

    }

    public WifiConfiguration getWifiConfig(String bssid, String pwd) {
        boolean b = mWifiManager.startScan();
        if (!b) {
            return null;
        }
        List<ScanResult> results = mWifiManager.getScanResults();
        for (int i = 0; i < results.size(); i++) {
            ScanResult result = results.get(i);
            // Returns a WPA-PSK configuration for the first result with that BSSID, ignoring case,
            // without adding it; null means the scan request was refused or no result matched.
            if (result.BSSID.equalsIgnoreCase(bssid)) {
                WifiConfiguration wifiConfig = new WifiConfiguration();
                wifiConfig.SSID = "\"" + result.SSID + "\"";
                wifiConfig.preSharedKey = "\"" + pwd + "\"";
                wifiConfig.hiddenSSID = true;
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                wifiConfig.status = WifiConfiguration.Status.ENABLED;
                return wifiConfig;
            }
        }
        return null;
    }
}
