/*
 * Builds the "Param" object of a device command. Each constructor assembles a master_data
 * JSONObject with rfPara and put, then wraps it in a DHPara holding the device id and optionally
 * the nickname, sub_id or extra keys. Values are read from an MHardware or RDevice that the page
 * has already filled. CommServer then reads "Param" through JsonUtils and keeps it as an array or
 * an object. Because put uses putOpt, any null value leaves its key out of the command.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.music.RDevice;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发给设备（经平台 TCP 或局域网 UDP）的指令参数，JSON 中为 "Param"：
 * 控制一个设备时是 DHPara（设备 id、子设备 sub_id、master_data），
 * 上传多个设备时是数组。master_data 的键与设备回复的键相同（switch1、off_memory1、rf_para 等）。
 */
public class ParamServerBase {
    /**
     * Both fields carry the key "Param". Each constructor sets only one of them, and CommServer
     * tells them apart by checking for a JSONArray.
     */
    @MyKey(majorKey = "Param")
    private DHPara mDHPara;
    @MyKey(majorKey = "Param")
    private JSONArray mJA_param;

    public ParamServerBase() {
    }

    /**
     * 多个设备的参数
     */
    public ParamServerBase(JSONArray param) {
        mJA_param = param;
    }

    /**
     * 控制指令，如 15 位的射频指令码
     */
    public ParamServerBase(String hardwareId, String commandCode) {
        // With len -1 and data null, the result is {"rf_para":[{"rf_order":commandCode}]}.
        mDHPara = new DHPara(hardwareId, rfPara(commandCode, -1, null));
    }

    /**
     * 经主机转发的红外/射频码：指令为 order + 主机地址 + 设备地址（没有的地址不加）
     */
    public ParamServerBase(String hardwareId, String rFAddress, String hostAddress, String order, int byteLen, JSONArray data) {
        // Objects.toString turns a null address into "". For example, order "o", host "h" and
        // device "d" give "ohd", while a null host gives "od".
        mDHPara = new DHPara(hardwareId, rfPara(order + Objects.toString(hostAddress, "") + Objects.toString(rFAddress, ""), byteLen, data));
    }

    /**
     * 学习或发送红外码
     */
    public ParamServerBase(String hardwareId, String order, int byteLen, JSONArray data) {
        mDHPara = new DHPara(hardwareId, rfPara(order, byteLen, data));
    }

    /**
     * 带 upgrade 标记的指令
     */
    public ParamServerBase(String hardwareId, String commandCode, String upgrade) {
        // "upgrade" sits beside rf_para in master_data, and a null upgrade is left out.
        mDHPara = new DHPara(hardwareId, put(rfPara(commandCode, -1, null), "upgrade", upgrade));
    }

    /**
     * 查询设备信息：commandCode 为 null 时只带 upgrade 和 userKey
     */
    public ParamServerBase(String hardwareId, String commandCode, String upgrade, String userKey) {
        // A null commandCode gives an empty master_data, so only upgrade is put in it.
        JSONObject masterData = commandCode == null ? new JSONObject() : rfPara(commandCode, -1, null);
        mDHPara = new DHPara(hardwareId, put(masterData, "upgrade", upgrade));
        // userKey goes on the DHPara itself, not inside master_data.
        mDHPara.setS_userKey(userKey);
    }

    public ParamServerBase(String hardwareId, String order, String upgrade, int byteLen, JSONArray data) {
        mDHPara = new DHPara(hardwareId, put(rfPara(order, byteLen, data), "upgrade", upgrade));
    }

    public ParamServerBase(String hardwareId, DHWifiData dhWifiData) {
        // The serialized dhWifiData becomes master_data as it is.
        mDHPara = new DHPara(hardwareId, JsonUtils.createJson(dhWifiData));
    }

    public ParamServerBase(String hardwareId, DHScreenSwicth dhScreenSwicth) {
        mDHPara = new DHPara(hardwareId, JsonUtils.createJson(dhScreenSwicth));
    }

