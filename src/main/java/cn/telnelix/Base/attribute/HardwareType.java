/*
 * Enumerates hardware and condition types, each carrying a Chinese label that getHardwareType
 * returns.
 */
package cn.telnelix.Base.attribute;

public enum HardwareType {
    T_SCENE("情景"),//情景
    T_WELCOME("问候语"),//问候语
    T_TIMING("定时"),//定时
    T_CLEARTIME("清除定时"),//清除定时
    T_WIFI_HOST("智能主机"),//智能主机
    T_WIFI_IR("智能IR分机"),//智能IR分机
    T_WIFI_LAMP("智能开关"),//智能开关
    T_WIFI_SOCKET("智能插座"),//智能插座
    T_WIFI_CURTAINS("智能窗帘"),//智能窗帘
    T_WIFI_MUSIC("智能音箱"),//智能音箱
    T_WIFI_CAMERA("智能摄像头"),//智能摄像头
    T_WIFI_YUBA("智能浴霸开关"),//智能浴霸开关
    T_WIFI_DOOR_LOCK("二代智能门锁"), // 二代智能门锁
    T_WIFI_MODULE("智能灯"), // 智能灯
    T_WIFI_TWO_SWITCH("二代智能开关"),
    T_WIFI_AIRER("智能晾衣架"),
    T_WIFI_LIGHT_STRIP("智能灯带"),
    T_WIFI_GATEWAY_AIR("智能中央空调"),
    T_WIFI_SCREEN_SWITCH("智能屏幕开关"),
    T_WIFI_SOCKET_CHILD("智能子插座"),
    T_WIFI_SWITCH_CHILD("智能子开关"),
    T_WIFI_GATEWAY_AIR_CHILD("智能子中央空调"),
    T_WIFI_CURTAIN_CHILD("智能子窗帘"),
    T_WIFI_AIRER_CHILD("智能子晾衣架"),

    T_Sunrise_sunset("日出日落"),
    T_WeatherTemperature("温度"),
    T_Weather("天气"),
    T_Weather_WindPower("风力"),
    T_Weather_Humidity("湿度"),
    //群控
    T_GROPE_CONTROL("群控"),
    /**
     * The semicolon ends the constant list; new types go above it, each with a label argument for
     * the constructor.
     */
    T_WIFI_VOICE_ANEL("智能语音面板");

    /**
     * Not final: setHardwareType replaces the label on the single shared constant for the rest of
     * the process, so every reader sees the new text.
     */
    private String hardwareType;

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    HardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }
}
