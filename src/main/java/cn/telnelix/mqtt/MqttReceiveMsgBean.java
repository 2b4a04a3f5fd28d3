package cn.telnelix.mqtt;

/**
 * 设备发来的 MQTT 消息：{"intentName": 意图, "msgId": 消息ID, "params": "属性的 JSON 文本"}（MqttWorkerThread 用 Gson 解析）
 */
public class MqttReceiveMsgBean {
    private String intentName;
    private String msgId;
    private String params;

    public String getIntentName() {
        return intentName;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getParams() {
        return params;
    }
}
