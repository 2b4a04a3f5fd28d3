/*
 * Serializable record of one alarm: which hardware raised it, the host, linkage, user and home it
 * belongs to, its messages, start and end times, type, send phone and state. All values are
 * strings stored exactly as set. Only the hardware id getter substitutes an empty string for a
 * value that AtyUtils reports as empty; every other getter returns its field as is, null until
 * set.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.AtyUtils;

import java.io.Serializable;

public class AlarmBean implements Serializable {

    /**
     * Read through getAlarmHardwareId, which turns empty values into "".
     */
    private String alarmHardwareId;
    private String alarmHardwareType;
    private String alarmHardwareName;
    private String alarmId;
    private String alarmHostId;
    private String alarmLinkageId;
    private String alarmLinkageName;
    private String alarmMessages;
    /**
     * Start and end times are plain strings; nothing here parses them or checks their order.
     */
    private String alarmStartTime;
    private String alarmEndTime;
    private String alarmMsType;
    private String alarmUserId;
    private String alarmHomeId;
    private String alarmSendPhone;
    /*报警状态*/
    private String alarmState;

    /**
     * Returns the field when AtyUtils.isStringNotEmpty accepts it and "" otherwise, so callers
     * comparing or concatenating the id need no empty check of their own.
     */
    public String getAlarmHardwareId() {
        if (AtyUtils.isStringNotEmpty(alarmHardwareId))
            return alarmHardwareId;
        return "";
    }

    /**
     * Stores the value unchecked; the empty-string fallback happens only when reading.
     */
    public void setAlarmHardwareId(String alarmHardwareId) {
        this.alarmHardwareId = alarmHardwareId;
    }

    /**
     * Unlike getAlarmHardwareId, this and the remaining getters return null when the field was
     * never set.
     */
    public String getAlarmHardwareType() {
        return alarmHardwareType;
    }

    public void setAlarmHardwareType(String alarmHardwareType) {
        this.alarmHardwareType = alarmHardwareType;
    }

    public String getAlarmHardwareName() {
        return alarmHardwareName;
    }

    public void setAlarmHardwareName(String alarmHardwareName) {
        this.alarmHardwareName = alarmHardwareName;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmHostId() {
        return alarmHostId;
    }

    public void setAlarmHostId(String alarmHostId) {
        this.alarmHostId = alarmHostId;
    }

    public String getAlarmLinkageId() {
        return alarmLinkageId;
    }

    public void setAlarmLinkageId(String alarmLinkageId) {
        this.alarmLinkageId = alarmLinkageId;
    }

    public String getAlarmLinkageName() {
        return alarmLinkageName;
    }

    public void setAlarmLinkageName(String alarmLinkageName) {
        this.alarmLinkageName = alarmLinkageName;
    }

    public String getAlarmMessages() {
        return alarmMessages;
    }

    public void setAlarmMessages(String alarmMessages) {
        this.alarmMessages = alarmMessages;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    public String getAlarmEndTime() {
        return alarmEndTime;
    }

    public void setAlarmEndTime(String alarmEndTime) {
        this.alarmEndTime = alarmEndTime;
    }

    public String getAlarmMsType() {
        return alarmMsType;
    }

    public void setAlarmMsType(String alarmMsType) {
        this.alarmMsType = alarmMsType;
    }

    public String getAlarmUserId() {
        return alarmUserId;
    }

    public void setAlarmUserId(String alarmUserId) {
        this.alarmUserId = alarmUserId;
    }

    public String getAlarmHomeId() {
        return alarmHomeId;
    }

    public void setAlarmHomeId(String alarmHomeId) {
        this.alarmHomeId = alarmHomeId;
    }

    public String getAlarmSendPhone() {
        return alarmSendPhone;
    }

    public void setAlarmSendPhone(String alarmSendPhone) {
        this.alarmSendPhone = alarmSendPhone;
    }

    public String getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(String alarmState) {
        this.alarmState = alarmState;
    }
}
