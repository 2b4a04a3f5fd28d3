/*
 * Holds a name with a numeric or text code; each two-argument constructor sets one code, leaving
 * the other 0 or null.
 */
package com.fenrotor.chuguansmart.bean;

public class WaetherBean {
    public String name;
    public int code;
    public String codeString;
    public boolean Chose;

    public WaetherBean() {
    }

    public WaetherBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public WaetherBean(String name, String code) {
        this.name = name;
        this.codeString = code;
    }

}
