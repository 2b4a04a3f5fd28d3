/*
 * Serializable holder for one device channel's identity and state. Name, home name, serial,
 * channel number, validate code and status have getter and setter pairs; the remaining public
 * fields have none and are accessed directly.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class EZDeviceInfo implements Serializable{
    public String DeviceSerial;
    public int    ChannelNo;
    public String ValidateCode;
    public String DevName;
    public String HomeName;
    /**
     * Status starts at 0, so a record whose status is never set reads as 0 from getStatus.
     */
    public int    Status = 0;
    public int    LiveState;
    public String  Defence;
    public int    YSAlarmUnReadNum;
    public String  MoveState;


    public String getDevName() {
        return DevName;
    }

    public void setDevName(String devName) {
        DevName = devName;
    }

    public String getHomeName() {
        return HomeName;
    }

    public void setHomeName(String homeName) {
        HomeName = homeName;
    }

    public String getDeviceSerial() {
        return DeviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        DeviceSerial = deviceSerial;
    }

    public int getChannelNo() {
        return ChannelNo;
    }

    public void setChannelNo(int channelNo) {
        ChannelNo = channelNo;
    }

    public String getValidateCode() {
        return ValidateCode;
    }

    public void setValidateCode(String validateCode) {
        ValidateCode = validateCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
