/*
 * Holds one linkage record as sixteen String fields, each read and written only through its own
 * plain getter and setter pair, with no checks, parsing or defaults. Every field starts null and
 * stays null until set, so callers must handle null for any member they read. Identifiers, the RF
 * address, the command code and the start, end, delay and last times are all kept as text, and any
 * conversion to numbers or clock values happens outside this class.
 */
package com.fenrotor.chuguansmart.bean;

/**
 * This class neither implements Serializable nor carries field annotations, unlike the timing and
 * scene beans, so writing it to a Java object stream fails with NotSerializableException.
 */
public class DHardwareLinkage {

    /**
     * The linkage record's own id is kept apart from hardwareId and hardwareBindHostId; setting
     * one never changes the others, and nothing here checks that any of them is present.
     */
    private  String hardwareLinkageId;
    private  String hardwareId;
    private  String hardwareBindHostId;
    private  String hardwareRFAddress;
    /**
     * The accessor names repeat the word Linkage, as in getHardwareLinkageLinkageCode, so any code
     * that looks these members up by name must use that exact spelling.
     */
    private  String hardwareLinkageLinkageCode;
    private  String hardwareLinkageLinkageName;
    private String hardwareLinkageTiming;
    private String hardwareLinkageCommandCode;
    private String hardwareLinkageCommandDescribe;
    /**
     * The start, end, delay and last times are stored exactly as given: no format is enforced and
     * nothing checks that the start comes before the end, so a malformed value only shows up where
     * a caller parses it.
     */
    private  String hardwareLinkageStartTime;
    private String hardwareLinkageEndTime;
    private  String hardwareLinkageDelayTime;
    private String hardwareLinkageLastTime;
    /**
     * Room, type and nickname are held as separate strings on this object, and changing them here
     * touches nothing else.
     */
    private String hardwareRoom;
    private String hardwareType;
    private String hardwareNickname;

    public String getHardwareLinkageId() {
        return hardwareLinkageId;
    }

    public void setHardwareLinkageId(String hardwareLinkageId) {
        this.hardwareLinkageId = hardwareLinkageId;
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

    public String getHardwareLinkageLinkageCode() {
        return hardwareLinkageLinkageCode;
    }

    public void setHardwareLinkageLinkageCode(String hardwareLinkageLinkageCode) {
        this.hardwareLinkageLinkageCode = hardwareLinkageLinkageCode;
    }

    public String getHardwareLinkageLinkageName() {
        return hardwareLinkageLinkageName;
    }

    public void setHardwareLinkageLinkageName(String hardwareLinkageLinkageName) {
        this.hardwareLinkageLinkageName = hardwareLinkageLinkageName;
    }

    public String getHardwareLinkageTiming() {
        return hardwareLinkageTiming;
    }

    public void setHardwareLinkageTiming(String hardwareLinkageTiming) {
        this.hardwareLinkageTiming = hardwareLinkageTiming;
    }

    public String getHardwareLinkageCommandCode() {
        return hardwareLinkageCommandCode;
    }

    public void setHardwareLinkageCommandCode(String hardwareLinkageCommandCode) {
        this.hardwareLinkageCommandCode = hardwareLinkageCommandCode;
    }

    public String getHardwareLinkageCommandDescribe() {
        return hardwareLinkageCommandDescribe;
    }

    public void setHardwareLinkageCommandDescribe(String hardwareLinkageCommandDescribe) {
        this.hardwareLinkageCommandDescribe = hardwareLinkageCommandDescribe;
    }

    public String getHardwareLinkageStartTime() {
        return hardwareLinkageStartTime;
    }

    public void setHardwareLinkageStartTime(String hardwareLinkageStartTime) {
        this.hardwareLinkageStartTime = hardwareLinkageStartTime;
    }

    public String getHardwareLinkageEndTime() {
        return hardwareLinkageEndTime;
    }

    public void setHardwareLinkageEndTime(String hardwareLinkageEndTime) {
        this.hardwareLinkageEndTime = hardwareLinkageEndTime;
    }

    public String getHardwareLinkageDelayTime() {
        return hardwareLinkageDelayTime;
    }

    public void setHardwareLinkageDelayTime(String hardwareLinkageDelayTime) {
        this.hardwareLinkageDelayTime = hardwareLinkageDelayTime;
    }

    public String getHardwareLinkageLastTime() {
        return hardwareLinkageLastTime;
    }

    public void setHardwareLinkageLastTime(String hardwareLinkageLastTime) {
        this.hardwareLinkageLastTime = hardwareLinkageLastTime;
    }

    public String getHardwareRoom() {
        return hardwareRoom;
    }

    public void setHardwareRoom(String hardwareRoom) {
        this.hardwareRoom = hardwareRoom;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public String getHardwareNickname() {
        return hardwareNickname;
    }

    public void setHardwareNickname(String hardwareNickname) {
        this.hardwareNickname = hardwareNickname;
    }
}
