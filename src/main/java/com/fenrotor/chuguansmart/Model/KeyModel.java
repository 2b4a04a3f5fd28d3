/*
 * A mutable record for an IR key: numeric key id, name and nickname, type, brand, hardware id, RF
 * address, IR data, room, button name, times, and the flags ISCustom, Chose and ChoseOk. Every
 * field is public and most also have getters and setters. Chose has no accessor, so callers use
 * the field directly.
 */
package com.fenrotor.chuguansmart.Model;

public class KeyModel {
    public int IRkeyId;
    public String IRname;
    public String IRnickname;
    public String IRtype;
    public String IRbrand;
    public String IRhardwareId;
    public String IRrFaddress;
    public String IRiRData;
    public String IRroom;
    public String IRbuttonName;
    public String IRtimes;
    /**
     * The boolean flags default to false until set.
     */
    public boolean ISCustom;
    public boolean Chose;
    public boolean ChoseOk;
    public void setChoseOk(boolean b){
        this.ChoseOk=b;
    }
    public boolean isChoseOk(){
        return ChoseOk;
    }
    public KeyModel() {
    }

    /**
     * Sets only the key id and button name. The string fields stay null and the flags stay false.
     */
    public KeyModel(int IRkeyId, String IRbuttonName) {
        this.IRkeyId = IRkeyId;
        this.IRbuttonName = IRbuttonName;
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

    public boolean isISCustom() {
        return ISCustom;
    }

    public void setISCustom(boolean ISCustom) {
        this.ISCustom = ISCustom;
    }
}
