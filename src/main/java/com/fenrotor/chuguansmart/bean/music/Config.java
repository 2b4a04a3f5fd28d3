/*
 * Holds app-wide settings: a debug switch, a version string that starts empty and can be set at
 * run time, and string tags for device models and modules.
 */
package com.fenrotor.chuguansmart.bean.music;

public class Config {

    /**
     * Because DEBUG is final and false, any branch that tests it never runs unless this line is
     * changed.
     */
    public static final boolean DEBUG =false;

    /**
     * VERSION is the only non-final field. It reads as an empty string until some code assigns it,
     * and the value is shared by all code in the process.
     */
    public static String VERSION = "";


    public static final String DEVICE_MODE = "IS_SANXING";
    public static final String DEVICE_YZ85 = "YZ85";
    public static final String DEVICE_YZ52 = "YZ52";
    public static final String DEVICE_YZ62 = "YZ62";
    public static final String DEVICE_YZ300_CHINA = "YZ300_CHINA";
    public static final String DEVICE_YZ51_CN = "YZ51_CN";
    public static final String DEVICE_YZ300_ABROAD = "YZ300_ABROAD";
    public static final String DEVICE_ZX300_CHINA = "ZX300_CHINA";
    public static final String DEVICE_YZ150_CN = "YZ150_CN";
    public static final String DEVICE_YZ150_US = "YZ150_US";
    public static final String DEVICE_ZX300_ABROAD = "ZX300_ABROAD";
    public static final String DEVICE_ZX150_CN = "ZX150_CN";
    public static final String DEVICE_ZX150_US = "ZX150_US";

    public static final String YZ = "yz";

    public static final String NORMAL = "normal";

    /**
     * 模块
     */

    public static final String MODULE_DOWNLOAD = "_DOWNLOAD";
    public static final String MODULE_CLOUD = "_CLOUD";
    public static final String MODULE_BOOT_PLAY = "_BOOTPLAY";
    public static final String MODULE_POWER_CTRL = "_POWERCTRL";
    public static final String MODULE_TING = "TING";
    public static final String MODULE_AUDIOSHARE = "AUDIO_SHARE";





}
