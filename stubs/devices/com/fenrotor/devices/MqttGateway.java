// Stand-in for the app's Bluetooth-mesh gateway (an MQTT device with Bluetooth children): written from the app's callers (BTCodeUtils, MQTTSendManager.sendBtMQTT, MqttWorkerThread).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A gateway: the app's "蓝牙消息" carry in params the child's "sub_id", the intent for the child
 * ("IntentName": set or query) and the attributes; the gateway sets or reads them on that child and
 * answers on its own receive topic with the child's values and its "sub_id". Messages without a
 * child are answered as by any device.
 */
public class MqttGateway extends MqttDevice {
    /** the children's attributes by their id (sub_id) */
    public final Map<String, Map<String, Object>> children = new ConcurrentHashMap<>();

    public MqttGateway(String model, String id) {
        super(model, id);
    }

    public Map<String, Object> addChild(String subId) {
        return children.computeIfAbsent(subId, k -> new ConcurrentHashMap<>());
    }

    @Override
    JSONObject answer(JSONObject message) {
        JSONObject params = message.getJSONObject("params");
        if (!"蓝牙消息".equals(message.getString("intentName")) || params == null || !children.containsKey(params.getString("sub_id"))) {
            return super.answer(message);
        }
        JSONObject childParams = new JSONObject(true);
        childParams.putAll(params);
        String subId = (String) childParams.remove("sub_id");
        String intentName = (String) childParams.remove("IntentName");
        JSONObject values = apply(children.get(subId), intentName, childParams);
        if (values == null) return null;
        values.put("sub_id", subId);
        return reply(message, intentName, values);
    }
}
