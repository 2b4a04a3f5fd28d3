// Stand-in for WifiLinker (kongzue.wifilinker, not served by any registry): written from the app's callers.
package kongzue.wifilinker.util;

/** The security of a Wi-Fi network to join. */
public class WifiAutoConnectManager {

    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }
}
