/*
 * Holds one scene entry with String fields for the name, ids, RF address, code, description, type
 * and related values, plus a float times value and a few public state fields. Each keyed field
 * carries a MyKey annotation giving a short key string such as "name" or "rf". Overloaded
 * constructors fill different subsets of the fields and leave the rest null. Two accessor styles,
 * getmS_xxx and getS_xxx, coexist, and some of them read the same field. isDisplayDescribe derives
 * whether to show the description from the code field alone.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.io.Serializable;

public class DScene implements Serializable {

    /**
     * Public flags that every constructor leaves false; no method in this class sets or reads
     * them.
     */
    public boolean delete;
    public boolean guoqi;
    /**
     * The name field is reachable through both getmS_name/setmS_name and getS_name/setS_name, and
     * both pairs read and write this one field.
     */
    @MyKey(majorKey = "name")
    private String mS_name;
    @MyKey(majorKey = "id")
    private String mS_id;
    @MyKey(majorKey = "hostId")
    private String mS_hostId;
    @MyKey(majorKey = "rf")
    private String mS_rfAddress;
    @MyKey(majorKey = "code")
    private String mS_code;
    @MyKey(majorKey = "describe")
    private String mS_describe;
    @MyKey(majorKey = "keyId")
    private String mS_keyid;
    @MyKey(majorKey = "subid")
    private String  mS_subid;
    @MyKey(majorKey = "type")
    private String mS_type;
    @MyKey(majorKey = "alarmState")
    private String mS_alarmState;
    @MyKey(majorKey = "audioId")
    private String mS_audioId;
    /**
     * Starts at 0.5f after every constructor, because field initialisers run before each
     * constructor body and no constructor assigns this field.
     */
    @MyKey(majorKey = "times")
    private float mS_times = 0.5f;
    @MyKey(majorKey = "hardwareType")
    private String hardwareType;
    @MyKey(majorKey = "hardwareName")
    private String hardwareName;
    /**
     * Public counter that starts at -1; no method here changes it, so a fresh object reports -1
     * until outside code assigns it.
     */
    public int timscount = -1;

    public DScene() {
    }

    /**
     * Sets only the name and the code; with a non-empty code, isDisplayDescribe returns true even
     * though the description is still null.
     */
    public DScene(String s_name, String s_code) {
        this.mS_name = s_name;
        this.mS_code = s_code;
    }

    public DScene(String s_describe, String s_name, String s_code) {
        this.mS_describe = s_describe;
        this.mS_name = s_name;
        this.mS_code = s_code;
    }

    /**
     * Sets alarmState but not hostId or keyid, unlike the next two constructors, which set hostId
     * and keyid but not alarmState.
     */
    public DScene(String s_name, String s_id, String s_code, String alarmState, String s_describe) {
        this.mS_name = s_name;
        this.mS_id = s_id;
        this.mS_code = s_code;
        this.mS_alarmState = alarmState;
        this.mS_describe = s_describe;
    }

    public DScene(String s_name, String s_id, String s_hostId, String s_code, String s_describe,String m_keyid) {
        this.mS_name = s_name;
        this.mS_id = s_id;
        this.mS_hostId = s_hostId;
        this.mS_code = s_code;
        this.mS_describe = s_describe;
        this.mS_keyid = m_keyid;
    }

    /**
     * The parameter order is name, id, hostId, code, describe, keyid, type, subid; swapping two
     * String arguments still compiles, so callers must follow this order exactly.
     */
    public DScene(String s_name, String s_id, String s_hostId, String s_code, String s_describe,String m_keyid,String m_type,String m_subid) {
        this.mS_name = s_name;
        this.mS_id = s_id;
        this.mS_hostId = s_hostId;
        this.mS_code = s_code;
        this.mS_describe = s_describe;
        this.mS_keyid = m_keyid;
        this.mS_type = m_type;
        this.mS_subid = m_subid;
    }

    public String getmS_type() {
        return mS_type;
    }

    public String getmS_audioId() {
        return mS_audioId;
    }

    public String getmS_alarmState() {
        return mS_alarmState;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public String getmS_subid() {

        return mS_subid;
    }

    public void setmS_subid(String mS_subid) {
        this.mS_subid = mS_subid;
    }

    public void setmS_alarmState(String mS_alarmState) {
        this.mS_alarmState = mS_alarmState;
    }

    public void setmS_audioId(String mS_audioId) {
        this.mS_audioId = mS_audioId;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setmS_type(String mS_type) {
        this.mS_type = mS_type;
    }

    public String getmS_name() {
        return mS_name;
    }

    public void setmS_keyid(String mS_keyid) {
        this.mS_keyid = mS_keyid;
    }

    public String getmS_keyid() {
        return mS_keyid;
    }

    public float getmS_times() {
        return mS_times;
    }

    public void setmS_times(float mS_times) {
        this.mS_times = mS_times;
    }

    public void setmS_name(String mS_name) {
        this.mS_name = mS_name;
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

    public String getS_hostId() {
        return mS_hostId;
    }

    public void setS_hostId(String s_hostId) {
        this.mS_hostId = s_hostId;
    }

    public String getS_rfAddress() {
        return mS_rfAddress;
    }

    public void setS_rfAddress(String s_rfAddress) {
        this.mS_rfAddress = s_rfAddress;
    }

    public String getS_code() {
        return mS_code;
    }

    public void setS_code(String s_code) {
        this.mS_code = s_code;
    }

    public String getS_describe() {
        return mS_describe;
    }

    public void setS_describe(String s_describe) {
        this.mS_describe = s_describe;
    }


    /**
     * @return 是否在界面中显示 description
     */
    public boolean isDisplayDescribe() {
        // True when mS_code is not empty as judged by StringUtils.isEmpty; the description text
        // itself is never inspected, so a scene with code "01" and no description still reports
        // true.
        return !StringUtils.isEmpty(mS_code);
    }
}
