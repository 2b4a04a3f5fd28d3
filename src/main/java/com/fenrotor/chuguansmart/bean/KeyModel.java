/*
 * Describes one remote-control key: an IR device's identity, type, brand, room and data, the key's
 * id and button name, RF binding fields, and selection and custom flags. Getters and setters cover
 * the IR fields, the custom flag and ChoseOk; RFbindHostAddress, RFkeyId, RFid, RFstate, Chose and
 * IRCustomState are only reachable as public fields.
 */
package com.fenrotor.chuguansmart.bean;

public class KeyModel {
    public String IRhardwareId;
    public String IRname;
    public String IRnickname;
    public String IRtype;
    public String IRbrand;
    public String IRrFaddress;
    public String IRiRData;
    public String IRroom;
    public String IRbuttonName;
    public String IRtimes;
    public int IRkeyId;
    public String RFbindHostAddress;
    public int  RFkeyId;
    public int  RFid;
    /**
     * RFstate starts at 0 explicitly, the same value an int field gets by default.
     */
    public int RFstate =0;
    public boolean Chose;
    public boolean ChoseOk;
    public boolean ISCustom;
    public String IRCustomState;



    /**
     * The no-argument form leaves every string null, every int 0 and every flag false.
     */
    public KeyModel() {
    }

    /**
     * Sets only the key id and button name; the IR device fields stay null until set.
     */
    public KeyModel(int id, String buttonName) {
        this.IRkeyId = id;
        this.IRbuttonName = buttonName;
    }

    /**
     * ChoseOk is kept apart from Chose, which has no accessor here.
     */
    public void setChoseOk(boolean choseOk) {
        ChoseOk = choseOk;
    }

    public boolean isChoseOk() {
        return ChoseOk;
    }

    public String getIRhardwareId() {
        return IRhardwareId;
    }

    public void setIRhardwareId(String IRhardwareId) {
        this.IRhardwareId = IRhardwareId;
    }

    public String getIRname() {
        return IRname;
    }

    public void setIRname(String IRname) {
        this.IRname = IRname;
    }

    public String getIRnickname() {
        return IRnickname;
    }

    public void setIRnickname(String IRnickname) {
        this.IRnickname = IRnickname;
    }

    public String getIRtype() {
        return IRtype;
    }

    public void setIRtype(String IRtype) {
        this.IRtype = IRtype;
    }

    public String getIRbrand() {
        return IRbrand;
    }

    public void setIRbrand(String IRbrand) {
        this.IRbrand = IRbrand;
    }

    public String getIRrFaddress() {
        return IRrFaddress;
    }

    public void setIRrFaddress(String IRrFaddress) {
        this.IRrFaddress = IRrFaddress;
    }

    public String getIRiRData() {
        return IRiRData;
    }

    public void setIRiRData(String IRiRData) {
        this.IRiRData = IRiRData;
    }

    public String getIRroom() {
        return IRroom;
    }

    public void setIRroom(String IRroom) {
        this.IRroom = IRroom;
    }

    public String getIRbuttonName() {
        return IRbuttonName;
    }

    public void setIRbuttonName(String IRbuttonName) {
        this.IRbuttonName = IRbuttonName;
    }

    public String getIRtimes() {
        return IRtimes;
    }

    public void setIRtimes(String IRtimes) {
        this.IRtimes = IRtimes;
    }

    public int getIRkeyId() {
        return IRkeyId;
    }

    public void setIRkeyId(int IRkeyId) {
        this.IRkeyId = IRkeyId;
    }

    /**
     * The getter keeps the field's ISCustom spelling, giving isISCustom.
     */
    public boolean isISCustom() {
        return ISCustom;
    }

    public void setISCustom(boolean ISCustom) {
        this.ISCustom = ISCustom;
    }
}
