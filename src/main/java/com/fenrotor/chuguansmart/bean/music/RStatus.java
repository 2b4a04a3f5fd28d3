/*
 * Plain holder for a device's network, identity and capability strings; the strings start empty
 * and mPlayer starts as NORUN, so the equals and contains checks in RDevice work on a fresh
 * instance.
 */
package com.fenrotor.chuguansmart.bean.music;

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

    public RStatus() {
        super();
    }
}
