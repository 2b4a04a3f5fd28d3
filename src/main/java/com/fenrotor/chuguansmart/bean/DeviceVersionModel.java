/*
 * Holds version information for a device as eleven String fields with getters and setters. Seven
 * of the fields carry Gson SerializedName annotations with capitalised JSON names, while deviceId,
 * clientType, clientVersion and novatioNecessaria have none and so map to their own field names.
 * Flags such as isAllowUpgrade are strings, so callers compare text.
 */
package com.fenrotor.chuguansmart.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceVersionModel {

    /**
     * With no SerializedName, Gson matches these fields by their exact names, so renaming one of
     * them changes the JSON key it reads and writes.
     */
    private String deviceId;
    private String clientType;
    private String clientVersion;
    @SerializedName("NowVersion")
    private String nowVersion;
    @SerializedName("VersionExplain")
    private String versionExplain;
    private String novatioNecessaria;
    /**
     * Kept as a String, not a boolean: Gson stores whatever text the JSON holds, and a missing key
     * leaves the field null.
     */
    @SerializedName("IsAllowUpgrade")
    private String isAllowUpgrade;
    @SerializedName("UpdateExplain")
    private String updateExplain;
    /**
     * The current and new voice version numbers are separate strings; nothing here compares them,
     * so any decision to update rests with the caller.
     */
    @SerializedName("NowVoiceVersionNo")
    private String nowVoiceVersionNo;
    @SerializedName("NewVoiceVersionNo")
    private String newVoiceVersionNo;
    @SerializedName("TypeName")
    private String typeName;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getNowVoiceVersionNo() {
        return nowVoiceVersionNo;
    }

    public void setNowVoiceVersionNo(String nowVoiceVersionNo) {
        this.nowVoiceVersionNo = nowVoiceVersionNo;
    }

    public String getNewVoiceVersionNo() {
        return newVoiceVersionNo;
    }

    public void setNewVoiceVersionNo(String newVoiceVersionNo) {
        this.newVoiceVersionNo = newVoiceVersionNo;
    }

    public String getUpdateExplain() {
        return updateExplain;
    }

    public void setUpdateExplain(String updateExplain) {
        this.updateExplain = updateExplain;
    }

    public String getIsAllowUpgrade() {
        return isAllowUpgrade;
    }

    public void setIsAllowUpgrade(String isAllowUpgrade) {
        this.isAllowUpgrade = isAllowUpgrade;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getVersionExplain() {
        return versionExplain;
    }

    public void setVersionExplain(String versionExplain) {
        this.versionExplain = versionExplain;
    }

    public String getNovatioNecessaria() {
        return novatioNecessaria;
    }

    public void setNovatioNecessaria(String novatioNecessaria) {
        this.novatioNecessaria = novatioNecessaria;
    }

    public String getNowVersion() {
        return nowVersion;
    }

    public void setNowVersion(String nowVersion) {
        this.nowVersion = nowVersion;
    }
}
