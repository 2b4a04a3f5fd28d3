// Stand-in for the EZVIZ Open SDK's LocalInfo (not served): holds the access token the app hands to EZOpenSDK and names this phone, written from the app's callers.
package com.videogo.util;

import android.os.Build;

import com.videogo.openapi.bean.EZAccessToken;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class LocalInfo {

    private static final LocalInfo INSTANCE = new LocalInfo();

    private EZAccessToken accessToken = new EZAccessToken(null);

    public static LocalInfo getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String token) {
        accessToken = new EZAccessToken(token);
    }

    public EZAccessToken getEZAccesstoken() {
        return accessToken;
    }

    /** A code that stays the same for this phone: derived from its build fingerprint. */
    public String getHardwareCode() {
        String id = Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
