// Stand-in for the app's Bluetooth-mesh gateway (an MQTT device with Bluetooth children): written from the app's callers (BTCodeUtils, MQTTSendManager.sendBtMQTT, MqttWorkerThread).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A gateway: the app's "蓝牙消息" carry in Params the child's "sub_id", the intent for the child
 * ("IntentName": set or query) and the attributes; the gateway sets or reads them on that child and
 * answers on its own receive topic with the child's values and its "sub_id". Messages without a
 * child are answered as by any device. "搜索设备" answers the Bluetooth devices in reach that are no child yet
 * ("btdevices"); "添加蓝牙设备" makes the one named "tmmac" a child and answers its name ("addbtdevice"), "" when none
 * in reach has it.
 */
public class MqttGateway extends MqttDevice {
    /** the children's attributes by their id (sub_id) */
    public final Map<String, Map<String, Object>> children = new ConcurrentHashMap<>();

    /** Bluetooth devices in reach that are no child yet, as a search reports them: id, name, version, brand */
    public final List<JSONObject> inReach = new CopyOnWriteArrayList<>();

    public MqttGateway(String model, String id) {
        super(model, id);
    }

    public Map<String, Object> addChild(String subId) {
        return children.computeIfAbsent(subId, k -> new ConcurrentHashMap<>());
    }

    @Override
    JSONObject answer(JSONObject message) {
        JSONObject params = message.getJSONObject("Params");
        JSONObject found = search(message.getString("intentName"), params == null ? new JSONObject() : params);
        if (found != null) return reply(message, message.getString("intentName"), found);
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

    private JSONObject search(String intentName, JSONObject params) {
        if ("搜索设备".equals(intentName)) return new JSONObject(true).fluentPut("btdevices", inReach);
        if (!"添加蓝牙设备".equals(intentName)) return null;
        String name = params.getString("tmmac");
        JSONObject device = inReach.stream().filter(d -> d.getString("id").equals(name)).findFirst().orElse(null);
        if (device != null) {
            inReach.remove(device);
            addChild(name);
        }
        return new JSONObject(true).fluentPut("addbtdevice", device == null ? "" : name);
    }
}
