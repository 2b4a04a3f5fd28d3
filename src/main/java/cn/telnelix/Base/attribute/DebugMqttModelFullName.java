/*
 * Pairs each test device's model identifier with a Chinese display label, and maps a label back to
 * its identifier by a linear scan over all constants.
 */
package cn.telnelix.Base.attribute;

//测试使用
public enum DebugMqttModelFullName {
    MQSWITCH1g("cgmq-switch-1g","Wifi开关"),
    MQCURTAING("cgmq-curtain-1g","Wifi窗帘"),
    MQLightWy1g("cgmq-light_wyn-1g","Wifi调光灯"),
    MQCOLORLIGHT1G("cgmq-light_hsv-1g","Wifi调色灯"),
    MQMODULECOLORLIGHT1G("cgmq-module_hsv","Wifi调色灯P40"),
    MQmoduleLightWy1g("cgmq-module_wy-1g","Wifi调光灯P4"),
    MQmoduleLightWylg("cgmq-module_wyl-1g","Wifi调光灯P4LW"),
    MQBtSWITCH1g("cgbt-switch-1g","蓝牙开关"),
    MQBTCURTAING("cgbt-curtain-1g","蓝牙窗帘"),
    MQBTLIGHT1G("cgbt-light_wy-1g","蓝牙调光灯"),
    MQBTCOLORLIGHT1G("cgbt-light_hsv-1g","蓝牙调色灯"),
    MQBTMODULECOLORLIGHT1G("cgbt-module_hsv","蓝牙调色灯P40"),
    MQBMODULETLIGHT1G("cgbt-module_wy-1g","蓝牙调光灯P4"),
    MQBtmoduleLightWylg("cgbt-module_wyl-1g","蓝牙调光灯P4LB");

    public String getModelFullName() {
        return modelFullName;
    }

    public String getName() {
        return Name;
    }

    public void setModelFullName(String modelFullName) {
        this.modelFullName = modelFullName;
    }

    /**
     * Not final: setModelFullName changes the identifier on the single shared constant, so every
     * later valueOfName call sees the new value.
     */
    private String modelFullName;
    private String Name;

     DebugMqttModelFullName(String modelFullName, String Name) {
        this.modelFullName = modelFullName;
        this.Name=Name;
    }
    /**
     * Returns the identifier of the first constant whose label equals name, e.g. "蓝牙窗帘" gives
     * "cgbt-curtain-1g"; an unmatched or null name falls through to the empty string.
     */
    public static String valueOfName(String name){
        for (DebugMqttModelFullName value : DebugMqttModelFullName.values()) {
            if (value.getName().equals(name)){
                return value.getModelFullName();
            }
        }
        return "";
    }
}
