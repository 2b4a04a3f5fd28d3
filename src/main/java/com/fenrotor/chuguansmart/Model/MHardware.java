/*
 * Models one smart-home device. It is stored as a database row and JSON-mapped through its field
 * annotations, can be passed as a Parcelable, and builds and sends the device's control commands.
 * Incoming JSON goes through conversion or conversionTCPAndUDP, which fill a fresh instance with
 * AnnotationUtils.traverseData and derive the open state from a status string when parsing leaves
 * it unset. Display helpers turn the type or name strings into drawables, labels, hint arrays and
 * remote-key lists. The send methods check the expiry flag, wrap a payload from DHFactory under
 * code "104" and start SocketServiceUtils with action "action_send_udp_tcp". updateUI and
 * modifyInfo change fields and then call saveModule, which writes the row keyed by the device id.
 */
package com.fenrotor.chuguansmart.Model;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotor.chuguansmart.customview.DialogLoadCircle;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.annotion.DBField;
import com.fenrotor.chuguansmart.util.annotion.DBTable;
import com.fenrotor.chuguansmart.util.annotion.MyKey;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.comm.DHRFData;
import com.fenrotor.chuguansmart.comm.ParamServerBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 硬件设备
 */
@DBTable("tb_hardware")
public class MHardware implements Parcelable {
    /**
     * Plain public flag with no DBField or MyKey annotation. writeToParcel skips it, so an
     * unparceled copy always starts with false; toString is the only other place in this class
     * that reads it.
     */
    public boolean delete;

    /**
     * Persisted in the "homeid" column and mapped from JSON key "hardwareHomeId". writeToParcel
     * skips it, so it is null after a parcel round trip.
     */
    @MyKey(majorKey = "hardwareHomeId")
    @DBField(columnName = "homeid")
    public String homeId;

    /**
     * The annotations record boolean as the wrapped type of this observable. getNullInstance
     * leaves it holding null, and getInitInstance does not set it either.
     */
    @MyKey(majorKey = "hardwareIsAdmin", observableFieldType = boolean.class)
    @DBField(columnName = "isAdmin", observableFieldType = boolean.class)
    public ObservableField<Boolean> mOField_isAdmin = new ObservableField<>();

    /**
     * Free-text remark; modifyInfo copies it from another instance, including a null value, before
     * saving.
     */
    @MyKey(majorKey = "hardwareRemark")
    @DBField(columnName = "remark")
    public ObservableField<String> mOField_remark = new ObservableField<>();

    /**
     * Signal strength text, mapped from "hardwareWifiRssi" or the alternate key "wifi_rssi".
     * getWifiState and getWifiStatename drop its first character and read the rest as an integer,
     * so a value like "-70" is expected. conversionTCPAndUDP sets it from the parsed network data.
     */
    @MyKey(assistantKey = "wifi_rssi", majorKey = "hardwareWifiRssi")
    @DBField(columnName = "wifiRssi")
    public ObservableField<String> mOField_wifiState = new ObservableField<>();

    /**
     * When true, every send method refuses to send and shows the expired hint. Those methods unbox
     * it directly, so it must not hold null; getInitInstance sets it to false, while
     * getNullInstance leaves it null.
     */
    @MyKey(majorKey = "hardwareExpire", observableFieldType = boolean.class)
    @DBField(columnName = "expire", observableFieldType = boolean.class)
    public ObservableField<Boolean> mOField_expire = new ObservableField<>();

    /**
     * Online flag: getInitInstance starts it true, and updateUI sets it true or false from the
     * reported state. getWifiState and getWifiStatename treat false as offline.
     */
    @MyKey(majorKey = "hardwareConnectState", observableFieldType = boolean.class)
    @DBField(columnName = "connect", observableFieldType = boolean.class)
    public ObservableField<Boolean> mOField_connect = new ObservableField<>();

    /**
     * Open/closed state. Both conversion paths fill it from isOpenState only while it is still
     * null after parsing. updateUI overwrites it only when the incoming instance carries a value.
     */
    @MyKey(majorKey = "hardwareOpenState", observableFieldType = boolean.class)
    @DBField(columnName = "open", observableFieldType = boolean.class)
    public ObservableField<Boolean> mOField_open = new ObservableField<>();

    /**
     * 用户ID
     */
    @MyKey(majorKey = "hardwareUserId")
    @DBField(columnName = "userId")
    private String mS_userId;
    /**
     * 设备ID
     */
    @MyKey(assistantKey = "hardwareId", majorKey = "id")
    @DBField(columnName = "hardwareId")
    private String mS_id;
    /**
     * 设备名称
     */
    @MyKey(assistantKey = "name", majorKey = "hardwareName")
    @DBField(columnName = "name")
    private String mS_name;
    /**
     * 设备小名
     */
    @MyKey(majorKey = "hardwareNickname")
    @DBField(columnName = "nickname")
    private String mS_nickname;
    /**
     * 设备类型
     * 主机: 主机、master
     * 开关: 开关、switch
     * 插座: 插座、socket
     * 窗帘: 窗帘、curtains
     * ......
     */
    @MyKey(majorKey = "hardwareType")
    @DBField(columnName = "type")
    private String mS_type;
    /**
     * 品牌型号
     */
    @MyKey(majorKey = "hardwareModel")
    @DBField(columnName = "model")
    private String mS_model;
    /**
     * 当前硬件版本号
     */
    @MyKey(assistantKey = "version", majorKey = "hardwareVersion")
    @DBField(columnName = "version")
    private String mS_version;
    /**
     * 设备射频地址
     */
    @MyKey(majorKey = "hardwareRFAddress")
    @DBField(columnName = "rfAddress")
    private String mS_rFAddress;
    /**
     * 设备录入时间
     */
    @MyKey(majorKey = "hardwareAddTime")
    @DBField(columnName = "addTime")
    private String mS_addTime;
    /**
     * 设备品牌，如：华为、小米、飞利浦
     */
    @MyKey(majorKey = "hardwareBrand")
    @DBField(columnName = "brand")
    private String mS_brand;
    /**
     * 所在房间
     */
    @MyKey(majorKey = "hardwareRoom")
    @DBField(columnName = "room")
    private String mS_room;
    /**
     * 绑定主机ID，取所绑定的主机硬件ID
     */
    @MyKey(majorKey = "hardwareBindHostId")
    @DBField(columnName = "bindHostId")
    private String mS_bindHostId;
    /**
     * 绑定主机射频地址(主机)
     */
    @MyKey(majorKey = "hardwareBindHostAddress")
    @DBField(columnName = "bindHostAddress")
    private String mS_bindHostAddress;
    /**
     * 当前主机温度
     */
    @MyKey(assistantKey = "temp_t", majorKey = "hardwareTemp")
    @DBField(columnName = "temp")
    private String mS_temp;
    /**
     * 当前主机湿度
     */
    @MyKey(majorKey = "hardwareHum")
    @DBField(columnName = "humidity")
    private String mS_humidity;
    /**
     * 绑定(主机)用户数量
     */
    @MyKey(majorKey = "hardwareUserCount")
    @DBField(columnName = "userCount")
    private String mS_userCount;
    /**
     * 录入(红外)
     */
    @MyKey(majorKey = "intput")
    private String mS_input;
    /**
     * 升级(红外)
     */
    @MyKey(majorKey = "update")
    private String mS_update;

    /**
     * First of four per-way values persisted as offmemory1 to offmemory4 and written to the
     * parcel. In this class they are only read and written through their accessors.
     */
    @MyKey(majorKey = "hardwareOffMemory1")
    @DBField(columnName = "offmemory1")
    private String ms_OffMemory1;

    @MyKey(majorKey = "hardwareOffMemory2")
    @DBField(columnName = "offmemory2")
    private String ms_OffMemory2;

    @MyKey(majorKey = "hardwareOffMemory3")
    @DBField(columnName = "offmemory3")
    private String ms_OffMemory3;

    @MyKey(majorKey = "hardwareOffMemory4")
    @DBField(columnName = "offmemory4")
    private String ms_OffMemory4;

    /**
     * First of four per-way delay values persisted as offdelaytime1 to offdelaytime4. Like the
     * memory values, they are kept as raw strings with no parsing here.
     */
    @MyKey(majorKey = "hardwareOffDelaytime1")
    @DBField(columnName = "offdelaytime1")
    private String ms_OffDelaytime1;

    @MyKey(majorKey = "hardwareOffDelaytime2")
    @DBField(columnName = "offdelaytime2")
    private String ms_OffDelaytime2;

    @MyKey(majorKey = "hardwareOffDelaytime3")
    @DBField(columnName = "offdelaytime3")
    private String ms_OffDelaytime3;

    @MyKey(majorKey = "hardwareOffDelaytime4")
    @DBField(columnName = "offdelaytime4")
    private String ms_OffDelaytime4;

    /**
     * Voltage reading kept as the raw string from the mapped data; it is persisted and parceled
     * but not converted to a number here.
     */
    @MyKey(majorKey = "hardwareVoltage")
    @DBField(columnName = "voltage")
    private String ms_Voltage;

    /**
     * Power reading kept as a raw string, persisted as column "power" and parceled.
     */
    @MyKey(majorKey = "hardwarePower")
    @DBField(columnName = "power")
    private String ms_Power;

    /**
     * First of four per-way switch values, switch1 to switch4, each persisted and parceled as raw
     * strings.
     */
    @MyKey(majorKey = "hardwareSwitch1")
    @DBField(columnName = "switch1")
    private String ms_Switch1;

    @MyKey(majorKey = "hardwareSwitch2")
    @DBField(columnName = "switch2")
    private String ms_Switch2;

    @MyKey(majorKey = "hardwareSwitch3")
    @DBField(columnName = "switch3")
    private String ms_Switch3;

    /**
     * Fourth switch value; the four switch fields follow the same one-per-way layout as the memory
     * and delay groups.
     */
    @MyKey(majorKey = "hardwareSwitch4")
    @DBField(columnName = "switch4")
    private String ms_Switch4;

    /**
     * 开关的路数
     */
    @MyKey(majorKey = "hardwareWay")
    @DBField(columnName = "wareway")
    private String ms_hway;

