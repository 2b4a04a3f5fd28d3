// Stand-in for the EZVIZ Open SDK (not served): a device's info as getDeviceInfo answers it for a camera the app holds.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZDeviceInfo implements Parcelable {

    private String deviceSerial;
    private int status;
    private int cameraNum;
    private boolean supportPTZ;

    public EZDeviceInfo() {
    }

    public EZDeviceInfo(String deviceSerial, int status, int cameraNum) {
        this.deviceSerial = deviceSerial;
        this.status = status;
        this.cameraNum = cameraNum;
    }

    protected EZDeviceInfo(Parcel in) {
        deviceSerial = in.readString();
        status = in.readInt();
        cameraNum = in.readInt();
        supportPTZ = in.readInt() != 0;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    /** 1 when the device is online. */
    public int getStatus() {
        return status;
    }

    public int getCameraNum() {
        return cameraNum;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeInt(status);
        dest.writeInt(cameraNum);
        dest.writeInt(supportPTZ ? 1 : 0);
    }

    public static final Creator<EZDeviceInfo> CREATOR = new Creator<EZDeviceInfo>() {
        @Override
        public EZDeviceInfo createFromParcel(Parcel source) {
            return new EZDeviceInfo(source);
        }

        @Override
        public EZDeviceInfo[] newArray(int size) {
            return new EZDeviceInfo[size];
        }
    };
}
