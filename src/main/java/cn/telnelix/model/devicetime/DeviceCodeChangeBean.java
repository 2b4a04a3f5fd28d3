/*
 * Reads only the Params object out of a device command code. Gson fills fields by name and ignores
 * the topic and the other payload keys, because no field takes them.
 */
package cn.telnelix.model.devicetime;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * 设备指令码（MQTTSendCodeUtils.getTask_SencenCode 生成）：
 * {"topic": 主题, "payload": {"intentName", "msgId", "Params": {属性: 值}}}
 */
public class DeviceCodeChangeBean {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        /**
         * Maps the capitalised JSON key onto the lower-case field.
         */
        @SerializedName("Params")
        private JsonObject params;

        public JsonObject getParams() {
            return params;
        }
    }
}
