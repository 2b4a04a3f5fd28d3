// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached, so every request answers "not available".
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZAlarmInfo implements Parcelable {

    private String alarmId;
    private String alarmName;
    private String alarmPicUrl;
    private String alarmStartTime;
    private String deviceSerial;
    private String checksum;
    private int crypt;
    private String deviceName;
    private int cameraNo;

    public EZAlarmInfo() {
    }

    protected EZAlarmInfo(Parcel in) {
        alarmId = in.readString();
        alarmName = in.readString();
        alarmPicUrl = in.readString();
        alarmStartTime = in.readString();
        deviceSerial = in.readString();
        checksum = in.readString();
        crypt = in.readInt();
        deviceName = in.readString();
        cameraNo = in.readInt();
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmPicUrl(String alarmPicUrl) {
        this.alarmPicUrl = alarmPicUrl;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCrypt(int crypt) {
        this.crypt = crypt;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public String getAlarmPicUrl() {
        return alarmPicUrl;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alarmId);
        dest.writeString(alarmName);
        dest.writeString(alarmPicUrl);
        dest.writeString(alarmStartTime);
        dest.writeString(deviceSerial);
        dest.writeString(checksum);
        dest.writeInt(crypt);
        dest.writeString(deviceName);
        dest.writeInt(cameraNo);
    }

    public static final Creator<EZAlarmInfo> CREATOR = new Creator<EZAlarmInfo>() {
        @Override
        public EZAlarmInfo createFromParcel(Parcel source) {
            return new EZAlarmInfo(source);
        }

        @Override
        public EZAlarmInfo[] newArray(int size) {
            return new EZAlarmInfo[size];
        }
    };
}
