// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached, so every request answers "not available".
package com.videogo;

import com.videogo.openapi.EZOpenSDK;

public class EzvizApplication {

    /** The app key the EZVIZ cloud would be opened with; none is set here. */
    public static String AppKey = "YOUR_EZVIZ_APP_KEY";

    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }
}
