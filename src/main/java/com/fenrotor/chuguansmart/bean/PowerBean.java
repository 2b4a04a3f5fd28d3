/*
 * Serializable record of power readings with its year and month, plain getters and setters, and no
 * calculation.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class PowerBean implements Serializable {
    private String Year;
    private String Month;
    private String skId;
    private String skPower;
    private String skVoltage;
    /**
     * skKwh is the only numeric field and defaults to 0.0. Year, month, power, voltage and times
     * stay as strings, so callers must parse them before doing any arithmetic.
     */
    private double skKwh;
    private String skTimes;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getSkId() {
        return skId;
    }

    public void setSkId(String skId) {
        this.skId = skId;
    }

    public String getSkPower() {
        return skPower;
    }

    public void setSkPower(String skPower) {
        this.skPower = skPower;
    }

    public String getSkVoltage() {
        return skVoltage;
    }

    public void setSkVoltage(String skVoltage) {
        this.skVoltage = skVoltage;
    }

    public double getSkKwh() {
        return skKwh;
    }

    public void setSkKwh(double skKwh) {
        this.skKwh = skKwh;
    }

    public String getSkTimes() {
        return skTimes;
    }

    public void setSkTimes(String skTimes) {
        this.skTimes = skTimes;
    }


}
