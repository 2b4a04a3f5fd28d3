/*
 * Public-field holder for one alarm entry: device alias and type, alarm ids, state, messages, a
 * type number and a delete mark.
 */
package com.fenrotor.chuguansmart.bean;

public class SecurityBean {
    public String HardwareName;//设备别名
    public String HardwareType;//设备类型
    public String alarmLinkageId;
    public int type;
    public String name;//排序用
    public String id;//排序用
    public String alarmHardwareId;
    public String alarmHostId;
    public String alarmState;
    public String alarmMessages;
    public boolean delete;
}
