// Stand-in for an MQTT device of the app (switch, light, curtain, voice pad, T4s panel): written from the app's callers (MQTTSendManager, MQTTSendCodeUtils, MqttWorkerThread, DeAttributeBean's topics).
package com.fenrotor.devices;

import cn.telnelix.mqtt.MQTTCons;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * A plain device: it subscribes to its send topic and answers each message of the app,
 * {"intentName", "msgId", "Params": {attribute: value}}, on its receive topic with
 * {"intentName", "msgId", "params": "<attributes as JSON text>"}: "设置指定属性" stores the values and
 * answers them, "查询指定属性" (and the other queries) answers the current values of the named
 * attributes, "查询所有属性" and "查询当前状态" (a Bluetooth child's state) all of them; a voice pad's player and wake words as {@link VoicePad} says. It upgrades
 * as its events ask (see event), taking the newest firmware its platform publishes and reporting it once it runs it; it reports
 * itself online to its platform when it starts.
 */
public class MqttDevice {
    /** the model full name, e.g. "MQSwitch2g" */
    public final String model;
    public final String id;
    /** the attributes (LampAttribute, CurtainAttribute, PadSAttribute, T4sAttribute names) */
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();
    /** what it received, as text */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** the firmware it runs (an upgrade replaces it) */
    public volatile String version = "1.0";
    /** the newest firmware the platform publishes for a model, null: none (the runner joins it to the platform stand-in) */
    public volatile Function<String, String> firmware = model -> null;
    /** the platform it reports itself to when it starts and its firmware to after an upgrade (the runner joins it to the platform stand-in) */
    public volatile Consumer<JSONObject> cloud = info -> { };
    /** its upgrade as upVersion tells it: -1 none, 3 running, 0 done */
    private volatile int mUpgrade = -1;
    private volatile long mUpgradeStart;
    private MqttAsyncClient client;

    public MqttDevice(String model, String id) {
        this.model = model;
        this.id = id;
    }

    public static void main(String[] args) throws Exception {
        MqttDevice device = new MqttDevice(args.length > 0 ? args[0] : "MQSwitch2g", args.length > 1 ? args[1] : "MQ0000000001");
        device.start("tcp://127.0.0.1:" + System.getProperty("mqtt.port", "1883"));
        System.out.println("MQTT device stand-in " + device.id + " on " + device.sendTopic());
    }

    public String sendTopic() {
        return String.format(MQTTCons.SendMqttTopic, "cg", model, id);
    }

    public String receiveTopic() {
        return String.format(MQTTCons.ReceiveMqttTopicPost, "cg", model, id);
    }

    public MqttDevice start(String serverUri) throws Exception {
        client = new MqttAsyncClient(serverUri, "device-" + id, new MemoryPersistence());
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                JSONObject reply;
                try {
                    reply = answer(JSON.parseObject(text));
                } finally {
                    received.add(text); // once carried out, so a reader of received sees its effect
                }
                if (reply != null) {
                    try {
                        client.publish(receiveTopic(), reply.toJSONString().getBytes(StandardCharsets.UTF_8), 1, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        // a broker that has just started may drop the first connection (EOF): the device tries again, as a device does
        for (int attempt = 1; ; attempt++) {
            try {
                client.connect(options).waitForCompletion(5000);
                break;
            } catch (MqttException e) {
                if (attempt == 3) throw e;
                Thread.sleep(200);
            }
        }
        client.subscribe(sendTopic(), 2).waitForCompletion(5000);
        client.subscribe(eventTopic(), 2, (topic, message) -> event(message)).waitForCompletion(5000);
        cloud.accept(info()); // online: it reports itself to its platform
        return this;
    }

    /** what it reports to its platform, under its whole model name */
    private JSONObject info() {
        return new JSONObject(true).fluentPut("name", model).fluentPut("id", id).fluentPut("version", version).fluentPut("brand", "cg");
    }

    /** where the app sends its events: an upgrade and the questions about it */
    public String eventTopic() {
        return String.format(MQTTCons.AppEventSet, "cg", model, id);
    }

    /**
     * An event of the app ("upgrade", upVersion 1 to start, 2 to ask): 1 starts an upgrade to the newest
     * firmware published for its model; each event is answered on its event post topic with how the upgrade
     * stands: upVersion -1 none, 3 running (ota_progess, up over two seconds), 0 done, after which it runs the
     * new firmware and has reported it to the platform.
     */
    private void event(MqttMessage message) throws Exception {
        String text = new String(message.getPayload(), StandardCharsets.UTF_8);
        received.add(text);
        JSONObject asked = JSON.parseObject(text);
        JSONObject params = asked.getJSONObject("Params");
        String newest = firmware.apply(model);
        if (params != null && Integer.valueOf(1).equals(params.getInteger("upVersion")) && mUpgrade != 3 && newest != null && !newest.equals(version)) {
            mUpgrade = 3;
            mUpgradeStart = System.currentTimeMillis();
            Thread thread = new Thread(() -> {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    return;
                }
                version = newest;
                mUpgrade = 0;
                cloud.accept(info());
            }, "mqtt-device-upgrade-" + id);
            thread.setDaemon(true);
            thread.start();
        }
        JSONObject state = new JSONObject(true).fluentPut("upVersion", mUpgrade);
        if (mUpgrade == 3) state.put("ota_progess", (int) Math.min(99, (System.currentTimeMillis() - mUpgradeStart) / 20));
        client.publish(String.format(MQTTCons.AppEventPost, "cg", model, id),
                reply(asked, asked.getString("intentName"), state).toJSONString().getBytes(StandardCharsets.UTF_8), 1, false);
    }

    public void stop() throws Exception {
        client.disconnect().waitForCompletion(3000);
        client.close();
    }

    /**
     * @return the reply to a message of the app, null for an intent it does not answer
     */
    JSONObject answer(JSONObject message) {
        JSONObject params = message.getJSONObject("Params");
        JSONObject values = apply(attributes, message.getString("intentName"), params == null ? new JSONObject() : params);
        if (values == null) return null;
        return reply(message, message.getString("intentName"), values);
    }

    static JSONObject reply(JSONObject message, String intentName, JSONObject values) {
        JSONObject reply = new JSONObject(true);
        reply.put("intentName", intentName);
        reply.put("msgId", message.getString("msgId"));
        reply.put("params", values.toJSONString());
        return reply;
    }

    /**
     * A task condition set on the device ("TaskCondition", "TaskCondition_<way>": the attribute code
     * it is to report) joins the list of conditions it holds under that name; the list is what it
     * keeps and answers.
     */
    private static void taskConditions(Map<String, Object> attributes, JSONObject params) {
        for (String key : params.keySet()) {
            if (!key.startsWith("TaskCondition")) continue;
            Object held = attributes.get(key);
            JSONArray conditions = held instanceof JSONArray ? (JSONArray) held : new JSONArray();
            if (!conditions.contains(params.get(key))) conditions.add(params.get(key));
            params.put(key, conditions);
        }
    }

    /**
     * Sets or reads the attributes named in params.
     *
     * @return the values to answer with
     */
    static JSONObject apply(Map<String, Object> attributes, String intentName, JSONObject params) {
        JSONObject values = new JSONObject(true);
        if ("设置指定属性".equals(intentName)) {
            taskConditions(attributes, params);
            attributes.putAll(params);
            values.putAll(params);
        } else if ("查询所有属性".equals(intentName) || "查询当前状态".equals(intentName)) {
            values.putAll(attributes);
        } else if (intentName != null && intentName.startsWith("查询")) {
            for (String key : params.keySet()) {
                if (attributes.containsKey(key)) values.put(key, attributes.get(key));
            }
        } else {
            return VoicePad.apply(attributes, intentName, params);
        }
        return values;
    }
}
