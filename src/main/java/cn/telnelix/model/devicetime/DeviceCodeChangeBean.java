package cn.telnelix.model.devicetime;

import com.google.gson.JsonObject;

/**
 * 设备指令码（MQTTSendCodeUtils.getTask_SencenCode 生成）：
 * {"topic": 主题, "payload": {"intentName", "msgId", "params": {属性: 值}}}
 */
public class DeviceCodeChangeBean {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private JsonObject params;

        public JsonObject getParams() {
            return params;
        }
    }
}
