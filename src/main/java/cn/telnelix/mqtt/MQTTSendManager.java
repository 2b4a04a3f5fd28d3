/*
 * Singleton that owns the binding to ConnectService and routes outgoing MQTT traffic through it.
 * StartSocket binds the service asynchronously. Until onServiceConnected stores the service,
 * subscribe calls only start binding and return, and send calls drop their message. Subscription
 * methods read device records from DeAttributeDataUtils and subscribe or unsubscribe three topics
 * per device. Send methods wrap a JSON payload in an MqttModel whose intent depends on whether
 * sub_id is set, look up the target topic from the device record and pass the string to the
 * service; commands, polling and event reports use different service calls or topics.
 */
package cn.telnelix.mqtt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 用于向 mqtt 服务器发送消息
 */

public class MQTTSendManager {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private volatile static MQTTSendManager socketSendUtils;

    /**
     * The current binding, kept so that a later rebind can unbind it after the new bind has been
     * issued.
     */
    private ServiceConnection serviceConnection;
    /**
     * Set only by the connection callback and cleared on disconnect; null means there is no
     * service to call yet.
     */
    private ConnectService connectService;

    private MQTTSendManager() {
    }

    public static MQTTSendManager getInstance() {
        if (socketSendUtils == null) {
            synchronized (MQTTSendManager.class) {
                if (socketSendUtils == null) {
                    socketSendUtils = new MQTTSendManager();
                }
            }
        }
        return socketSendUtils;
    }

