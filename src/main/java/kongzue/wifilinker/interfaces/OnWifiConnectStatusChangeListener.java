/*
 * Callbacks a subclass must implement for Wi-Fi connection and availability events.
 */
package kongzue.wifilinker.interfaces;

public abstract class OnWifiConnectStatusChangeListener {
    public abstract void onConnect();

    public abstract void onAvailable();
}