    /**
     * Every instance built through this constructor takes the current account value stored under
     * "TYPE_ACCOUNT". That includes getNullInstance, the query instance in getSBindHostName and
     * the key instance in saveModule, so those lookups carry the user id as well as the device id.
     * The application context from ApplicationUtils must already be available. The Parcel
     * constructor does not run this, so there the user id comes from the parcel instead.
     */
    public MHardware() {
        setS_userId(SPUtils.getSpecialValue(ApplicationUtils.getInstance().getContext(), "TYPE_ACCOUNT"));
    }

    @Override
    public String toString() {
        // Lists every field, including delete, homeId and ms_linkagenum, which the parcel does not
        // carry. Observable fields print through their own toString rather than their held value.
        return "MHardware{mS_userId='" + mS_userId + "', mS_id='" + mS_id + "', mS_name='" + mS_name
                + "', mS_nickname='" + mS_nickname + "', mS_type='" + mS_type + "', mS_model='" + mS_model
                + "', mS_version='" + mS_version + "', mS_rFAddress='" + mS_rFAddress + "', mS_addTime='" + mS_addTime
                + "', mS_brand='" + mS_brand + "', mS_room='" + mS_room + "', mS_bindHostId='" + mS_bindHostId
                + "', mS_bindHostAddress='" + mS_bindHostAddress + "', mS_temp='" + mS_temp + "', mS_humidity='"
                + mS_humidity + "', mS_userCount='" + mS_userCount + "', ms_linkagenum='" + ms_linkagenum
                + "', mOField_isAdmin=" + mOField_isAdmin + ", mOField_remark=" + mOField_remark
                + ", mOField_wifiState=" + mOField_wifiState + ", mOField_expire=" + mOField_expire
                + ", mOField_connect=" + mOField_connect + ", mOField_open=" + mOField_open + ", delete=" + delete
                + ", homeId='" + homeId + "', ms_OffMemory1='" + ms_OffMemory1 + "', ms_OffMemory2='" + ms_OffMemory2
                + "', ms_OffMemory3='" + ms_OffMemory3 + "', ms_OffMemory4='" + ms_OffMemory4 + "', ms_OffDelaytime1='"
                + ms_OffDelaytime1 + "', ms_OffDelaytime2='" + ms_OffDelaytime2 + "', ms_OffDelaytime3='"
                + ms_OffDelaytime3 + "', ms_OffDelaytime4='" + ms_OffDelaytime4 + "', ms_Voltage='" + ms_Voltage
                + "', ms_Power='" + ms_Power + "', ms_Switch1='" + ms_Switch1 + "', ms_Switch2='" + ms_Switch2
                + "', ms_Switch3='" + ms_Switch3 + "', ms_Switch4='" + ms_Switch4 + "', ms_hway='" + ms_hway
                + "', mS_input='" + mS_input + "', mS_update='" + mS_update + "'}";
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHomeId() {
        return homeId;
    }

    /**
     * Reads the same mS_userId field as getS_userId; the two accessor pairs are interchangeable.
     */
    public String getmS_userId() {
        return mS_userId;
    }

    /**
     * Writes the same field as setS_userId.
     */
    public void setmS_userId(String mS_userId) {
        this.mS_userId = mS_userId;
    }

    /**
     * Raw power text; no unit or number conversion is applied.
     */
    public String getMs_Power() {
        return ms_Power;
    }

    public void setMs_Power(String ms_Power) {
        this.ms_Power = ms_Power;
    }

    public String getMs_Voltage() {
        return ms_Voltage;
    }

    public void setMs_Voltage(String ms_Voltage) {
        this.ms_Voltage = ms_Voltage;
    }

    public String getmS_update() {
        return mS_update;
    }

    public void setmS_update(String mS_update) {
        this.mS_update = mS_update;
    }

    /**
     * The delay and memory accessors below are plain field reads and writes with no validation;
     * the four numbered variants differ only in which way they address.
     */
    public String getMs_OffDelaytime4() {
        return ms_OffDelaytime4;
    }

    public void setMs_OffDelaytime4(String ms_OffDelaytime4) {
        this.ms_OffDelaytime4 = ms_OffDelaytime4;
    }

    public String getMs_OffDelaytime3() {
        return ms_OffDelaytime3;
    }

    public void setMs_OffDelaytime3(String ms_OffDelaytime3) {
        this.ms_OffDelaytime3 = ms_OffDelaytime3;
    }

    public String getMs_OffDelaytime2() {
        return ms_OffDelaytime2;
    }

    public void setMs_OffDelaytime2(String ms_OffDelaytime2) {
        this.ms_OffDelaytime2 = ms_OffDelaytime2;
    }

    public String getMs_OffDelaytime1() {
        return ms_OffDelaytime1;
    }

    public void setMs_OffDelaytime1(String ms_OffDelaytime1) {
        this.ms_OffDelaytime1 = ms_OffDelaytime1;
    }

    public String getMs_OffMemory4() {
        return ms_OffMemory4;
    }

    public void setMs_OffMemory4(String ms_OffMemory4) {
        this.ms_OffMemory4 = ms_OffMemory4;
    }

    public String getMs_OffMemory3() {
        return ms_OffMemory3;
    }

    public void setMs_OffMemory3(String ms_OffMemory3) {
        this.ms_OffMemory3 = ms_OffMemory3;
    }

    public String getMs_OffMemory2() {
        return ms_OffMemory2;
    }

    public void setMs_OffMemory2(String ms_OffMemory2) {
        this.ms_OffMemory2 = ms_OffMemory2;
    }

    public String getMs_OffMemory1() {
        return ms_OffMemory1;
    }

    public void setMs_OffMemory1(String ms_OffMemory1) {
        this.ms_OffMemory1 = ms_OffMemory1;
    }

    /**
     * Switch accessors follow the same pattern, one per way from 1 to 4.
     */
    public String getMs_Switch4() {
        return ms_Switch4;
    }

    public void setMs_Switch4(String ms_Switch4) {
        this.ms_Switch4 = ms_Switch4;
    }

    public String getMs_Switch3() {
        return ms_Switch3;
    }

    public void setMs_Switch3(String ms_Switch3) {
        this.ms_Switch3 = ms_Switch3;
    }

    public String getMs_Switch2() {
        return ms_Switch2;
    }

    public void setMs_Switch2(String ms_Switch2) {
        this.ms_Switch2 = ms_Switch2;
    }

    public String getMs_Switch1() {
        return ms_Switch1;
    }

    public void setMs_Switch1(String ms_Switch1) {
        this.ms_Switch1 = ms_Switch1;
    }

    /**
     * 联动标签
     */
    @MyKey(majorKey = "hardwareLinkageNum")
    private String ms_linkagenum;
    /**
     * 配置类型
     */
    public static final int TYPE_HINT = 0;               // hint

    /**
     * 获取红外遥控的按键列表
     *
     * @param context
     */
    public List<KeyModel> getKeyModels(Context context) {
        // Builds a new list on every call, so callers may change it freely. The branch is chosen
        // by the first substring found in mS_type, in the order tested below, and a null type
        // throws NullPointerException. Air-conditioner types and any type matching no branch get
        // an empty list. Each KeyModel pairs a fixed code with a label. Most labels are localized
        // resources, but digits, "OK" and "-/--" stay literal.
        List<KeyModel> keyModels = new ArrayList<>();
        keyModels.clear();
        // Because this is substring matching tested in order, a type string such as "电视机顶盒"
        // matches this branch first and gets the television keys, not the set-top-box keys.
        if (mS_type.contains("电视")) {
            keyModels.add(new KeyModel(0x202B, context.getString(R.string.txt_direction_top)));
            keyModels.add(new KeyModel(0x2031, context.getString(R.string.txt_direction_under)));
            keyModels.add(new KeyModel(0x202D, context.getString(R.string.txt_direction_left)));
            keyModels.add(new KeyModel(0x202F, context.getString(R.string.txt_direction_right)));
            keyModels.add(new KeyModel(0x2029, "OK"));
            keyModels.add(new KeyModel(0x2003, context.getString(R.string.txt_channel_add)));
            keyModels.add(new KeyModel(0x2007, context.getString(R.string.txt_channel_subtract)));
            keyModels.add(new KeyModel(0x2009, context.getString(R.string.txt_volume_in)));
            keyModels.add(new KeyModel(0x2001, context.getString(R.string.txt_volume_out)));
            keyModels.add(new KeyModel(0x2005, context.getString(R.string.txt_menu)));
            keyModels.add(new KeyModel(0x200D, context.getString(R.string.txt_mute)));
            keyModels.add(new KeyModel(0x2027, context.getString(R.string.txt_back)));
            keyModels.add(new KeyModel(0x2025, context.getString(R.string.txt_av_tv)));
            keyModels.add(new KeyModel(0x200B, context.getString(R.string.txt_power)));
            keyModels.add(new KeyModel(0x2021, "-/--"));
            keyModels.add(new KeyModel(0x2023, "0"));
            keyModels.add(new KeyModel(0x200F, "1"));
            keyModels.add(new KeyModel(0x2011, "2"));
            keyModels.add(new KeyModel(0x2013, "3"));
            keyModels.add(new KeyModel(0x2015, "4"));
            keyModels.add(new KeyModel(0x2017, "5"));
            keyModels.add(new KeyModel(0x2019, "6"));
            keyModels.add(new KeyModel(0x201B, "7"));
            keyModels.add(new KeyModel(0x201D, "8"));
            keyModels.add(new KeyModel(0x201F, "9"));
        } else if (mS_type.contains("机顶盒")) {
            keyModels.add(new KeyModel(0x402D, context.getString(R.string.txt_menu)));
            keyModels.add(new KeyModel(0x4015, context.getString(R.string.txt_guide)));
            keyModels.add(new KeyModel(0x4001, context.getString(R.string.txt_power)));
            keyModels.add(new KeyModel(0x4025, context.getString(R.string.txt_volume_in)));
            keyModels.add(new KeyModel(0x4027, context.getString(R.string.txt_volume_out)));
            keyModels.add(new KeyModel(0x4029, context.getString(R.string.txt_channel_add)));
            keyModels.add(new KeyModel(0x402B, context.getString(R.string.txt_channel_subtract)));
            keyModels.add(new KeyModel(0x4019, context.getString(R.string.txt_back)));
            keyModels.add(new KeyModel(0x401B, context.getString(R.string.txt_direction_top)));
            keyModels.add(new KeyModel(0x4023, context.getString(R.string.txt_direction_under)));
            keyModels.add(new KeyModel(0x401F, "OK"));
            keyModels.add(new KeyModel(0x401D, context.getString(R.string.txt_direction_left)));
            keyModels.add(new KeyModel(0x4021, context.getString(R.string.txt_direction_right)));
            keyModels.add(new KeyModel(0x4017, "0"));
            keyModels.add(new KeyModel(0x4003, "1"));
            keyModels.add(new KeyModel(0x4005, "2"));
            keyModels.add(new KeyModel(0x4007, "3"));
            keyModels.add(new KeyModel(0x4009, "4"));
            keyModels.add(new KeyModel(0x400B, "5"));
            keyModels.add(new KeyModel(0x400D, "6"));
            keyModels.add(new KeyModel(0x400F, "7"));
            keyModels.add(new KeyModel(0x4011, "8"));
            keyModels.add(new KeyModel(0x4013, "9"));
        } else if (mS_type.contains("空调")) {
            // 空调没有按键列表
        } else if (mS_type.contains("风扇")) {
            // Fan keys. Like the other branches, there are no digit keys here; the entries are
            // only power, timing, speed levels and function toggles.
            keyModels.add(new KeyModel(0x8001, context.getString(R.string.txt_power)));
            keyModels.add(new KeyModel(0x8009, context.getString(R.string.txt_timing)));
            keyModels.add(new KeyModel(0x8027, context.getString(R.string.txt_low)));
            keyModels.add(new KeyModel(0x8029, context.getString(R.string.txt_intermediate)));
            keyModels.add(new KeyModel(0x802B, context.getString(R.string.txt_senior)));
            keyModels.add(new KeyModel(0x8003, context.getString(R.string.txt_speed)));
            keyModels.add(new KeyModel(0x8007, context.getString(R.string.txt_mode)));
            keyModels.add(new KeyModel(0x8005, context.getString(R.string.txt_shaking)));
            keyModels.add(new KeyModel(0x800D, context.getString(R.string.txt_negative_ions)));
            keyModels.add(new KeyModel(0x800B, context.getString(R.string.txt_light)));
            keyModels.add(new KeyModel(0x8025, context.getString(R.string.txt_air_volume)));
        } else if (mS_type.contains("音响")) {
            // Audio keys include playback controls (stop, pause, skip, seek) alongside volume and
            // navigation.
            keyModels.add(new KeyModel(0x290B, context.getString(R.string.txt_power)));
            keyModels.add(new KeyModel(0x2921, context.getString(R.string.txt_menu)));
            keyModels.add(new KeyModel(0x290F, context.getString(R.string.txt_mute)));
            keyModels.add(new KeyModel(0x2923, context.getString(R.string.txt_back)));
            keyModels.add(new KeyModel(0x291B, context.getString(R.string.txt_stop)));
            keyModels.add(new KeyModel(0x291F, context.getString(R.string.txt_pause)));
            keyModels.add(new KeyModel(0x2913, context.getString(R.string.txt_fast_back)));
            keyModels.add(new KeyModel(0x2917, context.getString(R.string.txt_fast_forward)));
            keyModels.add(new KeyModel(0x290D, context.getString(R.string.txt_volume_in)));
            keyModels.add(new KeyModel(0x2911, context.getString(R.string.txt_volume_out)));
            keyModels.add(new KeyModel(0x2919, context.getString(R.string.txt_fast_song_up)));
            keyModels.add(new KeyModel(0x291D, context.getString(R.string.txt_fast_song_down)));
            keyModels.add(new KeyModel(0x2903, context.getString(R.string.txt_direction_top)));
            keyModels.add(new KeyModel(0x2907, context.getString(R.string.txt_direction_under)));
            keyModels.add(new KeyModel(0x2905, "OK"));
            keyModels.add(new KeyModel(0x2901, context.getString(R.string.txt_direction_left)));
            keyModels.add(new KeyModel(0x2909, context.getString(R.string.txt_direction_right)));
        } else if (mS_type.contains("投影仪")) {
            // Projector keys; the on and off entries use two separate codes rather than one power
            // toggle.
            keyModels.add(new KeyModel(0xA01F, context.getString(R.string.txt_back)));
            keyModels.add(new KeyModel(0xA005, context.getString(R.string.txt_computer)));
            keyModels.add(new KeyModel(0xA013, context.getString(R.string.txt_menu)));
            keyModels.add(new KeyModel(0xA009, context.getString(R.string.txt_signal)));
            keyModels.add(new KeyModel(0xA00B, context.getString(R.string.txt_focus_add)));
            keyModels.add(new KeyModel(0xA00D, context.getString(R.string.txt_focus_subtract)));
            keyModels.add(new KeyModel(0xA00F, context.getString(R.string.txt_picture_add)));
            keyModels.add(new KeyModel(0xA011, context.getString(R.string.txt_picture_subtract)));
            keyModels.add(new KeyModel(0xA021, context.getString(R.string.txt_volume_in)));
            keyModels.add(new KeyModel(0xA023, context.getString(R.string.txt_volume_out)));
            keyModels.add(new KeyModel(0xA02B, context.getString(R.string.txt_brightness)));
            keyModels.add(new KeyModel(0xA029, context.getString(R.string.txt_pause)));
            keyModels.add(new KeyModel(0xA007, context.getString(R.string.txt_video)));
            keyModels.add(new KeyModel(0xA027, context.getString(R.string.txt_automatic)));
            keyModels.add(new KeyModel(0xA025, context.getString(R.string.txt_mute)));
            keyModels.add(new KeyModel(0xA003, context.getString(R.string.txt_operating_off)));
            keyModels.add(new KeyModel(0xA001, context.getString(R.string.txt_operating_on)));
            keyModels.add(new KeyModel(0xA017, context.getString(R.string.txt_direction_top)));
            keyModels.add(new KeyModel(0xA01D, context.getString(R.string.txt_direction_under)));
            keyModels.add(new KeyModel(0xA019, context.getString(R.string.txt_direction_left)));
            keyModels.add(new KeyModel(0xA01B, context.getString(R.string.txt_direction_right)));
            keyModels.add(new KeyModel(0xA015, "OK"));
        } else if (mS_type.contains("IPTV")) {
            // IPTV keys: the mute label here comes from a different resource, str_other_mute, than
            // the txt_mute used by the other branches.
            keyModels.add(new KeyModel(0x2103, context.getString(R.string.str_other_mute)));
            keyModels.add(new KeyModel(0x2101, context.getString(R.string.txt_power)));
            keyModels.add(new KeyModel(0x2105, context.getString(R.string.txt_volume_in)));
            keyModels.add(new KeyModel(0x2107, context.getString(R.string.txt_volume_out)));
            keyModels.add(new KeyModel(0x2109, context.getString(R.string.txt_channel_add)));
            keyModels.add(new KeyModel(0x210B, context.getString(R.string.txt_channel_subtract)));
            keyModels.add(new KeyModel(0x212D, context.getString(R.string.txt_back)));
            keyModels.add(new KeyModel(0x210D, context.getString(R.string.txt_direction_top)));
            keyModels.add(new KeyModel(0x2115, context.getString(R.string.txt_direction_under)));
            keyModels.add(new KeyModel(0x2111, "OK"));
            keyModels.add(new KeyModel(0x210F, context.getString(R.string.txt_direction_left)));
            keyModels.add(new KeyModel(0x2113, context.getString(R.string.txt_direction_right)));
            keyModels.add(new KeyModel(0x2117, context.getString(R.string.str_media_play_pause)));
            keyModels.add(new KeyModel(0x212B, "0"));
            keyModels.add(new KeyModel(0x2119, "1"));
            keyModels.add(new KeyModel(0x211B, "2"));
            keyModels.add(new KeyModel(0x211D, "3"));
            keyModels.add(new KeyModel(0x211F, "4"));
            keyModels.add(new KeyModel(0x2121, "5"));
            keyModels.add(new KeyModel(0x2123, "6"));
            keyModels.add(new KeyModel(0x2125, "7"));
            keyModels.add(new KeyModel(0x2127, "8"));
            keyModels.add(new KeyModel(0x2129, "9"));
        } else if (mS_type.contains("扫地机")) {
            // Sweeping-robot keys, several of them labelled from str_other_* resources; on and off
            // are separate codes.
            keyModels.add(new KeyModel(0x3101, context.getString(R.string.txt_on)));
            keyModels.add(new KeyModel(0x3103, context.getString(R.string.txt_off)));
            keyModels.add(new KeyModel(0x310F, context.getString(R.string.str_other_hc)));
            keyModels.add(new KeyModel(0x3113, context.getString(R.string.txt_btn_home)));
            keyModels.add(new KeyModel(0x3111, context.getString(R.string.txt_mode)));
            keyModels.add(new KeyModel(0x3115, context.getString(R.string.str_other_time)));
            keyModels.add(new KeyModel(0x3119, context.getString(R.string.str_other_yb)));
            keyModels.add(new KeyModel(0x311B, context.getString(R.string.str_other_jb)));
            keyModels.add(new KeyModel(0x3121, context.getString(R.string.str_other_gx)));
            keyModels.add(new KeyModel(0x3123, context.getString(R.string.str_other_sj)));
            keyModels.add(new KeyModel(0x3125, context.getString(R.string.str_other_yy)));
            keyModels.add(new KeyModel(0x3117, context.getString(R.string.str_other_qy)));
            keyModels.add(new KeyModel(0x3129, context.getString(R.string.str_menu_control)));
            keyModels.add(new KeyModel(0x3127, context.getString(R.string.str_other_speed)));
            keyModels.add(new KeyModel(0x311D, context.getString(R.string.txt_automatic)));
            keyModels.add(new KeyModel(0x311F, context.getString(R.string.str_other_dd)));
            keyModels.add(new KeyModel(0x3105, context.getString(R.string.txt_direction_top)));
            keyModels.add(new KeyModel(0x3109, context.getString(R.string.txt_direction_left)));
            keyModels.add(new KeyModel(0x310D, context.getString(R.string.txt_intermediate)));
            keyModels.add(new KeyModel(0x310B, context.getString(R.string.txt_direction_right)));
            keyModels.add(new KeyModel(0x3107, context.getString(R.string.txt_direction_under)));
        }
        // An empty list here means either an air-conditioner type or a type none of the branches
        // recognise; callers cannot tell these two cases apart.
        return keyModels;
    }

    /**
     * 转换到Model
     *
     * @param changeMHardware
     * @param jsonData
     * @return
     */
    private static MHardware conversion(MHardware changeMHardware, String jsonData) {
        // Fills the given starting instance from the JSON through the field annotations and
        // continues with the returned object.
        MHardware conversion = AnnotationUtils.traverseData(changeMHardware, jsonData);
        try {
            // When parsing left open unset, it is derived from the input string, where characters
            // 4 and 5 equal to "01" mean open. For example "AABB01" gives true. A null input gives
            // false. An input shorter than six characters throws inside isOpenState, and the empty
            // catch then leaves open null.
            if (conversion.mOField_open.get() == null)
                conversion.mOField_open.set(isOpenState(conversion.getS_input()));//前台加载解析
        } catch (Exception e) {

        }
        // Other parse failures are not reported here; the caller receives whatever traverseData
        // produced.
        return conversion;
    }

    /**
     * 转换到Model
     *
     * @param changeMHardware
     * @param jsonData
     * @return
     */
    private static MHardware conversionTCPAndUDP(MHardware changeMHardware, String jsonData) {
        // Parses three nested levels: the outer parameters, the master-data object inside them,
        // and then the first element of its rfData array.
        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), jsonData);
        DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
        DHRFData dhrfData = DHRFData.getNullInstance();
        try {
            // If that array has no first element, the JSONException is printed and dhrfData stays
            // the empty instance, so the open state below is derived from its order value instead.
            dhrfData = AnnotationUtils.traverseData(dhrfData, dhMasterData.getJAL_rfData().getJSONObject(0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only id, version, temperature and signal strength are copied from the parsed data; every
        // other field keeps the defaults of the instance passed in.
        changeMHardware.setS_id(dhPara.getS_id());
        changeMHardware.setS_version(dhPara.getS_version());
        changeMHardware.setS_temp(dhPara.getS_temp());
        changeMHardware.mOField_wifiState.set(dhPara.getS_wifiRssi());
        try {
            // With the fresh instance from getConversionTCPAndUDP, open is always null at this
            // point, so it is always derived from the rf order. An order shorter than six
            // characters throws, the exception is swallowed, and open stays null.
            if (changeMHardware.mOField_open.get() == null)
                changeMHardware.mOField_open.set(isOpenState(dhrfData.getS_order()));
        } catch (Exception e) {

        }
        // Returns the same instance it was given, now updated.
        return changeMHardware;
    }

    /**
     * 获取空的实例化
     *
     * @return
     */
    public static MHardware getNullInstance() {
        // Observable fields hold null, and only the user id is filled, by the constructor.
        return new MHardware();
    }

    /**
     * 获取初始状态的实例化
     *
     * @return
     */
    public static MHardware getInitInstance() {
        // Starting state for data from the server: connected, not expired and closed. isAdmin,
        // remark and wifiState stay null.
        MHardware initInstance = getNullInstance();
        initInstance.mOField_connect.set(true);
        initInstance.mOField_expire.set(false);
        initInstance.mOField_open.set(false);
        return initInstance;
    }

    /**
     * 网络返回的数据解析成Model
     */
    public static MHardware getConversionTCPAndUDP(String jsonData) {
        // Entry point for socket replies; see conversionTCPAndUDP for which fields are filled.
        return conversionTCPAndUDP(getNullInstance(), jsonData);
    }

    /**
     * 网络返回的数据解析成Model
     */
    public static MHardware getConversionOfNull(String jsonData) {
        // Starts from all-null observables, so any state flag the JSON omits stays null. An expire
        // flag left null will throw when a send method unboxes it.
        return conversion(getNullInstance(), jsonData);
    }

    /**
     * 网络返回的数据解析成Model
     */
    public static MHardware getConversionOfInit(String jsonData) {
        // Starts from the initial state, so open is already false before parsing. The isOpenState
        // fallback in conversion then runs only if parsing itself sets open back to null.
        return conversion(getInitInstance(), jsonData);
    }

    /*
     *家居Model转换-虚设备-主机(wifi)-分机
     **/
    public static LinkedHashMap<String, Integer> getWifiInfo() {
        // A LinkedHashMap keeps insertion order, so menus built from it list host before
        // extension. Each value is a drawable id for the label key.
        LinkedHashMap<String, Integer> returnMap = new LinkedHashMap<>();
        returnMap.put("主机", R.drawable.svg_ic_host_two_white);
        returnMap.put("分机", R.drawable.infraredelves);
        return returnMap;
    }

    /*
     *家居Model转换-虚设备-分机(wifi)
     **/
    public static LinkedHashMap<String, Integer> getWifiInfoLow() {
        // Two entries in fixed order; geten_chWifiInfoLow holds the same number of resource ids.
        LinkedHashMap<String, Integer> returnMap = new LinkedHashMap<>();
        returnMap.put("智能开关", R.drawable.kaiguan);
        returnMap.put("智能插座", R.drawable.svg_ic_socket_bright);
        return returnMap;
    }

    /*
     * 家居Model转换-实体设备--分机(射频)
     **/
    public static LinkedHashMap<String, Integer> getsPInfo() {
        // Six entries whose order matches geten_chSPInfo by position; pairing the two by index
        // only works while both keep that order.
        LinkedHashMap<String, Integer> returnMap = new LinkedHashMap<>();
        returnMap.put("灯", R.drawable.svg_ic_lamp_bright);
        returnMap.put("开关", R.drawable.kaiguan);
        returnMap.put("插座", R.drawable.svg_ic_socket_bright);//插座

        // Opener is placed before curtains here, while getAllRFType lists curtains first.
        returnMap.put("开窗器", R.drawable.svg_ic_open_window_bright);//开窗器
        returnMap.put("窗帘", R.drawable.svg_ic_curtains_bright);
        returnMap.put("浴霸开关", R.drawable.yuba);//浴霸开关
        return returnMap;
    }

    /*
     *家居Model转换-实体设备
     **/
    public static LinkedHashMap<String, Integer> getNonWifiInfo() {
        // Nine entries whose count and order line up with geten_chNonWifiInfo, so any index-based
        // pairing of the two must keep them in step.
        LinkedHashMap<String, Integer> returnMap = new LinkedHashMap<>();
        returnMap.put("机顶盒", R.drawable.svg_ic_sign_stb_bright);
        returnMap.put("电视", R.drawable.svg_ic_sign_tv_bright);
        returnMap.put("空调", R.drawable.svg_ic_sign_air_bright);
        returnMap.put("风扇", R.drawable.svg_ic_sign_fan_bright);
        returnMap.put("音响", R.drawable.svg_ic_sign_notes_bright);
        returnMap.put("投影仪", R.drawable.svg_ic_sign_projector_bright);
        returnMap.put("扫地机", R.drawable.picrobot);
        returnMap.put("IPTV", R.drawable.iptvpic);

        // Kept last in both this map and geten_chNonWifiInfo.
        returnMap.put("通用红外", R.drawable.svg_ic_sign_remote_control_bright);


        return returnMap;
    }

    /*
     *家居Model转换
     **/
    public static List<Integer> geten_chWifiInfo() {
        // String resource ids, in the same order as the keys of getWifiInfo.
        List<Integer> returnList = new ArrayList<>();
        returnList.add(R.string.TYPE_HOST);
        returnList.add(R.string.TYPE_EXTENSION);
        return returnList;
    }

    /*
     *家居Model转换(分机)
     **/
    public static List<Integer> geten_chWifiInfoLow() {
        // Two ids in the same order as the keys of getWifiInfoLow.
        List<Integer> returnList = new ArrayList<>();
        returnList.add(R.string.T_WIFI_LAMP);
        returnList.add(R.string.T_WIFI_SOCKET);
        return returnList;
    }

    /*
     *家居Model转换(射频)
     **/
    public static List<Integer> geten_chSPInfo() {
        // Six ids in the same order as the keys of getsPInfo.
        List<Integer> returnList = new ArrayList<>();
        returnList.add(R.string.TYPE_LAMP);//灯
        returnList.add(R.string.switchs);//开关

        returnList.add(R.string.TYPE_SOCKET);//插座
        returnList.add(R.string.TYPE_OPEN_WINDOW);//开窗器
        returnList.add(R.string.TYPE_CURTAINS);//窗帘
        returnList.add(R.string.ybswitchs);//浴霸开关

        return returnList;
    }

    /*
     *家居Model转换-实体设备
     **/
    public static List<Integer> geten_chNonWifiInfo() {
        // Nine ids in the same order as the keys of getNonWifiInfo.
        List<Integer> returnList = new ArrayList<>();
        returnList.add(R.string.TYPE_STB);
        returnList.add(R.string.TYPE_TV);
        returnList.add(R.string.TYPE_AIR_CONDITIONING);
        returnList.add(R.string.TYPE_FAN);
        returnList.add(R.string.TYPE_AUDIO);
        returnList.add(R.string.TYPE_PROJECTOR);
        returnList.add(R.string.TYPE_ROBOT);
        returnList.add(R.string.TYPE_IPTV);
        returnList.add(R.string.TYPE_INFRARED);
        return returnList;
    }

    /***
     * 进入面板-数据-主机、分机、红外
     * @return
     */
    public static ArrayList<DataOfTheSelect> getAllRFType() {
        // Labels are hard-coded Chinese strings rather than resources; curtains comes before
        // opener here, unlike getsPInfo.
        ArrayList<DataOfTheSelect> returnList = new ArrayList<>();
        returnList.add(new DataOfTheSelect("灯", R.drawable.svg_ic_lamp_bright));//灯
        returnList.add(new DataOfTheSelect("开关", R.drawable.kaiguan));
        returnList.add(new DataOfTheSelect("插座", R.drawable.svg_ic_socket_bright));//插座
        returnList.add(new DataOfTheSelect("窗帘", R.drawable.svg_ic_curtains_bright));//窗帘
        returnList.add(new DataOfTheSelect("开窗器", R.drawable.svg_ic_open_window_bright));//开窗器
        returnList.add(new DataOfTheSelect("浴霸开关", R.drawable.yuba));//浴霸开关
        return returnList;
    }

    /***
     * 进入面板-数据-主机、分机、红外
     * @return
     */
    public static ArrayList<DataOfTheSelect> getAllRFTypeev(Context context) {
        // Same six kinds and order as getAllRFType, but lamp, socket, curtains and opener labels
        // come from resources through the given context; "开关" and "浴霸开关" stay literal.
        ArrayList<DataOfTheSelect> returnList = new ArrayList<>();
        returnList.add(new DataOfTheSelect(context.getString(R.string.TYPE_LAMP), R.drawable.svg_ic_lamp_bright));//灯
        returnList.add(new DataOfTheSelect("开关", R.drawable.kaiguan));
        returnList.add(new DataOfTheSelect(context.getString(R.string.TYPE_SOCKET), R.drawable.svg_ic_socket_bright));//插座
        returnList.add(new DataOfTheSelect(context.getString(R.string.TYPE_CURTAINS), R.drawable.svg_ic_curtains_bright));//窗帘
        returnList.add(new DataOfTheSelect(context.getString(R.string.TYPE_OPEN_WINDOW), R.drawable.svg_ic_open_window_bright));//开窗器
        returnList.add(new DataOfTheSelect("浴霸开关", R.drawable.yuba));//浴霸开关
        return returnList;
    }

    /***
     * 进入面板-数据-开关
     * @return
     */
    public static ArrayList<DataOfTheSelect> getSwichType(Context context) {
        // Only lamp and switch, for the switch panel.
        ArrayList<DataOfTheSelect> returnList = new ArrayList<>();
        returnList.add(new DataOfTheSelect(context.getString(R.string.TYPE_LAMP), R.drawable.svg_ic_lamp_bright));//灯
        returnList.add(new DataOfTheSelect("开关", R.drawable.kaiguan));


        return returnList;
    }

    /**
     * 获取控制按钮的图片
     *
     * @param index
     * @return
     */
    public int getControlImg(int index) {
        // Matches on the device name. A null name makes the String switch throw
        // NullPointerException. The cases deliberately fall through. For example, name "灯" with
        // index 2 misses the first group, falls into the curtains group and returns there. Index 4
        // falls through all the groups, reaches break and gives 0. Every hit returns the same
        // pause drawable.
        switch (getS_name()) {
            case "master":
            case "switch":
            case "灯":
                if (index == 1)
                    return R.drawable.action_curtains_switch_pause;
                else if (index == 3)
                    return R.drawable.action_curtains_switch_pause;
                // 未命中时继续匹配下面的分支
            case "curtains":
            // Besides the names listed here, names from the first group also arrive here by
            // fall-through.
            case "窗帘":
            case "开窗器":
                if (index == 1)
                    return R.drawable.action_curtains_switch_pause;
                else if (index == 2)
                    return R.drawable.action_curtains_switch_pause;
                else if (index == 3)
                    return R.drawable.action_curtains_switch_pause;
                // 未命中时继续匹配下面的分支
            case "socket":
            // Last group; its break leads to the 0 result for any unmatched index.
            case "插座":
                if (index == 1)
                    return R.drawable.action_curtains_switch_pause;
                else if (index == 3)
                    return R.drawable.action_curtains_switch_pause;
                // Reached when neither index 1 nor index 3 matched in this last group.
                break;
        }
        // 0 means no control image applies; it is also the result for names outside all cases.
        return 0;
    }

    /**
     * 获取资源图片白色背景
     * SVG转的ico
     *
     * @return
     */
    public int getSign() {
        // Exact type names are tried first; any other type falls to substring tests on the default
        // path. A null type throws NullPointerException.
        switch (getS_type()) {
            case "master":
                return R.drawable.svg_ic_host_two_white;
            // "switch" and "灯" share the lamp drawable, while "开关" below gets the separate switch
            // drawable.
            case "switch":
            case "灯":
                return R.drawable.svg_ic_lamp_bright;
            case "curtains":
            case "窗帘":
                return R.drawable.svg_ic_curtains_bright;
            // Also covers the sub-switch type produced for a channel of a multi-way switch.
            case "开关":
            case "智能子开关":
                return R.drawable.kaiguan;
            case "socket":
            case "插座":
            case "智能子插座":
                return R.drawable.svg_ic_socket_bright;
            case "开窗器":
                return R.drawable.svg_ic_open_window_bright;
            case "浴霸开关":
                return R.drawable.yuba;
            default:
                // Substring tests run in this order, and the first match wins; for example "智能电视"
                // gives the television drawable.
                String type = getS_type();
                if (type.contains("电视"))
                    return R.drawable.svg_ic_sign_tv_bright;
                else if (type.contains("机顶盒"))
                    return R.drawable.svg_ic_sign_stb_bright;
                else if (type.contains("空调"))
                    return R.drawable.svg_ic_sign_air_bright;
                else if (type.contains("风扇"))
                    return R.drawable.svg_ic_sign_fan_bright;
                else if (type.contains("音响"))
                    return R.drawable.svg_ic_sign_notes_bright;
                else if (type.contains("投影仪"))
                    return R.drawable.svg_ic_sign_projector_bright;
                else if (type.contains("通用红外"))
                    return R.drawable.svg_ic_sign_remote_control_bright;
                else if (type.contains("IPTV"))
                    return R.drawable.iptvpic;
                else if (type.contains("扫地机"))
                    return R.drawable.picrobot;


                // Yields 0 when no type matched, meaning no drawable.
                return Integer.parseInt("0");
        }
    }

    /**
     * Thirteen mipmap ids in a fixed order that differs from the drawable maps above; this list
     * pairs with no other list in this class.
     */
    public static List<Integer> geten_picinfo() {
        List<Integer> returnList = new ArrayList<>();
        returnList.add(R.mipmap.ic_sign_white_lamp);//灯
        returnList.add(R.mipmap.ic_sign_white_socket);//插座
        returnList.add(R.mipmap.ic_sign_white_curtain);//窗帘
        returnList.add(R.mipmap.svg_ic_open_window_white);//开窗器
        returnList.add(R.mipmap.svg_ic_sign_tv_white);
        returnList.add(R.mipmap.svg_ic_sign_stb_white);
        returnList.add(R.mipmap.svg_ic_sign_air_white);
        returnList.add(R.mipmap.svg_ic_sign_fan_white);
        returnList.add(R.mipmap.svg_ic_sign_notes_white);
        returnList.add(R.mipmap.svg_ic_sign_projector_white);
        returnList.add(R.mipmap.iptvpic);
        returnList.add(R.mipmap.robot);
        returnList.add(R.mipmap.svg_ic_sign_kaiguan);

        return returnList;
    }


    /**
     * 获取资源图片黑色背景
     * SVG转的ico
     *
     * @return
     */
    public int mygetSign() {
        // Same lookup scheme as getSign, but it returns mipmap ids and also recognises the smart
        // host name "智能主机" and the IR extension names. Those two are among the strings
        // getParseType produces.
        switch (getS_type()) {
            case "智能主机":
            case "master":
                return R.mipmap.svg_ic_host_two_white;
            // Both the protocol name and its Chinese type form map to the same icon.
            case "ir_extension":
            case "智能IR分机":
                return R.mipmap.svg_ic_sign_tv_ir;
            case "switch":
            case "灯":
                return R.mipmap.ic_sign_white_lamp;
            case "curtains":
            case "窗帘":
                return R.mipmap.ic_sign_white_curtain;
            case "开窗器":
                return R.mipmap.svg_ic_open_window_white;
            case "socket":
            case "插座":
            case "智能子插座":

                return R.mipmap.ic_sign_white_socket;

            case "开关":
            case "智能子开关":
                return R.mipmap.svg_ic_sign_kaiguan;
            default:
                // First substring match wins, checked in this order; a null type would already
                // have thrown at the switch.
                String type = getS_type();
                if (type.contains("电视"))
                    return R.mipmap.svg_ic_sign_tv_white;
                else if (type.contains("机顶盒"))
                    return R.mipmap.svg_ic_sign_stb_white;
                else if (type.contains("空调"))
                    return R.mipmap.svg_ic_sign_air_white;
                else if (type.contains("风扇"))
                    return R.mipmap.svg_ic_sign_fan_white;
                else if (type.contains("音响"))
                    return R.mipmap.svg_ic_sign_notes_white;
                else if (type.contains("投影仪"))
                    return R.mipmap.svg_ic_sign_projector_white;
                else if (type.contains("通用红外"))
                    return R.mipmap.svg_ic_sign_remote_control_white;
                else if (type.contains("IPTV"))
                    return R.mipmap.iptvpic;
                else if (type.contains("扫地机"))
                    return R.mipmap.robot;
                else
                    return Integer.parseInt("0");
        }
    }

    /**
     * 判断该设备是否属于主机
     *
     * @return
     */
    public static boolean isHost(String s_name) {
        // Substring match on the given name, so a name such as "smart_switch" also counts. A null
        // argument throws NullPointerException.
        if (s_name.contains("master"))
            return true;
        else if (s_name.contains("ir_extension"))
            return true;
        else if (s_name.contains("socket"))
            return true;
        else if (s_name.contains("curtains"))
            return true;
        else if (s_name.contains("switch"))
            return true;
        else return false;
    }

    /**
     * 判断该设备是否属于主机
     *
     * @return
     */
    public boolean isHost() {
        // Instance form testing the same five substrings against this device's name, in a
        // different order. Any match returns true, so the result equals isHost(getS_name()).
        if (getS_name().contains("master"))
            return true;
        else if (getS_name().contains("ir_extension"))
            return true;
        else if (getS_name().contains("socket"))
            return true;

        else if (getS_name().contains("switch"))
            return true;

        else if (getS_name().contains("curtains"))
            return true;
        else return false;
    }

    /**
     * 判断设备是否开启(主机、分机)
     *
     * @param input 第5、6位为"01"时代表开
     * @return
     */
    public static boolean isOpenState(String input) {
        // Reads characters at positions 4 and 5 (zero-based). Only a null input is guarded. A
        // non-null string shorter than six characters makes substring throw
        // StringIndexOutOfBoundsException, which both conversion paths catch.
        if (input != null) {
            String state = input.substring(4, 6);
            return state.equals("01");
        }
        return false;
    }


    /**
     * 判断设备是否属于RF设备
     */
    public boolean isRFDevice() {
        // Any type without "智能" counts as RF, infrared types such as "电视" included. isWIFI is its
        // exact complement, and a null type throws.
        return !getS_type().contains("智能");
    }

    /**
     * 判断设备是否属于IF设备
     */
    public boolean isIFDevice() {
        // True only when the type contains "红外", for example "通用红外"; a type such as "电视" is RF by
        // isRFDevice but not IF by this test.
        return getS_type().contains("红外");
    }


    /**
     * 判断是否是自定义类型
     */
    public boolean isUserDIY() {
        // Tests the name, whereas isDIY tests the type.
        return this.getS_name().contains("自定义");
    }


    public void setMs_linkagenum(String ms_linkagenum) {
        this.ms_linkagenum = ms_linkagenum;
    }

    public String getMs_linkagenum() {
        return ms_linkagenum;
    }

    /**
     * 判断设备是否属于WIFI设备
     */
    public boolean isWIFI() {
        // Every type produced by getParseType contains "智能", so devices typed through it count as
        // WIFI and not RF.
        return getS_type().contains("智能");
    }

    /**
     * 判断设备是否不是智能主机或智能分机
     */
    public boolean isNotHostAndNoRf() {
        // Returns false only when the name contains "master" or "ir_extension" and the type also
        // contains "智能". For example, name "master" with type "智能主机" gives false, while the same
        // name with type "主机" gives true.
        if (getS_name().contains("master") && getS_type().contains("智能")) {
            return false;

        } else if (getS_name().contains("ir_extension") && getS_type().contains("智能"))
            return false;
        else return true;
    }

    /**
     * 判断该设备是否属于可编辑设备
     *
     * @return
     */
    public boolean isDIY() {
        // True for any type containing "通用红外".
        return getS_type().contains("通用红外");
    }

    /**
     * 判断该设备是否属于窗帘类型
     *
     * @return
     */
    public boolean isCurtains() {
        // Substring test, so "智能窗帘" also counts.
        return getS_type().contains("窗帘");
    }

    /**
     * Returns a string-array resource id for the first substring found, tested in this order, or 0
     * when none match. For example "智能主机" hits "主机", "智能子插座" hits "插座", and "浴霸开关" reaches only
     * the last test, "开关". A null type throws NullPointerException.
     */
    public int getTypeNameHint() {
        int hintID = 0;
        if (this.mS_type.contains("主机")) {
            hintID = R.array.tmall_type_host;
        } else if (this.mS_type.contains("灯")) {
            hintID = R.array.tmall_type_lamp;
        } else if (this.mS_type.contains("窗帘")) {
            hintID = R.array.tmall_type_curiains;
        } else if (this.mS_type.contains("插座") || this.mS_type.contains("智能子插座")) {
            hintID = R.array.tmall_type_socket;
        } else if (this.mS_type.contains("开窗器")) {
            hintID = R.array.tmall_type_open_window;
        } else if (this.mS_type.contains("电视")) {
            hintID = R.array.tmall_type_tv;
        } else if (this.mS_type.contains("机顶盒")) {
            hintID = R.array.tmall_type_stb;
        } else if (this.mS_type.contains("空调")) {
            hintID = R.array.tmall_type_conditioning;
        } else if (this.mS_type.contains("风扇")) {
            hintID = R.array.tmall_type_fan;
        } else if (this.mS_type.contains("音响")) {
            hintID = R.array.tmall_type_audio;
        } else if (this.mS_type.contains("投影仪")) {
            hintID = R.array.tmall_type_projector;
        } else if (this.mS_type.contains("通用红外")) {
            hintID = R.array.tmall_type_infrared;
        } else if (this.mS_type.contains("IPTV")) {
            hintID = R.array.tmall_type_iptv;
        } else if (this.mS_type.contains("分机")) {
            hintID = R.array.tmall_type_ir;
        } else if (this.mS_type.contains("开关") || this.mS_type.contains("智能子开关")) {
            hintID = R.array.tmall_type_sw;
        }
        return hintID;
    }

    /**
     * Returns the first character of the model, for example "2A" gives "2", and "1" when the model
     * is null. An empty model makes substring throw StringIndexOutOfBoundsException.
     */
    public String getVersionHint() {
        if (this.getS_model() == null) {
            return "1";
        }
        return this.getS_model().substring(0, 1);
    }

    /**
     * Queries the database on every call, using a probe instance whose id is this device's bound
     * host id and whose user id comes from the constructor. Returns the nickname of the first
     * match, or "未知主机" when nothing matches.
     */
    public String getSBindHostName() {
        DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
        MHardware mHardware = new MHardware();
        mHardware.setS_id(this.getS_bindHostId());
        List user = dataBaseUtils.loadModel(mHardware, MHardware.class);
        if (user != null && user.size() > 0) {
            return ((MHardware) user.get(0)).getS_nickname();
        }
        return "未知主机";
    }

    /**
     * 判断绑定用户数量是否不少于5
     *
     * @return
     */
    public boolean isUserCount() {
        // Parses the stored count, so "5" gives true and "4" gives false. A null or non-numeric
        // count throws NumberFormatException.
        return Integer.valueOf(this.getS_userCount()) >= 5;
    }

    /**
     * 获取提示
     * <p>
     * 此界面显示的名称 与 数据加载的名称不一致
     *
     * @param s_name
     * @return
     */
    public static String getNameHint(String s_name) {
        // Matching is case-insensitive because the name is lower-cased first, so "MASTER" also
        // matches. Unknown names give an empty string, and a null name throws
        // NullPointerException.
        Context context = ApplicationUtils.getInstance().getContext();
        switch (s_name.toLowerCase()) {
            case "master": { //主机
                return context.getString(R.string.txt_host);
            }
            case "ir_extension": { //分机
                return context.getString(R.string.txt_curtains_ir);
            }
            case "socket": { //插座
                return context.getString(R.string.txt_socket);

            }
            case "curtains": { //窗帘
                return context.getString(R.string.txt_curtains);
            }
            case "switch": { //开关
                return context.getString(R.string.T_WIFI_LAMP);
            }

        }
        return "";
    }

    /**
     * 添加设备后的Model要解析名称
     *
     * @param s_name
     * @return
     */
    public static String getParseType(String s_name) {
        // Turns a protocol name into the Chinese type string that the type tests in this class
        // expect. For example "Socket" gives "智能插座", which mygetSign and isWIFI then recognise.
        // Unknown names come back unchanged, with their original case.
        switch (s_name.toLowerCase()) {
            case "master": { //主机
                return "智能主机";
            }
            case "ir_extension": { //分机
                return "智能IR分机";
            }
            case "socket": {//插座
                return "智能插座";
            }
            case "curtains": { //窗帘
                return "智能窗帘";
            }
            case "switch": { //开关
                return "智能开关";
            }
            default:
                return s_name;
        }
    }

    /**
     * 获取WifiState
     * wifi强度信息
     */
    public int getWifiState() {
        // Offline or expired devices get the weakest icon. Unboxing a null expire or connect flag
        // throws, and the catch treats that as offline too.
        try {
            if (this.mOField_expire.get() || !this.mOField_connect.get()) {
                return R.drawable.svg_ic_wifi_1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return R.drawable.svg_ic_wifi_1;
        }
        // A null or "0" value skips parsing and ends with the strongest icon.
        String wifiRssi = this.mOField_wifiState.get();
        int integer = 0;
        if ((wifiRssi != null) && (!wifiRssi.equals("0"))) {
            try {
                // Drops the first character whatever it is. "-70" becomes 70 and gives icon 3,
                // "-85" becomes 85 and gives icon 1, and "-75" gives icon 2. A value without a
                // sign, such as "70", loses its first digit, becomes 0 and gives icon 4. An empty
                // string throws here and also gives icon 4.
                integer = Integer.parseInt(wifiRssi.substring(1, wifiRssi.length()));
            } catch (Exception e) {
                return R.drawable.svg_ic_wifi_4;
            }
            // 去掉首位符号后数值越大，信号越弱
            if (integer > 80) {
                return R.drawable.svg_ic_wifi_1;
            } else if (integer >= 75) {
                return R.drawable.svg_ic_wifi_2;
            } else if (integer > 65) {
                return R.drawable.svg_ic_wifi_3;
            } else {
                return R.drawable.svg_ic_wifi_4;
            }
        }
        return R.drawable.svg_ic_wifi_4;
    }

    /**
     * 获取WifiState提示语
     * wifi强度信息
     */
    public String getWifiStatename() {
        // Same offline and threshold logic as getWifiState, returning text instead of an icon.
        Context context = ApplicationUtils.getInstance().getContext();
        try {
            if (this.mOField_expire.get() || !this.mOField_connect.get()) {
                return context.getString(R.string.txt_state_off_line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return context.getString(R.string.txt_state_off_line);
        }
        // Values above 80 map to wifi1 and values from 75 to 80 to wifi2. Everything else maps to
        // wifi3, including null, "0" and unparseable text.
        String wifiRssi = this.mOField_wifiState.get();
        int integer = 0;
        if ((wifiRssi != null) && (!wifiRssi.equals("0"))) {
            try {
                integer = Integer.parseInt(wifiRssi.substring(1, wifiRssi.length()));
            } catch (Exception e) {
                return context.getString(R.string.wifi3);
            }
            // 去掉首位符号后数值越大，信号越弱
            if (integer > 80) {
                return context.getString(R.string.wifi1);
            } else if (integer >= 75) {
                return context.getString(R.string.wifi2);
            } else if (integer > 65) {
                return context.getString(R.string.wifi3);
            } else {
                return context.getString(R.string.wifi3);
            }
        }
        return context.getString(R.string.wifi3);
    }

    /**
     * Inner (non-static) class, so each instance is tied to the MHardware that created it.
     * getOperationData attaches one to each open or close entry. It captures the command code and
     * the ids at construction time, so later changes to the device do not reach it.
     */
    public class TimingEx {
        public String mS_commandCode;
        public String mS_hardwareId;
        public String mS_hostId;
        public String mS_rfAddress;

        TimingEx(String s_order) {
            // Non-RF devices use "00" as the host address part of the command.
            String bindHostAddress = "00";
            if (MHardware.this.isRFDevice()) {
                bindHostAddress = MHardware.this.getS_bindHostAddress();
            }

            // The format is chosen by name, not type. Sub-channels use "switch" + way + "-" +
            // order, so way "2" with order "1" gives "switch2-1". Every other device uses "01" +
            // host address + order + own rf address; with host "0A", order "01" and address "1234"
            // that gives "010A011234". A null name throws NullPointerException.
            if (MHardware.this.getS_name().equals("智能子插座") || MHardware.this.getS_name().equals("智能子开关")) {

                this.mS_commandCode = "switch" + MHardware.this.getMs_hway() + "-" + s_order;
            } else {
                this.mS_commandCode = "01" + bindHostAddress + s_order + MHardware.this.getS_rFAddress();
            }
            // For RF devices the hardware id is the device's own id and the host id is its bound
            // host. For other devices the hardware id is the bound host id and the host id stays
            // null. The if below repeats the RF assignment and adds the host id.
            this.mS_hardwareId = (MHardware.this.isRFDevice() ? MHardware.this.getS_id() : MHardware.this.getS_bindHostId());
            if (MHardware.this.isRFDevice()) {
                this.mS_hardwareId = MHardware.this.getS_id();
                this.mS_hostId = MHardware.this.getS_bindHostId();
            }
            this.mS_rfAddress = MHardware.this.getS_rFAddress();
        }
    }

    /**
     * 发送开关控制指令
     *
     * @param s_input 命令。
     */
    public boolean sendSwichCommand(Context context, MHardware sourceMHardware, String s_input, int type) {
        // Unboxes the expire flag, which must not be null. When expired, it shows a hint, closes
        // the loading dialog and returns false without sending.
        if (this.mOField_expire.get()) {
            ToastUtils.showShort(context, context.getString(R.string.hint_module_expired));
            DialogLoadCircle.closeDialog();
            return false;
        }
        // RF devices are reached through their bound host, so the host id goes into the payload;
        // other devices use their own id.
        String id = isRFDevice() ? getS_bindHostId() : getS_id();
        String paramCommSever = DHFactory.getCommServer("104", DHFactory.getParamSwichHardwareInfo(id, sourceMHardware, s_input, type));
        Intent textIntent = new Intent(context, SocketServiceUtils.class);
        textIntent.setAction("action_send_udp_tcp");
        // The service extra carries the source device's id, not the routing id used in the
        // payload; sendCommand and sendIRCommand send the routing id instead.
        textIntent.putExtra("key_hardwareId", sourceMHardware.getS_id());
        textIntent.putExtra("key_send", paramCommSever);
        context.startService(textIntent);
        // True means only that the intent was handed to the service, not that the device answered.
        return true;
    }

    /**
     * 发送开关控制指令 记忆模式用
     *
     * @param way 参数。
     */
    public boolean sendSwichMoreyCommand(Context context, MHardware sourceMHardware, int way) {

        // Same expiry gate and routing as sendSwichCommand; the payload carries the way number for
        // memory mode.
        if (this.mOField_expire.get()) {
            ToastUtils.showShort(context, context.getString(R.string.hint_module_expired));
            DialogLoadCircle.closeDialog();
            return false;
        }
        String id = isRFDevice() ? getS_bindHostId() : getS_id();
        String paramCommSever = DHFactory.getCommServer("104", DHFactory.getParamSwichMemoreyHardwareInfo(id, sourceMHardware, way));
        Intent textIntent = new Intent(context, SocketServiceUtils.class);
        textIntent.setAction("action_send_udp_tcp");
        textIntent.putExtra("key_hardwareId", sourceMHardware.getS_id());
        textIntent.putExtra("key_send", paramCommSever);
        context.startService(textIntent);
        return true;
    }

    /**
     * 发送指令   智能开关路数记忆模式获取
     */
    public boolean sendaddharCommand(Context context, MHardware sourceMHardware) {

        // Query variant: the payload carries only the routing id, and the source device is used
        // only for the service extra.
        if (this.mOField_expire.get()) {
            ToastUtils.showShort(context, context.getString(R.string.hint_module_expired));
            DialogLoadCircle.closeDialog();
            return false;
        }
        String id = isRFDevice() ? getS_bindHostId() : getS_id();
        String paramCommSever = DHFactory.getCommServer("104", DHFactory.getParamSwichMemoreyHardwareInfo(id));
        Intent textIntent = new Intent(context, SocketServiceUtils.class);
        textIntent.setAction("action_send_udp_tcp");
        textIntent.putExtra("key_hardwareId", sourceMHardware.getS_id());
        textIntent.putExtra("key_send", paramCommSever);
        context.startService(textIntent);
        return true;
    }


    /**
     * 发送主机控制指令
     *
     * @param s_order 命令。
     */
    public boolean sendCommand(Context context, String s_order) {
        // Builds a control payload from the routing id and the raw order string, and uses that
        // same id in the service extra.
        if (this.mOField_expire.get()) {
            ToastUtils.showShort(context, context.getString(R.string.hint_module_expired));
            DialogLoadCircle.closeDialog();
            return false;
        }
        String id = isRFDevice() ? getS_bindHostId() : getS_id();
        String paramCommSever = DHFactory.getCommServer("104", DHFactory.getParamControl(id, s_order));
        Intent textIntent = new Intent(context, SocketServiceUtils.class);
        textIntent.setAction("action_send_udp_tcp");
        textIntent.putExtra("key_hardwareId", id);
        textIntent.putExtra("key_send", paramCommSever);
        context.startService(textIntent);
        return true;
    }

    /**
     * 发送主机控制指令
     *
     * @param paramServerBase 命令。
     */
    public boolean sendIRCommand(Context context, ParamServerBase paramServerBase) {
        // The payload arrives ready-made; the routing id is computed only for the service extra.
        if (this.mOField_expire.get()) {
            ToastUtils.showShort(context, context.getString(R.string.hint_module_expired));
            DialogLoadCircle.closeDialog();
            return false;
        }
        String id = isRFDevice() ? getS_bindHostId() : getS_id();
        String paramCommSever = DHFactory.getCommServer("104", paramServerBase);
        Intent textIntent = new Intent(context, SocketServiceUtils.class);
        textIntent.setAction("action_send_udp_tcp");
        textIntent.putExtra("key_hardwareId", id);
        textIntent.putExtra("key_send", paramCommSever);
        context.startService(textIntent);
        return true;
    }

    /***
     * 更新主机状态并保存
     * @param isOnline 是否在线
     * @param nodeData 当前修改的主机
     */
    public void updateUI(boolean isOnline, MHardware nodeData) {

        // Only the entry whose id matches nodeData is updated; a null id on nodeData throws
        // NullPointerException. When online, open is copied only if nodeData holds a
        // value, and then assignmentValues runs. When offline, only connect is cleared. The row is
        // saved in both cases.
        if (nodeData.getS_id().equals(this.getS_id())) {
            // Changes are made only on the matching entry; see the comment above for the exact
            // update rules.
            if (isOnline) {
                mOField_connect.set(isOnline);
                if (nodeData.mOField_open.get() != null) {
                    this.mOField_open.set(nodeData.mOField_open.get());
                }
                AnnotationUtils.assignmentValues(this, nodeData);
            } else {
                mOField_connect.set(false);
            }
            // Runs in both the online and offline cases, after the in-memory fields have changed.
            saveModule();
        }

    }

    /**
     * 修改名称、房间
     */
    public void modifyInfo(MHardware rfData) {
        // Copies nickname, room and remark as they are, nulls included, then persists the whole
        // instance. A null argument throws NullPointerException.
        this.setS_nickname(rfData.getS_nickname());
        this.setS_room(rfData.getS_room());
        this.mOField_remark.set(rfData.mOField_remark.get());
        saveModule();
    }

    /**
     * 保存到数据库
     */
    private void saveModule() {
        // The probe instance carries only this id, plus the user id from the constructor, to
        // identify the row; this instance supplies the values that are written.
        MHardware mHardware = MHardware.getNullInstance();
        mHardware.setS_id(this.getS_id());
        DataBaseUtils.getInstance().saveModel(mHardware, this, MHardware.class);
    }


    /**
     * 获取控制字典
     *
     * @param context
     * @return
     */
    public ArrayList<RecyclerData> getOperationData(Context context) {
        // The case is chosen by type. Whole devices get "01" and "00" orders, and sub-channels get
        // "1" and "0" to fit the "switch" + way + "-" + order format, which TimingEx selects by
        // name. Types outside these cases get an empty list, and a null type throws
        // NullPointerException.
        ArrayList<RecyclerData> strings = new ArrayList<>();
        switch (this.getS_type()) {
            case "智能开关":
            case "智能插座":
            case "智能窗帘":
            case "窗帘":
            case "开窗器":
            case "灯":
            case "插座":
            case "开关":
                strings.add(new RecyclerData(context.getResources().getString(R.string.open), new TimingEx("01")));
                strings.add(new RecyclerData(context.getResources().getString(R.string.close), new TimingEx("00")));
                break;

            case "智能子插座":
            case "智能子开关":
                strings.add(new RecyclerData(context.getResources().getString(R.string.open), new TimingEx("1")));
                strings.add(new RecyclerData(context.getResources().getString(R.string.close), new TimingEx("0")));
                break;

        }
        return strings;
    }

    /**
     * 发送指令：长度为15的是控制指令，否则按学习码数组发送
     */
    public static void sendSelfAdaptationCommand(String s_hardwareID, String s_order) {
        // A 15-character order is sent as a plain control command. Anything else must be a JSON
        // array of integers, which becomes a byte array sent as learned code with its length. For
        // example "[1,2,3]" gives three bytes and length 3. Malformed JSON is printed and nothing
        // is sent.
        ParamServerBase sendParam1 = null;
        if (s_order.length() == 15) {
            sendParam1 = DHFactory.getParamControl(s_hardwareID, s_order);
        } else {
            JSONArray arrayLearn = null;
            try {
                arrayLearn = new JSONArray(s_order);
                byte[] b_order = DataUtils.intArrayToByteArray(arrayLearn);
                sendParam1 = DHFactory.getParamLearn(s_hardwareID, "01", b_order.length, b_order);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (sendParam1 != null) {
            // Static, so it uses the application context to start the service, and there is no
            // expiry check.
            Context applicationContext = ApplicationUtils.getInstance().getContext();
            String paramCommSever = DHFactory.getCommServer("104", sendParam1);
            Intent textIntent = new Intent(applicationContext, SocketServiceUtils.class);
            textIntent.setAction("action_send_udp_tcp");
            textIntent.putExtra("key_hardwareId", s_hardwareID);
            textIntent.putExtra("key_send", paramCommSever);
            applicationContext.startService(textIntent);
        }
    }

    /**
     * 删除红外设备对应的缓存数据
     */
    public void deleteInfraredEx() {
        // Only types containing "空调" have cached data to clear, under key "air-" plus the device
        // id; other types do nothing.
        if (getS_type().contains("空调")) {
            PreferencesTools.clear("airInfrared", "air-" + getS_id());
        }

    }

    /**
     * 获取  用户ID
     */
    public String getS_userId() {
        return mS_userId;
    }

    /**
     * 设置  用户ID
     */
    public void setS_userId(String s_userId) {
        mS_userId = s_userId;
    }

    /**
     * 获取  设备ID
     */
    public String getS_id() {
        // Key for database saves and lookups, and the match key in updateUI.
        return mS_id;
    }

    /**
     * 设置  设备ID
     */
    public void setS_id(String s_id) {
        mS_id = s_id;
    }

    /**
     * 获取  设备名称
     */
    public String getS_name() {
        return mS_name;
    }

    /**
     * 设置  设备名称
     */
    public void setS_name(String s_name) {
        mS_name = s_name;
    }

    /**
     * 获取  设备小名
     */
    public String getS_nickname() {
        return mS_nickname;
    }

    /**
     * 设置  设备小名
     */
    public void setS_nickname(String s_nickname) {
        mS_nickname = s_nickname;
    }

    /**
     * 获取  设备类型
     * 主机: 主机、master
     * 开关: 开关、switch
     * 插座: 插座、socket
     * 窗帘: 窗帘、curtains
     * ......
     */
    public String getS_type() {
        return mS_type;
    }

    /**
     * 设置  设备类型
     * 主机: 主机、master
     * 开关: 开关、switch
     * 插座: 插座、socket
     * 窗帘: 窗帘、curtains
     * ......
     */
    public void setS_type(String s_type) {
        mS_type = s_type;
    }

    /**
     * 获取  品牌型号
     */
    public String getS_model() {
        return mS_model;
    }

    /**
     * 设置  品牌型号
     */
    public void setS_model(String s_model) {
        mS_model = s_model;
    }

    /**
     * 获取  当前硬件版本号
     */
    public String getS_version() {
        return mS_version;
    }

    /**
     * 设置  当前硬件版本号
     */
    public void setS_version(String s_version) {
        mS_version = s_version;
    }

    /**
     * 获取  设备射频地址
     */
    public String getS_rFAddress() {
        return mS_rFAddress;
    }

    /**
     * 设置  设备射频地址
     */
    public void setS_rFAddress(String s_rFAddress) {
        mS_rFAddress = s_rFAddress;
    }

    /**
     * 写入Parcel，顺序须与读取时一致
     *
     * @param dest
     * @param flags
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field: 16 strings, then 6
        // observables, then 17 strings. delete, homeId and ms_linkagenum are not written.
        // Observables go through writeSerializable, so the values they hold must be serializable;
        // Boolean and String are.
        dest.writeString(mS_userId);
        dest.writeString(mS_id);
        dest.writeString(mS_name);
        dest.writeString(mS_nickname);
        dest.writeString(mS_type);
        dest.writeString(mS_model);
        dest.writeString(mS_version);
        dest.writeString(mS_rFAddress);
        dest.writeString(mS_addTime);
        dest.writeString(mS_brand);
        dest.writeString(mS_room);
        dest.writeString(mS_bindHostId);
        dest.writeString(mS_bindHostAddress);
        dest.writeString(mS_temp);
        dest.writeString(mS_humidity);
        dest.writeString(mS_userCount);
        dest.writeSerializable(mOField_isAdmin);
        dest.writeSerializable(mOField_remark);
        dest.writeSerializable(mOField_wifiState);
        dest.writeSerializable(mOField_expire);
        dest.writeSerializable(mOField_connect);
        dest.writeSerializable(mOField_open);
        dest.writeString(mS_input);
        dest.writeString(mS_update);
        dest.writeString(ms_OffMemory1);
        dest.writeString(ms_OffMemory2);
        dest.writeString(ms_OffMemory3);
        dest.writeString(ms_OffMemory4);
        dest.writeString(ms_OffDelaytime1);
        dest.writeString(ms_OffDelaytime2);
        dest.writeString(ms_OffDelaytime3);
        dest.writeString(ms_OffDelaytime4);
        dest.writeString(ms_Voltage);
        dest.writeString(ms_Power);
        dest.writeString(ms_Switch1);
        dest.writeString(ms_Switch2);
        dest.writeString(ms_Switch3);
        dest.writeString(ms_Switch4);
        dest.writeString(ms_hway);

    }

    /**
     * 从Parcel读取
     *
     * @param parcel
     */
    protected MHardware(Parcel parcel) {
        // Does not call the no-arg constructor, so the user id comes from the parcel instead of
        // preferences. The field initializers still run, but each observable is then replaced by
        // its deserialized copy, so listeners on the original objects are not carried over.
        mS_userId = parcel.readString();
        mS_id = parcel.readString();
        mS_name = parcel.readString();
        mS_nickname = parcel.readString();
        mS_type = parcel.readString();
        mS_model = parcel.readString();
        mS_version = parcel.readString();
        mS_rFAddress = parcel.readString();
        mS_addTime = parcel.readString();
        mS_brand = parcel.readString();
        mS_room = parcel.readString();
        mS_bindHostId = parcel.readString();
        mS_bindHostAddress = parcel.readString();
        mS_temp = parcel.readString();
        mS_humidity = parcel.readString();
        mS_userCount = parcel.readString();
        mOField_isAdmin = (ObservableField<Boolean>) parcel.readSerializable();
        mOField_remark = (ObservableField<String>) parcel.readSerializable();
        mOField_wifiState = (ObservableField<String>) parcel.readSerializable();
        mOField_expire = (ObservableField<Boolean>) parcel.readSerializable();
        mOField_connect = (ObservableField<Boolean>) parcel.readSerializable();
        mOField_open = (ObservableField<Boolean>) parcel.readSerializable();
        mS_input = parcel.readString();
        mS_update = parcel.readString();
        ms_OffMemory1 = parcel.readString();
        ms_OffMemory2 = parcel.readString();
        ms_OffMemory3 = parcel.readString();
        ms_OffMemory4 = parcel.readString();
        ms_OffDelaytime1 = parcel.readString();
        ms_OffDelaytime2 = parcel.readString();
        ms_OffDelaytime3 = parcel.readString();
        ms_OffDelaytime4 = parcel.readString();
        ms_Voltage = parcel.readString();
        ms_Power = parcel.readString();
        ms_Switch1 = parcel.readString();
        ms_Switch2 = parcel.readString();
        ms_Switch3 = parcel.readString();
        ms_Switch4 = parcel.readString();
        ms_hway = parcel.readString();
    }

    /**
     * Required by Parcelable so the platform can rebuild instances through the Parcel constructor.
     */
    public static final Creator<MHardware> CREATOR = new Creator<MHardware>() {

        @Override
        public MHardware createFromParcel(Parcel parcel) {
            return new MHardware(parcel);
        }

        @Override
        public MHardware[] newArray(int size) {
            return new MHardware[size];
        }

    };

    /**
     * @return
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }


    /**
     * 获取  录入时间
     */
    public String getS_addTime() {
        return mS_addTime;
    }

    /**
     * 设置  录入时间
     */
    public void setS_addTime(String s_addTime) {
        mS_addTime = s_addTime;
    }

    /**
     * 获取  所在房间
     */
    public String getS_room() {
        return mS_room;
    }

    /**
     * 设置  所在房间
     */
    public void setS_room(String s_room) {
        mS_room = s_room;
    }

    /**
     * 获取  品牌
     */
    public String getS_brand() {
        return mS_brand;
    }

    /**
     * 设置  品牌
     */
    public void setS_brand(String s_brand) {
        mS_brand = s_brand;
    }

    /**
     * 获取  状态为开时代表打开的输入
     */
    public String getS_input() {
        return mS_input;
    }

    /**
     * 设置  状态为开时代表打开的输入
     */
    public void setS_input(String s_input) {
        mS_input = s_input;
    }

    /**
     * 红外
     * 获取  可升级情况 升级后状态
     */
    public String getS_update() {
        return mS_update;
    }

    /**
     * 红外
     * 设置  可升级情况 升级后状态
     */
    public void setS_update(String s_update) {
        mS_update = s_update;
    }

    /**
     * 获取  绑定(主机)用户数量
     */
    public String getS_userCount() {
        return mS_userCount;
    }

    /**
     * 设置  绑定(主机)用户数量
     */
    public void setS_userCount(String s_userCount) {
        mS_userCount = s_userCount;
    }

    /**
     * 获取  当前主机湿度
     */
    public String getS_humidity() {
        return mS_humidity;
    }

    /**
     * 设置  当前主机湿度
     */
    public void setS_humidity(String s_humidity) {
        mS_humidity = s_humidity;
    }

    /**
     * 获取  当前主机温度
     */
    public String getS_temp() {
        return mS_temp;
    }

    /**
     * 设置  当前主机温度
     */
    public void setS_temp(String s_temp) {
        mS_temp = s_temp;
    }

    /**
     * 获取  绑定主机ID，取所绑定的主机硬件ID
     */
    public String getS_bindHostId() {
        return mS_bindHostId;
    }

    /**
     * 设置  绑定主机ID，取所绑定的主机硬件ID
     */
    public void setS_bindHostId(String s_bindHostId) {
        mS_bindHostId = s_bindHostId;
    }

    /**
     * 获取  绑定主机射频地址(主机)
     */
    public String getS_bindHostAddress() {
        return mS_bindHostAddress;
    }

    /**
     * 设置  绑定主机射频地址(主机)
     */
    public void setS_bindHostAddress(String s_bindHostAddress) {
        mS_bindHostAddress = s_bindHostAddress;
    }


    /**
     * Way number that TimingEx inserts into the sub-channel command format.
     */
    public String getMs_hway() {
        return ms_hway;
    }

    public void setMs_hway(String ms_hway) {
        this.ms_hway = ms_hway;
    }

}
