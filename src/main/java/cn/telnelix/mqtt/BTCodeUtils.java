/*
 * Builds the JSON payloads for device attribute queries and commands; one builder also sends a
 * query of its own through MQTTSendManager. Most builders follow the same path: they put one or
 * more attribute names from LampAttribute or CurtainAttribute with a value, then call isMqDevice.
 * If the device's stored model full name is accepted by MqttModelFullName, the bare attributes are
 * returned; otherwise sub_id and an IntentName (LampIntentName.查询指定属性, 查询当前状态 or 设置指定属性) are
 * added. A JSONException from any put makes the method return a new empty JSONObject rather than a
 * partial one. Multi-way attributes are picked by a way number, either as a "_" suffix on a base
 * name or as separate numbered constants, and the ArrayList methods at the end return such name
 * lists without building any JSON.
 */
package cn.telnelix.mqtt;

import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.model.DimmerLightLampHsvModel;

import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成设备指令的json
 */
public class BTCodeUtils {

    /**
     * Private, so the single shared instance can only come from getInstance.
     */
    private BTCodeUtils() {
    }

    /**
     * Assigned only inside the synchronized block; volatile makes the fully constructed object
     * visible to threads that read it in the unsynchronized first check.
     */
    private static volatile BTCodeUtils instance;

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each creating an instance.
     */
    public static BTCodeUtils getInstance() {
        if (instance == null) {
            synchronized (BTCodeUtils.class) {
                if (instance == null) {
                    instance = new BTCodeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 查询指定灯的属性
     *
     * @param hardid
     * @return
     */
    public JSONObject queryAttribute(String hardid, Map<String, Object> data) {
        {
            // Copies every caller entry as a key/value pair, and a null map simply contributes
            // nothing. A JSONException from any put discards the partly filled object, and the
            // method falls through to the empty JSONObject at the end.
            try {
                JSONObject jsonObject = new JSONObject();
                if (data != null) {
                    Set<String> keys = data.keySet();
                    for (String key : keys) {
                        Object value = data.get(key);
                        jsonObject.put(key, value);
                    }
                }

                // For MQ devices the empty branch leaves only the copied entries. Other devices
                // also get IntentName 查询指定属性 and sub_id. Both paths reach the same return, so the
                // result matches getAttribute for the same input.
                if (isMqDevice(hardid)) {
                } else {
                    jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
                    jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
                }

                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    /**
     * 查询当前信号强度
     *
     * @param hardid
     * @return
     */
    public JSONObject queryBtRSSI(String hardid) {
        // No isMqDevice check is made here, so sub_id and IntentName 查询当前状态 are added for every
        // hardid, next to RSSI with the fixed value 1.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PadSAttribute.RSSI.getAttribute(), 1);
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询当前状态.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 指定灯的断电记忆
     *
     * @param hardid
     * @return
     */
    public JSONObject queryWayBtPowerMemory(String way, String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The way string picks the key: "0" keeps the base powerOffMemory name, and any other
            // value appends "_" plus the way, so "2" gives that name followed by "_2". way must be
            // non-null because equals is called on it.
            jsonObject.put(LampAttribute.powerOffMemory.getAttribute() + (way.equals("0") ? "" : ("_" + way)), 1);
            // MQ devices receive only the attribute key; the addressing fields below are added
            // only for other devices.
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Queries power-off memory for every way up to the given count on one device, in a single
     * payload.
     */
    public JSONObject queryMasterBtPowerMemory(int way, String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The thresholds are cumulative. Way 4 passes all three tests, while way 3 passes the
            // >2 and >1 tests and adds powerOffMemory3 and powerOffMemory2. Way 1, 0 or a negative
            // value adds neither, leaving only the two keys put below.
            if (way > 3) {
                jsonObject.put(LampAttribute.powerOffMemory4.getAttribute(), 1);
            }
            if (way > 2) {
                jsonObject.put(LampAttribute.powerOffMemory3.getAttribute(), 1);
            }
            if (way > 1) {
                jsonObject.put(LampAttribute.powerOffMemory2.getAttribute(), 1);
            }
            // The unsuffixed name and powerOffMemory1 are put for every way count, so the smallest
            // payload still has two attribute keys.
            jsonObject.put(LampAttribute.powerOffMemory.getAttribute(), 1);
            jsonObject.put(LampAttribute.powerOffMemory1.getAttribute(), 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * @param hardid
     * @param way    为0时属性不加后缀
     * @return
     */
    public JSONObject queryWayBtTimeDelay(String hardid, String way) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The suffix is worked out once and shared by both keys. Way "0" gives the bare
            // delayCloseTime and delayOffFunction names, and way "3" gives both names ending in
            // "_3".
            String s = way.equals("0") ? "" : ("_" + way);
            jsonObject.put(LampAttribute.delayCloseTime.getAttribute() + s, 1);
            jsonObject.put(LampAttribute.delayOffFunction.getAttribute() + s, 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询各路延时关闭相关属性
     *
     * @param way
     * @return
     */

    public JSONObject queryMasterBtTimeDelay(int way, String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Same cumulative thresholds as queryMasterBtPowerMemory. Way 4 yields two keys for
            // each of ways 4, 3 and 2, plus the four put below, ten attribute keys in all. Way 1
            // or less yields only those four.
            if (way > 3) {
                jsonObject.put(LampAttribute.delayOffFunction_4.getAttribute(), 1);
                jsonObject.put(LampAttribute.delayCloseTime_4.getAttribute(), 1);
            }
            if (way > 2) {
                jsonObject.put(LampAttribute.delayCloseTime_3.getAttribute(), 1);
                jsonObject.put(LampAttribute.delayOffFunction_3.getAttribute(), 1);
            }
            if (way > 1) {
                jsonObject.put(LampAttribute.delayCloseTime_2.getAttribute(), 1);
                jsonObject.put(LampAttribute.delayOffFunction_2.getAttribute(), 1);
            }
            // The unsuffixed and numbered-1 delay names are both requested for every way count.
            jsonObject.put(LampAttribute.delayCloseTime.getAttribute(), 1);
            jsonObject.put(LampAttribute.delayCloseTime_1.getAttribute(), 1);
            jsonObject.put(LampAttribute.delayOffFunction.getAttribute(), 1);
            jsonObject.put(LampAttribute.delayOffFunction_1.getAttribute(), 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }

            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询延时开关相关属性
     *
     * @param hardid
     * @return
     */
    public JSONObject queryBtTimeDelay(String way, String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The unsuffixed names are always put next to the suffixed ones, and "_" plus way is
            // appended without a special case. Way "0" therefore produces keys ending in "_0",
            // unlike queryWayBtTimeDelay, which drops the suffix for "0".
            jsonObject.put(LampAttribute.delayCloseTime.getAttribute(), 1);
            jsonObject.put(LampAttribute.delayCloseTime.getAttribute() + "_" + way, 1);
            jsonObject.put(LampAttribute.delayOffFunction.getAttribute(), 1);
            jsonObject.put(LampAttribute.delayOffFunction.getAttribute() + "_" + way, 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }

            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询灯常用属性
     *
     * @param hardid
     * @return
     */
    public JSONObject queryLateBrightness(String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Asks for five common lamp attributes at once, each with the fixed value 1. For
            // non-MQ devices it uses IntentName 查询当前状态 rather than 查询指定属性.
            jsonObject.put(LampAttribute.mode.getAttribute(), 1);
            jsonObject.put(LampAttribute.powerState.getAttribute(), 1);
            jsonObject.put(LampAttribute.brightness.getAttribute(), 1);
            jsonObject.put(LampAttribute.colorTemperature.getAttribute(), 1);
            jsonObject.put(LampAttribute.HSVColor.getAttribute(), 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询当前状态.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询窗帘的运行一些设置
     *
     * @param hardid
     * @return
     */
    public JSONObject queryCurtainSetting(String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Four curtain settings are queried together; getCurtain lists the first three of
            // these names but not power.
            jsonObject.put(CurtainAttribute.speedLevel.getAttribute(), 1);
            jsonObject.put(CurtainAttribute.motorDirection.getAttribute(), 1);
            jsonObject.put(CurtainAttribute.manualOnOff.getAttribute(), 1);
            jsonObject.put(CurtainAttribute.power.getAttribute(), 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }


    /**
     * 查询窗帘的基础信息
     *
     * @param hardid
     * @return
     */
    public JSONObject queryCurtain(String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only workstatus is requested; non-MQ devices get IntentName 查询当前状态.
            jsonObject.put(CurtainAttribute.workstatus.getAttribute(), 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询当前状态.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询窗帘的位置
     *
     * @param hardid
     * @return
     */
    public JSONObject queryCurtainPosition(String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // curtainPosition alone is requested, under the same 查询当前状态 intent as queryCurtain.
            jsonObject.put(CurtainAttribute.curtainPosition.getAttribute(), 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询当前状态.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * One status query that mixes lamp and curtain attributes in the same payload.
     */
    public JSONObject queryOpenStat(String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The unsuffixed powerState and the four numbered powerState constants are all
            // requested, whatever the device's way count, together with curtainPosition.
            jsonObject.put(LampAttribute.powerState.getAttribute(), 1);
            jsonObject.put(LampAttribute.powerState1.getAttribute(), 1);
            jsonObject.put(LampAttribute.powerState2.getAttribute(), 1);
            jsonObject.put(LampAttribute.powerState3.getAttribute(), 1);
            jsonObject.put(LampAttribute.powerState4.getAttribute(), 1);
            jsonObject.put(CurtainAttribute.curtainPosition.getAttribute(), 1);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            // RSSI is put after the MQ check, so only non-MQ devices are asked for signal strength
            // in this payload.
            jsonObject.put(PadSAttribute.RSSI.getAttribute(), 1);
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询当前状态.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 窗帘上下步进电机
     *
     * @return
     */
    public JSONObject setCurtainWorkStatus(String hardid, int workstatus) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The caller's workstatus goes into the payload unchanged; no range check is made
            // here.
            jsonObject.put(CurtainAttribute.workstatus.getAttribute(), workstatus);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * @param hardid
     * @param openStat
     * @return
     */
    public JSONObject setCurtainOpenStat(String hardid, int openStat) {
        try {
            JSONObject jsonObject = new JSONObject();
            // openStat is written under CurtainAttribute.curtainConrtol, not under workstatus, and
            // its value is not validated.
            jsonObject.put(CurtainAttribute.curtainConrtol.getAttribute(), openStat);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 指定灯的开关控制
     *
     * @param hardid
     * @param wayOpenId 路数，为0时属性不加后缀
     * @return
     */
    public JSONObject setOpenStat(String hardid, String wayOpenId, int openStat) {
        try {
            // Reads the locally stored atom-function state for this way and device before the
            // power command is built.
            String atomState = DeviceMMKV.getAtomFunction(wayOpenId, hardid);
            // When nothing is stored, an inquiry built by getAtomFunction is sent at once through
            // MQTTSendManager. With wayOpenId "0", that inquiry asks for atom_function1 to 4. This
            // is a side effect of building the command, and the power payload is still built and
            // returned afterwards.
            if (!AtyUtils.isStringNotEmpty(atomState)) MQTTSendManager.getInstance().sendInquiryBtMQTT(hardid, getInstance().getAtomFunction(wayOpenId, hardid));

            if (!AtyUtils.isStringNotEmpty(atomState) && "1".equals(atomState)){
                ToastUtils.show(R.string.lindongtoast);
            }
            JSONObject jsonObject = new JSONObject();
            // wayOpenId "0" targets the unsuffixed powerState, and "2" targets powerState followed
            // by "_2". openStat is carried as an int.
            jsonObject.put(LampAttribute.powerState.getAttribute() + (wayOpenId.equals("0") ? "" : ("_" + wayOpenId)), openStat);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Writes the power-off memory setting for one way.
     */
    public JSONObject setPowerMemory(String hardid, String way, int stat) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Same suffix rule as queryWayBtPowerMemory, but stat is carried as the value and the
            // intent for non-MQ devices is 设置指定属性.
            jsonObject.put(LampAttribute.powerOffMemory.getAttribute() + (way.equals("0") ? "" : ("_" + way)), stat);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 设置延时关闭功能是否打开
     *
     * @return
     */
    public JSONObject setLateOpen(String hardid, String way, boolean delayOff) {
        try {
            JSONObject jsonObject = new JSONObject();
            // delayOff is stored as a JSON boolean, not as 0 or 1. Way "0" addresses the
            // unsuffixed delayOffFunction name.
            jsonObject.put(LampAttribute.delayOffFunction.getAttribute() + (way.equals("0") ? "" : ("_" + way)), delayOff);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Writes the delay-close time for one way.
     */
    public JSONObject setLateOpenTime(String hardid, String way, int time) {
        try {
            JSONObject jsonObject = new JSONObject();
            // time is passed through as given, with no range check. The key follows the same
            // "0"-means-no-suffix rule as setLateOpen.
            jsonObject.put(LampAttribute.delayCloseTime.getAttribute() + (way.equals("0") ? "" : ("_" + way)), time);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }


    /**
     * 控制灯的亮度
     *
     * @return
     */
    public JSONObject setLateBrightness(String hardid, int brightness) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only the single unsuffixed brightness attribute is set; this builder has no way
            // parameter.
            jsonObject.put(LampAttribute.brightness.getAttribute(), brightness);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 控制灯的色温
     *
     * @return
     */
    public JSONObject setLateColorTemperature(String hardid, int colorTemperature) {
        try {
            JSONObject jsonObject = new JSONObject();
            // colorTemperature is sent as given, without any clamping.
            jsonObject.put(LampAttribute.colorTemperature.getAttribute(), colorTemperature);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 控制灯的颜色
     *
     * @return
     */
    public JSONObject setHSVColor(String hardid, DimmerLightLampHsvModel model) {
        try {
            JSONObject jsonObject = new JSONObject();
            // HSVColor is a nested object whose keys are literally Hue, Saturation and Value,
            // filled from the model's getters. A null model raises a NullPointerException here,
            // which the JSONException handler does not catch.
            Map<String, Object> map = new HashMap<>();
            map.put("Hue", model.getHue());
            map.put("Saturation", model.getSaturation());
            map.put("Value", model.getValue());
            // new JSONObject(map) wraps the three entries into the nested object stored under
            // HSVColor.
            jsonObject.put(LampAttribute.HSVColor.getAttribute(), new JSONObject(map));
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 控制灯的模式
     *
     * @return
     */
    public JSONObject setMode(String hardid, int mode) {
        try {
            JSONObject jsonObject = new JSONObject();
            // mode is sent as the caller's int with no validation.
            jsonObject.put(LampAttribute.mode.getAttribute(), mode);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 切换颜色
     *
     * @return
     */
    public JSONObject setTogglecolor(String hardid, boolean TogglecolorTemperature) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The TogglecolorTemperature flag is set to the caller's boolean.
            jsonObject.put(LampAttribute.TogglecolorTemperature.getAttribute(), TogglecolorTemperature);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询切换颜色
     *
     * @return
     */
    public JSONObject getTogglecolor(String hardid, boolean TogglecolorTemperature) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Carries the caller's boolean as the value, just like setTogglecolor. Only IntentName
            // 查询指定属性, added for non-MQ devices, sets it apart from the setter.
            jsonObject.put(LampAttribute.TogglecolorTemperature.getAttribute(), TogglecolorTemperature);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 开机电压
     *
     * @return
     */
    public JSONObject setStartVoltage(String hardid, int progress) {
        try {
            JSONObject jsonObject = new JSONObject();
            // progress is used directly as the startVoltage value.
            jsonObject.put(LampAttribute.startVoltage.getAttribute(), progress);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 关机电压
     *
     * @return
     */
    public JSONObject setOffVoltage(String hardid, int progress) {
        try {
            JSONObject jsonObject = new JSONObject();
            // progress is used directly as the offVoltage value.
            jsonObject.put(LampAttribute.offVoltage.getAttribute(), progress);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查指令背光
     *
     * @return
     */
    public JSONObject getBackLight(int way, String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Requests back light state with false as the fixed value. Way 2 adds backLight2
            // before the backLight1 below, and way 4 adds all four. No unsuffixed backLight key is
            // requested, unlike the power-memory query.
            if (way > 3) {
                jsonObject.put(LampAttribute.backLight4.getAttribute(), false);
            }
            if (way > 2) {
                jsonObject.put(LampAttribute.backLight3.getAttribute(), false);
            }
            if (way > 1) {
                jsonObject.put(LampAttribute.backLight2.getAttribute(), false);
            }
            jsonObject.put(LampAttribute.backLight1.getAttribute(), false);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }


    /**
     * 控制背光的开关
     *
     * @return
     */
    public JSONObject setBackLight(String hardid, int way, boolean open) {
        try {
            JSONObject jsonObject = new JSONObject();
            // way is an int here, so 0 selects the unsuffixed backLight name and 3 selects that
            // name followed by "_3".
            jsonObject.put(LampAttribute.backLight.getAttribute() + (way == 0 ? "" : ("_" + way)), open);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查指定开关或灯的是否在联动中
     *
     * @return
     */
    public JSONObject getBtAtomFunction(int way, String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Same cumulative thresholds as getBackLight, using the numbered atom_function
            // constants with false as the fixed value; way 1 or less requests only atom_function1.
            if (way > 3) {
                jsonObject.put(LampAttribute.atom_function4.getAttribute(), false);
            }
            if (way > 2) {
                jsonObject.put(LampAttribute.atom_function3.getAttribute(), false);
            }
            if (way > 1) {
                jsonObject.put(LampAttribute.atom_function2.getAttribute(), false);
            }
            jsonObject.put(LampAttribute.atom_function1.getAttribute(), false);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Builds the atom-function query that setOpenStat sends when no state is stored locally.
     */
    public JSONObject getAtomFunction(String way, String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Way "0" asks for all four numbered atom_function constants, whatever the device's
            // way count. Any other way asks for the base name plus "_" and the way, so "3" gives
            // atom_function followed by "_3".
            if (way.equals("0")) {
                jsonObject.put(LampAttribute.atom_function1.getAttribute(), false);
                jsonObject.put(LampAttribute.atom_function2.getAttribute(), false);
                jsonObject.put(LampAttribute.atom_function3.getAttribute(), false);
                jsonObject.put(LampAttribute.atom_function4.getAttribute(), false);
            } else {
                jsonObject.put(LampAttribute.atom_function.getAttribute() + "_" + way, false);
            }
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 设置联动
     *
     * @return
     */
    public JSONObject setAtomFunction(String hardid, int way, boolean open) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The int way picks the key: 0 gives the unsuffixed atom_function name, and any other
            // value appends "_" and the number. open is stored as a boolean.
            jsonObject.put(LampAttribute.atom_function.getAttribute() + (way == 0 ? "" : ("_" + way)), open);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }


    /**
     *  一键上线
     *
     * @return
     */
    public JSONObject setOneKeyOnline(String hardid, int way, int open) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Writes the same atom_function key as setAtomFunction, but carries open as an int
            // instead of a boolean.
            jsonObject.put(LampAttribute.atom_function.getAttribute() + (way == 0 ? "" : ("_" + way)), open);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询开机电压和关机电压
     *
     * @return
     */
    public JSONObject getStartVoltage(String hardid, int progress) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Both voltage keys carry the same progress value in this query.
            jsonObject.put(LampAttribute.startVoltage.getAttribute(), progress);
            jsonObject.put(LampAttribute.offVoltage.getAttribute(), progress);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }
            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 查询灯的功率  电流电压
     *
     * @return
     */
    public JSONObject getCurrAn(String hardid) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The three electrical readings are requested with the fixed value 0, where other
            // queries here use 1 or false.
            jsonObject.put(LampAttribute.voltage.getAttribute(), 0);
            jsonObject.put(LampAttribute.current.getAttribute(), 0);
            jsonObject.put(LampAttribute.power.getAttribute(), 0);
            if (isMqDevice(hardid)) {
                return jsonObject;
            }

            jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
            jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
            return jsonObject;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * 处理单路设备一些带number属性的
     *
     * @param Attribute
     * @param way
     * @param hardid
     */
    public String getAttributeWay(String Attribute, String way, String hardid) {
        // Looks up the stored model for hardid. A one-way device keeps the bare attribute name,
        // and any other device gets "_" plus way, so Attribute "x" with way "2" gives "x_2". No
        // JSON is built here.
        if (DataBaseUtils.getInstance().loadModelByHardid(hardid).isBtOneWayDevice()){
            return Attribute;
        }
        return Attribute + "_" + way;
    }

    /**
     * Generic query builder for an arbitrary set of attribute keys supplied by the caller.
     */
    public JSONObject getAttribute(String hardid, Map<String, Object> data) {
        {
            try {
                // Each map entry becomes one payload key, so callers choose both the attribute
                // names and the values sent with them.
                JSONObject jsonObject = new JSONObject();
                if (data != null) {
                    Set<String> keys = data.keySet();
                    for (String key : keys) {
                        Object value = data.get(key);
                        jsonObject.put(key, value);
                    }
                }
                // Returning early for MQ devices gives the same payload queryAttribute builds for
                // the same input.
                if (isMqDevice(hardid)) {
                    return jsonObject;
                }
                jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
                jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.查询指定属性.getIntentNameValues());
                return jsonObject;
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            return new JSONObject();
        }
    }

    /**
     * Generic write builder with the same copy-then-address flow as getAttribute.
     */
    public JSONObject setAttribute(String hardid, Map<String, Object> data) {
        {
            try {
                JSONObject jsonObject = new JSONObject();
                if (data != null) {
                    Set<String> keys = data.keySet();
                    for (String key : keys) {
                        Object value = data.get(key);
                        jsonObject.put(key, value);
                    }
                }
                if (isMqDevice(hardid)) {
                    return jsonObject;
                }
                jsonObject.put(PadSAttribute.sub_id.getAttribute(), hardid);
                // Differs from getAttribute only in IntentName 设置指定属性, so the same map can be sent
                // either as a query or as a write.
                jsonObject.put(PadSAttribute.IntentName.getAttribute(), LampIntentName.设置指定属性.getIntentNameValues());
                return jsonObject;
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            return new JSONObject();
        }
    }

    // 按设备型号全称判断是否为MQ设备，MQ设备的指令不带sub_id和IntentName
    public boolean isMqDevice(String hardid) {
        // Each call loads the stored attribute bean for the hardid, so every builder that calls
        // this does one lookup per payload.
        DeAttributeDataUtils utils = DeAttributeDataUtils.getInstance();
        DeAttributeBean model = utils.loadModel(hardid);
        // With no stored bean the device counts as non-MQ, and the calling builders then add
        // sub_id and IntentName.
        if (model != null) {
            return MqttModelFullName.isMqUiModelName(model.getDeviceModelFullName());
        }
        return false;
    }

    /**
     * 各路延时关闭与断电记忆的属性名
     *
     * @param way
     * @return
     */
    public ArrayList queryMasterBtTimeDelay(int way) {
        // Collects attribute names instead of building JSON, from the highest way downwards. Way 2
        // gives delayCloseTime_2, delayOffFunction_2 and powerOffMemory2, followed by the three
        // numbered-1 names. Unlike the JSON overload, unsuffixed names are left out and power-off
        // memory names are included.
        ArrayList arrayList = new ArrayList<>();
        if (way > 3) {
            arrayList.add(LampAttribute.delayOffFunction_4.getAttribute());
            arrayList.add(LampAttribute.delayCloseTime_4.getAttribute());
            arrayList.add(LampAttribute.powerOffMemory4.getAttribute());
        }
        if (way > 2) {
            arrayList.add(LampAttribute.delayCloseTime_3.getAttribute());
            arrayList.add(LampAttribute.delayOffFunction_3.getAttribute());
            arrayList.add(LampAttribute.powerOffMemory3.getAttribute());
        }
        if (way > 1) {
            arrayList.add(LampAttribute.delayCloseTime_2.getAttribute());
            arrayList.add(LampAttribute.delayOffFunction_2.getAttribute());
            arrayList.add(LampAttribute.powerOffMemory2.getAttribute());
        }
        // These three numbered-1 names end every list, so way 1 or less yields exactly three
        // entries.
        arrayList.add(LampAttribute.delayCloseTime_1.getAttribute());
        arrayList.add(LampAttribute.delayOffFunction_1.getAttribute());
        arrayList.add(LampAttribute.powerOffMemory1.getAttribute());
        return arrayList;
    }


    /**
     * 查指定开关或灯的是否在联动中的多路控制
     *
     * @return
     */
    public ArrayList getBtAtomFunction(int way) {
        // Returns atom_function names from the highest way down; way 3 gives atom_function3,
        // atom_function2 and atom_function1, and way 1 or less gives only atom_function1.
        ArrayList arrayList = new ArrayList<>();
        if (way > 3) {
            arrayList.add(LampAttribute.atom_function4.getAttribute());
        }
        if (way > 2) {
            arrayList.add(LampAttribute.atom_function3.getAttribute());
        }
        if (way > 1) {
            arrayList.add(LampAttribute.atom_function2.getAttribute());
        }
        arrayList.add(LampAttribute.atom_function1.getAttribute());
        return arrayList;
    }

    /**
     * 查指令背光   多路控制
     *
     * @return
     */
    public ArrayList getBackLight(int way) {
        // Same shape as getBtAtomFunction(int), but for back light names; way 4 gives backLight4
        // down to backLight1.
        ArrayList arrayList = new ArrayList<>();
        if (way > 3) {
            arrayList.add(LampAttribute.backLight4.getAttribute());
        }
        if (way > 2) {
            arrayList.add(LampAttribute.backLight3.getAttribute());
        }
        if (way > 1) {
            arrayList.add(LampAttribute.backLight2.getAttribute());
        }
        arrayList.add(LampAttribute.backLight1.getAttribute());
        return arrayList;
    }

    /**
     * 查询窗帘的运行一些设置
     *
     * @return
     */
    public ArrayList getCurtain() {
        // Lists the curtain settings also queried by queryCurtainSetting, without power; a new
        // list is built on every call.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(CurtainAttribute.speedLevel.getAttribute());
        arrayList.add(CurtainAttribute.motorDirection.getAttribute());
        arrayList.add(CurtainAttribute.manualOnOff.getAttribute());
        return arrayList;
    }

}
