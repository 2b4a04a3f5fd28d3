/*
 * Holds one timed task for a piece of hardware as fifteen String fields with plain getters and
 * setters and no validation. It implements Serializable, and because every field is a String an
 * instance can pass through Java object streams as is. Flags such as timingIsOpen and the repeat
 * type are strings too, so callers compare text rather than booleans or numbers, and each field is
 * null until set.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class DHardwareTiming implements Serializable {

    /**
     * The task's own id is separate from the hardware identifiers that follow; nothing here ties
     * them together or checks that they are set.
     */
    private String timingId;
    private  String hardwareId;
    private  String hardwareBindHostId;
    private  String hardwareRFAddress;
    /**
     * The time, the date string and the expiry are free text; no parsing happens here, so a
     * malformed value only surfaces where a caller parses it.
     */
    private String timingTime;
    private String timingRepeatType;
    private String timingTimeCommandCode;
    private String timingTimeCommandDescribe;
    /**
     * Held as a String rather than a boolean, so an unset value is null, not false, and callers
     * must treat null explicitly.
     */
    private String timingIsOpen;
    private String audioId; // 音频id
    private String type;
    private String timingTimeKeyId;
    private String timingDateStr;
    private String timingExpire;//过期时间
    private String hardwareType;

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public String getTimingExpire() {
        return timingExpire;
    }

    public void setTimingExpire(String timingExpire) {
        this.timingExpire = timingExpire;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimingTimeKeyId() {
        return timingTimeKeyId;
    }

    public void setTimingTimeKeyId(String timingTimeKeyId) {
        this.timingTimeKeyId = timingTimeKeyId;
    }

    public String getTimingDateStr() {
        return timingDateStr;
    }

    public void setTimingDateStr(String timingDateStr) {
        this.timingDateStr = timingDateStr;
    }

    public String getTimingId() {
        return timingId;
    }

    public void setTimingId(String timingId) {
        this.timingId = timingId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getHardwareBindHostId() {
        return hardwareBindHostId;
    }

    public void setHardwareBindHostId(String hardwareBindHostId) {
        this.hardwareBindHostId = hardwareBindHostId;
    }

    public String getHardwareRFAddress() {
        return hardwareRFAddress;
    }

    public void setHardwareRFAddress(String hardwareRFAddress) {
        this.hardwareRFAddress = hardwareRFAddress;
    }

    public String getTimingTime() {
        return timingTime;
    }

    public void setTimingTime(String timingTime) {
        this.timingTime = timingTime;
    }

    public String getTimingRepeatType() {
        return timingRepeatType;
    }

    public void setTimingRepeatType(String timingRepeatType) {
        this.timingRepeatType = timingRepeatType;
    }

    public String getTimingTimeCommandCode() {
        return timingTimeCommandCode;
    }

    public void setTimingTimeCommandCode(String timingTimeCommandCode) {
        this.timingTimeCommandCode = timingTimeCommandCode;
    }

    public String getTimingTimeCommandDescribe() {
        return timingTimeCommandDescribe;
    }

    public void setTimingTimeCommandDescribe(String timingTimeCommandDescribe) {
        this.timingTimeCommandDescribe = timingTimeCommandDescribe;
    }

    public String getTimingIsOpen() {
        return timingIsOpen;
    }

    public void setTimingIsOpen(String timingIsOpen) {
        this.timingIsOpen = timingIsOpen;
    }
}
