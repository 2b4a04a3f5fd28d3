/*
 * Turns one MQTT message carried in an Intent into a MqttParseOverModel. It takes the hardware id
 * from the topic and ignores devices not found in the local database. It copies some parameter
 * keys to their channel-1 names, stores atom-function and backlight flags in DeviceMMKV, saves the
 * model through DataBaseUtils and posts it on EventBus. Any exception, such as bad JSON or a wrong
 * value type, is only logged.
 */
package com.fenrotor.chuguansmart.util.Thread;

import android.content.Intent;

import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtt.MqttReceiveMsgBean;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Mqtt 工作线程执行类
 */
public class MqttWorkerThread implements Runnable {

    private String topic;
    private String message;

    /**
     * Reads the topic and payload from the intent extras once, and run uses these copies.
     */
    public MqttWorkerThread(Intent intent) {
        this.topic = intent.getStringExtra("com.tian.mqtt.ACTION_DATA_TOPIC");
        this.message = intent.getStringExtra("com.tian.mqtt.ACTION_DATA_AVAILABLE");

    }


    @Override
    public void run() {
        try {
            if (AtyUtils.isStringNotEmpty(topic) && AtyUtils.isStringNotEmpty(message)) {
                String[] strings = topic.split("/");
                // The topic is split on "/" and index 5 is the hardware id. For a/b/c/d/e/DEV1 it
                // is DEV1, and topics with five or fewer segments are ignored.
                if (strings != null && strings.length > 5) {
                    String hardwareId = strings[5];
                    // Messages for hardware that the database does not return are dropped with no
                    // event.
                    if (DataBaseUtils.getInstance().loadModelByHardid(hardwareId) != null) {

                        MqttReceiveMsgBean bean = JsonUtils.parseObject(message, MqttReceiveMsgBean.class);

                        // The params field is itself a JSON string, parsed a second time into a
                        // map. A null map skips the key copying but still reaches the database and
                        // event steps.
                        Map<String, Object> paramsMap = (Map) JSON.parse(bean.getParams());

                        MqttParseOverModel m = new MqttParseOverModel();
                        m.setIntentName(bean.getIntentName());
                        m.setDeviceId(hardwareId);
                        m.setMsgId(bean.getMsgId());

                        if (paramsMap != null) {
                            Set<String> strings1 = paramsMap.keySet();

                            // Curtain control and powerState are both copied to powerState1. If
                            // both are present, the powerState value wins because it is written
                            // second.
                            if (strings1.contains(CurtainAttribute.curtainConrtol.getAttribute())) {
                                paramsMap.put(LampAttribute.powerState1.getAttribute(), paramsMap.get(CurtainAttribute.curtainConrtol.getAttribute()));
                            }
                            if (strings1.contains(LampAttribute.powerState.getAttribute())) {
                                paramsMap.put(LampAttribute.powerState1.getAttribute(), paramsMap.get(LampAttribute.powerState.getAttribute()));
                            }
                            // Each of these keys is copied, value unchanged, under its channel-1
                            // name: either the attribute plus "_1" or a separate enum attribute.
                            if (strings1.contains(LampAttribute.multiControl.getAttribute())) {
                                paramsMap.put(LampAttribute.multiControl.getAttribute() + "_1", paramsMap.get(LampAttribute.multiControl.getAttribute()));
                            }
                            if (strings1.contains(LampAttribute.delayCloseTime.getAttribute())) {
                                paramsMap.put(LampAttribute.delayCloseTime_1.getAttribute(), paramsMap.get(LampAttribute.delayCloseTime.getAttribute()));
                            }
                            if (strings1.contains(LampAttribute.delayOffFunction.getAttribute())) {
                                paramsMap.put(LampAttribute.delayOffFunction_1.getAttribute(), paramsMap.get(LampAttribute.delayOffFunction.getAttribute()));
                            }
                            if (strings1.contains(LampAttribute.powerOffMemory.getAttribute())) {
                                paramsMap.put(LampAttribute.powerOffMemory1.getAttribute(), paramsMap.get(LampAttribute.powerOffMemory.getAttribute()));
                            }
                            if (strings1.contains(PadSAttribute.TaskCondition.getAttribute())) {
                                paramsMap.put(PadSAttribute.TaskCondition.getAttribute() + "_1", paramsMap.get(PadSAttribute.TaskCondition.getAttribute()));
                            }
                            if (strings1.contains(LampAttribute.atom_function.getAttribute())) {
                                paramsMap.put(LampAttribute.atom_function.getAttribute() + "_1", paramsMap.get(LampAttribute.atom_function.getAttribute()));
                            }
                            if (strings1.contains(LampAttribute.backLight.getAttribute())) {
                                paramsMap.put(LampAttribute.backLight.getAttribute() + "_1", paramsMap.get(LampAttribute.backLight.getAttribute()));
                            }
                            // A sub_id replaces the hardware id for the DeviceMMKV writes below,
                            // while the model's deviceId keeps the topic id. A non-empty sub_id
                            // also sends the event to the _BLUE action.
                            if (strings1.contains(PadSAttribute.sub_id.getAttribute())) {
                                m.setSub_id((String) paramsMap.get(PadSAttribute.sub_id.getAttribute()));
                                hardwareId = m.getSub_id();
                            }

                            if (strings1.contains(LampAttribute.atom_function1.getAttribute())) {
                                // The Boolean is stored as "1" or "0" for channels 1 to 4. A
                                // non-Boolean value throws ClassCastException and a null value
                                // throws NullPointerException, and either ends the run before the
                                // database update.
                                DeviceMMKV.putAtomFunction(((Boolean) paramsMap.get(LampAttribute.atom_function1.getAttribute())) ? "1" : "0", "1", hardwareId);
                            }
                            if (strings1.contains(LampAttribute.atom_function2.getAttribute())) {
                                DeviceMMKV.putAtomFunction(((Boolean) paramsMap.get(LampAttribute.atom_function2.getAttribute())) ? "1" : "0", "2", hardwareId);
                            }
                            if (strings1.contains(LampAttribute.atom_function3.getAttribute())) {
                                DeviceMMKV.putAtomFunction(((Boolean) paramsMap.get(LampAttribute.atom_function3.getAttribute())) ? "1" : "0", "3", hardwareId);
                            }
                            if (strings1.contains(LampAttribute.atom_function4.getAttribute())) {
                                DeviceMMKV.putAtomFunction(((Boolean) paramsMap.get(LampAttribute.atom_function4.getAttribute())) ? "1" : "0", "4", hardwareId);
                            }

                            if (strings1.contains(LampAttribute.backLight1.getAttribute())) {
                                // Backlight flags for channels 1 to 4 are stored as Booleans under
                                // the same cast rules.
                                DeviceMMKV.putBackLight((Boolean) paramsMap.get(LampAttribute.backLight1.getAttribute()), "1", hardwareId);
                            }
                            if (strings1.contains(LampAttribute.backLight2.getAttribute())) {
                                DeviceMMKV.putBackLight((Boolean) paramsMap.get(LampAttribute.backLight2.getAttribute()), "2", hardwareId);
                            }
                            if (strings1.contains(LampAttribute.backLight3.getAttribute())) {
                                DeviceMMKV.putBackLight((Boolean) paramsMap.get(LampAttribute.backLight3.getAttribute()), "3", hardwareId);
                            }
                            if (strings1.contains(LampAttribute.backLight4.getAttribute())) {
                                DeviceMMKV.putBackLight((Boolean) paramsMap.get(LampAttribute.backLight4.getAttribute()), "4", hardwareId);
                            }
                        }
                        m.setMap(paramsMap);
                        m.setParamsString(bean.getParams());
                        // Saved before the event is posted.
                        DataBaseUtils.getInstance().UpMqttSwitch(m);
                        // Posts ACTION_DATA_AVAILABLE when isStringNotEmpty(sub_id) is false and the
                        // intent is neither Bluetooth add nor remove. Everything else goes to the
                        // _BLUE action.
                        if (!AtyUtils.isStringNotEmpty(m.getSub_id()) && !LampIntentName.添加蓝牙设备.getIntentNameValues().equals(bean.getIntentName()) && !LampIntentName.删除蓝牙设备.getIntentNameValues().equals(bean.getIntentName()))
                            EventBus.getDefault().post(new MessageEvent("com.tian.mqtt.ACTION_DATA_AVAILABLE", m));
                        else
                            EventBus.getDefault().post(new MessageEvent("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE", m));
                    }
                }
            }

        } catch (Exception e) {
            // The message is dropped and no event is posted.
            LogUtil.i("mqtt解析异常："+e.toString());
        }

    }


}