    /**
     * 启动连接
     */
    public void StartSocket() {
        // When a binding and a service both exist, the service is reused and only its client is
        // rebuilt, with no second bind.
        if (serviceConnection != null) {
            if (connectService != null) {
                connectService.buildClient();
                return;
            }
        }
        // The old connection is unbound only after the new bind call, so the service is never left
        // without a binding in between.
        ServiceConnection previous = serviceConnection;
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast relies on the service returning its MQTTSocketBinder from onBind.
                ConnectService.MQTTSocketBinder binder = (ConnectService.MQTTSocketBinder) service;
                connectService = binder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                connectService = null;
            }
        };
        Intent intent1 = new Intent(DemoApp.getInstance().getContext(), ConnectService.class);
        // bindService returns before the callback runs, so connectService stays null for a while;
        // methods called in that window return early.
        DemoApp.getInstance().getContext().bindService(intent1, serviceConnection, Context.BIND_AUTO_CREATE);
        if (previous != null) {
            DemoApp.getInstance().getContext().unbindService(previous);
        }
    }

    /**
     * 暂停连接
     */
    public void StopSocket() {

        if (connectService != null) {
            connectService.closeMQTT();
        }
    }

    /**
     * 重新连接
     */
    public void restClient() {

        if (connectService != null) {
            connectService.restClient();
        }
    }

    /**
     * 订阅 mqtt 应答和上报消息
     */
    public void setDeviceTopicOne() {
        // With no service yet, this only starts binding, so subscriptions happen only when it is
        // called again after the connection.
        if (connectService == null) {
            StartSocket();
            return;
        }
        if (connectService.isConnected()) {
            List<DeAttributeBean> deAttributeBeans = DeAttributeDataUtils.getInstance().loadAllModelHost();
            if (AtyUtils.isListNotEmpty(deAttributeBeans)) {
                for (DeAttributeBean deAttributeBean : deAttributeBeans) {
                    // Subscribes only devices that are shown on the host page, are not rejected by
                    // isBtMasterDevice and are MQTT devices; nothing happens while the client is
                    // disconnected.
                    if (deAttributeBean.isHostPageDisplay() && !MqttHardwareUtils.isBtMasterDevice(deAttributeBean.isHostPageDisplay(), deAttributeBean.getProtocol())) {//进行订阅
                        if (deAttributeBean.isMqttDevice()) {
                            setDeviceTopic(deAttributeBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * 订阅 mqtt 应答和上报消息
     */
    public void setOneDeviceTopicOne(String deviceId) {
        // As with the full subscription, a missing service only starts binding, and this device
        // gets no subscription on this call.
        if (connectService == null) {
            StartSocket();
            return;
        }
        if (connectService.isConnected()) {
            DeAttributeBean deAttributeBean;
            deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(deviceId);//查询指定srcid的设备
            if (deAttributeBean != null) {//进行订阅
                if (deAttributeBean.isHostPageDisplay()) {
                    if (deAttributeBean.isMqttDevice()) {
                        setDeviceTopic(deAttributeBean);
                    }
                }
            }
        }
    }


    /**
     * 订阅 mqtt 应答和上报消息
     */
    public void setDeviceTopic(DeAttributeBean deAttributeBean) {
        String[] topicArr;
        int[] qosArr;
        topicArr = new String[]{deAttributeBean.getRecvMqttTopicPost(), deAttributeBean.getReceiveMqttTopicLinePost(), deAttributeBean.getAppEventPost()};
        // QoS 2 for each of the three topics; this array must keep the same length and order as
        // topicArr.
        qosArr = new int[]{2, 2, 2};//在设备移动方式，这边应该为2
        connectService.subscribeTopic(topicArr, qosArr);
    }

    /**
     * 取消订阅 mqtt 应答和上报消息
     */
    public void UnSubscribeOne(DeAttributeBean deAttributeBean) {
        // Needs a bound service: unlike the id-based overload, this method does not check
        // connectService itself.
        String[] topicArr;
        topicArr = new String[]{deAttributeBean.getRecvMqttTopicPost(), deAttributeBean.getReceiveMqttTopicLinePost(), deAttributeBean.getAppEventPost()};
        connectService.unSubscribe(topicArr);
    }

    /**
     * 取消订阅 mqtt 应答和上报消息
     */
    public void UnSubscribeOne(String deviceId) {
        if (connectService == null) {
            StartSocket();
            return;
        }
        if (connectService.isConnected()) {
            DeAttributeBean deAttributeBean;
            deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(deviceId);//查询指定srcid的设备
            if (deAttributeBean != null) {//取消订阅
                // Only the host-page check applies here; there is no isMqttDevice check as there
                // is when subscribing.
                if (deAttributeBean.isHostPageDisplay()) {
                    UnSubscribeOne(deAttributeBean);
                }
            }
        }
    }

    /**
     * 发送蓝牙消息
     *
     * @param sendId 需要发送的设备id
     * @param object MQTT消息包
     * @return
     */
    public String sendBtMQTT(String sendId, JSONObject object) {
        // Payloads without a sub_id (as judged by isStringNotEmpty) go out as Bluetooth messages; the
        // rest go as "set attribute" messages.
        MqttModel mqttModel;
        // A non-empty sub_id goes through getSendMqttData, which sets the Bluetooth-message
        // intent; an empty one goes through getMqttSendMqttData with the set-attribute intent.
        if (AtyUtils.isStringNotEmpty(JsonUtils.getValue(object, PadSAttribute.sub_id.getAttribute()))) {
            mqttModel = getSendMqttData(object);
            if (mqttModel != null) {
                sendMQTT(sendId, JsonUtils.createJson(mqttModel).toString());
            }
        } else {
            mqttModel = getMqttSendMqttData(object, true);
            if (mqttModel != null) {
                sendMQTT(sendId, JsonUtils.createJson(mqttModel).toString());
            }
        }
        // Returns the model's message id so the caller can match a reply; the fixed string "1111"
        // is returned only when no model exists.
        if (mqttModel != null) {
            return mqttModel.getMsgId();
        }
        return "1111";
    }

    /**
     * 发送之蓝牙轮询数据模式
     *
     * @param sendId 需要发送的设备id
     * @param object MQTT消息包
     */
    public void sendInquiryBtMQTT(String sendId, JSONObject object) {
        // Same split as sendBtMQTT, but without a sub_id the query intent is used, and the message
        // goes through the polling path, which ignores isControlDenied.
        if (AtyUtils.isStringNotEmpty(JsonUtils.getValue(object, PadSAttribute.sub_id.getAttribute()))) {
            sendInquiryMQTT(sendId, JsonUtils.createJson(getSendMqttData(object)).toString());
        } else {
            sendInquiryMQTT(sendId, JsonUtils.createJson(getMqttSendMqttData(object, false)).toString());
        }
    }

    /**
     * 获取 mqtt 消息包装
     *
     * @param object
     * @return
     */
    public MqttModel getSendMqttData(JSONObject object) {
        // For Bluetooth payloads the task flag is written into the caller's JSONObject as
        // BtTaskAction; for other payloads it is set on the model instead.
        String subId = JsonUtils.getValue(object, PadSAttribute.sub_id.getAttribute());
        boolean IsTaskAction = MyMMKV.getBoolean("IsTaskAction");
        try {
            if (AtyUtils.isStringNotEmpty(subId) && IsTaskAction) {
                object.put("BtTaskAction", IsTaskAction);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MqttModel mqttModel = new MqttModel(object);
        if (AtyUtils.isStringNotEmpty(subId)) {
            mqttModel.setIntentName(LampIntentName.蓝牙消息.getIntentNameValues());//设置蓝牙意图代码
        } else {
            if (IsTaskAction) {
                mqttModel.setIsTaskAction(IsTaskAction);
            }
            mqttModel.setIntentName(LampIntentName.设置指定属性.getIntentNameValues());
        }
        return mqttModel;
    }

    /**
     * 获取 mqtt 消息包装
     *
     * @param object 代码包
     * @param flag:  true 设置   flase 查询
     * @return
     */
    public MqttModel getMqttSendMqttData(JSONObject object, boolean flag) {
        MqttModel mqttModel = new MqttModel(object);
        // A true flag selects the set-attribute intent; false selects the query intent.
        mqttModel.setIntentName(flag ? LampIntentName.设置指定属性.getIntentNameValues() : LampIntentName.查询指定属性.getIntentNameValues());
        return mqttModel;
    }

    /**
     * 获取 需要发送到的 topic
     *
     * @param sourceId 设备id
     * @return
     */

    public String getSendTopic(String sourceId) {
        // Unlike the topic lookup in MQTTSendCodeUtils, this returns the device's own send topic
        // with no fallback to its host; it returns "" for an empty or unknown id.
        String sub_topic = "";
        if (AtyUtils.isStringNotEmpty(sourceId)) {
            DeAttributeBean deAttributeBean;
            //原理就是 直接查询需要发送的设备
            deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(sourceId);
            if (deAttributeBean != null) {
                sub_topic = deAttributeBean.getSendMqttTopic();
            }
        }
        return sub_topic;
    }


    /**
     * 直接 进行发送
     */
    public void sendMQTT(String fromId, String ob) {
        // Sending goes ahead only when isStringNotEmpty(ob) returns true and a service is bound. It
        // is skipped while isControlDenied() returns true.
        if (!AtyUtils.isStringNotEmpty(ob)) return;
        if (connectService == null) return;
        if (DemoApp.getInstance().isControlDenied()) return;
        // The topic may be "" for an unknown device; it is still passed to the service.
        String desTopic = getSendTopic(fromId);
        connectService.sendMQTT(desTopic, ob);
    }


    /**
     * 轮询数据 进行发送 desTopic 目标topic
     */
    public void sendInquiryMQTT(String fromId, String ob) {
        // Unlike sendMQTT, polling sends are not blocked by isControlDenied.
        if (!AtyUtils.isStringNotEmpty(ob)) return;
        if (connectService == null) return;
        String desTopic = getSendTopic(fromId);
        connectService.sendInquiryMQTT(desTopic, ob);
    }


    /**
     * 上报给线上服务器
     */
    public void sendEventMQTT(String fromId, String ob) {
        // This is the only send path that requires a connected client; an empty payload is not
        // filtered here.
        if (connectService == null) return;
        if (!connectService.isConnected()) return;
        String desTopic = getSendEventTopic(fromId);
        connectService.sendInquiryMQTT(desTopic, ob);
    }

    /**
     * Same lookup as getSendTopic, but it reads the device's event topic.
     */
    public String getSendEventTopic(String sourceId) {
        String sub_topic = "";
        if (AtyUtils.isStringNotEmpty(sourceId)) {
            DeAttributeBean deAttributeBean;
            //原理就是 直接查询需要发送的设备
            deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(sourceId);
            if (deAttributeBean != null) {
                sub_topic = deAttributeBean.getSendEventMqttTopic();
            }
        }
        return sub_topic;
    }


}
