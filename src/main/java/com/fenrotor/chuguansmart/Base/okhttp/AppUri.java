package com.fenrotor.chuguansmart.Base.okhttp;

/**
 * 平台地址.
 * The platform's address is a setting: the system properties "platform.host" and
 * "platform.port" (the start command and the tests point them at this machine).
 */
public class AppUri {

    public static class Platform {
        /**
         * 平台主机
         */
        public static String HOST = System.getProperty("platform.host", "127.0.0.1");
        /**
         * 平台接口根地址, the paths of the requests are relative to it
         */
        public static String SERVICE_PATH = "http://" + HOST + ":" + System.getProperty("platform.port", "8090") + "/";
        /**
         * 平台TCP推送地址 (port 23800)
         */
        public static String Remote_TCP_IP = HOST;
    }

    /**
     * 模块地址: the target of the UDP commands and scans to the Wi-Fi modules (port 1025), a setting
     * too (system property "module.host"); empty keeps the address the caller names.
     */
    public static class Module {
        public static String HOST = System.getProperty("module.host", "");
    }

    /**
     * 音箱厂商云: the vendor cloud of the "U8"/yijia speakers, a setting too (system property
     * "vendor.host", host:port); empty keeps the address the caller names, set it takes the
     * place of the caller's host (plain http/ws).
     */
    public static class Vendor {
        public static String HOST = System.getProperty("vendor.host", "");

        public static String url(String url) {
            return HOST.isEmpty() ? url : url.replaceFirst("^(http|ws)s://[^/]+", "$1://" + HOST);
        }
    }
}
