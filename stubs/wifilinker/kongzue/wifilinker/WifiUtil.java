// Stand-in for WifiLinker (kongzue.wifilinker, not served by any registry): written from the app's callers.
package kongzue.wifilinker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;

import kongzue.wifilinker.interfaces.OnWifiConnectStatusChangeListener;
import kongzue.wifilinker.interfaces.OnWifiScanListener;
import kongzue.wifilinker.util.WifiAutoConnectManager;

/**
 * Scans for Wi-Fi networks, tells the connected network's name, and joins a given network (on
 * Android 10 and later as a network of this app only, which disableOnlyWifiNetwork lets go).
 */
public class WifiUtil {
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private BroadcastReceiver scanReceiver;
    private OnWifiScanListener scanListener;
    private ConnectivityManager.NetworkCallback networkCallback;

    public WifiUtil(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Scans, and tells the listener each time scan results arrive, until stopScan. */
    public void scan(OnWifiScanListener listener) {
        scanListener = listener;
        if (scanReceiver == null) {
            scanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (scanListener != null) {
                        scanListener.onScan(wifiManager.getScanResults());
                    }
                }
            };
            context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        }
        listener.onScanStart();
        startScan();
    }

    public void startScan() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        wifiManager.startScan();
    }

    public void stopScan() {
        if (scanReceiver != null) {
            try {
                context.unregisterReceiver(scanReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            scanReceiver = null;
        }
    }

    /** The connected network's name without quotes, or "" when none. */
    public String getWIFISSID() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Joins the network: the listener hears onConnect when asked, onAvailable once it is usable. */
    public void link(String ssid, String password, WifiAutoConnectManager.WifiCipherType type,
                     OnWifiConnectStatusChangeListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setSsid(ssid);
            if (type == WifiAutoConnectManager.WifiCipherType.WIFICIPHER_WPA) {
                builder.setWpa2Passphrase(password);
            }
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(builder.build())
                    .build();
            disableOnlyWifiNetwork();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    connectivityManager.bindProcessToNetwork(network);
                    listener.onAvailable();
                }
            };
            connectivityManager.requestNetwork(request, networkCallback);
            listener.onConnect();
        } else {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            switch (type) {
                case WIFICIPHER_WPA:
                    config.preSharedKey = "\"" + password + "\"";
                    break;
                case WIFICIPHER_WEP:
                    config.wepKeys[0] = "\"" + password + "\"";
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    config.wepTxKeyIndex = 0;
                    break;
                default:
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    break;
            }
            int netId = wifiManager.addNetwork(config);
            wifiManager.enableNetwork(netId, true);
            listener.onConnect();
            if (netId != -1) {
                listener.onAvailable();
            }
        }
    }

    /** Lets go of the network joined by link, so traffic takes the default network again. */
    public void disableOnlyWifiNetwork() {
        if (networkCallback != null) {
            connectivityManager.bindProcessToNetwork(null);
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException ignored) {
            }
            networkCallback = null;
        }
    }

    public void close() {
        stopScan();
        scanListener = null;
    }
}
