/*
 * Carries one RF record as fifteen String fields, each with a plain getter and setter that store
 * and return the value unchanged, with no parsing, trimming or null check. Implementing
 * Serializable lets a whole record travel through Java object serialization, so renaming or
 * retyping a field changes the serialized form that stored or sent data relies on.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class RFidModel implements Serializable {
    private String RFid;//id
    private String RFhardwareId;//硬件id
    private String RFname; //name
    private String RFnickname;//nickname
    private String RFtype;  //type
    /**
     * Host address and host id are two separate fields, and setting one never updates the other,
     * so callers must keep them consistent.
     */
    private String RFbindHostAddress;//bindHostAddress
    private String RFbindHostId; //bindHostId
    /**
     * Kept apart from RFbindHostAddress; the class does not relate the two addresses.
     */
    private String RFrFAddress;//rFAddress
    private String RFbrand;  // 品牌 brand
    private String RFroom;//  room
    private String RFbuttonName;//button_name
    private String RFkeyId; // keyId
    /**
     * Held as text, so any count here must be parsed by the caller, and a non-numeric string is
     * stored as is.
     */
    private String RFtimes;//times
    /**
     * State and the deletion flag are free-form strings too; nothing here limits them to
     * particular values.
     */
    private String RFstate;// state
    private String RFisDel; // isDel

    public String getRFid() {
        return RFid;
    }

    /**
     * Like every setter in the class, accepts null and overwrites the previous value without any
     * check.
     */
    public void setRFid(String RFid) {
        this.RFid = RFid;
    }

    public String getRFhardwareId() {
        return RFhardwareId;
    }

    public void setRFhardwareId(String RFhardwareId) {
        this.RFhardwareId = RFhardwareId;
    }

    public String getRFname() {
        return RFname;
    }

    public void setRFname(String RFname) {
        this.RFname = RFname;
    }

    public String getRFnickname() {
        return RFnickname;
    }

    public void setRFnickname(String RFnickname) {
        this.RFnickname = RFnickname;
    }

    public String getRFtype() {
        return RFtype;
    }

    public void setRFtype(String RFtype) {
        this.RFtype = RFtype;
    }

    public String getRFbindHostAddress() {
        return RFbindHostAddress;
    }

    public void setRFbindHostAddress(String RFbindHostAddress) {
        this.RFbindHostAddress = RFbindHostAddress;
    }

    public String getRFbindHostId() {
        return RFbindHostId;
    }

    public void setRFbindHostId(String RFbindHostId) {
        this.RFbindHostId = RFbindHostId;
    }

    public String getRFrFAddress() {
        return RFrFAddress;
    }

    public void setRFrFAddress(String RFrFAddress) {
        this.RFrFAddress = RFrFAddress;
    }

    public String getRFbrand() {
        return RFbrand;
    }

    public void setRFbrand(String RFbrand) {
        this.RFbrand = RFbrand;
    }

    public String getRFroom() {
        return RFroom;
    }

    public void setRFroom(String RFroom) {
        this.RFroom = RFroom;
    }

    public String getRFbuttonName() {
        return RFbuttonName;
    }

    public void setRFbuttonName(String RFbuttonName) {
        this.RFbuttonName = RFbuttonName;
    }

    public String getRFkeyId() {
        return RFkeyId;
    }

    public void setRFkeyId(String RFkeyId) {
        this.RFkeyId = RFkeyId;
    }

    public String getRFtimes() {
        return RFtimes;
    }

    public void setRFtimes(String RFtimes) {
        this.RFtimes = RFtimes;
    }

    public String getRFstate() {
        return RFstate;
    }

    public void setRFstate(String RFstate) {
        this.RFstate = RFstate;
    }

    public String getRFisDel() {
        return RFisDel;
    }

    public void setRFisDel(String RFisDel) {
        this.RFisDel = RFisDel;
    }
}
