package com.fenrotor.chuguansmart.bean;

import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.comm.DHWifiData;

/**
 * EventBus 消息：message 为事件名，其余字段为事件携带的数据
 */
public class MessageEvent {
    private String message;
    private String case_message;
    private MHardware sHardware;
    private DHWifiData dhWifiData;
    private MqttParseOverModel mqttParseOverModel;
    private Object object;
    public String StartTime;
    public String EndTime;

    public MessageEvent() {
    }

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, MHardware sHardware) {
        this.message = message;
        this.sHardware = sHardware;
    }

    public MessageEvent(String message, MqttParseOverModel mqttParseOverModel) {
        this.message = message;
        this.mqttParseOverModel = mqttParseOverModel;
    }

    /** a text that goes with the event (a hint, an id, a name), read back by getCase_message */
    public MessageEvent(String message, String case_message) {
        this.message = message;
        this.case_message = case_message;
    }

    public MessageEvent(String message, Object object) {
        this.message = message;
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCase_message() {
        return case_message;
    }

    public void setCase_message(String case_message) {
        this.case_message = case_message;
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

    public MqttParseOverModel getMqttParseOverModel() {
        return mqttParseOverModel;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
