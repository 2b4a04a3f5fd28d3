/*
 * Plain holder of a remote device's identity and link details, such as host address and port,
 * name, MAC, DLNA UDN, version and Bluetooth name and PIN; mPlayer starts as "NORUN" and every
 * flag starts false.
 */
package com.cyratra.remote.music.device;

public class RStatus {
    public String mHostIP = "";
    public int mHostPort;
    public String mName = "";
    public String mType = "";
    public String mMac = "";
    public String mPlayer = "NORUN";
    public String mDlnaUDN = "";
    public String mDeviceInfo = "";
    public String mModule = "";
    public String mNetState = "";
    public boolean mIsLinkCtrl = false;
    public boolean mIsRefreshDLNA = false;
    public String mVer = "";
    public boolean mUpdate = false;
    public boolean mBootPlay = false;

    public String btName = "";
    public String btPin = "";
}
