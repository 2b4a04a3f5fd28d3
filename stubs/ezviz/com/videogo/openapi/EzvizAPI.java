// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached, so every request answers "not available".
package com.videogo.openapi;

public class EzvizAPI {

    private static final EzvizAPI INSTANCE = new EzvizAPI();

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    /** The SDK holds no context here, so the network type is not known. */
    public String getNetType() {
        return "UNKNOWN";
    }
}
