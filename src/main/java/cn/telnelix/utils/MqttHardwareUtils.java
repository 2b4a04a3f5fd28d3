/*
 * Maps a device record to the control screen for its kind and classifies devices into groups such
 * as atom-function, backlit, and switch or voice-panel devices. It also builds MQTT command
 * strings for voice panels and posts timing entries. Every method is static and keeps no state of
 * its own. Models are resolved through MqttModelFullName.valueOfName, and results go out through
 * ActivityControlUtils screen starts, EventBus posts, or returned strings. isChangeName reads the
 * record from the DataBaseUtils singleton, and getPadsOrderJson builds its JSON through the
 * MQTTSendCodeUtils singleton.
 */
package cn.telnelix.utils;

import android.content.Context;
import android.content.Intent;

import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.ui.bluetooth.ControlKindActivity;
import cn.telnelix.ui.bluetooth.MqBtSwitchMasterActivity;
import cn.telnelix.ui.bluetooth.cgbt_curtain.BlueCurtainActivity;
import cn.telnelix.ui.child.MqttBtChildLampActivity;
import cn.telnelix.ui.child.MqttWifiChildLampActivity;
import cn.telnelix.ui.lamp.MqttControlKindActivity;
import cn.telnelix.ui.lamp.MqttSwithControActivity;
import cn.telnelix.ui.lamp.cgmq_curtain.MqttCurtainActivity;
import cn.telnelix.ui.lamp.cgmq_lingt_wy.WhitelightDeviceActivity;
import cn.telnelix.ui.lamp.cgmq_manipulator.ManipulatorActivity;
import cn.telnelix.ui.musipad.SwitchMusicPadActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttHardwareUtils {

    /**
     * Resolves the device's name, not its model, to a MqttModelFullName. It then starts the screen
     * listed for that constant, passing the record as "data". Names that match no case fall out of
     * the switch, and nothing starts. If valueOfName returns null, the switch on it throws
     * NullPointerException.
     */
    public static void starHarwerNewMqtt(MHardware d_hardware, Context mContext, boolean isGetKey) {
        String hardwareName = d_hardware.getHardwareName();
        String hardwareType = d_hardware.getHardwareType();
        LogUtil.i("设备id--" + d_hardware.getHardwareId() + "----设备model--" + d_hardware.getHardwareModel() + "---hardwareName---" + hardwareName + "\n" +
                "设备hardwareType---" + hardwareType + "---添加时间：" + d_hardware.getHardwareAddTime());
        // The lookup and screen start run only when AtyUtils.isStringNotEmpty(hardwareName) holds;
        // otherwise the method returns without doing anything.
        if (AtyUtils.isStringNotEmpty(hardwareName)) {
            MqttModelFullName MqttModelFullName = cn.telnelix.Base.attribute.MqttModelFullName.valueOfName(hardwareName);
            switch (MqttModelFullName) {
                case MQCURTAING://窗帘
                    Intent mqCurta = new Intent(mContext, MqttCurtainActivity.class);
                    mqCurta.putExtra("data", d_hardware);
                    mqCurta.putExtra("isGetKey", isGetKey);
                    ActivityControlUtils.startActivity(mqCurta);
                    break;
                // All four wired-switch variants share one screen. The same record and isGetKey
                // extras are passed whichever variant matched.
                case MQSWITCH1g:
                case MQSWITCH2g://开关
                case MQSWITCHT4s:
                case MQSWITCHT2s://开关
                    Intent mqSwitch = new Intent(mContext, MqttSwithControActivity.class);
                    mqSwitch.putExtra("data", d_hardware);
                    mqSwitch.putExtra("isGetKey", isGetKey);
                    ActivityControlUtils.startActivity(mqSwitch);
                    break;
                case MQLightWyN1g://灯控
                case MQCOLORLIGHT1G://彩灯
                    Intent mqWifiColorlight = new Intent(mContext, MqttControlKindActivity.class);
                    mqWifiColorlight.putExtra("data", d_hardware);
                    mqWifiColorlight.putExtra("isGetKey", isGetKey);
                    ActivityControlUtils.startActivity(mqWifiColorlight);
                    break;
                case MQLightWy1g://调灯
                    Intent moLightWy = new Intent(mContext, WhitelightDeviceActivity.class);
                    moLightWy.putExtra("data", d_hardware);
                    moLightWy.putExtra("isGetKey", isGetKey);
                    ActivityControlUtils.startActivity(moLightWy);
                    break;
                // The voice-panel screen receives only "data". It gets no "isGetKey" extra, so a
                // reader of that extra sees the Intent default there.
                case MQPds1g://智能语音面板
                    Intent mqtPadsIntent = new Intent(mContext, SwitchMusicPadActivity.class);
                    mqtPadsIntent.putExtra("data", d_hardware);
                    ActivityControlUtils.startActivity(mqtPadsIntent);
                    break;
                // All four Wi-Fi child kinds go to one screen and get only "data". isGetKey is not
                // forwarded for these kinds either.
                case MQPadsChildSwitch:
                case MQPadsChildLamp:
                case MQChildSwitch:
                case MQChildLamp://可以控制的WiFi子集
                    ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildLampActivity.class).putExtra("data", d_hardware));
                    break;
                case MQManipulator1g://机械手
                    Intent mqtManipulator = new Intent(mContext, ManipulatorActivity.class);
                    mqtManipulator.putExtra("isGetKey", isGetKey);
                    mqtManipulator.putExtra("data", d_hardware);
                    ActivityControlUtils.startActivity(mqtManipulator);
                    break;
                case MQBtSWITCH1g:
                case MQBtSWITCH2g://有线蓝牙开关
                    Intent mqtBtSwitch = new Intent(mContext, MqBtSwitchMasterActivity.class);
                    mqtBtSwitch.putExtra("data", d_hardware);
                    mqtBtSwitch.putExtra("isGetKey", isGetKey);
                    ActivityControlUtils.startActivity(mqtBtSwitch);
                    break;
                case MQBtChildLamp:
                case MQBtChildSwitch://可以控制的蓝牙子集
                    Intent mqtBtChild = new Intent(mContext, MqttBtChildLampActivity.class);
                    mqtBtChild.putExtra("data", d_hardware);
                    ActivityControlUtils.startActivity(mqtBtChild);
                    break;
                case MQBtSOCKET1G://蓝牙插座
                    // The Bluetooth socket opens ControlKindActivity, the same screen as the
                    // Bluetooth lights below. It differs from them only in having no "isGetKey"
                    // extra.
                    Intent mqtBtSocket = new Intent(mContext, ControlKindActivity.class);
                    mqtBtSocket.putExtra("data", d_hardware);
                    ActivityControlUtils.startActivity(mqtBtSocket);
                    break;
                case MQBTLIGHT1G:
                case MQBTCOLORLIGHT1G://蓝牙灯(白灯||彩灯)--1G-cs
                    Intent btlight = new Intent(mContext, ControlKindActivity.class);
                    btlight.putExtra("data", d_hardware);
                    btlight.putExtra("isGetKey", isGetKey);
                    ActivityControlUtils.startActivity(btlight);
                    break;
                case MQBTCURTAING://蓝牙窗帘--1G-cs
                    Intent btCurtain = new Intent(mContext, BlueCurtainActivity.class);
                    btCurtain.putExtra("data", d_hardware);
                    btCurtain.putExtra("isGetKey", isGetKey);
                    ActivityControlUtils.startActivity(btCurtain);
                    break;
            }

        }
    }

    /**
     * 获取设定时间的任务
     *
     * @param mMqttCode 命令代码
     */
    public static void getMqttAddTimeCode(String mMqttCode, String taskDes) {
        // Parses the command as JSON and reads its "payload" field, which is itself a JSON string.
        // It then keeps only that payload's "Params" object. For example,
        // {"payload":"{\"Params\":{\"a\":1}}"} stores {"a":1} as the command code. The new timing
        // entry is posted as a "MqttDeviceTimeAdd" EventBus event for subscribers to pick up.
        try {
            JSONObject jsonObject = new JSONObject(mMqttCode);
            String payload = JsonUtils.getValue(jsonObject, "payload");
            // getJSONObject throws JSONException when "Params" is absent or not an object. That
            // exception, like one from malformed input, lands in the catch, so no event is posted.
            payload = new JSONObject(payload).getJSONObject("Params").toString();
            DHardwareTiming d_hardwareTiming = new DHardwareTiming();
            d_hardwareTiming.setTimingTimeCommandDescribe(taskDes);
            d_hardwareTiming.setTimingTimeCommandCode(payload);
            d_hardwareTiming.setType("智能");
            EventBus.getDefault().post(new MessageEvent("MqttDeviceTimeAdd", d_hardwareTiming));
        } catch (JSONException e) {
            // Failures are only printed, and the caller gets no signal that nothing was posted.
            e.printStackTrace();
        }
    }

    /**
     * 判断是否能修改昵称
     */
    public static boolean isChangeName(String mqHardid) {
        // Looks the device up by its hard id in the local database. An unknown id gives false.
        MHardware hardware = DataBaseUtils.getInstance().loadModelByHardid(mqHardid);
        if (hardware == null) {
            return false;
        }
        // This check uses the stored model, not the name. Only a model that resolves to MQPds1g
        // allows a rename.
        cn.telnelix.Base.attribute.MqttModelFullName MqttModelFullName = cn.telnelix.Base.attribute.MqttModelFullName.valueOfName(hardware.getHardwareModel());
        switch (MqttModelFullName) {
            case MQPds1g:
                return true;
            default:
                return false;
        }
    }


    /**
     * 是不是蓝牙主控设备
     */
    public static boolean isBtMasterDevice(boolean IsHostPageDisplay, String Protocol) {
        // The protocol comparison is exact and case-sensitive, so "bt" gives false. Because &&
        // short-circuits, a null Protocol is only dereferenced when IsHostPageDisplay is true.
        return IsHostPageDisplay && Protocol.equals("BT");
    }


    /**
     * Builds the nested map {player: {state: 8, order: orderCode}} using the key strings from
     * PadSAttribute. MQTTSendCodeUtils wraps it as attributes under the LampIntentName.音乐 intent
     * name. getTask_SencenCode then combines it with the panel code into the returned string.
     */
    public static String getPadsOrderJson(String mqPadsCode, String orderCode) {
        String jsonAllCode;
        Map<String, Object> jsonMap = new HashMap<>();
        Map<String, Object> padJsonMap = new HashMap<>();
        padJsonMap.put(PadSAttribute.state.getAttribute(), 8);
        padJsonMap.put(PadSAttribute.order.getAttribute(), orderCode);
        // The inner map is turned into a JSONObject before nesting. The outer map therefore holds
        // a JSON object, not a raw Map.
        JSONObject padsOrderJson = new JSONObject(padJsonMap);
        jsonMap.put(PadSAttribute.player.getAttribute(), padsOrderJson);
        JSONObject attJson = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues(), jsonMap);
        jsonAllCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mqPadsCode, attJson);
        return jsonAllCode;
    }

    /**
     * 是否是新的原子功能
     */
    public static boolean isMqttAtomFunction(String hardwareModel) {

        // True for exactly six models: MQPds1g, MQSWITCH1g, MQSWITCH2g, MQBtSWITCH1g, MQBtSWITCH2g
        // and MQSWITCHT4s. MQSWITCHT2s is not among them. valueOfName is called again for each
        // comparison, and equals is invoked on its result.
        return (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQPds1g)) ||
                (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCH1g)) ||
                (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCH2g)) ||
                (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQBtSWITCH1g)) ||
                (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQBtSWITCH2g)) ||
                (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCHT4s));
    }

    /**
     * 该设备是否是原子功能
     */
    public static boolean isAtomFunction(MHardware d_hardware) {
        // Newer records are classified by model through isMqttAtomFunction. Older records are
        // classified by the name/type pair, and a name of "switch" with one of three type strings
        // counts. Because equals is called on the record's strings, both name and type must be
        // non-null on the older path.
        if (d_hardware.isNewHardware()) {
            String hardwareModel = d_hardware.getHardwareModel();
            return isMqttAtomFunction(hardwareModel);
        } else {
            String hardwareName = d_hardware.getHardwareName();
            String hardwareType = d_hardware.getHardwareType();
            if ((hardwareName.equals("switch")) && (hardwareType.equals("智能开关"))) {
                return true;
            } else if ((hardwareName.equals("switch")) && (hardwareType.equals("智能屏幕开关"))) {
                return true;
            } else if ((hardwareName.equals("switch")) && (hardwareType.equals("智能语音面板"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是带指示灯的设备
     */
    public static boolean isBackLight(MHardware d_hardware) {
        // For newer records, only the four one- and two-gang switch models count. MQSWITCHT4s and
        // MQPds1g are left out here, although isAtomFunction includes them.
        if (d_hardware.isNewHardware()) {
            String hardwareModel = d_hardware.getHardwareModel();
            if ((MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCH1g)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCH2g)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQBtSWITCH1g)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQBtSWITCH2g))) {
                return true;
            }
        } else {
            // Older records count when they carry a switch, bath-heater or socket name with its
            // matching type string.
            String hardwareName = d_hardware.getHardwareName();
            String hardwareType = d_hardware.getHardwareType();
            if ((hardwareName.equals("switch")) && (hardwareType.equals("智能开关"))) {
                return true;
            } else if ((hardwareName.equals("switch")) && (hardwareType.equals("智能语音面板"))) {
                return true;
            } else if ((hardwareName.equals("yuba")) && (hardwareType.equals("智能浴霸开关"))) {
                return true;
            } else if ((hardwareName.equals("socket")) && (hardwareType.equals("智能插座"))) {
                // A socket qualifies only with one of these three model strings. Any other socket
                // model falls through to false.
                String hardwareModel = d_hardware.getHardwareModel();
                if (hardwareModel.equals("2g-2wusb")) {
                    return true;
                } else if (hardwareModel.equals("2g-1w10aw")) {
                    return true;
                } else if (hardwareModel.equals("2g-1w16aw")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断设备是否属于开关或语音面板类设备
     */
    public static boolean isSuperIneNet(MHardware d_hardware) {
        // The model set is the same six as isMqttAtomFunction, and the older name/type pairs are
        // the same three as isAtomFunction. For any record this therefore returns what
        // isAtomFunction returns.
        if (d_hardware.isNewHardware()) {
            String hardwareModel = d_hardware.getHardwareModel();
            if ((MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCH1g)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCH2g)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQBtSWITCH1g)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQBtSWITCH2g)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQSWITCHT4s)) ||
                    (MqttModelFullName.valueOfName(hardwareModel).equals(MqttModelFullName.MQPds1g))) {
                return true;
            }
        } else {
            String hardwareName = d_hardware.getHardwareName();
            String hardwareType = d_hardware.getHardwareType();
            if ((hardwareName.equals("switch")) && (hardwareType.equals("智能开关"))) {
                return true;
            } else if ((hardwareName.equals("switch")) && (hardwareType.equals("智能语音面板"))) {
                return true;
            } else if ((hardwareName.equals("switch")) && (hardwareType.equals("智能屏幕开关"))) {
                return true;
            }
        }
        return false;
    }


}
