/*
 * Holds one hardware device record as plain text fields, from ids, names and type through the
 * bound host, linked users, room and remark to a display flag and a gateway linkage id, each read
 * and written through a matching getter and setter with no checks. Every field is a String, so
 * numbers, times and flags arrive and leave as text, and any parsing falls to the caller. Fields
 * that are never set stay null. It implements Serializable without declaring a serialVersionUID,
 * so Java serialization derives one from the class shape, and adding, removing or retyping a field
 * stops objects serialized before the change from being read back.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class TimesShujuBean implements Serializable {
    private String hardwareId;// 硬件内部编号
    private String hardwareName;// 硬件名
    private String hardwareNickname;// 硬件昵称
    private String hardwareType;// 硬件类型
    private String hardwareBindHostId;// 绑定主机内部编号
    private String hardwareBindHostAddress;// 绑定主机RF地址
    /**
     * Despite Count in the name this holds text rather than a number, so it cannot be treated as a
     * count or parsed straight into an integer.
     */
    private String hardwareUserCount;// 关联用户内部编号（以_分割）
    private String hardwareRFAddress;// 硬件RF地址
    /**
     * Kept as raw text; this class imposes no date format.
     */
    private String hardwareAddTime;// 添加时间
    private String hardwareBrand;// 硬件品牌
    private String hardwareRoom;// 硬件房间号
    private String hardwareRemark;// 备注
    /**
     * The flag is text, so compare it with the string "1" rather than parsing it; null or any
     * other value does not match.
     */
    private String isAuto;//是否在自动代码里判断显示设备，1为显示
    private String hardwareLinkageNum;//网关的联动id
    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public String getHardwareNickname() {
        return hardwareNickname;
    }

    public void setHardwareNickname(String hardwareNickname) {
        this.hardwareNickname = hardwareNickname;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public String getHardwareBindHostId() {
        return hardwareBindHostId;
    }

    public void setHardwareBindHostId(String hardwareBindHostId) {
        this.hardwareBindHostId = hardwareBindHostId;
    }

    public String getHardwareBindHostAddress() {
        return hardwareBindHostAddress;
    }

    public void setHardwareBindHostAddress(String hardwareBindHostAddress) {
        this.hardwareBindHostAddress = hardwareBindHostAddress;
    }

    public String getHardwareUserCount() {
        return hardwareUserCount;
    }

    public void setHardwareUserCount(String hardwareUserCount) {
        this.hardwareUserCount = hardwareUserCount;
    }

    public String getHardwareRFAddress() {
        return hardwareRFAddress;
    }

    public void setHardwareRFAddress(String hardwareRFAddress) {
        this.hardwareRFAddress = hardwareRFAddress;
    }

    public String getHardwareAddTime() {
        return hardwareAddTime;
    }

    public void setHardwareAddTime(String hardwareAddTime) {
        this.hardwareAddTime = hardwareAddTime;
    }

    public String getHardwareBrand() {
        return hardwareBrand;
    }

    public void setHardwareBrand(String hardwareBrand) {
        this.hardwareBrand = hardwareBrand;
    }

    public String getHardwareRoom() {
        return hardwareRoom;
    }

    public void setHardwareRoom(String hardwareRoom) {
        this.hardwareRoom = hardwareRoom;
    }

    public String getHardwareRemark() {
        return hardwareRemark;
    }

    public void setHardwareRemark(String hardwareRemark) {
        this.hardwareRemark = hardwareRemark;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public String getHardwareLinkageNum() {
        return hardwareLinkageNum;
    }

    /**
     * Like every setter here it stores the value exactly as given, including null or empty text.
     */
    public void setHardwareLinkageNum(String hardwareLinkageNum) {
        this.hardwareLinkageNum = hardwareLinkageNum;
    }
}
