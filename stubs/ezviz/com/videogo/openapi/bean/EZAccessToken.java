// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached, so every request answers "not available".
package com.videogo.openapi.bean;

public class EZAccessToken {

    private final String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
