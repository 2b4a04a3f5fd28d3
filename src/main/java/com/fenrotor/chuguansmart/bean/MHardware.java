/*
 * Holds one smart-home device record and sends that device's control commands. Most fields are
 * strings, and many getters return a literal default when AtyUtils.isStringNotEmpty rejects the
 * stored value, so callers of those getters get a default instead of the raw field. Classification
 * methods such as isRFDevice, HostCondition and isHost match the name, type, model and protocol
 * against fixed literals. The send methods use isRFDevice to pick either the bound host id or the
 * device's own id as the route. Every send path wraps a DHFactory payload with getCommServer and
 * hands it to the SocketSendUtils singleton, and some of them first check NetworkUtils and
 * DemoApp.isControlDenied. The record is also a DBFlow BaseModel, a Serializable, and a
 * MultiItemEntity whose view type comes from DeviceViewHolderFactory, and equals and hashCode
 * compare by hardware id.
 */
package com.fenrotor.chuguansmart.bean;

import android.content.Context;

import cn.telnelix.Base.attribute.MqttModelFullName;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenrotor.chuguansmart.Adapter.DeviceViewHolderFactory;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.music.RDevice;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Because the class is Serializable, every non-transient field is written with the object. That
 * includes dScene, which needs DScene to be Serializable whenever it is non-null, or serialization
 * throws NotSerializableException.
 */
public class MHardware extends BaseModel implements MultiItemEntity,Serializable {

    /**
     * Integer codes from 0 to 9, with no constant assigned to 4.
     */
    public static final int Infrared = 0;
    public static final int Infrared1 = 1;
    public static final int RF = 2;
    public static final int WIFI = 3;
    public static final int WIFIBT = 5;
    public static final int Mqtt = 6;
    public static final int other = 7;
    public static final int Quick = 8;
    public static final int QuickLine = 9;

    public boolean ischose;
    public boolean nochose;
    public String ItemType;
    public int actionType;
    private int id;

    private String hardwareUserId;
    public String hardwareHomeId;
    private String hardwareId;
    private String hardwareType;
    private String hardwareName;

    private String hardwareModel;
    public String hardwareRemark;
    /**
     * The four channel switch values are read through getters that return "0" when the field is
     * unset.
     */
    private String hardwareSwitch1;
    private String hardwareSwitch2;
    private String hardwareSwitch3;
    private String hardwareSwitch4;
    private String hardwareRFAddress;
    public String hardwareWifiRssi;
    private String hardwareVersion;
    private String hardwareLinkageNum;
    private String hardwareBrand;
    private String hardwareTemp;
    private String hardwareHardHide;
    private String hardwareBindHostId;
    private String hardwareBindHostAddress;
    private String hardwarePower;
    private String hardwareVoltage;
    private String hardwareNickname;
    private String hardwareMasterId;
    private String hardwareRoom;
    /**
     * The four off-memory values are read through getters that return "1" when unset, while the
     * delay-time fields below are returned raw and can be null.
     */
    private String hardwareOffMemory1;
    private String hardwareOffMemory2;
    private String hardwareOffMemory3;
    private String hardwareOffMemory4;
    private String hardwareOffDelaytime1;
    private String hardwareOffDelaytime2;
    private String hardwareOffDelaytime3;
    private String hardwareOffDelaytime4;
    private String hardwareAddTime;
    private String hardwareWay;
    private String update;

    /**
     * These public power-off fields have no getters and are separate from hardwareOffMemory1-4, so
     * writing one set does not change the other.
     */
    public String powerOffMemory_1;
    public String powerOffMemory_2;
    public String powerOffMemory_3;
    public String powerOffMemory_4;

    private int mipmap;
    private boolean novatioNecessaria;
    private boolean newHardware;
    private String OffMemory;
    private String Delaytime;
    private String swlamp_order;
    private String ms_linkgeway;
    private String isAuto;
    private String music_para;
    private String LoRa_State;

    /**
     * Both longs start at 0 and are only read and written through their plain getter and setter.
     */
    private long last_time;
    private long all_time;

    /**
     * Every constructor copies DemoApp.getInstance().home.HomeId, so the application's home object
     * must be set before any instance is built. If home is null, the field access throws a
     * NullPointerException. Only this constructor and the next one set the public delete flag.
     */
    public MHardware(boolean delete, String hardwareId, String hardwareWay) {
        this.hardwareHomeId = DemoApp.getInstance().home.HomeId;
        this.hardwareWay = hardwareWay;
        this.hardwareId = hardwareId;
        this.delete = delete;
    }
    /**
     * Takes the type before the name, the same order as the four-argument bind-host constructor.
     */
    public MHardware(boolean delete, String hardwareId, String hardwareWay,String hardwareType,String hardwareName) {
        this.hardwareHomeId = DemoApp.getInstance().home.HomeId;
        this.hardwareWay = hardwareWay;
        this.hardwareId = hardwareId;
        this.delete = delete;
        this.hardwareType =hardwareType;
        this.hardwareName=hardwareName;
    }
    /**
     * The only constructor that sets nothing except the home id. getNullInstance builds its
     * instance with it.
     */
    public MHardware() {
        this.hardwareHomeId = DemoApp.getInstance().home.HomeId;
    }
    /**
     * Sets the bound host id, which the send methods use as the route whenever isRFDevice is true,
     * but leaves hardwareId null. getHardwareId then returns "" for this device.
     */
    public MHardware(String hardwareBindHostId, String hardwareWay) {
        this.hardwareHomeId = DemoApp.getInstance().home.HomeId;
        this.hardwareWay = hardwareWay;
        this.hardwareBindHostId = hardwareBindHostId;
    }

    public MHardware(String hardwareBindHostId, String hardwareWay,String hardwareType,String hardwareName) {
        this.hardwareHomeId = DemoApp.getInstance().home.HomeId;
        this.hardwareWay = hardwareWay;
        this.hardwareType =hardwareType;
        this.hardwareName=hardwareName;
        this.hardwareBindHostId = hardwareBindHostId;
    }

