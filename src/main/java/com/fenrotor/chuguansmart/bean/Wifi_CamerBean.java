/*
 * Holds a camera model and value string; setters take lowercase parameters but write the
 * capitalized fields Model and Valus.
 */
package com.fenrotor.chuguansmart.bean;

public class Wifi_CamerBean {
    private String Model; //分辨率
    private String Valus; //地址

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getValus() {
        return Valus;
    }

    public void setValus(String valus) {
        Valus = valus;
    }
}
