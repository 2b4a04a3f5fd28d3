/*
 * Mirrors the nested topic, payload, Params and deviceTimer layout, so Gson can read a saved timer
 * code into objects and write it back. Callers walk getPayload().getParams().getDeviceTimer(),
 * then change a timer's event, timestamp, repeat or on/off flag through its setters before
 * serializing the whole tree again.
 */
package cn.telnelix.model.devicetime;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 设备定时的指令码（MQTTSendCodeUtils.getTimeJsonCode 生成，平台保存后返回）：
 * {"topic": 主题, "payload": {"intentName", "msgId", "IsTaskAction", "Params": {"deviceTimer": [定时]}}}，
 * 用 Gson 读出、修改后再转回文本，所以保留全部字段。
 */
public class DeviceTimerBean {
    private String topic;
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private String intentName;
        private String msgId;
        private Boolean IsTaskAction;
        @SerializedName("Params")
        private Params params;

        public Params getParams() {
            return params;
        }
    }

    public static class Params {
        private List<DeviceTimer> deviceTimer;

        public List<DeviceTimer> getDeviceTimer() {
            return deviceTimer;
        }
    }

    /**
     * 与 DeviceTimeCode 的字段相同
     */
    public static class DeviceTimer {
        /**
         * Kept as a raw JsonObject so a timer's event can be replaced whole through setEvent
         * without a typed model of its content.
         */
        private JsonObject event;
        private int timedelay;
        private String type;
        private long timestamp;
        private String repeat;
        private Boolean isopen;
        private String repeatTimes;

        public JsonObject getEvent() {
            return event;
        }

        public void setEvent(JsonObject event) {
            this.event = event;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getRepeat() {
            return repeat;
        }

        public void setRepeat(String repeat) {
            this.repeat = repeat;
        }

        public void setIsopen(Boolean isopen) {
            this.isopen = isopen;
        }
    }
}
