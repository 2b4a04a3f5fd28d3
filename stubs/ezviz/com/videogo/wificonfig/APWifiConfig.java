// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached, so every request answers "not available".
package com.videogo.wificonfig;

public class APWifiConfig {

    public interface APConfigCallback {

        void onSuccess();

        void OnError(int code);
    }
}
