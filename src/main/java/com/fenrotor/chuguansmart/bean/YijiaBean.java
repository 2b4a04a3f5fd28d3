/*
 * The reply listing the speakers bound to a speaker-cloud account. It holds a status code and one
 * token entry for each speaker.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The speakers bound to an account on the speaker cloud: code "0" on success, and each speaker's
 * token and MAC address.
 */
public class YijiaBean {
    /**
     * Code is a string, so success is checked as "0".equals(code).
     */
    private String code;
    /**
     * This list is null when the reply carries no app_token.
     */
    private List<AppTokenBean> app_token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AppTokenBean> getApp_token() {
        return app_token;
    }

    public void setApp_token(List<AppTokenBean> app_token) {
        this.app_token = app_token;
    }

    /**
     * Each entry is Serializable so it can be passed on its own, although the enclosing bean is
     * not.
     */
    public static class AppTokenBean implements Serializable {
        private String devicetoken;
        private String devicemac;
        /**
         * is_chose is a public list-selection flag with no accessor, set and read directly by the
         * UI.
         */
        public boolean is_chose;

        public String getDevicetoken() {
            return devicetoken;
        }

        public void setDevicetoken(String devicetoken) {
            this.devicetoken = devicetoken;
        }

        public String getDevicemac() {
            return devicemac;
        }

        public void setDevicemac(String devicemac) {
            this.devicemac = devicemac;
        }
    }
}
