/*
 * Plain carrier for one parsed device message: intent, sender and sub-device IDs, msgId, the
 * params as a map and as their raw text. It has only getters and setters, apart from the public
 * DeviceId field.
 */
package cn.telnelix.mqtt;

import java.util.Map;

/**
 * 解析完成的设备消息（MqttWorkerThread 生成，随 MessageEvent 发给各设备页面）
 */
public class MqttParseOverModel {
    private String intentName;
    //发消息的设备ID（主题中的硬件ID）；公开：Kotlin 页面直接读 DeviceId
    public String DeviceId;
    //蓝牙子设备ID
    private String sub_id;
    /**
     * Can be compared with MqttModel.getMsgId() to pair a device reply with the request that
     * caused it.
     */
    private String msgId;
    //属性
    private Map<String, Object> map;
    //属性原文
    private String paramsString;

    public String getIntentName() {
        return intentName;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public void setParamsString(String paramsString) {
        this.paramsString = paramsString;
    }
}
