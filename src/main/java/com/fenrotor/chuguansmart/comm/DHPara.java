/*
 * Parameter object whose fields each carry a @MyKey majorKey string, such as "id", "master_data"
 * or "wifi_ssid". The constructors fill only the id and, in some cases, the name, sub id and
 * master_data. Every other field stays null until its setter is called. DHFactory builds instances
 * of this class for light strip control and network setup and hands them to ParamServerBase
 * through setDHPara.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

import org.json.JSONObject;

public class DHPara {
    @MyKey(majorKey = "action")
    private String mS_action;
    @MyKey(majorKey = "name")
    private String mS_name;
    @MyKey(majorKey = "id")
    private String mS_id;
    @MyKey(majorKey = "userKey")
    private String mS_userKey;
    @MyKey(majorKey = "version")
    private String mS_version;
    @MyKey(majorKey = "wifi_rssi")
    private String mS_wifiRssi;
    @MyKey(majorKey = "temp_t")
    private String mS_temp;
    /**
     * master_data is held as a JSONObject, not a string. The setter stores the reference it is
     * given, so later changes to that object show up here.
     */
    @MyKey(majorKey = "master_data")
    private JSONObject mJO_masterData;
    @MyKey(majorKey = "sub_id")
    private String mS_sub_id;

    /**
     * getParam04and05 in DHFactory fills these for network setup. Elsewhere they stay null unless
     * a setter is called.
     */
    @MyKey(majorKey = "wifi_ssid")
    private String wifi_ssid;
    @MyKey(majorKey = "wifi_pwd")
    private String wifi_pwd;

    /**
     * The three yZ fields are reached only through their getters and setters. No constructor sets
     * them.
     */
    @MyKey(majorKey = "yZId")
    private String ms_yZId;
    @MyKey(majorKey = "yZMac")
    private String ms_yZMac;
    @MyKey(majorKey = "yZNum")
    private String ms_yZNum;

    /**
     * Parameter order is id, name, sub id, then master data. The setter calls below run in a
     * different order, which has no effect because each one sets its own field.
     */
    public DHPara(String s_id, String mS_name, String sub_id, JSONObject jAL_masterData) {
        setS_id(s_id);
        setmS_sub_id(sub_id);
        setS_name(mS_name);
        setJO_masterData(jAL_masterData);
    }

    public DHPara(String s_id, JSONObject jAL_masterData) {
        setS_id(s_id);
        setJO_masterData(jAL_masterData);
    }

    public DHPara() {
    }

    public DHPara(MHardware item) {
        // An RF device gets the id of the host it is bound to, not its own id: an RF item bound to
        // host H gets id H. This constructor sets no other field.
        setS_id(item.isRFDevice() ? item.getHardwareBindHostId() : item.getHardwareId());
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public String getWifi_pwd() {
        return wifi_pwd;
    }

    public void setWifi_pwd(String wifi_pwd) {
        this.wifi_pwd = wifi_pwd;
    }

    public String getMs_yZId() {
        return ms_yZId;
    }

    public String getMs_yZMac() {
        return ms_yZMac;
    }

    public String getMs_yZNum() {
        return ms_yZNum;
    }

    public void setMs_yZNum(String ms_yZNum) {
        this.ms_yZNum = ms_yZNum;
    }

    public void setMs_yZMac(String ms_yZMac) {
        this.ms_yZMac = ms_yZMac;
    }

    public void setMs_yZId(String ms_yZId) {
        this.ms_yZId = ms_yZId;
    }

    public String getmS_sub_id() {
        return mS_sub_id;
    }

    public void setmS_sub_id(String mS_sub_id) {
        this.mS_sub_id = mS_sub_id;
    }

    public static DHPara getNullInstance() {
        // Returns a new empty instance on every call, not a shared one, so callers may modify it
        // without affecting others.
        return new DHPara();
    }

    public String getS_name() {
        return mS_name;
    }

    public void setS_name(String s_name) {
        this.mS_name = s_name;
    }

    public String getS_id() {
        return mS_id;
    }

    public void setS_id(String s_id) {
        this.mS_id = s_id;
    }

    public String getS_userKey() {
        return mS_userKey;
    }

    public void setS_userKey(String s_userKey) {
        this.mS_userKey = s_userKey;
    }

    public String getS_version() {
        return mS_version;
    }

    public void setS_version(String s_version) {
        this.mS_version = s_version;
    }

    public String getS_wifiRssi() {
        return mS_wifiRssi;
    }

    public void setS_wifiRssi(String s_wifiRssi) {
        this.mS_wifiRssi = s_wifiRssi;
    }

    public String getS_action() {
        return mS_action;
    }

    public void setS_action(String s_action) {
        this.mS_action = s_action;
    }

    public String getS_temp() {
        return mS_temp;
    }

    public void setS_temp(String s_temp) {
        this.mS_temp = s_temp;
    }

    public JSONObject getJO_masterData() {
        return mJO_masterData;
    }

    public void setJO_masterData(JSONObject jO_masterData) {
        this.mJO_masterData = jO_masterData;
    }

}