    /**
     * 按 dhWifiData 控制 item（窗帘、插座等）
     */
    public ParamServerBase(String hardwareId, MHardware item, DHWifiData dhWifiData) {
        // This differs from the constructor at 902 by also sending the item's nickname and sub_id.
        mDHPara = new DHPara(hardwareId, item.getHardwareNickname(), item.getSub_id(), JsonUtils.createJson(dhWifiData));
    }

    /**
     * 开关：way 为第几路，type 为 -1 时该路设为页面先放进 item 的 switch（开关的新状态，窗帘的 "2" 开、"0" 停、"1" 关），
     * 否则为设置的值；way 为 "-1" 时设置第 type 路的延时关闭时间（取 item 中的值）
     */
    public ParamServerBase(String hardwareId, MHardware item, String way, int type) {
        JSONObject masterData;
        // For way "-1", type names the way: type 2 gives {"off_delaytime2":
        // item.getHardwareOffDelaytime2()}. A type outside 1 to 4 makes getWayValue return null,
        // which leaves master_data empty.
        if ("-1".equals(way)) {
            masterData = put(new JSONObject(), "off_delaytime" + type, getWayValue(item, "off_delaytime", type));
        } else {
            // For example, way "3" with type 1 gives {"switch3":"1"}, and type -1 sends whatever
            // item.getSwitch() holds.
            String value = type == -1 ? item.getSwitch() : String.valueOf(type);
            masterData = put(new JSONObject(), "switch" + way, value);
        }
        mDHPara = new DHPara(hardwareId, item.getHardwareNickname(), item.getSub_id(), masterData);
    }

    /**
     * 只给出 master_data 的指令（为空时设备只回复它的状态）
     */
    public ParamServerBase(String hardwareId, JSONObject masterData) {
        mDHPara = new DHPara(hardwareId, masterData);
    }

    /**
     * 第 way 路的断电记忆（取 item 中的值）
     */
    public ParamServerBase(String hardwareId, MHardware item, int way) {
        // Only ways 1 to 4 map to a value. Any other way, or a null value, sends an empty
        // master_data.
        mDHPara = new DHPara(hardwareId, item.getHardwareNickname(), item.getSub_id(),
                put(new JSONObject(), "off_memory" + way, getWayValue(item, "off_memory", way)));
    }

    /**
     * 门锁指令：页面放进 item 的值（搜索的 lock_switch，开锁的管理员密码，临时密码及其有效时长、次数），没设的不带；
     * 同步时间（actionType 3）另带手机的当前时间 lock_date（yyyy-MM-dd HH:mm:ss）
     */
    public ParamServerBase(String hardwareId, MHardware item) {
        // Every lock field goes through putOpt, so fields the page did not set are missing from
        // the command, not sent as null.
        JSONObject masterData = put(new JSONObject(), "lock_switch", item.getLock_switch());
        if (item.actionType == 3) {
            put(masterData, "lock_date", TimeUtils.getNowString());
        }
        put(masterData, "lock_Admin_Password", item.getLock_Admin_Password());
        put(masterData, "lock_Temp_Password", item.getLock_Temp_Password());
        put(masterData, "lock_Temp_Time", item.getLock_Temp_Time());
        mDHPara = new DHPara(hardwareId, item.getHardwareNickname(), item.getSub_id(),
                put(masterData, "lock_Temp_CNT", item.getLock_Temp_CNT()));
    }

    /**
     * 双路开关：两路的开关状态；发给主机下的子设备（搜索 LoRa 子设备、调速）时另带 name、sub_id 与 swlamp_order
     */
    public ParamServerBase(MHardware item) {
        JSONObject masterData = put(new JSONObject(), "switch1", item.getHardwareSwitch1());
        put(masterData, "switch2", item.getHardwareSwitch2());
        // DHPara(item) is built first, and the setters then override name, sub_id and master_data.
        // master_data is set last, once swlamp_order has been added.
        mDHPara = new DHPara(item);
        mDHPara.setS_name(item.getHardwareName());
        mDHPara.setmS_sub_id(item.getSub_id());
        mDHPara.setJO_masterData(put(masterData, "swlamp_order", item.getSwlamp_order()));
    }

