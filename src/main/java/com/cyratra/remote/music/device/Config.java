/*
 * Holds build-wide settings: a debug switch, a version string, device model identifiers, module
 * name fragments and version flavour names. VERSION is the only mutable member. Every other member
 * is a compile-time constant that gets copied into the classes that read it.
 */
package com.cyratra.remote.music.device;

public class Config
{
    /**
     * A compile-time constant, so javac inlines it into callers; changing it means recompiling
     * those callers.
     */
    public static final boolean DEBUG   = false;
    /**
     * Public and non-final static, so whatever code assigns it last is what every reader sees,
     * with no synchronisation.
     */
    public static String        VERSION = "";


    public static final String DEVICE_YZ150_CN       = "YZ150_CN";
    public static final String DEVICE_YZ150_US       = "YZ150_US";
    public static final String DEVICE_ZX150_CN       = "ZX150_CN";
    public static final String DEVICE_ZX150_US       = "ZX150_US";

    public static final String DEVICE_YZ300_CHINA   = "YZ300_CHINA";
    public static final String DEVICE_YZ300_ABROAD  = "YZ300_ABROAD";
    public static final String DEVICE_ZX300_CHINA   = "ZX300_CHINA";
    public static final String DEVICE_ZX300_ABROAD  = "ZX300_ABROAD";

    public static final String DEVICE_YZ51_CN       = "YZ51_CN";
    public static final String DEVICE_YZ52       = "YZ52";
    public static final String DEVICE_YZ62       = "YZ62";
	public static final String DEVICE_YZ85       = "YZ85";
    public static final String DEVICE_MODE      = "IS_SANXING";

    //=====================Module===================
    public static final String MODULE_TING         = "TING";
    /**
     * Unlike MODULE_TING and MODULE_AUDIOSHARE, these module values begin with an underscore.
     */
    public static final String MODULE_CLOUD        = "_CLOUD";
    public static final String MODULE_DOWNLOAD     = "_DOWNLOAD";
    public static final String MODULE_BOOT_PLAY    = "_BOOTPLAY";
	public static final String MODULE_AUDIOSHARE   = "AUDIO_SHARE";
	public static final String MODULE_POWER_CTRL   = "_POWERCTRL";


    //=====================Version ===================
    public static final String YZ  = "yz";

    public static final String NORMAL = "normal";
}
