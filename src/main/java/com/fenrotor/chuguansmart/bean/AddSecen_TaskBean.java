/*
 * Serializable holder pairing a hardware's name and two type strings with a command code, its
 * description, the hardware id and its bound host id.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class AddSecen_TaskBean implements Serializable {
    public String HardwareName;
    public String HardwareType;
    private String CommandCode;
    private String CommandDescribe;
    private String HardType;
    private String hardwareId;
    //任务绑定底
    private String hardwareBindHostId;
    private String su_bid;
}
