/*
 * Converts JSON text from devices and from the cloud into the app's model objects. There are two
 * ways it does this. In the reflective way, traverseData(T, JSONObject) matches JSON keys to
 * fields annotated with MyKey and converts each value by the field's declared type, and
 * assignmentValues copies non-null annotated values between two objects by majorKey. In the
 * hand-written way, each device parser reads fixed keys, usually from a nested "master_data"
 * object, with optString/optInt defaults into an object from getNullInstance. Most failures are
 * caught and logged rather than thrown. CloudData800 can also store a DeAttributeBean, and
 * MqttDevicePareToTcp runs that path for every element of a JSON array.
 */
package com.fenrotor.chuguansmart.util.annotion;

import androidx.databinding.ObservableField;

import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MusickListBean;
import com.fenrotor.chuguansmart.bean.YijiaMusickBean;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.BooleanUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过注解进行自动解析
 */
public class AnnotationUtils {

    /**
     * Parses the text and hands the object to the JSONObject overload. Invalid JSON, or a
     * NullPointerException anywhere in the walk, is swallowed and obj is returned as it stands,
     * possibly with some fields already set. A NumberFormatException from the Float or Long
     * branches is not in this catch and leaves the method.
     */
    public static <T> T traverseData(T obj, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            return traverseData(obj,jsonObject);
        } catch (JSONException | NullPointerException e) {
        }

