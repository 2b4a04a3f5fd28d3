/*
 * Builds MQTT command payloads for devices. getSendMqttData copies a key/value map into a JSON
 * body and wraps it in an MqttModel with an intent name. The attribute helpers send their data
 * through it with the "set attribute" intent, then turn the model into JSON with JsonUtils. The
 * two timer packets each wrap one DeviceTimeCode in a one-element JSONArray inside an
 * MqttDeviceTimer and differ only in their create or delete intent. getTask_SencenCode pairs a
 * payload with the device's send topic, found in the device database through getSendTopic, and
 * returns a TaskCodeModel string.
 */
package cn.telnelix.mqtt;

import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.model.TaskCodeModel;
import cn.telnelix.mqtthardwertimeing.DeviceTimeCode;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 用于向控制设备发送条码
 */

public class MQTTSendCodeUtils {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private volatile static MQTTSendCodeUtils instance;


    private MQTTSendCodeUtils() {

    }

    public static MQTTSendCodeUtils getInstance() {
        if (instance == null) {
            synchronized (MQTTSendCodeUtils.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new MQTTSendCodeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 发送 方式 MqttModel
     *
     * @param intentName 意图
     * @param map        发送数据
     * @return Mqtt对象
     */
    public MqttModel getSendMqttData(String intentName, Map<String, Object> map) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            // A null map gives a model with an empty JSON body rather than an error.
            if (map != null) {
                for (String key : map.keySet()) {
                    jsonObject.put(key, map.get(key));
                }
            }
            MqttModel mqttModel = new MqttModel(jsonObject);
            // The intent is set only when isStringNotEmpty returns true; otherwise the model keeps
            // its default intent.
            if (AtyUtils.isStringNotEmpty(intentName)) {
                mqttModel.setIntentName(intentName);
            }
            // The global MMKV flag is read each time a model is built, so the task marker reflects
            // the flag at build time.
            if (MyMMKV.getBoolean("IsTaskAction")) {
                mqttModel.setIsTaskAction(true);
            }
            return mqttModel;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fallback when a put throws: this model carries neither the map data nor the requested
        // intent.
        return new MqttModel();
    }


    public JSONObject SendAttributesMqttData(String Attribute, Object ob) {
        JSONObject jsonObject = new JSONObject();
        // A null value returns an empty JSONObject, so the caller gets no command rather than one
        // holding a null attribute.
        if (ob == null) {
            return jsonObject;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(Attribute, ob);
        // A single-entry map, e.g. ("switch", 1), becomes a set-attribute model whose body is
        // {"switch":1}.
        jsonObject = JsonUtils.createJson(getSendMqttData(LampIntentName.设置指定属性.getIntentNameValues(), map));
        return jsonObject;
    }

    public JSONObject SendAttributesMqttDataMap(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        if (map == null) {
            return jsonObject;
        }
        jsonObject = JsonUtils.createJson(getSendMqttData(LampIntentName.设置指定属性.getIntentNameValues(), map));
        return jsonObject;
    }

    public JSONObject getAttributesMqttDataMap(String intentName, Map<String, Object> map) {
        return JsonUtils.createJson(getSendMqttData(intentName, map));
    }

    /**
     * Returns "" for a null payload; otherwise the JSON string of a TaskCodeModel holding the
     * topic resolved for id and the payload.
     */
    public String getTask_SencenCode(String id, JSONObject jsonObject) {
        if (jsonObject == null) {
            return "";
        }
        return JsonUtils.createJson(new TaskCodeModel(getSendTopic(id), jsonObject)).toString();
    }


    /**
     * 获取 提醒/定时 码
     *
     * @param mHardware      设备
     * @param deviceTimeCode 提醒/定时 码
     * @return
     */
    public String getTimeJsonCode(MHardware mHardware, DeviceTimeCode deviceTimeCode) {
        MQTTSendCodeUtils mqttSendCodeUtils = getInstance();
        // Builds the create-reminder model, converts it to JSON and binds it to the topic of the
        // hardware's id.
        return mqttSendCodeUtils.getTask_SencenCode(mHardware.getHardwareId(), JsonUtils.createJson(getTimeJsonMqttData(deviceTimeCode)));
    }


    /**
     * 清除 提醒/定时 消息包
     *
     * @param deviceTimeCode 提醒/定时 码
     * @return
     */
    public MqttModel DeleteTimeJsonMqttData(DeviceTimeCode deviceTimeCode) {
        MqttDeviceTimer mqttDeviceTimer = new MqttDeviceTimer();
        JSONArray jsonArray = new JSONArray();
        // The timer code is put in an array even though there is only one, so the device always
        // receives a list of timers.
        jsonArray.put(JsonUtils.createJson(deviceTimeCode));
        mqttDeviceTimer.setDeviceTimer(jsonArray);
        MqttModel mqttModel = new MqttModel(JsonUtils.createJson(mqttDeviceTimer));
        mqttModel.setIntentName(LampIntentName.删除提醒.getIntentNameValues());
        return mqttModel;
    }

    /**
     * 获取 提醒/定时 消息包
     *
     * @param deviceTimeCode 提醒/定时 码
     * @return
     */
    public MqttModel getTimeJsonMqttData(DeviceTimeCode deviceTimeCode) {
        MqttDeviceTimer mqttDeviceTimer = new MqttDeviceTimer();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(JsonUtils.createJson(deviceTimeCode));
        mqttDeviceTimer.setDeviceTimer(jsonArray);
        MqttModel mqttModel = new MqttModel(JsonUtils.createJson(mqttDeviceTimer));
        mqttModel.setIntentName(LampIntentName.创建提醒.getIntentNameValues());
        return mqttModel;
    }

    /**
     * 获取 需要发送到的 topic
     *
     * @param id 设备id
     * @return
     */
    public String getSendTopic(String id) {
        try {
            // A device shown on the host page uses its own send topic; otherwise the send topic of
            // the host it is bound to is used. An empty id, a missing host or any exception gives
            // "".
            if (AtyUtils.isStringNotEmpty(id)) {
                DeAttributeBean deAttributeBean;
                deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(id);//查询指定id的设备
                if (deAttributeBean != null && deAttributeBean.isHostPageDisplay()) {
                    return deAttributeBean.getSendMqttTopic();
                } else {
                    deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(deAttributeBean.getHardwareBindHostId());//查询设备绑定的主机
                    if (deAttributeBean != null) {
                        return deAttributeBean.getSendMqttTopic();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
