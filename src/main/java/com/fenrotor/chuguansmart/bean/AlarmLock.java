/*
 * Serializable record of one lock alarm, shaped like AlarmBean but without hardware fields and
 * with an added lock type. It carries the host, linkage, user and home ids, messages, start and
 * end times, type, send phone and state as strings. Its plain getters and setters neither check
 * nor convert, so any field left unset reads back as null.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class AlarmLock implements Serializable {
    /**
     * Every field is a String, including times and state; nothing in this class parses them.
     */
    private String alarmLockId;
    private String alarmLockHostId;
    private String alarmLockLinkageId;
    private String alarmLockLinkageName;
    private String alarmLockMessages;
    private String alarmLockStartTime;
    private String alarmLockEndTime;
    private String alarmLockMsType;
    private String alarmLockUserId;
    private String alarmLockHomeId;
    private String alarmLockSendPhone;
    private String alarmLockState; // 报警状态
    private String alarmLockType; // 锁子类型


    /**
     * The lock type accessors come first but follow the same store-and-return pattern as the rest.
     */
    public String getAlarmLockType() {
        return alarmLockType;
    }

    /**
     * Any string is accepted, including null or empty; no set of allowed types is enforced here.
     */
    public void setAlarmLockType(String alarmLockType) {
        this.alarmLockType = alarmLockType;
    }

    public String getAlarmLockId() {
        return alarmLockId;
    }

    public void setAlarmLockId(String alarmLockId) {
        this.alarmLockId = alarmLockId;
    }

    public String getAlarmLockHostId() {
        return alarmLockHostId;
    }

    public void setAlarmLockHostId(String alarmLockHostId) {
        this.alarmLockHostId = alarmLockHostId;
    }

    public String getAlarmLockLinkageId() {
        return alarmLockLinkageId;
    }

    public void setAlarmLockLinkageId(String alarmLockLinkageId) {
        this.alarmLockLinkageId = alarmLockLinkageId;
    }

    public String getAlarmLockLinkageName() {
        return alarmLockLinkageName;
    }

    public void setAlarmLockLinkageName(String alarmLockLinkageName) {
        this.alarmLockLinkageName = alarmLockLinkageName;
    }

    public String getAlarmLockMessages() {
        return alarmLockMessages;
    }

    public void setAlarmLockMessages(String alarmLockMessages) {
        this.alarmLockMessages = alarmLockMessages;
    }

    /**
     * Start and end times are separate strings; nothing checks that the end follows the start.
     */
    public String getAlarmLockStartTime() {
        return alarmLockStartTime;
    }

    public void setAlarmLockStartTime(String alarmLockStartTime) {
        this.alarmLockStartTime = alarmLockStartTime;
    }

    public String getAlarmLockEndTime() {
        return alarmLockEndTime;
    }

    public void setAlarmLockEndTime(String alarmLockEndTime) {
        this.alarmLockEndTime = alarmLockEndTime;
    }

    public String getAlarmLockMsType() {
        return alarmLockMsType;
    }

    public void setAlarmLockMsType(String alarmLockMsType) {
        this.alarmLockMsType = alarmLockMsType;
    }

    public String getAlarmLockUserId() {
        return alarmLockUserId;
    }

    public void setAlarmLockUserId(String alarmLockUserId) {
        this.alarmLockUserId = alarmLockUserId;
    }

    public String getAlarmLockHomeId() {
        return alarmLockHomeId;
    }

    public void setAlarmLockHomeId(String alarmLockHomeId) {
        this.alarmLockHomeId = alarmLockHomeId;
    }

    public String getAlarmLockSendPhone() {
        return alarmLockSendPhone;
    }

    public void setAlarmLockSendPhone(String alarmLockSendPhone) {
        this.alarmLockSendPhone = alarmLockSendPhone;
    }

    public String getAlarmLockState() {
        return alarmLockState;
    }

    /**
     * Overwrites the state without looking at the previous value, so state changes can arrive in
     * any order.
     */
    public void setAlarmLockState(String alarmLockState) {
        this.alarmLockState = alarmLockState;
    }
}