        return obj;
    }

    /**
     * 通过注解解析
     *
     * @param obj
     * @param jsonObject
     * @param <T>
     * @return
     */
    public static <T> T traverseData(T obj, JSONObject jsonObject) {
        // For each JSON key, every declared field of obj's runtime class is checked, so the work
        // grows with keys times fields. getDeclaredFields covers only that class, so fields
        // inherited from a superclass are never filled.
        Iterator<String> iterator = jsonObject.keys();
        // 遍历json的keys
        while (iterator.hasNext()) {
            String key = iterator.next();
            // 遍历T的属性
            for (Field field : obj.getClass().getDeclaredFields()) {
                // Access is opened before the annotation check so that private annotated fields
                // can be written. It is applied to every declared field, annotated or not.
                field.setAccessible(true);
                // 只操作包含注解的字段
                MyKey myKey = field.getAnnotation(MyKey.class);
                if (myKey != null) {
                    String majorKey = myKey.majorKey();
                    String assistantKey = myKey.assistantKey();
                    Class<?> observableFieldType = myKey.observableFieldType();
                    // A field matches when the key equals either majorKey or assistantKey, so two
                    // JSON spellings can feed one field. If both spellings are present, the one
                    // the iterator yields later overwrites the earlier value. A key that matches
                    // several fields is written into each of them.
                    if (key.equals(majorKey) || key.equals(assistantKey)) {
                        Class<?> _type = field.getType();
                        Object _value =  JsonUtils.getToValue(jsonObject, key);

                        // The conversion is chosen by the field's declared type. String takes
                        // toString. Boolean and boolean go through BooleanUtils.valueOf on the
                        // text. Float and Long are parsed from the text, so JSON 12 for a long
                        // field becomes "12" and then 12L. Non-numeric text makes valueOf throw
                        // NumberFormatException. Any other type keeps the raw value, and field.set
                        // accepts it only when it is assignable.
                        if (_type.equals(String.class)) {
                            _value = _value.toString();
                        } else if (_type.equals(Boolean.class) || _type.equals(boolean.class)) {
                            _value = BooleanUtils.valueOf(_value.toString());
                        } else if (_type.equals(Float.class) || _type.equals(float.class)) {
                            _value = Float.valueOf(_value.toString());
                        } else if (_type.equals(Long.class) || _type.equals(long.class)) {
                            _value = Long.valueOf(_value.toString());
                        } else if (_type.equals(ObservableField.class)) {
                            // ObservableField下的String
                            if (observableFieldType == String.class) {
                                _value = new ObservableField<>(_value.toString());
                            }
                            // ObservableField下的Boolean
                            else if (observableFieldType == Boolean.class || observableFieldType == boolean.class) {
                                _value = new ObservableField<>(BooleanUtils.valueOf(_value.toString()));
                            }
                        }

                        // Exceptions from field.set, such as a type mismatch, are printed, and the
                        // loop carries on with the remaining fields and keys. One bad field
                        // therefore does not stop the rest from filling.
                        if (_value != null) {
                            try {
                                field.set(obj, _value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        // The same instance that was passed in is returned, mutated in place. Callers can ignore
        // the return value.
        return obj;
    }

    /**
     * Fills a DHWifiData by hand from master_data without using annotations. A missing key takes
     * the default given with it; for example, an absent "position" gives "2" and an absent "state"
     * gives "-1".
     */
    public static DHWifiData traverseSwiData(String data){
        DHWifiData  dhWifiData=DHWifiData.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject( data);

           // getJSONObject throws JSONException when master_data is absent or is not an object.
           // That is caught below, and the object is returned with none of these setters applied.
           JSONObject masterData= jsonObject.getJSONObject("master_data");
           if(masterData!=null){

               dhWifiData.setmS_switch1( masterData.optString("switch1","0") );
               dhWifiData.setmS_switch2(masterData.optString("switch2","0"));
               dhWifiData.setmS_switch3(masterData.optString("switch3","0"));
               dhWifiData.setmS_switch4(masterData.optString("switch4","0"));
               // Lighting is reduced to two values: "0" stays "0", and anything else, such as "2"
               // or an empty string, becomes "1". A missing key defaults to "0" and so stays off.
               String lightS = masterData.optString("lighting","0");
               if (lightS.equals("0")){
                   lightS = "0";
               }else {
                   lightS = "1";
               }
               dhWifiData.setLighting(lightS);
               dhWifiData.setDrying(  masterData.optString("drying","0"));
               dhWifiData.setMs_position(  masterData.optString("position","2"));
               dhWifiData.setMs_online(masterData.optString("online","0"));
               dhWifiData.setMs_state(masterData.optString("state","-1"));
               dhWifiData.setMusic_para( masterData.optString("music_para","0"));
               dhWifiData.setMs_gap1(  masterData.optString("gap1","0"));
               dhWifiData.setMs_gap2( masterData.optString("gap2","0"));
               dhWifiData.setMs_speed(  masterData.optString("speed","0"));
               dhWifiData.setMs_range(masterData.optString("range","0"));
               dhWifiData.setmS_upgrade(  masterData.optString("upgrade","09"));
               // The atom_function keys default to an empty string, unlike the "0" used for the
               // switch keys above.
               dhWifiData.setAtom_function1( masterData.optString("atom_function1",""));
               dhWifiData.setAtom_function2( masterData.optString("atom_function2",""));
               dhWifiData.setAtom_function3( masterData.optString("atom_function3",""));
               dhWifiData.setAtom_function4( masterData.optString("atom_function4",""));
           }

        } catch (JSONException e) {
            LogUtil.i( "traverseSwiData206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseSwiData206null解析异常");
        }
        return dhWifiData;
    }
    /**
     * 206 数据的 master_data 按注解解析到给定实例
     */
    public static DHWifiData traverseSwiData(DHWifiData dhWifiData, String data){
        // Unlike the one-argument overload, this one writes into the caller's instance through the
        // MyKey fields of master_data. Fields whose keys are absent keep whatever value that
        // instance already holds. A missing master_data is logged and returns the instance
        // unchanged.
        try {
            JSONObject jsonObject = new JSONObject(data);
            return traverseData(dhWifiData, jsonObject.getJSONObject("master_data"));
        } catch (JSONException | NullPointerException e) {
            LogUtil.i( "traverseSwiData206解析异常");
        }
        return dhWifiData;
    }
    /**
     * Has the same shape as traverseSwiData, with a different set of keys. Here the state default
     * is "1" rather than "-1", and lighting is stored as received, without being reduced to
     * "0"/"1".
     */
    public static DHWifiData traverseAiarData(String data){
        DHWifiData dhWifiData = DHWifiData.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject masterData = jsonObject.getJSONObject("master_data");

            if (masterData != null) {
                dhWifiData.setmS_switch1(masterData.optString("switch1", "0"));
                dhWifiData.setMs_position(masterData.optString("position", "2"));
                dhWifiData.setMs_online(masterData.optString("online", "0"));
                dhWifiData.setMs_state(masterData.optString("state", "1"));
                // The remote_pair key is stored through the same setter that traverseSwiData uses
                // for music_para. Whatever reads that value on a DHWifiData gets the pairing flag
                // for data parsed here.
                dhWifiData.setMusic_para(masterData.optString("remote_pair", "0"));
                dhWifiData.setDegerming(masterData.optString("degerming", "0"));
                dhWifiData.setDrying(masterData.optString("drying", "0"));
                dhWifiData.setLighting(masterData.optString("lighting", "0"));
                dhWifiData.setMute(masterData.optString("mute", "0"));
                dhWifiData.setMs_range(masterData.optString("range", "0"));
                dhWifiData.setMs_speed(masterData.optString("speed", "0"));
                dhWifiData.setDelayoff(masterData.optString("delayoff", "0"));
                dhWifiData.setMs_set_position(masterData.optString("set_position", "0"));
                dhWifiData.setTemp_t(masterData.optString("temp_t", "0"));
            }
        } catch (JSONException e) {
            LogUtil.i( "traverseAiarData206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseAiarData206null解析异常");
        }
        return dhWifiData;
    }

    /**
     * 不完整数据字段赋值
     *
     * @param obj
     * @param obj_incomplete
     * @param <T>
     * @return
     */
    public static <T> T assignmentValues(T obj, T obj_incomplete) {
        // 遍历不完整数据字段
        for (Field field_incomplete : obj_incomplete.getClass().getDeclaredFields()) {
            // Walks the annotated fields of obj_incomplete and copies each non-null value into the
            // fields of obj that have the same majorKey. assistantKey plays no part here. A null
            // value, or an ObservableField that holds null, is skipped, so it never overwrites
            // obj. For example, a title field of null leaves obj's title as it was.
            MyKey myKey = field_incomplete.getAnnotation(MyKey.class);
            // 如果包含注解
            if (myKey != null) {
                field_incomplete.setAccessible(true);
                Object value_incomplete = null;
                try {
                    value_incomplete = field_incomplete.get(obj_incomplete);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (value_incomplete != null) {
                    if (field_incomplete.getType() == ObservableField.class) {
                        // An ObservableField source is unwrapped to its content so the plain value
                        // can be wrapped again to suit the target field's type. If the content is
                        // null, the check below skips the field.
                        value_incomplete = ((ObservableField)value_incomplete).get();
                    }
                    if (value_incomplete != null) {
                        // 遍历重要数据字段
                        for (Field field : obj.getClass().getDeclaredFields()) {
                            field.setAccessible(true);
                            MyKey _myKey = field.getAnnotation(MyKey.class);

                            if (_myKey != null) {
                                // The two objects are compared through their own runtime classes,
                                // and fields pair up only by equal majorKey, not by field name or
                                // type.
                                if (myKey.majorKey().equals(_myKey.majorKey())) {
                                    try {
                                        Class<?> observableFieldType = _myKey.observableFieldType();
                                        // 如果是ObservableField类型的字段
                                        if (field.getType() == ObservableField.class) {
                                            // ObservableField下的String
                                            if (observableFieldType == String.class) {
                                                value_incomplete = new ObservableField<>(value_incomplete.toString());
                                            }
                                            // ObservableField下的Boolean
                                            else if (observableFieldType == Boolean.class || observableFieldType == boolean.class) {
                                                value_incomplete = new ObservableField<>(BooleanUtils.valueOf(value_incomplete.toString()));
                                            }
                                        }

                                        // Only IllegalAccessException is caught here. An
                                        // IllegalArgumentException from a type mismatch between
                                        // the two fields leaves the method.
                                        field.set(obj, value_incomplete);
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return obj;
    }

    /**
     * Copies a cloud device record into hardware in place, mostly from keys with the same names.
     * The hardware is always marked not new, and its temperature is always set to "27" whatever
     * the input. optString without a default gives "" for a missing key. hardwareIsAdmin defaults
     * to true and hardwareConnectState to false.
     */
    public static MHardware CloudData(MHardware hardware, JSONObject object) {
        try {
            hardware.setNewHardware(false);
            hardware.setHardwareTemp("27");
            hardware.setHardwareUserId(object.optString("hardwareUserId"));
            hardware.setHardwareHomeId(object.optString("hardwareHomeId"));
            hardware.setHardwareId(object.optString("hardwareId"));
            hardware.setHardwareRFAddress(object.optString("hardwareRFAddress"));
            hardware.setHardwareNickname(object.optString("hardwareNickname"));
            hardware.setHardwareVersion(object.optString("hardwareVersion"));
            String _hardwareName = object.optString("hardwareName");
            hardware.setHardwareIsAdmin(object.optBoolean("hardwareIsAdmin",true));
            // A name containing 门磁 is replaced with 门磁感应, but only when
            // AtyUtils.isStringNotEmpty(_hardwareName) returns true; otherwise the received name is
            // kept. For example, "门磁1" becomes "门磁感应".
            hardware.setHardwareName(AtyUtils.isStringNotEmpty(_hardwareName)&& _hardwareName.contains("门磁")?"门磁感应":_hardwareName);
            hardware.setHardwareType(object.optString("hardwareType"));
            hardware.setHardwareBrand(object.optString("hardwareBrand"));
            hardware.setHardwareRoom(object.optString("hardwareRoom"));
            hardware.setHardwareBindHostId(object.optString("hardwareBindHostId"));
            hardware.setHardwareBindHostAddress(object.optString("hardwareBindHostAddress"));
            hardware.setHardwareConnectState(object.optBoolean("hardwareConnectState",false));
            hardware.setHardwareHardHide(object.optString("hardwareHardHide"));
            hardware.setHardwareMasterId(object.optString("hardwareMasterId"));
            hardware.setHardwareWay(object.optString("hardwareWay",""));
            hardware.setHardwareModel(object.optString("hardwareModel",""));
            hardware.setHardwareRemark(object.optString("hardwareRemark"));
            hardware.setHardware_lock_Batt(object.optString("hardware_lock_Batt"));
            // isAuto defaults to "0" when the record lacks it.
            hardware.setIsAuto(object.optString("isAuto","0"));
            hardware.setHardwareAddTime(object.optString("hardwareAddTime"));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i( "CloudData解析数据错误");
        }
        return hardware;
    }



    /**
     * Uses the cloud key names of this record format: "Brand", "version", "DeviceModelFullName",
     * "WayCount" and so on. The hardware is marked new. DeviceModelFullName fills both model and
     * name, with "1" when it is missing, and WayCount defaults to 1.
     */
    public static MHardware CloudData800(boolean isDeAttribute,MHardware hardware, JSONObject object) {
        try {

            hardware.setNewHardware(true);
            hardware.setHardwareId(object.optString("hardwareId",""));
            hardware.setHardwareBindHostId(object.optString("hardwareBindHostId"));
            hardware.setHardwareWay(object.optString("hardwareWay",""));
            hardware.setHardwareIsAdmin(object.optBoolean("hardwareIsAdmin",true));
            hardware.setHardwareBrand(object.optString("Brand","cg"));
            hardware.setHardwareVersion(object.optString("version","0"));
            hardware.setHardwareRoom(object.optString("hardwareRoom",""));
            hardware.setHardwareNickname(object.optString("hardwareNickname",""));
            hardware.setHardwareModel(object.optString("DeviceModelFullName","1"));
            hardware.setHardwareName(object.optString("DeviceModelFullName","1"));
            hardware.setHardwareType(object.optString("DeviceTypeName","1"));
            hardware.setHostDynamicDispalyInfomation(object.optString("HostDynamicDispalyInfomation","1"));
            hardware.setHostDynamicDisplayAttributeName(object.optString("HostDynamicDisplayAttributeName","1"));
            hardware.setChildPageDisplay(object.optBoolean("IsChildPageDisplay",true));
            hardware.setHostPageDisplay(object.optBoolean("IsHostPageDisplay",false));
            hardware.setHostImg(object.optString("HostImg",""));
            hardware.setChildImg(object.optString("ChildImg",""));
            hardware.setDeviceWayCount(object.optInt("WayCount",1));
            hardware.setHardwareAddTime(object.optString("DeviceAddTime"));
            hardware.setProtocol(object.optString("Protocol"));

            // Storing the attributes happens last and has its own catch. A failure there cannot
            // undo or interrupt the fields already set on hardware.
            if (isDeAttribute) {
                CloudDataDeAttribute800(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("CloudData800解析数据错误");
        }
        return hardware;
    }

    /**
     * 设备属性解析，单独存储表
     * @param object
     */
    public static void CloudDataDeAttribute800(JSONObject object){
        // Gson maps the whole device object onto DeAttributeBean. deleteModel is called with that
        // bean's hardware id before insert, and the home id is not taken from the JSON: it is
        // replaced with the current app home's HomeId.
        try {
            Gson gson = new Gson();
            DeAttributeBean attributeBean = gson.fromJson(object.toString(), DeAttributeBean.class);
            String id = attributeBean.getHardwareId();
            DeAttributeDataUtils.getInstance().deleteModel(id);
            attributeBean.setHardwareHomeId(DemoApp.getInstance().home.HomeId);
            attributeBean.insert();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("CloudData800解析数据错误");
        }
    }

    /**
     * hardwareId is read with getString, so it is required. When it is missing, JSONException is
     * thrown at once, and none of the other fields are set. The other keys are optional. ResetFlag
     * defaults to "f", and a missing hardwareConnectState gives false.
     */
    public static MHardware traverseData127(String data){
        MHardware mHardware = MHardware.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject(data);
            mHardware.setHardwareId(jsonObject.getString("hardwareId"));
            mHardware.setHardwareConnectState(jsonObject.optBoolean("hardwareConnectState"));
            mHardware.setHardwareVersion(jsonObject.optString("hardwareVersion"));

            mHardware.setResetFlag(jsonObject.optString("ResetFlag","f"));

        }catch (JSONException e) {
            LogUtil.i( "206+++++++++" );
        } catch (NullPointerException e) {
            LogUtil.i("206***********");
        }
        return mHardware;
    }






    /**
     * Has no guard around master_data, and none is needed: a missing object throws JSONException,
     * which is logged. Only the two switches, power and voltage are read, each defaulting to "0".
     */
    public static DHWifiData traverseOneWay(String data){
        DHWifiData dhWifiData = DHWifiData.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject masterData = jsonObject.getJSONObject("master_data");
            dhWifiData.setmS_switch1(masterData.optString("switch1","0"));
            dhWifiData.setmS_switch2(masterData.optString("switch2","0"));

            dhWifiData.setPower(masterData.optString("power","0"));
            dhWifiData.setVoltage(masterData.optString("voltage","0"));

        } catch (JSONException e) {
            LogUtil.i("traverseOneWay206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i(" traverseOneWay 206解析异常");
        }
        return dhWifiData;
    }

    /**
     * Reads only the four switch states from master_data, and each defaults to "0" when its key is
     * absent.
     */
    public static DHWifiData traverseMoreWay(String data){
        DHWifiData dhWifiData = DHWifiData.getNullInstance();
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject masterData = jsonObject.getJSONObject("master_data");
            if(masterData!=null){

                dhWifiData.setmS_switch1(masterData.optString("switch1","0" ));
                dhWifiData.setmS_switch2(masterData.optString("switch2","0" ));
                dhWifiData.setmS_switch3(masterData.optString("switch3","0" ));
                dhWifiData.setmS_switch4(masterData.optString("switch4","0" ));
            }

        } catch (JSONException e) {
            LogUtil.i( " traverseMoreWay 206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseMoreWay  206null解析异常");
        }
        return dhWifiData;
    }

    /**
     * The radar, screen and sound settings are read as ints. A missing radar_range, radar_mode or
     * screensaver gives 0, and numeric text such as "5" is coerced to 5 by optInt. The radar time
     * window defaults to "00:00"–"23:59", and brightness comes from the "scbrightness" key with a
     * default of 10.
     */
    public static DHScreenSwicth traverseScreenSwich(String data){
        DHScreenSwicth dhScreenSwicth= DHScreenSwicth.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject( data);
            JSONObject masterData = jsonObject.getJSONObject("master_data");
            if(masterData!=null) {

                dhScreenSwicth.setRadar_range(masterData.optInt("radar_range"));
                dhScreenSwicth.setRadar_mode1( masterData.optInt("radar_mode1"));
                dhScreenSwicth.setRadar_mode2( masterData.optInt("radar_mode2") );
                dhScreenSwicth.setRadar_time1( masterData.optString("radar_time1", "00:00"));
                dhScreenSwicth.setRadar_time2( masterData.optString("radar_time2", "23:59"));
                dhScreenSwicth.setUpgrade( masterData.optString("upgrade", "09"));
                dhScreenSwicth.setScreensaver( masterData.optInt("screensaver"));
                dhScreenSwicth.setScreen_sound( masterData.optInt("screen_sound", 1));
                dhScreenSwicth.setBrightness( masterData.optInt("scbrightness", 10));
                dhScreenSwicth.setDelay1(  masterData.optInt("radar_delay1", 0));
                dhScreenSwicth.setDelay2( masterData.optInt("radar_delay2", 0));
            }

        } catch (JSONException e) {
            LogUtil.i( " traverseScreenSwich 206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseScreenSwich 206null解析异常");
        }
        return dhScreenSwicth;
    }

    /**
     * Reads one key from master_data and returns it with the type of defValue. Any other defValue
     * type, such as Long or null, matches none of the branches, and defValue is returned even when
     * the key is present. A missing master_data or invalid JSON also returns defValue, because
     * only JSONException is caught.
     */
    public static Object parseTcpOnKey(String data, String key, Object defValue){

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject masterDataObject = jsonObject.getJSONObject("master_data");

            // The result type follows the runtime type of defValue, and a missing key gives
            // defValue. For example, defValue "on" with the key absent returns "on".
            if(defValue instanceof String){
                String result = masterDataObject.optString(key,(String) defValue);
                return result;

            }else if(defValue instanceof Integer){
                // optInt coerces numeric text, so "7" gives 7, and text that is not a number gives
                // defValue. The int is boxed back to Integer on return.
                int result = masterDataObject.optInt(key,(Integer) defValue);
                return result;

            }else if(defValue instanceof Boolean){
                boolean result = masterDataObject.optBoolean(key,(Boolean) defValue);
                return result;

            }
        } catch (JSONException  e) {
            e.printStackTrace();
        }
        return defValue;
    }


    /**
     * The widest of the switch parsers: it reads switch, off-memory, delay, climate, colour,
     * brightness and mode keys from master_data. The off_memory and off_delaytime keys have no
     * default and give "" when absent. Colours come from the keys red_s, blue_s and green_s.
     */
    public static DHWifiData traverseSwichData(String data){
        DHWifiData   dhWifiData=DHWifiData.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject( data);

            JSONObject masterData= jsonObject.getJSONObject("master_data");
            if(masterData!=null){
                dhWifiData.setmS_switch1( masterData.optString("switch1","0") );
                dhWifiData.setmS_switch2(masterData.optString("switch2","0"));
                dhWifiData.setmS_switch3(masterData.optString("switch3","0"));
                dhWifiData.setmS_switch4(masterData.optString("switch4","0"));

                dhWifiData.setmS_off_memory1(masterData.optString("off_memory1"));
                dhWifiData.setmS_off_memory2(masterData.optString("off_memory2"));
                dhWifiData.setmS_off_memory3(masterData.optString("off_memory3"));
                dhWifiData.setmS_off_memory4(masterData.optString("off_memory4"));
                dhWifiData.setmS_off_delaytime1(masterData.optString("off_delaytime1"));
                dhWifiData.setmS_off_delaytime2(masterData.optString("off_delaytime2"));
                dhWifiData.setmS_off_delaytime3(masterData.optString("off_delaytime3"));
                dhWifiData.setmS_off_delaytime4(masterData.optString("off_delaytime4"));

                dhWifiData.setMs_position(  masterData.optString("position","2"));
                dhWifiData.setMs_online(masterData.optString("online","0"));
                dhWifiData.setMs_state(masterData.optString("state","1"));
                dhWifiData.setMusic_para( masterData.optString("music_para","0"));
                dhWifiData.setHeating1( masterData.optString("heating1","0" ));
                dhWifiData.setHeating2(  masterData.optString("heating2","0" ));
                dhWifiData.setLighting(masterData.optString("lighting","0"));
                dhWifiData.setBlowing(masterData.optString("blowing","0"));
                dhWifiData.setAiring(masterData.optString("airing","0"));
                dhWifiData.setTemp_t(masterData.optString("temp_t","0"));
                dhWifiData.setMotomode(masterData.optString("motomode"));
                dhWifiData.setLocking(masterData.optString("locking","0"));
                dhWifiData.setDelayoff(masterData.optString("delayoff","0"));
                dhWifiData.setFan_alone(masterData.optString("fan_alone","0"));
                dhWifiData.setRed(masterData.optString("red_s","0"));
                dhWifiData.setBlue(masterData.optString("blue_s","0"));
                dhWifiData.setGreen(masterData.optString("green_s","0"));
                dhWifiData.setBrightness(masterData.optString("brightness","1"));
                // scbrightness is read as an int with a default of 13 here, while
                // traverseScreenSwich uses 10 for the same key.
                dhWifiData.setScbrightness( masterData.optInt("scbrightness", 13));
                dhWifiData.setMs_mode(masterData.optString("mode","0"));

                dhWifiData.setmS_upgrade(masterData.optString("upgrade","09"));
                dhWifiData.setAlarm_time(masterData.optString("alarm_time",""));
            }
        } catch (JSONException e) {
            LogUtil.i(  " traverseSwichData 206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseSwichData 206null解析异常");
        }
        return dhWifiData;
    }

    /**
     * Reads curtain and panel keys from master_data, with no null guard; a missing object throws
     * JSONException. switch1 goes through setmS_switch, not the setmS_switch1 setter the other
     * parsers use.
     */
    public static DHWifiData traverseCurtainData(String data){
        DHWifiData   dhWifiData= DHWifiData.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject( data);
            JSONObject json = jsonObject.getJSONObject("master_data");
            dhWifiData.setmS_switch( json.optString("switch1","0"));
            dhWifiData.setMs_mode(json.optString("mode",""));
            dhWifiData.setMs_state(json.optString("state","1"));
            dhWifiData.setMs_set_position(json.optString("set_position","2"));
            dhWifiData.setMs_position(json.optString("position","2"));
            dhWifiData.setMs_gap1( json.optString("gap1","0"));
            dhWifiData.setMs_gap2(json.optString("gap2","0"));
            dhWifiData.setMs_speed(json.optString("speed","0"));
            dhWifiData.setMs_response( json.optString("response",""));
            dhWifiData.setMs_range( json.optString("range","0"));
            dhWifiData.setMs_remote_pair(json.optString("remote_pair","-1"));
            dhWifiData.setMs_remote_clean(json.optString("remote_clean","0"));
            dhWifiData.setSwlamp_state( json.optString("swlamp_state","0"));
            dhWifiData.setFan_alone(json.optString("fan_alone","0"));
            dhWifiData.setDisplay( json.optString("display","0"));
            dhWifiData.setLocking( json.optString("locking","0"));
            // backLight1 defaults to an empty string, while backLight2 to backLight4 default to
            // "0".
            dhWifiData.setBackLight_1( json.optString("backLight1",""));
            dhWifiData.setBackLight_2( json.optString("backLight2","0"));
            dhWifiData.setBackLight_3( json.optString("backLight3","0"));
            dhWifiData.setBackLight_4( json.optString("backLight4","0"));
            dhWifiData.setAtom_function1( json.optString("atom_function1",""));
            dhWifiData.setAtom_function2( json.optString("atom_function2",""));
            dhWifiData.setAtom_function3( json.optString("atom_function3",""));
            dhWifiData.setAtom_function4( json.optString("atom_function4",""));
        } catch (JSONException e) {
            LogUtil.i(  "traverseCurtainData 206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseCurtainData 206解析异常");
        }
        return dhWifiData;
    }


    /**
     * Reads device status from the top level of the JSON, with no master_data. The "id" key fills
     * hardwareId. Defaults are "00" for update and "25" for temp_t, and a missing
     * hardwareConnectState gives false.
     */
    public static MHardware traverseData(String data){
        MHardware mHardware = MHardware.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject(data);
            mHardware.setUpdate(jsonObject.optString("update","00"));
            mHardware.setHardwareTemp(jsonObject.optString("temp_t","25"));
            mHardware.setHardwareId(jsonObject.optString("id"));
            mHardware.setHardwareConnectState(jsonObject.optBoolean("hardwareConnectState"));
            mHardware.setHardwareName(jsonObject.optString("name"));
            mHardware.setSub_id(jsonObject.optString("sub_id"));
            mHardware.setLoRa_State(jsonObject.optString("LoRa_State"));
            mHardware.setHardwareName(jsonObject.optString("name"));
            mHardware.setHardwareVersion(jsonObject.optString("version"));
            mHardware.setHardwareWifiRssi(jsonObject.optString("wifi_rssi"));
        } catch (JSONException e) {
            LogUtil.i( " traverseData 206////////////////"+e.toString());
        } catch (NullPointerException e) {
            LogUtil.i("traverseData 206***********");
        }
        return mHardware;
    }

    /**
     * Reads the same top-level keys as traverseData(String), except that version and wifi_rssi are
     * replaced by wifi_pwd and wifi_ssid. Those two give "" when absent.
     */
    public static MHardware traverseData04(String data){
        MHardware mHardware = MHardware.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject( data );
            mHardware.setUpdate(jsonObject.optString("update","00"));
            mHardware.setHardwareTemp(jsonObject.optString("temp_t","25"));
            mHardware.setHardwareId(jsonObject.optString("id"));
            mHardware.setHardwareConnectState(jsonObject.optBoolean("hardwareConnectState"));
            mHardware.setHardwareName(jsonObject.optString("name"));
            mHardware.setSub_id(jsonObject.optString("sub_id"));
            mHardware.setLoRa_State(jsonObject.optString("LoRa_State"));
            mHardware.setHardwareName(jsonObject.optString("name"));
            mHardware.setWifi_pwd(jsonObject.optString("wifi_pwd"));
            mHardware.setWifi_ssid(jsonObject.optString("wifi_ssid"));
        } catch (JSONException e) {
            LogUtil.i( "traverseData04 206+++++++++" );
        } catch (NullPointerException e) {
            LogUtil.i("traverseData04 206***********");
        }
        return mHardware;
    }

    /**
     * A missing name gives "", so trim cannot fail. Name, type and model are all derived from this
     * one string through HardInfoGet, and only when AtyUtils.isStringNotEmpty(name) is true.
     */
    public static MHardware traverseDataUdp(String data){
        MHardware mHardware = MHardware.getNullInstance();
        try {
            JSONObject jsonObject=new JSONObject( data );

            String name = jsonObject.optString("name").trim();
            if(AtyUtils.isStringNotEmpty(name)){
                mHardware.setHardwareName( HardInfoGet.SplitNameTo_Hname(name) );
                // Both the type and the model are worked out from the same trimmed name, so a name
                // that yields no model affects the type and the model together.
                mHardware.setHardwareType( DeviceUtils.getParseType( HardInfoGet.SplitNameTo_Hname(name),HardInfoGet.SplitNameTo_Model(name)));
                mHardware.setHardwareModel(  HardInfoGet.SplitNameTo_Model(name) );
            }
            // These fields are set even when the name is empty, so a record without a name still
            // carries its id, brand, version and ap_id. Each of them defaults to "".
            mHardware.setHardwareId( jsonObject.optString("id","") );
            mHardware.setHardwareBrand(jsonObject.optString("brand","") );
            mHardware.setHardwareVersion(jsonObject.optString("version","") );
            mHardware.setAp_id(jsonObject.optString("ap_id","") );
        } catch (JSONException e) {
            LogUtil.i( "traverseDataUdp 206+++++++++" );
        } catch (NullPointerException e) {
            LogUtil.i("traverseDataUdp 206***********");
        }
        return mHardware;
    }

    /**
     * Reads the two socket channels plus the metering and threshold keys from master_data, which
     * is required. Voltage, power, energy and every min/max limit default to "0". off_memory and
     * off_delaytime give "" when they are missing.
     */
    public static DHWifiData traverseSoketData(String data){
        DHWifiData   dhWifiData=DHWifiData.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject( data);
            JSONObject masterData= jsonObject.getJSONObject("master_data");
            dhWifiData.setmS_switch1( masterData.optString("switch1","0"));
            dhWifiData.setmS_switch2(masterData.optString("switch2","0"));

            dhWifiData.setmS_off_memory1( masterData.optString("off_memory1"));
            dhWifiData.setmS_off_memory2(masterData.optString("off_memory2"));
            dhWifiData.setmS_off_delaytime1(masterData.optString("off_delaytime1"));
            dhWifiData.setmS_off_delaytime2( masterData.optString("off_delaytime2"));
            dhWifiData.setVoltage(masterData.optString("voltage","0"));
            dhWifiData.setPower( masterData.optString("power","0" ));
            dhWifiData.setElec_kwh( masterData.optString("elec_kwh","0" ));
            dhWifiData.setWork_time(masterData.optString("work_time","0" ));
            dhWifiData.setWork_kwh(masterData.optString("work_kwh","0" ));
            dhWifiData.setSet_mode(masterData.optString("set_mode","0" ));
            dhWifiData.setOver_state(masterData.optString("over_state","0" ));
            dhWifiData.setSet_volmin( masterData.optString("set_volmin","0" ));
            dhWifiData.setSet_volmax( masterData.optString("set_volmax","0" ));
            dhWifiData.setSet_powmin( masterData.optString("set_powmin","0" ));
            dhWifiData.setSet_powmax( masterData.optString("set_powmax","0" ));
            dhWifiData.setSet_kwhmin( masterData.optString("set_kwhmin","0" ));
            dhWifiData.setSet_kwhmax( masterData.optString("set_kwhmax","0" ));

        } catch (JSONException e) {
            LogUtil.i( "traverseSoketData 206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseSoketData 206解析异常");
        }
        return dhWifiData;
    }

    /**
     * Has the same name as the MHardware overload, but Java chooses between them by the first
     * argument's type. It fills an IRCodeBean from keys of the same names, and a missing key gives
     * "".
     */
    public static IRCodeBean CloudData(IRCodeBean hardware, JSONObject object) {
        try {
            hardware.setIRhardwareId(object.optString("IRhardwareId") );
            hardware.setIRname(object.optString("IRname") );
            hardware.setIRkeyId( object.optString("IRkeyId") );
            hardware.setIRiRData(object.optString("IRiRData"));
            hardware.setIRbuttonName( object.optString("IRbuttonName") );
            hardware.setIRbindHostId( object.optString("IRbindHostId") );
            hardware.setIRTaskState( object.optString("IRTaskState") );
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i( "CloudData 解析数据错误" );
        }
        return hardware;
    }

    /**
     * Reads only swlamp_order, swlamp_state and online from master_data. None of them has a
     * default, so an absent key gives "".
     */
    public static DHWifiData traverseSerch_Loar(String data){
        DHWifiData   dhWifiData=DHWifiData.getNullInstance();

        try {
            JSONObject jsonObject = new JSONObject( data);

            JSONObject masterData= jsonObject.getJSONObject("master_data");
            if(masterData!=null){

                dhWifiData.setSwlamp_order( masterData.optString("swlamp_order"));
                dhWifiData.setSwlamp_state(masterData.optString("swlamp_state"));
                dhWifiData.setMs_online( masterData.optString("online"));
            }

        } catch (JSONException e) {
            LogUtil.i("traverseSerch_Loar 206解析异常");
        } catch (NullPointerException e) {
            LogUtil.i("traverseSerch_Loar 206null解析异常");
        }
        return dhWifiData;
    }

    public static List<MusickListBean> traverseDataMusiclist(String data, int type) {
        try {
            JSONObject jsonObject = new JSONObject( data);
            List<MusickListBean> list = new ArrayList<> ( );
            JSONArray array = null;
            // type selects the array: 1 for "locals", 2 for "tfs", 3 for "usbs", 4 for "onlines".
            // Any other type leaves array null and returns an empty list. A selected key that is
            // missing throws JSONException, and the method returns null. Callers must handle both
            // an empty list and null.
            switch (type) {
                case 1:
                    array = jsonObject.getJSONArray( "locals" );

                    break;
                case 2:
                    array = jsonObject.getJSONArray( "tfs" );
                    break;
                case 3:
                    array = jsonObject.getJSONArray( "usbs" );
                    break;
                case 4:
                    array = jsonObject.getJSONArray( "onlines" );
                    break;
            }
            if(array!=null) {
                // The empty list created above is replaced by whatever JsonUtils.parseJson returns
                // for the array's text.
                list = JsonUtils.parseJson(array.toString(), MusickListBean.class);
            }
            return list;
        }catch (JSONException e) {
            LogUtil.i( "traverseDataMusiclist 206+++++++++" );
        } catch (NullPointerException e) {
            LogUtil.i("traverseDataMusiclist 206***********");
        }
        return null;
    }

    /**
     * Fills type and title, each defaulting to 0. The nested "count" object is optional: when it
     * is absent, the bean is returned without a CountBean. Inside count, musicVolume and playMode
     * default to -1 and broadcast to 0. The "musicJson" object is mapped with fastjson.
     */
    public static YijiaMusickBean  traverseDataMusic(String data) {
        YijiaMusickBean bean = new YijiaMusickBean( );
        try {
            JSONObject jsonObject = new JSONObject( data);

            bean.setType(  jsonObject.optInt( "type",0) );
            bean.setTitle( jsonObject.optInt( "title",0 ));
            JSONObject jsonObject1 = jsonObject.optJSONObject("count");
            if(jsonObject1!=null) {
                YijiaMusickBean.CountBean countBean = new YijiaMusickBean.CountBean( );
                countBean.setBroadcast( jsonObject1.optInt( "broadcast" ) );
                countBean.setMusicVolume( jsonObject1.optInt("musicVolume",-1 ));
                countBean.setPlayMode( jsonObject1.optInt( "playMode",-1 ) );
               JSONObject jsonObject2 = jsonObject1.optJSONObject( "musicJson" );
               if(jsonObject2!=null) {
                   YijiaMusickBean.CountBean.MusicJsonBean musicJsonBean = new YijiaMusickBean.CountBean.MusicJsonBean( );
                   musicJsonBean = JSON.parseObject( jsonObject2.toString(), YijiaMusickBean.CountBean.MusicJsonBean.class);
                   countBean.setMusicJson( musicJsonBean );
               }
                bean.setCount( countBean );

            }
        } catch (JSONException e) {
            LogUtil.i( "traverseDataMusic 206+++++++++" );
            return null;
        } catch (NullPointerException e) {
            LogUtil.i("traverseDataMusic 206***********");
            return null;
        }
        return bean;
    }


    /**
     * Each array element is read with getString and parsed again, so an element may be a JSON
     * object or a string that holds one. Each element goes through CloudData800 with isDeAttribute
     * true, so every device also has its attribute record written. An empty array gives an empty
     * list.
     */
    public static ArrayList <MHardware> MqttDevicePareToTcp(String s_content){
        ArrayList <MHardware> hardwares = new ArrayList <> (  );
        try {
            JSONArray array = new JSONArray( s_content );
            int count =array.length();
            if(count>0) {
                for (int i = 0; i < count; i++) {
                    JSONObject object = new JSONObject( array.getString( i ) );
                    hardwares.add(CloudData800(true,MHardware.getNullInstance(),object));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hardwares;
    }
}
