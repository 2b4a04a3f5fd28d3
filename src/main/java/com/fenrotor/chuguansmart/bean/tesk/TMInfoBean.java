/*
 * Gson-mapped record of one entry in a task's TMInfo list, the list that TaskNewModel declares as
 * List<TMInfoBean>. Each field is bound by @SerializedName to a JSON key starting with TC, so Gson
 * reads and writes those keys whatever the Java field names are. Nearly every value, including
 * ids, sort order and times, is kept as a raw string. Only TCEffTime is an Integer. Nothing is
 * parsed or validated here: each getter returns exactly what Gson stored or what a setter
 * assigned.
 */
package com.fenrotor.chuguansmart.bean.tesk;

import com.google.gson.annotations.SerializedName;

public class TMInfoBean {

    /**
     * This field keeps the capitalised key as its name while its siblings use a lower-case t
     * prefix. The annotation fixes the key either way, so renaming a field is harmless, but
     * editing an annotation string changes which JSON key Gson reads and writes.
     */
    @SerializedName("TCCustomText")
    private String TCCustomText;
    /**
     * The sort value is a string, so ordering by it without parsing is lexical: "10" sorts before
     * "9".
     */
    @SerializedName("TCSort")
    private String tCSort;
    @SerializedName("TCHardType")
    private String tCHardType;
    @SerializedName("TCHostId")
    private String tCHostId;
    /**
     * Lock id, host id and device id are separate strings. Nothing here ties them together or
     * checks that they agree.
     */
    @SerializedName("TCLockId")
    private String tCLockId;
    @SerializedName("TCDeviceId")
    private String tCDeviceId;
    @SerializedName("TCDeviceName")
    private String tCDeviceName;
    @SerializedName("TCDeviceType")
    private String tCDeviceType;
    @SerializedName("TCCommandCode")
    private String tCCommandCode;
    @SerializedName("TCCommandDescribe")
    private String tCCommandDescribe;
    /**
     * Start, end, repeat, time and date values are stored unparsed. Their format is whatever the
     * JSON carries, and any conversion to a time type happens in the caller.
     */
    @SerializedName("TCStartTime")
    private String tCStartTime;
    @SerializedName("TCEndTime")
    private String tCEndTime;
    @SerializedName("TCRepeatType")
    private String tCRepeatType;
    @SerializedName("TCTime")
    private String tCTime;
    @SerializedName("TCDateStr")
    private String tCDateStr;

    /**
     * Lock users and lock types arrive as single strings, not lists. Any splitting into several
     * values is left to the code that reads them.
     */
    @SerializedName("TCLockUsers")
    private String tCLockUsers;
    @SerializedName("TCLockTypes")
    private String tCLockTypes;
    @SerializedName("TCIRKeyId")
    private String tCIRKeyId;
    /**
     * Boxed Integer: a missing key or a JSON null leaves this field null rather than 0. Unboxing
     * it into an int then throws NullPointerException.
     */
    @SerializedName("TCEffTime")
    private Integer tCEffTime;

    public String getTCCustomText() {
        return TCCustomText;
    }

    public void setTCCustomText(String TCCustomText) {
        this.TCCustomText = TCCustomText;
    }

    public String getTCSort() {
        return tCSort;
    }

    public void setTCSort(String tCSort) {
        this.tCSort = tCSort;
    }

    public String getTCHardType() {
        return tCHardType;
    }

    public void setTCHardType(String tCHardType) {
        this.tCHardType = tCHardType;
    }

    public String getTCHostId() {
        return tCHostId;
    }

    public void setTCHostId(String tCHostId) {
        this.tCHostId = tCHostId;
    }

    public String getTCDeviceId() {
        return tCDeviceId;
    }

    public void setTCDeviceId(String tCDeviceId) {
        this.tCDeviceId = tCDeviceId;
    }

    public String getTCDeviceName() {
        return tCDeviceName;
    }

    public void setTCDeviceName(String tCDeviceName) {
        this.tCDeviceName = tCDeviceName;
    }

    public String getTCDeviceType() {
        return tCDeviceType;
    }

    public void setTCDeviceType(String tCDeviceType) {
        this.tCDeviceType = tCDeviceType;
    }

    public String getTCCommandCode() {
        return tCCommandCode;
    }

    public void setTCCommandCode(String tCCommandCode) {
        this.tCCommandCode = tCCommandCode;
    }

    public String getTCCommandDescribe() {
        return tCCommandDescribe;
    }

    public void setTCCommandDescribe(String tCCommandDescribe) {
        this.tCCommandDescribe = tCCommandDescribe;
    }

    public String getTCStartTime() {
        return tCStartTime;
    }

    public void setTCStartTime(String tCStartTime) {
        this.tCStartTime = tCStartTime;
    }

    public String getTCEndTime() {
        return tCEndTime;
    }

    public void setTCEndTime(String tCEndTime) {
        this.tCEndTime = tCEndTime;
    }

    public String getTCRepeatType() {
        return tCRepeatType;
    }

    public void setTCRepeatType(String tCRepeatType) {
        this.tCRepeatType = tCRepeatType;
    }

    public String getTCTime() {
        return tCTime;
    }

    public void setTCTime(String tCTime) {
        this.tCTime = tCTime;
    }

    public String getTCDateStr() {
        return tCDateStr;
    }

    public void setTCDateStr(String tCDateStr) {
        this.tCDateStr = tCDateStr;
    }

    public String getTCLockId() {
        return tCLockId;
    }

    public void setTCLockId(String tCLockId) {
        this.tCLockId = tCLockId;
    }

    public String getTCLockUsers() {
        return tCLockUsers;
    }

    public void setTCLockUsers(String tCLockUsers) {
        this.tCLockUsers = tCLockUsers;
    }

    public String getTCLockTypes() {
        return tCLockTypes;
    }

    public void setTCLockTypes(String tCLockTypes) {
        this.tCLockTypes = tCLockTypes;
    }

    public String getTCIRKeyId() {
        return tCIRKeyId;
    }

    public void setTCIRKeyId(String tCIRKeyId) {
        this.tCIRKeyId = tCIRKeyId;
    }

    /**
     * Can return null, as described for the field. Check for null before doing arithmetic with the
     * result.
     */
    public Integer getTCEffTime() {
        return tCEffTime;
    }

    public void setTCEffTime(Integer tCEffTime) {
        this.tCEffTime = tCEffTime;
    }
}
