/*
 * Receives Wi-Fi scan results; onScanStart does nothing unless overridden, while onScan must be
 * implemented.
 */
package kongzue.wifilinker.interfaces;

import android.net.wifi.ScanResult;

import java.util.List;

public abstract class OnWifiScanListener {

    public void onScanStart() {

    }

    public abstract void onScan(List<ScanResult> scanResults);
}
