/*
 * Holds one timer definition in fields tagged with MyKey key names: the command event JSON, type,
 * timestamp, repeat, open flag, delay and repeat count. AddMqttHardwareTiming creates it when a
 * command is chosen, fills the time fields in setDeviceTimeCode and passes it to
 * MQTTSendCodeUtils.getTimeJsonCode.
 */
package cn.telnelix.mqtthardwertimeing;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import org.json.JSONObject;

public class DeviceTimeCode {
    /**
     * JSON of the chosen command, parsed from the DHardwareTiming command code.
     */
    @MyKey(majorKey = "event")
    private JSONObject event;


    @MyKey(majorKey = "timedelay")
    private int timedelay;

    @MyKey(majorKey = "type")
    private
    String type;

    /**
     * Set from the chosen date and time through millis2TimeSpan with a 1000 ms unit; stays 0 until
     * then.
     */
    @MyKey(majorKey = "timestamp")
    private
    long timestamp;

    @MyKey(majorKey = "repeat")
    private String repeat;

    /**
     * A Boolean object, so it reads null until setIsopen is called; the activity sets it to true.
     */
    @MyKey(majorKey = "isopen")
    private Boolean isopen;

    @MyKey(majorKey = "repeatTimes")
    private String repeatTimes;

    public String getRepeatTimes() {
        return repeatTimes;
    }

    public void setRepeatTimes(String repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    public int getTimedelay() {
        return timedelay;
    }

    public void setTimedelay(int timedelay) {
        this.timedelay = timedelay;
    }

    public JSONObject getEvent() {
        return event;
    }

    public void setEvent(JSONObject event) {
        this.event = event;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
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

    public Boolean getIsopen() {
        return isopen;
    }

    public void setIsopen(Boolean isopen) {
        this.isopen = isopen;
    }
}
