package com.fenrotor.chuguansmart.View.fragment.task;

/**
 * 自定义任务的意思是：硬件与云端来选择做那种任务
 * 硬件传过来类型，区分什么类型的任务  即毗邻 硬件 对云端来说是客户端。
 * 硬件 0:RF  1：IF 2:wifi 3 lora 4锁 5 感应设备
 */
public class TaskHardType {
    /**
     * Codes are strings, so compare them with equals. They are the type the hardware sends to pick
     * a task kind, not the task type in TaskTypeEnum, even where the numbers overlap.
     */
    public static final String RFDevice = "0";
    public static final String IFDevice = "1";
    public static final String WIFIDevice = "2";
    public static final String LOARDevice = "3";
    public static final String LOCKDevice = "4";
    public static final String SENSORDevice = "5";
    public static final String TIMEINGDevice = "6";//定时设备
    public static final String TEMPDevice = "8";
    public static final String BTDevice = "30";//蓝牙控制串口

    /**
     * Codes from 20 up are a separate group from the device codes above; a new code must not reuse
     * one listed here.
     */
    public static final String MQTTDevice = "20";//MQTT

    public static final String SPECIAL_VOICE_Device = "21"; //专属语音
    public static final String SUNRISEDevice = "22"; //日出
    public static final String SUNSETEDevice = "23"; //日落

    public static final String WEATHERDevice = "24"; //天气提醒
    public static final String TemperatureDevice = "25"; //温度计提醒
    public static final String HumidityDevice = "26"; //湿度提醒
    public static final String WindPowerDevice = "27"; //风力提醒
}
