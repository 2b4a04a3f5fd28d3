/*
 * Static factory that assembles ParamServerBase request parameters for device commands and turns a
 * finished request into a line of text. Most methods forward straight to a ParamServerBase
 * constructor or static helper. Others first convert raw data: they turn byte or int arrays into a
 * JSONArray through DataUtils and JSONUtils, taking a data length with it, or they copy a legacy
 * Model.MHardware into a bean MHardware. Two methods build a DHPara themselves, one for light
 * strip control and one for network setup, and attach it with setDHPara. getCommServer wraps an
 * action name and a ParamServerBase in a CommServer and serialises it.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.music.RDevice;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DHFactory {

    public static ParamServerBase getParamControl(String s_hardwareId, String s_commandCode) {
        return new ParamServerBase(s_hardwareId, s_commandCode);
    }

    public static ParamServerBase getParamControlIR(String s_hardwareId, String rFAddress, String hostAddress, String order, byte[] bytes) {

        JSONArray JA_rf_data = null;
        int byte_len = 0;

        // When bytes is null the request carries a null data array and length 0. Otherwise the
        // length is the count of input bytes, taken from bytes before conversion, so 3 input bytes
        // give byte_len 3.
        if (bytes != null) {
            int[] int_bytes = DataUtils.byteArrayTwoIntArray(bytes);

            JA_rf_data = JSONUtils.getJA(int_bytes);
            byte_len = bytes.length;
        }

        return new ParamServerBase(s_hardwareId, rFAddress, hostAddress, order, byte_len, JA_rf_data);
    }

    public static ParamServerBase getParamControlIRlist(String s_hardwareId, String rFAddress, String hostAddress, String order, ArrayList<Integer> sIntegers) {

        // Unlike getParamControlIR, this has no null guard: sIntegers must be non-null because
        // size() is called on it. The length sent is the number of list entries.
        JSONArray JA_rf_data = JSONUtils.getJA(sIntegers);
        int byte_len = sIntegers.size();

        return new ParamServerBase(s_hardwareId, rFAddress, hostAddress, order, byte_len, JA_rf_data);
    }

    public static ParamServerBase getParamUpgrade(String hardwareId, String commandCode, String upgrade) {
        return new ParamServerBase(hardwareId, commandCode, upgrade);
    }

    public static ParamServerBase getParamQueryHardwareInfo(String hardwareId, String upgrade, String userKey) {
        // Passes null as the constructor's second argument, with the upgrade string and the user
        // key after it.
        return new ParamServerBase(hardwareId, null, upgrade, userKey);
    }

    public static ParamServerBase getParamLinkage(String hardwareId, String linkageData) {
        return ParamServerBase.getLinkage(hardwareId, linkageData);
    }

    public static ParamServerBase getParamLearn(String s_hardwareId, String s_order, int byteLen, byte[] bytes) {

        // byteLen comes from the caller, not from bytes, so the two can differ. A null bytes still
        // sends the given length together with a null array.
        JSONArray jSONArray = null;
        if (bytes != null) {
            int[] ints = DataUtils.byteArrayTwoIntArray(bytes);
            jSONArray = JSONUtils.getJA(ints);
        }

        return new ParamServerBase(s_hardwareId, s_order, byteLen, jSONArray);
    }

    public static ParamServerBase getParamMasterData(String hardwareId, DHWifiData dhWifiData) {
        return new ParamServerBase(hardwareId, dhWifiData);
    }

    public static ParamServerBase getParamLearnAir(String s_hardwareId, String s_order, int byteLen, int[] bytes) {

        JSONArray jSONArray = null;
        if (bytes != null) {
            // The air variants take int arrays and convert them with byteArrayTwoIntArrayAir. The
            // overload below adds the upgrade string but builds the array the same way.
            jSONArray = JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(bytes));
        }

        return new ParamServerBase(s_hardwareId, s_order, byteLen, jSONArray);
    }

    public static ParamServerBase getParamLearnAir(String s_hardwareId, String s_order, String upgrade, int byteLen, int[] bytes) {

        JSONArray jSONArray = null;
        if (bytes != null) {
            jSONArray = JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(bytes));
        }

        return new ParamServerBase(s_hardwareId, s_order, upgrade, byteLen, jSONArray);
    }

    public static ParamServerBase getParamLearnAirG2(String s_hardwareId, String s_order, String upgrade, JSONArray sJSONArray) {
        // The length is read from the array itself, so sJSONArray must be non-null. An array of 5
        // entries is sent with length 5.
        return new ParamServerBase(s_hardwareId, s_order, upgrade, sJSONArray.length(), sJSONArray);
    }

    public static ParamServerBase getParamCutainHardwareInfo(String hardwareId, MHardware item, DHWifiData dhWifiData) {
        return new ParamServerBase(hardwareId, item, dhWifiData);
    }

    public static ParamServerBase getParamSwichHardwareInfo(String hardwareId, MHardware item, String swichtype, int type) {
        return new ParamServerBase(hardwareId, item, swichtype, type);
    }

    public static ParamServerBase getParamSwichMemoreyHardwareInfo(String hardwareId, MHardware item, int type) {
        return new ParamServerBase(hardwareId, item, type);
    }

    // 旧版设备类 Model.MHardware 的开关与记忆指令：取它的名称和各路的值（旧版页面把要发的开关值先设在该路上）
    public static ParamServerBase getParamSwichHardwareInfo(String hardwareId, com.fenrotor.chuguansmart.Model.MHardware item, String swichtype, int type) {
        MHardware ways = ways(item);
        // With type -1, the value for the chosen way is taken from the legacy item: swichtype "1"
        // to "4" selects Ms_Switch1 to Ms_Switch4, so "2" picks Ms_Switch2. Any other number
        // throws ArrayIndexOutOfBoundsException, and non-numeric text throws
        // NumberFormatException.
        if (type == -1) {
            ways.setSwitch(new String[]{item.getMs_Switch1(), item.getMs_Switch2(), item.getMs_Switch3(), item.getMs_Switch4()}[Integer.parseInt(swichtype) - 1]);
        }
        // Resolves to the bean-MHardware overload because ways has that static type, so this call
        // does not recurse into the method it sits in.
        return getParamSwichHardwareInfo(hardwareId, ways, swichtype, type);
    }

    public static ParamServerBase getParamSwichMemoreyHardwareInfo(String hardwareId, com.fenrotor.chuguansmart.Model.MHardware item, int type) {
        return getParamSwichMemoreyHardwareInfo(hardwareId, ways(item), type);
    }

    // 读取各路的记忆设置：不带设置项的指令，设备回复它的全部状态
    public static ParamServerBase getParamSwichMemoreyHardwareInfo(String hardwareId) {
        return new ParamServerBase(hardwareId, new JSONObject());
    }

    /**
     * Copies the nickname and, for ways 1 to 4, the switch, off-memory and off-delay values into a
     * new bean MHardware. No other field is copied, so the rest of the bean keeps its defaults.
     */
    private static MHardware ways(com.fenrotor.chuguansmart.Model.MHardware item) {
        MHardware ways = new MHardware();
        ways.setHardwareNickname(item.getS_nickname());
        ways.setHardwareSwitch1(item.getMs_Switch1());
        ways.setHardwareSwitch2(item.getMs_Switch2());
        ways.setHardwareSwitch3(item.getMs_Switch3());
        ways.setHardwareSwitch4(item.getMs_Switch4());
        ways.setHardwareOffMemory1(item.getMs_OffMemory1());
        ways.setHardwareOffMemory2(item.getMs_OffMemory2());
        ways.setHardwareOffMemory3(item.getMs_OffMemory3());
        ways.setHardwareOffMemory4(item.getMs_OffMemory4());
        ways.setHardwareOffDelaytime1(item.getMs_OffDelaytime1());
        ways.setHardwareOffDelaytime2(item.getMs_OffDelaytime2());
        ways.setHardwareOffDelaytime3(item.getMs_OffDelaytime3());
        ways.setHardwareOffDelaytime4(item.getMs_OffDelaytime4());
        return ways;
    }

    public static ParamServerBase getParamLockAndSwich(String hardwareId, MHardware item) {
        return new ParamServerBase(hardwareId, item);
    }

    public static ParamServerBase getParamSWitch_Two(String hardwareId, MHardware item) {
        return new ParamServerBase(item);
    }

    public static ParamServerBase getParamSWitch_Two_Contor(int type, MHardware item) {
        return new ParamServerBase(type, item);
    }

    public static ParamServerBase getParamMusicContor(String music_order, MHardware item) {
        return new ParamServerBase(item, music_order);
    }

    public static ParamServerBase getParamMusicContor(String music_order, MHardware item, RDevice rDevice) {
        return new ParamServerBase(item, music_order, rDevice);
    }

    public static ParamServerBase getParamClothesHardwareInfo(String hardwareId, DHWifiData dhWifiData) {
        return new ParamServerBase(hardwareId, dhWifiData);
    }

    public static ParamServerBase getParamScreenSwicth(String hardwareId, DHScreenSwicth dhScreenSwicth) {
        return new ParamServerBase(hardwareId, dhScreenSwicth);
    }

    /**
     * WIFI 灯带控制参数：master_data 带 ms_mode，
     * 有 rgb_data 时放入 mRgbL_rfData，否则 ms_switch1 置 "1"。
     */
    public static ParamServerBase getParamLampStripsencenInfo(String hardwareId, String mode, JSONArray rgb_data) {
        ParamServerBase mParamServerBase = new ParamServerBase();

        JSONArray mJA_mRgbL_rfData = new JSONArray();
        DHWifiData mDHWifiData = new DHWifiData();
        mDHWifiData.setMs_mode(mode);
        // The rfData array holds at most one element, the DHIRData built here. A non-null but
        // empty rgb_data still takes this branch, so the switch value is not set.
        if (rgb_data != null) {
            DHIRData mDHIRData = new DHIRData();
            mDHIRData.setmRgb_data(rgb_data);
            mJA_mRgbL_rfData.put(JsonUtils.createJson(mDHIRData));
            mDHWifiData.setmRgbL_rfData(mJA_mRgbL_rfData);
        } else {
            mDHWifiData.setmS_switch1("1");
        }
        // The DHPara built here carries only the id and master_data, and its other fields stay
        // null.
        mParamServerBase.setDHPara(new DHPara(hardwareId, JsonUtils.createJsonSort(mDHWifiData)));
        return mParamServerBase;
    }

    /**
     * 配网
     */
    public static ParamServerBase getParam04and05(String hardwareId, String Wifi_name, String Wifi_pwd,
                                                  DHWifiData dhWifiData) {
        // Unlike the other builders, this one puts the Wi-Fi name and password on DHPara itself,
        // as wifi_ssid and wifi_pwd, beside the id and a master_data made from dhWifiData with
        // createJson.
        ParamServerBase mParamServerBase = new ParamServerBase();
        DHPara mDHPara = new DHPara();
        mDHPara.setWifi_ssid(Wifi_name);
        mDHPara.setWifi_pwd(Wifi_pwd);

        mDHPara.setS_id(hardwareId);
        mDHPara.setJO_masterData(JsonUtils.createJson(dhWifiData));
        mParamServerBase.setDHPara(mDHPara);
        return mParamServerBase;
    }


    public static String getCommServer(String s_action, ParamServerBase param) {
        // Appends CRLF, so each request string ends with a line break after the serialised
        // CommServer.
        return JsonUtils.createJson(new CommServer(s_action, param)).toString() + "\r\n";
    }

}