    /**
     * The same as the four-argument constructor, plus the newHardware flag that isNewHardware
     * reports.
     */
    public MHardware(String hardwareBindHostId, String hardwareWay,String hardwareType,String hardwareName,boolean newHardware) {
        this.hardwareHomeId = DemoApp.getInstance().home.HomeId;
        this.hardwareWay = hardwareWay;
        this.hardwareType =hardwareType;
        this.hardwareName=hardwareName;
        this.hardwareBindHostId = hardwareBindHostId;
        this.newHardware=newHardware;
    }
    /**
     * Takes the name before the type, the reverse of the other constructors that take both. It
     * also stores a nickname, a model and a drawable id. Swapping the first two arguments would
     * make every name-based classification method see the type string instead.
     */
    public MHardware(String hardwareName, String hardwareType, String nikename, String hardwareModel,int mipmap) {

        this.hardwareHomeId = DemoApp.getInstance().home.HomeId;
        this.hardwareType =hardwareType;
        this.hardwareName=hardwareName;
        this.hardwareNickname=nikename;
        this.hardwareModel=hardwareModel;
        this.mipmap=mipmap;

    }
    private String HostImg;
    private String ChildImg;
    private String VioceId;
    private String VioceText;
    private String ResetFlag;
    private String ImportRecommendName;
    private int DeviceWayCount;
    private int Gateway_address;
    private int Gateway_outside_machine_address;
    private int Gateway_internal_machine_address;
    private String Protocol;
    private String ap_id;
    private boolean IsHostPageDisplay;
    private boolean IsChildPageDisplay;
    private String HostDynamicDispalyInfomation;
    private String HostDynamicDisplayAttributeName;
    public boolean isHidden;
    public boolean delayOffFunction_1;
    public boolean delayOffFunction_2;
    public boolean delayOffFunction_3;
    public boolean delayOffFunction_4;
    public boolean showloarding;//是否正在操作中
    public boolean hardwareConnectState;//是否在线
    public boolean hardwareIsAdmin;//是否管理员
    /**
     * Held by reference. When it is non-null it is serialized along with this record.
     */
    public DScene dScene;

    /**
     * Returns a new object on each call, with only the home id set. Two such objects are equal
     * under equals, because both hardware ids read back as "" through getHardwareId.
     */
    public static MHardware getNullInstance() {
        return new MHardware();
    }

    public String getAp_id() {
        return ap_id;

    }

    public void setAp_id(String ap_id) {
        this.ap_id = ap_id;
    }

    public String getImportRecommendName() {
        return ImportRecommendName;
    }

    public void setImportRecommendName(String importRecommendName) {
        ImportRecommendName = importRecommendName;
    }

    public String getVioceId() {
        return VioceId;
    }

    public void setVioceId(String vioceId) {
        VioceId = vioceId;
    }

    public String getVioceText() {
        return VioceText;
    }

    public void setVioceText(String vioceText) {
        VioceText = vioceText;
    }

    private String moduleNewVersion;
    private String moduleNewVersionExplain;

    public String getModuleNewVersion() {
        return moduleNewVersion;
    }

    public void setModuleNewVersion(String moduleNewVersion) {
        this.moduleNewVersion = moduleNewVersion;
    }

    /**
     * Every defaulting getter in this class uses the same pattern: it returns the field when
     * AtyUtils.isStringNotEmpty(field) is true, and the literal default otherwise. Here the default
     * is "f".
     */
    public String getResetFlag() {
        return AtyUtils.isStringNotEmpty(ResetFlag)? ResetFlag:"f";

    }

    public void setResetFlag(String resetFlag) {
        ResetFlag = resetFlag;
    }



    public String getModuleNewVersionExplain() {
        return moduleNewVersionExplain;
    }

    public void setModuleNewVersionExplain(String moduleNewVersionExplain) {
        this.moduleNewVersionExplain = moduleNewVersionExplain;
    }

    public int getGateway_address() {
        return Gateway_address;
    }

    public void setGateway_address(int gateway_address) {
        Gateway_address = gateway_address;
    }

    public int getGateway_outside_machine_address() {
        return Gateway_outside_machine_address;
    }

    public void setGateway_outside_machine_address(int gateway_outside_machine_address) {
        Gateway_outside_machine_address = gateway_outside_machine_address;
    }

    public int getDeviceWayCount() {
        return DeviceWayCount;
    }

    public void setDeviceWayCount(int deviceWayCount) {
        DeviceWayCount = deviceWayCount;
    }

    public int getGateway_internal_machine_address() {
        return Gateway_internal_machine_address;
    }

    public void setGateway_internal_machine_address(int gateway_internal_machine_address) {
        Gateway_internal_machine_address = gateway_internal_machine_address;
    }

    public String getProtocol() {
        return Protocol;
    }

    public void setProtocol(String protocol) {
        Protocol = protocol;
    }

    public int getMipmap() {
        return mipmap;
    }

    public void setMipmap(int mipmap) {
        this.mipmap = mipmap;
    }


    public String getHostImg() {
        return HostImg;
    }

    public void setHostImg(String hostImg) {
        HostImg = hostImg;
    }

    public String getChildImg() {
        return ChildImg;
    }

    public void setChildImg(String childImg) {
        ChildImg = childImg;
    }




    public boolean isNovatioNecessaria() {
        return novatioNecessaria;
    }

    public void setNovatioNecessaria(boolean novatioNecessaria) {
        this.novatioNecessaria = novatioNecessaria;
    }

    public String getLighting() {
        return lighting;
    }

    public boolean isNewHardware() {
        return newHardware;
    }

    public void setNewHardware(boolean newHardware) {
        this.newHardware = newHardware;
    }

    public void setLighting(String lighting) {
        this.lighting = lighting;
    }

    public String getDrying() {
        return drying;
    }

    public void setDrying(String drying) {
        this.drying = drying;
    }

    private String lighting;
    private String drying;

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public long getAll_time() {
        return all_time;
    }

    public void setAll_time(long all_time) {
        this.all_time = all_time;
    }






    private String wifi_ssid;

    private String wifi_pwd;

    private boolean selectSwitch1;
    private boolean selectSwitch2;
    private boolean selectSwitch3;
    private boolean selectSwitch4;

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public String getWifi_pwd() {
        return wifi_pwd;
    }

    public void setWifi_pwd(String wifi_pwd) {
        this.wifi_pwd = wifi_pwd;
    }

    public boolean isSelectSwitch1() {
        return selectSwitch1;
    }

    public void setSelectSwitch1(boolean selectSwitch1) {
        this.selectSwitch1 = selectSwitch1;
    }

    public boolean isSelectSwitch2() {
        return selectSwitch2;
    }

