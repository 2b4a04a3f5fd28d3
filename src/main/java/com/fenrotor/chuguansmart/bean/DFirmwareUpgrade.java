/*
 * Holds one device's state and upgrade information as strings and flags, plus a static helper that
 * turns "##" markers in text into line breaks. The class is annotated with Lombok @Data yet also
 * declares many accessors by hand. Lombok leaves any method that already exists alone and
 * generates only the rest, so setters and equals, hashCode and toString still come from the
 * annotation.
 */
package com.fenrotor.chuguansmart.bean;

import lombok.Data;

/**
 * The explicit getters below take priority, and Lombok adds the missing setters, such as
 * setViewVisi and setHardwareId.
 */
@Data
public class DFirmwareUpgrade {

    /**
     * These two fields are public, so callers can read and write them directly as well as through
     * isViewVisi, isTimeFlag and setTimeFlag.
     */
    public boolean ViewVisi;
    public boolean TimeFlag;
    private String hardwareUserId;
    private String hardwareHomeId;
    private String hardwareId;
    private String hardwareName;
    private String hardwareType;
    private String hardwareModel;
    private String hardwareBrand;
    private String hardwareNickname;
    private String hardwareRoom;
    private String hardwareRFAddress;
    private Boolean hardwareIsAdmin;
    private String hardwareAddTime;
    private String hardwareBindHostAddress;
    private String hardwareWayCount;
    private String hardwareVersion;
    private String hardwareWifiRssi;
    private Boolean hardwareOpenState;
    /**
     * Starts as false, unlike the other Boolean fields, which stay null until set;
     * getHardwareConnectState therefore never returns null on a fresh object.
     */
    private Boolean hardwareConnectState = false;
    private Boolean hardwareExpire;
    private String moduleNewVersion;
    private String moduleNewVersionExplain;
    /**
     * A String here, while the field of the same name in DClientVersion is a primitive boolean.
     */
    private String novatioNecessaria;
    private String progress;
    private String hardwareBindHostId;//网关ID

    /**
     * A primitive, so isUpVersion returns false until the flag is set.
     */
    private boolean upVersion;

    public boolean isViewVisi() {
        return ViewVisi;
    }

    public String getHardwareUserId() {
        return hardwareUserId;
    }

    public String getHardwareHomeId() {
        return hardwareHomeId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getHardwareModel() {
        return hardwareModel;
    }

    public String getHardwareBrand() {
        return hardwareBrand;
    }

    public String getHardwareNickname() {
        return hardwareNickname;
    }

    public String getHardwareRoom() {
        return hardwareRoom;
    }

    public String getHardwareRFAddress() {
        return hardwareRFAddress;
    }

    public Boolean getHardwareIsAdmin() {
        return hardwareIsAdmin;
    }

    public String getHardwareAddTime() {
        return hardwareAddTime;
    }

    public String getHardwareBindHostAddress() {
        return hardwareBindHostAddress;
    }

    public String getHardwareWayCount() {
        return hardwareWayCount;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getHardwareWifiRssi() {
        return hardwareWifiRssi;
    }

    public Boolean getHardwareOpenState() {
        return hardwareOpenState;
    }

    public Boolean getHardwareConnectState() {
        return hardwareConnectState;
    }

    public Boolean getHardwareExpire() {
        return hardwareExpire;
    }

    public String getModuleNewVersion() {
        return moduleNewVersion;
    }

    public String getModuleNewVersionExplain() {
        return moduleNewVersionExplain;
    }

    public String getNovatioNecessaria() {
        return novatioNecessaria;
    }

    public String getProgress() {
        return progress;
    }

    public String getHardwareBindHostId() {
        return hardwareBindHostId;
    }

    public boolean isUpVersion() {
        return upVersion;
    }

    public boolean isTimeFlag() {
        return TimeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        TimeFlag = timeFlag;
    }

    /**
     * A null message gives an empty string rather than null. Otherwise every "##" is replaced left
     * to right without overlap, so "a##b" becomes "a\r\nb" and "###" becomes "\r\n#". The method
     * is static and touches no fields.
     */
    public static String lineWrap(String msg) {
        return msg == null ? "" : msg.replace("##", "\r\n");
    }
}
