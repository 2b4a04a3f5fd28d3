package com.fenrotor.chuguansmart.View.fragment.task;

/**
 * 自定义任务的意思是：硬件与云端来选择做那种任务
 * 硬件传过来类型，区分什么类型的任务  即毗邻 硬件 对云端来说是客户端。
 */
public class TaskTypeEnum {

    /**
     * Task kinds as string codes; compare them with equals. "5" and "11" both mean security
     * linkage.
     */
    public static final String TaskTypeRF = "0";   //RF任务
    public static final String TaskTypeIF = "1";  //IF任务
    public static final String TaskTypeWiFi = "2";  //WiFi任务
    public static final String TaskTypeLora = "3";  // Lora任务
    public static final String TaskTypeScene = "4"; //场景
    public static final String TaskTypeSecurity = "5";//安防联动
    public static final String TaskTypeTimeDelay = "6";//延时任务
    public static final String TaskTypeCamera = "7";//视频任务
    public static final String TaskTypeMusic = "8";//音频播放
    public static final String TaskTypeWelcome = "9";//欢迎归家
    public static final String TaskTypeAlarmClock = "10"; //定时任务
    public static final String TaskTypeSecurity11 = "11";//安防联动
    public static final String TaskTypeMqtt = "12";//Mqtt 任务
    public static final String TaskTypeBroadcastWord = "13";//广播词语 任务
    public static final String TaskTypeAllContour = "14";//所有回路控制 任务
    public static final String TaskTypeHotelVoice = "15";//酒店语音 任务
}
