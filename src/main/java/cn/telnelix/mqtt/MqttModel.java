/*
 * Builds the outgoing message object. Each instance gets a fresh msgId, params defaults to an
 * empty JSONObject, and IsTaskAction stays null until setIsTaskAction is called.
 */
package cn.telnelix.mqtt;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 发给设备的 MQTT 消息包：{"intentName": 意图, "msgId": 消息ID, "Params": {属性: 值}, "IsTaskAction": true}，
 * 用 JsonUtils.createJson 转成 JSON。设备应答时带回同一个 msgId。
 */
public class MqttModel {

    @MyKey(majorKey = "intentName")
    private String intentName = "";

    @MyKey(majorKey = "msgId")
    private String msgId;

    @MyKey(majorKey = "Params")
    private JSONObject params;

    /**
     * 自动化/场景中执行的动作，不执行时不写入
     */
    @MyKey(majorKey = "IsTaskAction")
    private Boolean IsTaskAction;

    public MqttModel() {
        // The no-argument form starts with empty params that a caller then fills.
        this(new JSONObject());
    }

    public MqttModel(JSONObject params) {
        this.params = params;
        // A 36-character UUID minus its four hyphens gives a 32-character hex ID.
        this.msgId = UUID.randomUUID().toString().replace("-", "");
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Takes a primitive, so once called the field is never null again.
     */
    public void setIsTaskAction(boolean isTaskAction) {
        IsTaskAction = isTaskAction;
    }
}