    public void setSelectSwitch2(boolean selectSwitch2) {
        this.selectSwitch2 = selectSwitch2;
    }

    public boolean isSelectSwitch3() {
        return selectSwitch3;
    }

    public void setSelectSwitch3(boolean selectSwitch3) {
        this.selectSwitch3 = selectSwitch3;
    }

    public boolean isSelectSwitch4() {
        return selectSwitch4;
    }

    public void setSelectSwitch4(boolean selectSwitch4) {
        this.selectSwitch4 = selectSwitch4;
    }




    public String diyCardLogo() {
        // Each part comes from a defaulting getter, so unset parts become empty. For example, name
        // "switch", type "T" and model "M" give "w/di/cg/si/switch_T_M.png", and a record with
        // none of the three set gives "w/di/cg/si/__.png".
        return String.format("w/di/cg/si/%s_%s_%s.png",getHardwareName(),getHardwareType(),getHardwareModel());
    }
    public String getHardwareName() {
        // Returning "" instead of null lets every classification method below call contains or
        // equals on the name without a null check.
        return AtyUtils.isStringNotEmpty(hardwareName)?hardwareName:"";
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public String getHardwareNickname() {
        // Returns the same escaped literal as getS_nickname when the nickname is unset, so the two
        // getters always agree.
        return AtyUtils.isStringNotEmpty(hardwareNickname)?hardwareNickname:"\u672a\u547d\u540d";
    }

    public String getS_nickname() {
        return AtyUtils.isStringNotEmpty(hardwareNickname)?hardwareNickname:"\u672a\u547d\u540d";
    }
    public void setHardwareNickname(String hardwareNickname) {
        this.hardwareNickname = hardwareNickname;
    }

    public String getDelaytime() {
        return Delaytime;
    }

    public void setDelaytime(String delaytime) {
        Delaytime = delaytime;
    }

    public String getOffMemory() {
        return OffMemory;
    }

    public void setOffMemory(String offMemory) {
        OffMemory = offMemory;
    }

    public String getHardwareType() {
        return  AtyUtils.isStringNotEmpty(hardwareType)?hardwareType:"";
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public String getHardwareModel() {
        return AtyUtils.isStringNotEmpty(hardwareModel)?hardwareModel:"";
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    private  String Switch;

    public String getSwitch() {
        // Defaults to "0" when unset, the same default as the four channel switch getters.
        return AtyUtils.isStringNotEmpty(Switch)?Switch:"0";
    }

    public void setSwitch(String aSwitch) {
        Switch = aSwitch;
    }

    public String getHardwareRFAddress() {
        // Defaults to "MQ" instead of an empty string.
        return AtyUtils.isStringNotEmpty(hardwareRFAddress)?hardwareRFAddress:"MQ";
    }

    public void setHardwareRFAddress(String hardwareRFAddress) {
        this.hardwareRFAddress = hardwareRFAddress;
    }

    public String getHardwareAddTime() {
        return hardwareAddTime;
    }

    public void setHardwareAddTime(String hardwareAddTime) {
        this.hardwareAddTime = hardwareAddTime;
    }

    public String getHardwareBrand() {
        return hardwareBrand;
    }

    public void setHardwareBrand(String hardwareBrand) {
        this.hardwareBrand = hardwareBrand;
    }

    public String getHardwareRoom() {
        // Returns "" when unset, while getS_room below returns the raw field, which can be null.
        return AtyUtils.isStringNotEmpty(hardwareRoom)?hardwareRoom:"";
    }

    public String getS_room() {
        return hardwareRoom;
    }

    public void setHardwareRoom(String hardwareRoom) {
        this.hardwareRoom = hardwareRoom;
    }

    public String getHardwareBindHostAddress() {
        return hardwareBindHostAddress;
    }

    public void setHardwareBindHostAddress(String hardwareBindHostAddress) {
        this.hardwareBindHostAddress = hardwareBindHostAddress;
    }

    public String getHardwareTemp() {
        return hardwareTemp;
    }

    public void setHardwareTemp(String hardwareTemp) {
        this.hardwareTemp = hardwareTemp;
    }

    public boolean getHardwareConnectState() {
        return hardwareConnectState;
    }

    public void setHardwareConnectState(boolean hardwareConnectState) {
        this.hardwareConnectState = hardwareConnectState;
    }

    public boolean getHardwareIsAdmin() {
        return hardwareIsAdmin;
    }

    public void setHardwareIsAdmin(boolean hardwareIsAdmin) {
        this.hardwareIsAdmin = hardwareIsAdmin;
    }

    public String getHardwareRemark() {
        return AtyUtils.isStringNotEmpty(hardwareRemark)?hardwareRemark:"";
    }

    public void setHardwareRemark(String hardwareRemark) {
        this.hardwareRemark = hardwareRemark;
    }

    public String getHardwareWifiRssi() {
        return hardwareWifiRssi;
    }

    public void setHardwareWifiRssi(String hardwareWifiRssi) {
        this.hardwareWifiRssi = hardwareWifiRssi;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getHardwareHomeId() {
        return hardwareHomeId;
    }

    public void setHardwareHomeId(String hardwareHomeId) {
        this.hardwareHomeId = hardwareHomeId;
    }

    public String getHardwareOffMemory1() {
        // Defaults to "1", and so do the other three off-memory getters.
        return AtyUtils.isStringNotEmpty(hardwareOffMemory1)?hardwareOffMemory1:"1";
    }

    public void setHardwareOffMemory1(String hardwareOffMemory1) {
        this.hardwareOffMemory1 = hardwareOffMemory1;
    }

    public String getHardwareOffMemory2() {
        return AtyUtils.isStringNotEmpty(hardwareOffMemory2)?hardwareOffMemory2:"1";
    }

    public void setHardwareOffMemory2(String hardwareOffMemory2) {
        this.hardwareOffMemory2 = hardwareOffMemory2;
    }

    public String getHardwareOffMemory3() {
        return AtyUtils.isStringNotEmpty(hardwareOffMemory3)?hardwareOffMemory3:"1";
    }

    public void setHardwareOffMemory3(String hardwareOffMemory3) {
        this.hardwareOffMemory3 = hardwareOffMemory3;
    }

    public String getHardwareOffMemory4() {
        return AtyUtils.isStringNotEmpty(hardwareOffMemory4)?hardwareOffMemory4:"1";
    }

    public void setHardwareOffMemory4(String hardwareOffMemory4) {
        this.hardwareOffMemory4 = hardwareOffMemory4;
    }

    public String getHardwareOffDelaytime1() {
        return hardwareOffDelaytime1;
    }

    public void setHardwareOffDelaytime1(String hardwareOffDelaytime1) {
        this.hardwareOffDelaytime1 = hardwareOffDelaytime1;
    }

    public String getHardwareOffDelaytime2() {
        return hardwareOffDelaytime2;
    }

    public void setHardwareOffDelaytime2(String hardwareOffDelaytime2) {
        this.hardwareOffDelaytime2 = hardwareOffDelaytime2;
    }

    public String getHardwareOffDelaytime3() {
        return hardwareOffDelaytime3;
    }

    public void setHardwareOffDelaytime3(String hardwareOffDelaytime3) {
        this.hardwareOffDelaytime3 = hardwareOffDelaytime3;
    }

    public String getHardwareOffDelaytime4() {
        return hardwareOffDelaytime4;
    }

    public void setHardwareOffDelaytime4(String hardwareOffDelaytime4) {
        this.hardwareOffDelaytime4 = hardwareOffDelaytime4;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public String getHardwareVoltage() {
        return hardwareVoltage;
    }

    public void setHardwareVoltage(String hardwareVoltage) {
        this.hardwareVoltage = hardwareVoltage;
    }

    public String getHardwarePower() {
        return hardwarePower;
    }

    public void setHardwarePower(String hardwarePower) {
        this.hardwarePower = hardwarePower;
    }

    public String getHardwareSwitch1() {
        return AtyUtils.isStringNotEmpty(hardwareSwitch1)?hardwareSwitch1:"0";
    }

    public void setHardwareSwitch1(String hardwareSwitch1) {
        this.hardwareSwitch1 = hardwareSwitch1;
    }

    public String getHardwareSwitch2() {
        return AtyUtils.isStringNotEmpty(hardwareSwitch2)?hardwareSwitch2:"0";
    }

    public void setHardwareSwitch2(String hardwareSwitch2) {
        this.hardwareSwitch2 = hardwareSwitch2;
    }

    public String getHardwareSwitch3() {
        return AtyUtils.isStringNotEmpty(hardwareSwitch3)?hardwareSwitch3:"0";
    }

    public void setHardwareSwitch3(String hardwareSwitch3) {
        this.hardwareSwitch3 = hardwareSwitch3;
    }

    public String getHardwareSwitch4() {
        return AtyUtils.isStringNotEmpty(hardwareSwitch4)?hardwareSwitch4:"0";
    }

    public void setHardwareSwitch4(String hardwareSwitch4) {
        this.hardwareSwitch4 = hardwareSwitch4;
    }

    public String getHardwareWay() {
        // Returns the raw field, which is null for instances built without a way, such as the
        // no-argument constructor. getDeviceWay below returns "1" in that case.
        return hardwareWay;
    }
    public String getDeviceWay() {
        return AtyUtils.isStringNotEmpty(hardwareWay)?hardwareWay:"1";
    }

    public void setHardwareWay(String hardwareWay) {
        this.hardwareWay = hardwareWay;
    }

    public String getPosition() {
        // Defaults to "0". The backing field is declared after its accessors, which Java allows.
        return AtyUtils.isStringNotEmpty(position)?position:"0";
    }

    public void setPosition(String position) {
        this.position = position;
    }

    private String position;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String state;

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    private String sub_id;

    public String getHardwareMasterId() {
        return hardwareMasterId;
    }

    public void setHardwareMasterId(String hardwareMasterId) {
        this.hardwareMasterId = hardwareMasterId;
    }

    public String getHardwareHardHide() {
        return hardwareHardHide;
    }

    public void setHardwareHardHide(String hardwareHardHide) {
        this.hardwareHardHide = hardwareHardHide;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getHardware_lock_Batt() {
        return hardware_lock_Batt;
    }

    public void setHardware_lock_Batt(String hardware_lock_Batt) {
        this.hardware_lock_Batt = hardware_lock_Batt;
    }

    private String online;
    private String hardware_lock_Batt;

    public String getMusic_para() {
        return music_para;
    }

    public void setMusic_para(String music_para) {
        this.music_para = music_para;
    }

    public String getHardwareLinkageNum() {
        return hardwareLinkageNum;
    }

    public void setHardwareLinkageNum(String hardwareLinkageNum) {
        this.hardwareLinkageNum = hardwareLinkageNum;
    }

    public String getLoRa_State() {
        return LoRa_State;
    }

    public void setLoRa_State(String loRa_State) {
        LoRa_State = loRa_State;
    }

    public String getMs_linkgeway() {
        return ms_linkgeway;
    }

    public void setMs_linkgeway(String ms_linkgeway) {
        this.ms_linkgeway = ms_linkgeway;
    }


    public String getSwlamp_order() {
        return swlamp_order;
    }

    public void setSwlamp_order(String swlamp_order) {
        this.swlamp_order = swlamp_order;
    }

    public String getLock_Temp_Time() {
        return lock_Temp_Time;
    }

    public void setLock_Temp_Time(String lock_Temp_Time) {
        this.lock_Temp_Time = lock_Temp_Time;
    }

    public String getLock_Temp_CNT() {
        return lock_Temp_CNT;
    }

    public void setLock_Temp_CNT(String lock_Temp_CNT) {
        this.lock_Temp_CNT = lock_Temp_CNT;
    }

    public String getLock_Temp_Password() {
        return lock_Temp_Password;
    }

    public void setLock_Temp_Password(String lock_Temp_Password) {
        this.lock_Temp_Password = lock_Temp_Password;
    }

    public String getLock_Admin_Password() {
        return lock_Admin_Password;
    }

    public void setLock_Admin_Password(String lock_Admin_Password) {
        this.lock_Admin_Password = lock_Admin_Password;
    }

    public String getLock_switch() {
        return lock_switch;
    }

    public void setLock_switch(String lock_switch) {
        this.lock_switch = lock_switch;
    }

    private String lock_Temp_Time;
    private String lock_Temp_CNT;
    private String lock_Temp_Password;
    private String lock_Admin_Password;
    private String lock_switch;

    private String linkflag4;
    private String linkflag3;
    private String linkflag2;
    private String linkflag1;

    public String getLinkflag4() {
        return linkflag4;
    }

    public void setLinkflag4(String linkflag4) {
        this.linkflag4 = linkflag4;
    }

    public String getLinkflag3() {
        return linkflag3;
    }

    public void setLinkflag3(String linkflag3) {
        this.linkflag3 = linkflag3;
    }

    public String getLinkflag2() {
        return linkflag2;
    }

    public void setLinkflag2(String linkflag2) {
        this.linkflag2 = linkflag2;
    }

    public String getLinkflag1() {
        return linkflag1;
    }

    public void setLinkflag1(String linkflag1) {
        this.linkflag1 = linkflag1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHardwareUserId() {
        return hardwareUserId;
    }

    public void setHardwareUserId(String hardwareUserId) {
        this.hardwareUserId = hardwareUserId;
    }

    public String getHardwareId() {
        // The "" default is what keeps equals and hashCode from throwing on a device whose id was
        // never set.
        return AtyUtils.isStringNotEmpty(hardwareId)?hardwareId:"";
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getHardwareBindHostId() {
        // Returned raw. For an RF device built through a constructor that leaves it unset, the
        // send methods route to a null address.
        return hardwareBindHostId;
    }

    public void setHardwareBindHostId(String hardwareBindHostId) {
        this.hardwareBindHostId = hardwareBindHostId;
    }

    /**
     * Set only by the two constructors that take a delete argument, and false otherwise.
     */
    public boolean delete;

    public boolean isHostPageDisplay() {
        return IsHostPageDisplay;
    }

    public void setHostPageDisplay(boolean hostPageDisplay) {
        IsHostPageDisplay = hostPageDisplay;
    }

    public boolean isChildPageDisplay() {
        return IsChildPageDisplay;
    }

    public void setChildPageDisplay(boolean childPageDisplay) {
        IsChildPageDisplay = childPageDisplay;
    }

    public String getHostDynamicDispalyInfomation() {
        return HostDynamicDispalyInfomation;
    }

    public void setHostDynamicDispalyInfomation(String hostDynamicDispalyInfomation) {
        HostDynamicDispalyInfomation = hostDynamicDispalyInfomation;
    }

    public String getHostDynamicDisplayAttributeName() {
        return HostDynamicDisplayAttributeName;
    }

    public void setHostDynamicDisplayAttributeName(String hostDynamicDisplayAttributeName) {
        HostDynamicDisplayAttributeName = hostDynamicDisplayAttributeName;
    }
    public boolean isDIY(){

        // The matched literal contains the one isIFDevice checks, so every device for which this
        // returns true also passes isIFDevice.
        return  getHardwareType().contains("\u901a\u7528\u7ea2\u5916");
    }
    public boolean isUserDIY(){

        // Checks the home id, not the type. getHardwareHomeId returns the raw field, so a home id
        // set to null through setHardwareHomeId makes this call throw.
        return  getHardwareHomeId().contains("\u81ea\u5b9a\u4e49");
    }
    public boolean isIFDevice(){

        return  getHardwareType().contains("\u7ea2\u5916");
    }
    public boolean isRFDevice(){
           // True whenever the type lacks the escaped token, and that includes an unset type. For
           // example, hardwareType "" reads back as "", contains returns false, and the device
           // counts as RF, so the send methods route it through getHardwareBindHostId.
           return  !getHardwareType().contains("\u667a\u80fd");
    }

    /**
     * Lists devices that cannot be picked as actions in scenes or timers. The first check uses the
     * same isStringNotEmpty reading as the getters: when it fails, the method returns false and the
     * device is allowed. The remaining checks use contains, so any name that holds one of these
     * tokens, such as "p_card2", is excluded.
     */
    public boolean isNoaction_for_SecenOrTask()//场景和定时添加设备，不满足条件
    {
        if(!AtyUtils.isStringNotEmpty(getHardwareName())){
            return  false;
        }
        if(getHardwareName().contains("d_contact"))
            return  true;

        if(getHardwareName().contains("p_card"))
            return  true;

        if(getHardwareName().contains("if_people"))
            return  true;

        if(getHardwareName().contains("p_smog"))
            return  true;

        if(getHardwareName().contains("p_gas"))
            return  true;

        if(getHardwareName().contains("p_water"))
            return  true;

        if(getHardwareName().contains("p_other"))
            return  true;

        // These two escaped literals are matched with contains, in the same way as the ASCII
        // tokens.
        if(getHardwareName().contains("\u667a\u80fd\u6444\u50cf\u5934"))
            return  true;
        if(getHardwareName().contains("m-scene"))
            return  true;

        if(getHardwareName().contains("m-lock"))
            return  true;

        if(getHardwareName().contains("\u4e8c\u4ee3\u95e8\u9501"))
            return  true;
        return  false;
    }
    /**
     * Uses exact equals, unlike isHost, which uses contains for most names. For example,
     * "socket_2" fails here but passes isHost.
     */
    public boolean isWifi(){

        if(!AtyUtils.isStringNotEmpty(getHardwareName())){
            return  false;
        }
        if(getHardwareName().equals("master"))
            return  true;
        if(getHardwareName().equals("ir_extension"))
            return  true;
        if(getHardwareName().equals("socket"))
            return  true;
        if(getHardwareName().equals("switch"))
            return  true;
        if(getHardwareName().equals("curtain"))
            return  true;
        if(getHardwareName().equals("lamp_module"))
            return  true;
        if(getHardwareName().equals("airer"))
            return  true;
        if(getHardwareName().equals("yuba"))
            return  true;
        if(getHardwareName().equals("rgb_light"))
            return  true;
        if(getHardwareName().equals("gateway_air"))
            return  true;

        return  false;

    }

    /**
     * Each early branch needs both the name and the exact type to match. A matching name with any
     * other type falls through to the protocol checks at the end.
     */
    public boolean HostCondition(){
        if(!AtyUtils.isStringNotEmpty(getHardwareName())){
            return  false;
        }

        if(getHardwareName().contains("ir_extension")&& getHardwareType().equals("\u667a\u80fdIR\u5206\u673a"))
            return  true;
        if(getHardwareName().contains("socket")&& getHardwareType().equals("\u667a\u80fd\u63d2\u5ea7"))
            return  true;

        // Matches the name exactly, while the other branches use contains. "switch_a" does not
        // match here, even with a matching type.
        if(getHardwareName().equals("switch")&& (getHardwareType().equals("\u667a\u80fd\u5f00\u5173")||getHardwareType().equals("\u667a\u80fd\u5c4f\u5e55\u5f00\u5173")))
            return  true;

        if(getHardwareName().contains("curtain")&& getHardwareType().equals("\u667a\u80fd\u7a97\u5e18"))
            return  true;
        if(getHardwareName().contains("lamp_module")&& getHardwareType().equals("\u667a\u80fd\u706f"))
            return  true;
        if(getHardwareName().contains("m-lock")&& getHardwareType().equals("\u4e8c\u4ee3\u667a\u80fd\u95e8\u9501"))
            return  true;

        if(getHardwareName().contains("m-switch")&& getHardwareType().equals("\u4e8c\u4ee3\u667a\u80fd\u5f00\u5173"))
            return  true;

        if(getHardwareName().contains("airer")&& getHardwareType().equals("\u667a\u80fd\u667e\u8863\u67b6"))
            return  true;
        if(getHardwareName().equals("gateway_air")&& getHardwareType().equals("\u667a\u80fd\u4e2d\u592e\u7a7a\u8c03"))
            return  true;
        // getProtocol returns the raw field, so Protocol must be non-null whenever the child-page
        // flag is clear and the host-page flag is set. Otherwise equals is called on null and
        // throws.
        if(!isChildPageDisplay()&&isHostPageDisplay()&&getProtocol().equals("BT"))
            return  true;

        // The mqtt case excludes the MQPds1g model. Any other model with these flags returns true.
        if(!isChildPageDisplay()&&isHostPageDisplay()&&getProtocol().equals("mqtt"))
            return  getHardwareModel().equals(MqttModelFullName.MQPds1g.getModelFullName()) ? false:true;
        return  false;
    }
    /**
     * Runs the protocol checks first, and for mqtt it returns true without the MQPds1g exclusion
     * that HostCondition has. It also accepts a third switch type, the audio name and two
     * type-only cases that HostCondition rejects.
     */
    public boolean HostWhenCondition(){
        if(!AtyUtils.isStringNotEmpty(getHardwareName())){
            return  false;
        }
        // The same null-protocol precondition holds here as in HostCondition.
        if(!isChildPageDisplay()&&isHostPageDisplay()&&getProtocol().equals("mqtt"))
            return  true;

        if(!isChildPageDisplay()&&isHostPageDisplay()&&getProtocol().equals("BT"))
            return  true;

        if(getHardwareName().contains("ir_extension")&& getHardwareType().equals("\u667a\u80fdIR\u5206\u673a"))
            return  true;

        if(getHardwareName().contains("socket")&& getHardwareType().equals("\u667a\u80fd\u63d2\u5ea7"))
            return  true;

        // Adds a third accepted type to the exact "switch" name, compared with HostCondition.
        if(getHardwareName().equals("switch")&& (getHardwareType().equals("\u667a\u80fd\u5f00\u5173")||getHardwareType().equals("\u667a\u80fd\u5c4f\u5e55\u5f00\u5173")||getHardwareType().equals("\u667a\u80fd\u8bed\u97f3\u9762\u677f")))
            return  true;

        if(getHardwareName().contains("curtain")&& getHardwareType().equals("\u667a\u80fd\u7a97\u5e18"))
            return  true;

        if(getHardwareName().contains("lamp_module")&& getHardwareType().equals("\u667a\u80fd\u706f"))
            return  true;
        if(getHardwareName().contains("m-lock")&& getHardwareType().equals("\u4e8c\u4ee3\u667a\u80fd\u95e8\u9501"))
            return  true;

        if(getHardwareName().contains("m-switch")&& getHardwareType().equals("\u4e8c\u4ee3\u667a\u80fd\u5f00\u5173"))
            return  true;

        if(getHardwareName().contains("airer")&& getHardwareType().equals("\u667a\u80fd\u667e\u8863\u67b6"))
            return  true;
        if(getHardwareName().equals("gateway_air")&& getHardwareType().equals("\u667a\u80fd\u4e2d\u592e\u7a7a\u8c03"))
            return  true;
        if(getHardwareName().equals("audio")&& getHardwareType().equals("\u667a\u80fd\u97f3\u7bb1"))
            return  true;
        // These last two branches check only the type. Any non-empty name passes with one of these
        // types.
        if(getHardwareType().equals("\u901a\u7528\u7ea2\u5916"))
            return  true;
        if(getHardwareType().equals("\u901a\u7528\u5c04\u9891"))
            return  true;
        return  false;
    }

    /**
     * Uses the same name and type pairs as HostCondition's early branches, plus the master name
     * and type. It has no protocol branches, so it never reads Protocol and cannot throw on a null
     * protocol.
     */
    public boolean ChildDevice(){
        if(!AtyUtils.isStringNotEmpty(getHardwareName())){
            return  false;
        }
        // This master pair appears here but not in HostCondition or HostWhenCondition.
        if(getHardwareName().contains("master")&& getHardwareType().equals("\u667a\u80fd\u4e3b\u673a"))
            return  true;
        if(getHardwareName().contains("ir_extension")&& getHardwareType().equals("\u667a\u80fdIR\u5206\u673a"))
            return  true;
        if(getHardwareName().contains("socket")&& getHardwareType().equals("\u667a\u80fd\u63d2\u5ea7"))
            return  true;
        if(getHardwareName().equals("switch")&& (getHardwareType().equals("\u667a\u80fd\u5f00\u5173")||getHardwareType().equals("\u667a\u80fd\u5c4f\u5e55\u5f00\u5173")||getHardwareType().equals("\u667a\u80fd\u8bed\u97f3\u9762\u677f")))
            return  true;
        if(getHardwareName().contains("curtain")&& getHardwareType().equals("\u667a\u80fd\u7a97\u5e18"))
            return  true;
        if(getHardwareName().contains("lamp_module")&& getHardwareType().equals("\u667a\u80fd\u706f"))
            return  true;
        if(getHardwareName().contains("m-lock")&& getHardwareType().equals("\u4e8c\u4ee3\u667a\u80fd\u95e8\u9501"))
            return  true;

        if(getHardwareName().contains("m-switch")&& getHardwareType().equals("\u4e8c\u4ee3\u667a\u80fd\u5f00\u5173"))
            return  true;

        if(getHardwareName().contains("airer")&& getHardwareType().equals("\u667a\u80fd\u667e\u8863\u67b6"))
            return  true;
        if(getHardwareName().equals("gateway_air")&& getHardwareType().equals("\u667a\u80fd\u4e2d\u592e\u7a7a\u8c03"))
            return  true;

        return  false;

    }
    /**
     * Checks only the name, never the type or protocol, and has no empty check. An unset name
     * reads back as "" and fails every test, so the method returns false.
     */
    public boolean isHost()
    {
        if(getHardwareName().contains("master"))
            return  true;

        if(getHardwareName().contains("ir_extension"))
            return  true;

        if(getHardwareName().contains("socket"))
            return  true;

        if(getHardwareName().equals("switch"))
            return  true;

        if(getHardwareName().contains("curtain"))
            return  true;

        if(getHardwareName().contains("lamp_module"))
            return  true;

        if(getHardwareName().contains("m-lock"))
            return  true;

        if(getHardwareName().contains("m-switch"))
            return  true;

        if(getHardwareName().contains("airer"))
            return  true;

        if(getHardwareName().equals("gateway_air"))
            return  true;

        return  false;
    }

    /**
     * Returns a string resource id, not a number. A null or "0" value returns wifissi1. Any other
     * value has its first character dropped and the rest parsed, then goes through the thresholds.
     */
    public int getWifiState(){
        String rssi=getHardwareWifiRssi();
        if(rssi==null||rssi.equals("0"))
            return R.string.wifissi1;
        try {
            // Worked cases: "-75" parses to 75 and gives wifissi3. "-85" gives wifissi2. "-101"
            // gives wifissi1. "-60" falls below 70 and returns wifissi4. "" or "5" throws inside
            // the try block and also returns wifissi4.
            int num=Integer.parseInt(rssi.substring(1,rssi.length()));
            if(num>100)
                return R.string.wifissi1;
            else if(num>=80)
                return R.string.wifissi2;
            else if(num>=70)
                return R.string.wifissi3;
        }catch (Exception e){}
        return R.string.wifissi4;
    }

    public void deleteInfraredEx(){
        // Acts only when the type contains the escaped literal. It passes "airInfrared" and "air-"
        // plus the id to PreferencesTools.clear, so id "A1" gives "air-A1".
        if(getHardwareType().contains("\u7ea2\u5916\u7a7a\u8c03"))
        PreferencesTools.clear("airInfrared","air-"+getHardwareId());
    }

    public boolean isWIFI(){
        // For every type, this returns the opposite of isRFDevice. The second literal begins with
        // the same token the first check looks for, so any type equal to it already passes
        // contains.
        String type=getHardwareType();
        return type.contains("\u667a\u80fd")||type.equals("\u667a\u80fd\u6444\u50cf\u5934");
    }
    /**
     * Returns false without sending when the network is down or when isControlDenied() returns true.
     * The return value only says whether the command was handed to the socket layer, not whether
     * the device acted on it.
     */
    public boolean sendCommand(Context context,String s_msg){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        if(DemoApp.getInstance().isControlDenied())
            return false;

        // An RF device sends through its bound host, and any other device sends to its own id. The
        // same address is used in the payload and as the socket target.
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        // "104" is passed to getCommServer by most send methods here. Only the RDevice music
        // overload passes a different code.
        String msg= DHFactory.getCommServer("104", DHFactory.getParamControl(Address, s_msg));
        // The action string is the only thing that differs between this method and
        // sendCommandNotime.
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;
    }
    /**
     * Runs the same checks and builds the same payload as sendCommand, but passes the
     * "action_send_udp_tcp_notime" action.
     */
    public boolean sendCommandNotime(Context context,String s_msg){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        if(DemoApp.getInstance().isControlDenied())
            return false;
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamControl(Address, s_msg));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp_notime", Address, msg);
        return true;
    }
    /**
     * Checks only isControlDenied, not the network. The payload is built with this device's route, but
     * the socket target is item's own id.
     */
    public boolean sendSwichCommand(MHardware item, String swichtype,int type){
        // Unlike sendCommand, this method sends even when NetworkUtils reports no network.
        if(DemoApp.getInstance().isControlDenied())
            return false;
        String msg= DHFactory.getCommServer("104", DHFactory.getParamSwichHardwareInfo(isRFDevice()?getHardwareBindHostId():getHardwareId(),item,swichtype,type));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", item.getHardwareId(), msg);
        return true;
    }


    /**
     * Checks only the network, not isControlDenied. The payload comes from item alone, and the socket
     * target is item's id.
     */
    public boolean sendSwitchTContro(Context context,MHardware item,int type){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        // The route inside the payload is taken from item by DHFactory, so this device's own id
        // and isRFDevice result play no part in the payload.
        String msg= DHFactory.getCommServer("104", DHFactory.getParamSWitch_Two_Contor(type,item));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", item.getHardwareId(), msg);
        return true;
    }
    /**
     * Builds the payload with this device's route and sends it to item's id. There is no
     * isControlDenied check.
     */
    public boolean sendLockCommand(Context context, MHardware item){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        // The payload route comes from this device, and the socket target comes from item. These
        // can differ when item is not this object.
        String msg= DHFactory.getCommServer("104", DHFactory.getParamLockAndSwich(isRFDevice()?getHardwareBindHostId():getHardwareId(),item));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", item.getHardwareId(), msg);
        return true;
    }
    /**
     * Runs no network check and no isControlDenied check, and always returns true.
     */
    public boolean sendMusicTCommand(Context context, MHardware item,String music_order){
        // This overload uses code "104" and the item-only payload builder. The RDevice overload
        // below uses code "302" and checks the network.
        String msg= DHFactory.getCommServer("104", DHFactory.getParamMusicContor(music_order,item));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", item.getHardwareId(), msg);
        return true;
    }
    /**
     * Checks the network but not isControlDenied. The payload also carries rDevice.
     */
    public boolean sendMusicTCommand(Context context, MHardware item,String music_order, RDevice rDevice){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        // The only send path here that passes "302" to getCommServer instead of "104".
        String msg= DHFactory.getCommServer("302", DHFactory.getParamMusicContor(music_order,item,rDevice));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", item.getHardwareId(), msg);
        return true;
    }

    /**
     * Runs both the network and isControlDenied checks, like sendCommand, with the payload built from
     * item and DControl.
     */
    public boolean sendCutainCommand(Context context, MHardware item, DHWifiData DControl){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        if(DemoApp.getInstance().isControlDenied())
            return false;

        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamCutainHardwareInfo(Address,item,DControl));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;
    }
    /**
     * Checks the network but not isControlDenied, so it can send when control is denied.
     */
    public boolean sendSwichMoreyCommand(Context context, MHardware item, int controlType){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamSwichMemoreyHardwareInfo(Address,item,controlType));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;
    }
    /**
     * Uses the same payload builder as sendCutainCommand, but has no isControlDenied check.
     */
    public boolean sendSocketCommand(Context context, MHardware item, DHWifiData DControl){
        if(!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamCutainHardwareInfo(Address,item,DControl));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;
    }
    /**
     * Runs no checks and sends a payload the caller has already built, using the
     * "action_send_udp_tcp_ir" action. Only the route comes from this device.
     */
    public boolean sendIRCommandUpd(Context context, ParamServerBase data){
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", data);
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp_ir", Address, msg);
        return true;

    }
    /**
     * The same as sendIRCommandUpd except for the plain "action_send_udp_tcp" action.
     */
    public boolean sendIRCommand(Context context, ParamServerBase data){
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", data);
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;

    }
    /**
     * Runs neither the network check nor the isControlDenied check, and always returns true.
     */
    public boolean sendSwitchTCommand(Context context, MHardware item){
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamSWitch_Two(Address,item));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;

    }
    /**
     * Checks isControlDenied only.
     */
    public boolean sendClothes(Context context,MHardware item, DHWifiData clothes){
        if(DemoApp.getInstance().isControlDenied())
            return false;

        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamClothesHardwareInfo(Address, clothes));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;
    }
    /**
     * Runs no checks and uses the "_notime" action. The network name and password go into the
     * payload as given.
     */
    public boolean sendWifi04and05(Context context,String Wifi_name,String Wifi_pwd,final DHWifiData item){
        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParam04and05(Address,Wifi_name,Wifi_pwd, item));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp_notime", Address, msg);
        return true;
    }
    /**
     * Checks isControlDenied only. The mode and colour array are passed to the payload builder as
     * given.
     */
    public boolean sendLampstripSencen(Context context, String mode,JSONArray rgb_data){
        if(DemoApp.getInstance().isControlDenied())
            return false;

        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamLampStripsencenInfo(Address, mode,rgb_data));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;
    }

    /**
     * Checks isControlDenied but not the network, like sendClothes.
     */
    public boolean sendScreenSwicth(Context context, DHScreenSwicth item){
        if(DemoApp.getInstance().isControlDenied())
            return false;

        String Address=isRFDevice()?getHardwareBindHostId():getHardwareId();
        String msg= DHFactory.getCommServer("104", DHFactory.getParamScreenSwicth(Address, item));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_udp_tcp", Address, msg);
        return true;
    }
    /**
     * Needs both page flags set, where HostCondition's BT branch needs the child flag clear, so
     * one device cannot match both. The null-protocol precondition from HostCondition applies here
     * too.
     */
    public boolean isBtOneWayDevice(){
        return isChildPageDisplay()&&isHostPageDisplay()&&getProtocol().equals("BT");
    }
    public boolean isBtDevice(){
       // getHardwareModel passes "" instead of null for an unset model.
       return MqttModelFullName.isBtUiModelName(getHardwareModel());
    }
    public boolean isMqttDevice(){
       return MqttModelFullName.isMqUiModelName(getHardwareModel());
    }
    /**
     * True for exactly two models, and isT4s below matches one of them.
     */
    public boolean isBtMaster(){
        if(getHardwareModel().equals(MqttModelFullName.MQPds1g.getModelFullName()))
            return true;
        if(getHardwareModel().equals(MqttModelFullName.MQSWITCHT4s.getModelFullName()))
            return true;

        return false;
    }
    public boolean isT4s(){
        if(getHardwareModel().equals(MqttModelFullName.MQSWITCHT4s.getModelFullName()))
            return true;
        return false;
    }

    public boolean isT2s(){
        if(getHardwareModel().equals(MqttModelFullName.MQSWITCHT2s.getModelFullName()))
            return true;
        return false;
    }
    /**
     * Builds a new list on each call, with 15 drawable ids in a fixed order. Callers that index
     * into it depend on that order.
     */
    public static List<Integer> geten_picinfo(){
        List<Integer> mipmaps=new ArrayList<>();
        mipmaps.add(R.mipmap.pic_category_lamp);
        mipmaps.add(R.mipmap.pic_category_soket1);
        mipmaps.add(R.mipmap.pic_category_curtains_bright);
        mipmaps.add(R.mipmap.pic_category_yb);
        mipmaps.add(R.mipmap.pic_category_window_bright);
        mipmaps.add(R.mipmap.pic_category_tv_bright);
        mipmaps.add(R.mipmap.pic_category_stb_bright);
        mipmaps.add(R.mipmap.pic_category_air_bright);
        mipmaps.add(R.mipmap.pic_category_fan_bright);
        mipmaps.add(R.mipmap.pic_category_audio_bright);
        mipmaps.add(R.mipmap.pic_category_projector_bright);
        mipmaps.add(R.mipmap.pic_category_iptv_bright);
        mipmaps.add(R.mipmap.pic_category_robot_bright);
        mipmaps.add(R.mipmap.pic_category_swich1);
        mipmaps.add(R.mipmap.pic_category_filter_bright);
        return mipmaps;
    }

    /**
     * True only when the value ends in "1": "01" passes, "10" does not. The isStringNotEmpty check
     * uses the same reading as the getters.
     */
    public boolean isAuto(){

        String auto=getIsAuto();
        return AtyUtils.isStringNotEmpty(auto)?auto.endsWith("1"):false;
    }
    /**
     * Delegates to DeviceViewHolderFactory, so the adapter's view type for this record is decided
     * there.
     */
    @Override
    public int getItemType() {
        return DeviceViewHolderFactory.getItemType(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        else if (this == obj)
            return true;
        else {
            if(obj instanceof MHardware) {
                MHardware uInfo = (MHardware) obj;
                // Neither side can be null here, because getHardwareId returns "" for an unset id.
                return  uInfo.getHardwareId().equals(getHardwareId())?true:false;
            } else
                return false;
        }
    }

    @Override
    public int hashCode() {
        LogUtil.i(getHardwareId().hashCode()+"");
        return this.getHardwareId().hashCode();
    }
}