    /**
     * 开关的控制方式
     */
    public ParamServerBase(int type, MHardware item) {
        // Only the hardware id is sent, with no nickname or sub_id, and type is written as a
        // string.
        mDHPara = new DHPara(item.getHardwareId(), put(new JSONObject(), "switch", String.valueOf(type)));
    }

    /**
     * 音乐指令：带上音箱的 MAC（item 的备注，yZMac），主机据此找到要连接或控制的音箱
     */
    public ParamServerBase(MHardware item, String musicOrder) {
        mDHPara = new DHPara(item.getHardwareId(), put(new JSONObject(), "music_para", musicOrder));
        // The speaker's MAC is read from the item's remark field.
        mDHPara.setMs_yZMac(item.getHardwareRemark());
    }

    /**
     * 带值的音乐指令：值取自页面先放进 rDevice 的播放状态，选歌 "15" 的歌曲 id 为 yZId，
     * 进度 "21" 的时间、音量 "-200" 的音量为 yZNum；其他指令只带指令
     */
    public ParamServerBase(MHardware item, String musicOrder, RDevice rDevice) {
        // The base command is built first. With a null rDevice the result is the same as the
        // two-argument constructor.
        this(item, musicOrder);
        if (rDevice == null) {
            return;
        }
        // Orders other than "15", "21" and "-200" add no value.
        switch (musicOrder) {
            case "15":
                mDHPara.setMs_yZId(String.valueOf(rDevice.mPlayState.music_musicid));
                break;
            case "21":
                mDHPara.setMs_yZNum(String.valueOf(rDevice.mPlayState.music_time));
                break;
            case "-200":
                mDHPara.setMs_yZNum(String.valueOf(rDevice.mPlayState.ex_VolumeCur));
                break;
        }
    }

    /**
     * 联动数据
     */
    public static ParamServerBase getLinkage(String hardwareId, String linkageData) {
        // A factory is needed here because the (String, String) constructor already builds an
        // rf_para command. The no-argument constructor is used and the field is set directly.
        ParamServerBase base = new ParamServerBase();
        base.mDHPara = new DHPara(hardwareId, put(new JSONObject(), "link_para", linkageData));
        return base;
    }

    public void setDHPara(DHPara dhPara) {
        mDHPara = dhPara;
    }

    /**
     * This does the same as setDHPara.
     */
    public void setmDHPara(DHPara dhPara) {
        mDHPara = dhPara;
    }

    /**
     * {"rf_para":[{"rf_order":order,"rf_len":len,"rf_data":data}]}，len 为 -1 或 data 为 null 时不带
     */
    private static JSONObject rfPara(String order, int len, JSONArray data) {
        // For example, rfPara("o", 8, arr) gives
        // {"rf_para":[{"rf_order":"o","rf_len":"8","rf_data":arr}]}. A len of 0 is still sent
        // because the test is >= 0.
        JSONObject rf = put(new JSONObject(), "rf_order", order);
        if (len >= 0) {
            put(rf, "rf_len", String.valueOf(len));
        }
        put(rf, "rf_data", data);
        return put(new JSONObject(), "rf_para", new JSONArray().put(rf));
    }

    /**
     * putOpt does nothing when the key or value is null. A JSONException is only printed, and the
     * object is returned either way so calls can be chained.
     */
    private static JSONObject put(JSONObject object, String key, Object value) {
        try {
            object.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * item 中第 way 路的 off_memory / off_delaytime 值
     */
    private static String getWayValue(MHardware item, String name, int way) {
        // The name and way are joined into one key: ("off_memory", 3) gives "off_memory3". A way
        // of 0 or 5 matches no case and returns null.
        switch (name + way) {
            case "off_memory1": return item.getHardwareOffMemory1();
            case "off_memory2": return item.getHardwareOffMemory2();
            case "off_memory3": return item.getHardwareOffMemory3();
            case "off_memory4": return item.getHardwareOffMemory4();
            case "off_delaytime1": return item.getHardwareOffDelaytime1();
            case "off_delaytime2": return item.getHardwareOffDelaytime2();
            case "off_delaytime3": return item.getHardwareOffDelaytime3();
            case "off_delaytime4": return item.getHardwareOffDelaytime4();
            default: return null;
        }
    }
}
