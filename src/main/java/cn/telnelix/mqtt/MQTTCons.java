package cn.telnelix.mqtt;

/**
 * MQTT 常量：服务器地址与设备主题。
 * 主题依次填入前缀 "cg"、设备型号全称和硬件ID（DeAttributeBean），硬件ID是主题按 "/" 分开后的第 6 段（[5]）。
 * 服务器地址是设置：系统属性 "mqtt.host" 和 "mqtt.port"（启动命令和测试把它们指向本机）。
 */
public class MQTTCons {

    /**
     * MQTT 服务器
     */
    public static String MQTT_HOST = System.getProperty("mqtt.host", "127.0.0.1");
    public static int MQTT_PORT = Integer.getInteger("mqtt.port", 1883);

    /**
     * APP 下发给设备的主题（设备订阅）
     */
    public static final String SendMqttTopic = "/%s/%s/app/set/%s";
    /**
     * 设备应答和上报的主题（APP 订阅）
     */
    public static final String ReceiveMqttTopicPost = "/%s/%s/device/post/%s";
    /**
     * 设备上下线的主题（APP 订阅）
     */
    public static final String ReceiveMqttTopicLinePost = "/%s/%s/device/line/%s";
    /**
     * 设备事件的主题（APP 订阅）
     */
    public static final String AppEventPost = "/%s/%s/event/post/%s";
    /**
     * APP 上报给线上服务器的事件主题
     */
    public static final String AppEventSet = "/%s/%s/event/set/%s";
}
