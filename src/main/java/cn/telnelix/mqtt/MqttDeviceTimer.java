/*
 * Holds the timer list that becomes the Params of a timer message, under the key named in its
 * MyKey annotation.
 */
package cn.telnelix.mqtt;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import org.json.JSONArray;

/**
 * 设备提醒/定时的参数：{"deviceTimer": [DeviceTimeCode, ...]}
 */
public class MqttDeviceTimer {

    @MyKey(majorKey = "deviceTimer")
    private JSONArray deviceTimer;

    public void setDeviceTimer(JSONArray deviceTimer) {
        this.deviceTimer = deviceTimer;
    }
}
