// Stand-in for WifiLinker (kongzue.wifilinker, not served by any registry): written from the app's callers.
package kongzue.wifilinker.util;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Joins a Wi-Fi network through the system's WifiManager (given once through newInstance), and
 * scans for networks; WifiCipherType is the security of a network to join.
 */
public class WifiAutoConnectManager {

    public static WifiManager wifiManager;

    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    private WifiAutoConnectManager(WifiManager manager) {
        wifiManager = manager;
    }

    public static WifiAutoConnectManager newInstance(WifiManager manager) {
        return new WifiAutoConnectManager(manager);
    }

    /** Starts a scan; false when the system refuses it. */
    public static boolean startStan() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        return wifiManager.startScan();
    }

    public static List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    /** The signal level from 0 to numLevels - 1 of a network whose strength is rssi (dBm). */
    public static int getSignalNumsLevel(int rssi, int numLevels) {
        return WifiManager.calculateSignalLevel(rssi, numLevels);
    }

    /** The saved configuration of the network named ssid, or null. */
    public WifiConfiguration isExsits(String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (("\"" + ssid + "\"").equals(config.SSID)) {
                    return config;
                }
            }
        }
        return null;
    }

    /** A configuration to add for the network named ssid with the given password and security. */
    public WifiConfiguration createWifiInfo(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        switch (type) {
            case WIFICIPHER_WEP:
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            case WIFICIPHER_WPA:
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return config;
    }
}
