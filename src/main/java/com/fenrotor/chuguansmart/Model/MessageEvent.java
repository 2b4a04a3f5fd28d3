/*
 * Carries an event name together with an optional device and its device state. Every field starts
 * null, and a constructor can fill only the name, so a receiver must check the other two before
 * use.
 */
package com.fenrotor.chuguansmart.Model;

import com.fenrotor.chuguansmart.comm.DHWifiData;

/**
 * EventBus 消息：message 为事件名，附带设备和设备状态
 */
public class MessageEvent {
    private String message;
    private MHardware sHardware;
    private DHWifiData dhWifiData;

    public MessageEvent() {
    }

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MHardware getsHardware() {
        return sHardware;
    }

    public void setsHardware(MHardware sHardware) {
        this.sHardware = sHardware;
    }

    public DHWifiData getDhWifiData() {
        return dhWifiData;
    }

    public void setDhWifiData(DHWifiData dhWifiData) {
        this.dhWifiData = dhWifiData;
    }
}
