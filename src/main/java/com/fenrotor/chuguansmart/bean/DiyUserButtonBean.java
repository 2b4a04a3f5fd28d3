/*
 * Holds one user-defined button, with accessors generated by Lombok, and picks the button's
 * display name by the current language code.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.DeviceUtils;

import lombok.Data;

@Data
public class DiyUserButtonBean {
    public int kV;
    public String name_CN;
    public String name_TC;
    public String name_EN;
    public String logSrc;
    public float x;
    public float y;
    public int kVX;
    public String name;
    public String msgData;

    /**
     * Returns name_TC for "tc", name_EN for "en", and name_CN for "cn" or any other code; a null
     * code from getlanguge makes the String switch throw NullPointerException.
     */
    public String getModelName() {
        String languge = DeviceUtils.getlanguge();
        switch (languge) {
            case "cn" :
                return name_CN;
            case "tc" :
                return name_TC;
            case "en" :
                return name_EN;
            default:
                return name_CN;
        }
    }

}
