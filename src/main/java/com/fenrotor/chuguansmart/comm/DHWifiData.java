/*
 * Holds one device's state as a flat Serializable bean. Every field except chose is a String,
 * Integer or JSONArray tagged with @MyKey, whose majorKey names the key for that field. Three
 * fields also carry @BeanFieldAnnotation, with orders 1 to 3. Apart from the public chose flag,
 * values go in and out through plain getters and setters that store or return the field as it is;
 * getMs_state is the one getter that substitutes a value. Both static factories return a fresh
 * instance whose reference fields are null and whose chose flag is false. Instances share no
 * static state, and no call order is required.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.BeanFieldAnnotation;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.io.Serializable;

import org.json.JSONArray;

/**
 * No field is transient, so every instance field below is part of the Java serialized form. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
 * removing or retyping a member changes it.
 */
public class DHWifiData implements Serializable {

    public boolean chose;

    /**
     * The majorKey differs from the field name here (backLight1 against backLight_1), as it does
     * for several fields below. Renaming a field leaves its key unchanged, while editing majorKey
     * changes the key the field is tagged with, so search by key rather than by field name.
     */
    @MyKey(majorKey = "backLight1")
    private String backLight_1;

    @MyKey(majorKey = "backLight2")
    private String backLight_2;

    @MyKey(majorKey = "backLight3")
    private String backLight_3;

    @MyKey(majorKey = "backLight4")
    private String backLight_4;

    @MyKey(majorKey = "atom_function1")
    private String atom_function1;

    @MyKey(majorKey = "atom_function2")
    private String atom_function2;

    @MyKey(majorKey = "atom_function3")
    private String atom_function3;

    @MyKey(majorKey = "atom_function4")
    private String atom_function4;

    @MyKey(majorKey = "alarm_time")
    private String alarm_time;

    /**
     * This is the only Integer field, and it starts null. Unboxing the getter's result straight
     * into an int before any value has been set throws NullPointerException.
     */
    @MyKey(majorKey = "scbrightness")
    private Integer scbrightness;

    @BeanFieldAnnotation(order = 2)
    @MyKey(majorKey = "rgb_para")
    private JSONArray mRgbL_rfData;

    /**
     * The colour-channel keys carry an _s suffix (red_s, green_s, blue_s) that the field names
     * lack.
     */
    @MyKey(majorKey = "red_s")
    private String red;

    @MyKey(majorKey = "green_s")
    private String green;

    @MyKey(majorKey = "blue_s")
    private String blue;

    /**
     * This is a String keyed brightness, separate from scbrightness, which is an Integer under its
     * own key. Setting one leaves the other as it was.
     */
    @MyKey(majorKey = "brightness")
    private String brightness;

    @MyKey(majorKey = "display")
    private String display;

    /**
     * Like most values here, this is held as text. Nothing in this class parses or range-checks
     * it, so callers convert it themselves.
     */
    @MyKey(majorKey = "wifi_rssi")
    private String wifi_rssi;


    @MyKey(majorKey = "heating1")
    private String heating1;

    @MyKey(majorKey = "heating2")
    private String heating2;

    @MyKey(majorKey = "blowing")
    private String blowing;

    @MyKey(majorKey = "airing")
    private String airing;

    @MyKey(majorKey = "temp_t")
    private String temp_t;

    @MyKey(majorKey = "motomode")
    private String motomode;

    @MyKey(majorKey = "locking")
    private String locking;

    @MyKey(majorKey = "delayoff")
    private String delayoff;

    @MyKey(majorKey = "fan_alone")
    private String fan_alone;

    @MyKey(majorKey = "wifi_ssid")
    private String wifi_ssid;

    @MyKey(majorKey = "wifi_pwd")
    private String wifi_pwd;

    @MyKey(majorKey = "degerming")
    private String degerming;

    @MyKey(majorKey = "drying")
    private String drying;

    @MyKey(majorKey = "lighting")
    private String lighting;

    @MyKey(majorKey = "mute")
    private String mute;

    @MyKey(majorKey = "music_para")
    private String music_para;

    /**
     * The key hardware_lock_Batt maps to a field named lock_Batt, and its accessors are
     * getLock_Batt and setLock_Batt.
     */
    @MyKey(majorKey = "hardware_lock_Batt")
    private String lock_Batt;

    @MyKey(majorKey = "lock_Temp_Password")
    private String lock_Temp_Password;

    @MyKey(majorKey = "lock_Temp_CNT")
    private String lock_Temp_CNT;

    @MyKey(majorKey = "lock_Temp_Time")
    private String lock_Temp_Time;

    /**
     * ms_Password and ms_lockpwd below both carry the key lock_Admin_Password. They are separate
     * fields with separate accessors, so setting one leaves the other unchanged.
     */
    @MyKey(majorKey = "lock_Admin_Password")
    private String ms_Password;

    /**
     * This second field is tagged with the same key as ms_Password, but it stores its value
     * independently through getMs_lockpwd and setMs_lockpwd.
     */
    @MyKey(majorKey = "lock_Admin_Password")
    private String ms_lockpwd;

    @MyKey(majorKey = "lock_date")
    private String ms_lock_date;

    @BeanFieldAnnotation(order = 1)
    @MyKey(majorKey = "mode")
    private String ms_mode;

    @MyKey(majorKey = "swlamp_state")
    private String swlamp_state;

    @MyKey(majorKey = "swlamp_order")
    private String swlamp_order;

    /**
     * Builds a new object on every call, with the same body as getInitInstance. No instance is
     * cached or shared, so callers may change the result freely.
     */
    public static DHWifiData getNullInstance() {
        return new DHWifiData();
    }

    public String getBackLight_1() {
        return backLight_1;
    }

    public void setBackLight_1(String backLight_1) {
        this.backLight_1 = backLight_1;
    }

    public String getBackLight_2() {
        return backLight_2;
    }

    public void setBackLight_2(String backLight_2) {
        this.backLight_2 = backLight_2;
    }

    public String getBackLight_3() {
        return backLight_3;
    }

    public void setBackLight_3(String backLight_3) {
        this.backLight_3 = backLight_3;
    }

    public String getBackLight_4() {
        return backLight_4;
    }

    public void setBackLight_4(String backLight_4) {
        this.backLight_4 = backLight_4;
    }

    public String getAtom_function1() {
        return atom_function1;
    }

    public void setAtom_function1(String atom_function1) {
        this.atom_function1 = atom_function1;
    }

    public String getAtom_function2() {
        return atom_function2;
    }

    public void setAtom_function2(String atom_function2) {
        this.atom_function2 = atom_function2;
    }

    public String getAtom_function3() {
        return atom_function3;
    }

    public void setAtom_function3(String atom_function3) {
        this.atom_function3 = atom_function3;
    }

    public String getAtom_function4() {
        return atom_function4;
    }

    public void setAtom_function4(String atom_function4) {
        this.atom_function4 = atom_function4;
    }

    public String getAlarm_time() {
        return alarm_time;
    }

    public void setAlarm_time(String alarm_time) {
        this.alarm_time = alarm_time;
    }

    /**
     * Returns the boxed value unchanged, which is null until setScbrightness has stored something.
     */
    public Integer getScbrightness() {
        return scbrightness;
    }

    public void setScbrightness(Integer scbrightness) {
        this.scbrightness = scbrightness;
    }

    /**
     * Hands out the stored array itself, not a copy, so changes made through the returned
     * JSONArray are seen by every later reader of this object.
     */
    public JSONArray getmRgbL_rfData() {
        return mRgbL_rfData;
    }

    /**
     * Keeps the caller's reference, so later edits the caller makes to that same array show up
     * here too. Passing null clears the field.
     */
    public void setmRgbL_rfData(JSONArray mRgbL_rfData) {
        this.mRgbL_rfData = mRgbL_rfData;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public String getBrightness() {
        return brightness;
    }

    public void setBrightness(String brightness) {
        this.brightness = brightness;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(String wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    public String getHeating1() {
        return heating1;
    }

    public void setHeating1(String heating1) {
        this.heating1 = heating1;
    }

    public String getHeating2() {
        return heating2;
    }

    public void setHeating2(String heating2) {
        this.heating2 = heating2;
    }

    public String getBlowing() {
        return blowing;
    }

    public void setBlowing(String blowing) {
        this.blowing = blowing;
    }

    public String getAiring() {
        return airing;
    }

    public void setAiring(String airing) {
        this.airing = airing;
    }

    public String getTemp_t() {
        return temp_t;
    }

    public void setTemp_t(String temp_t) {
        this.temp_t = temp_t;
    }

    public String getMotomode() {
        return motomode;
    }

    public void setMotomode(String motomode) {
        this.motomode = motomode;
    }

    public String getLocking() {
        return locking;
    }

    public void setLocking(String locking) {
        this.locking = locking;
    }

    public String getDelayoff() {
        return delayoff;
    }

    /**
     * The parameter name differs from the field, but the value is assigned to delayoff just as in
     * the other setters.
     */
    public void setDelayoff(String dalayoff) {
        this.delayoff = dalayoff;
    }

    public String getFan_alone() {
        return fan_alone;
    }

    public void setFan_alone(String fan_alone) {
        this.fan_alone = fan_alone;
    }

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

    public String getDegerming() {
        return degerming;
    }

    public void setDegerming(String degerming) {
        this.degerming = degerming;
    }

    public String getDrying() {
        return drying;
    }

    public void setDrying(String drying) {
        this.drying = drying;
    }

    public String getLighting() {
        return lighting;
    }

    public void setLighting(String lighting) {
        this.lighting = lighting;
    }

    public String getMute() {
        return mute;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public String getMusic_para() {
        return music_para;
    }

    public void setMusic_para(String music_para) {
        this.music_para = music_para;
    }

    public String getLock_Batt() {
        return lock_Batt;
    }

    public void setLock_Batt(String lock_Batt) {
        this.lock_Batt = lock_Batt;
    }

    public String getSwlamp_order() {
        return swlamp_order;
    }

    public String getSwlamp_state() {
        return swlamp_state;
    }

    public void setSwlamp_state(String swlamp_state) {
        this.swlamp_state = swlamp_state;
    }

    public void setSwlamp_order(String swlamp_order) {
        this.swlamp_order = swlamp_order;
    }

    public String getMs_Password() {
        return ms_Password;
    }

    public void setMs_Password(String ms_Password) {
        this.ms_Password = ms_Password;
    }

    public String getLock_Temp_Password() {
        return lock_Temp_Password;
    }

    public void setLock_Temp_Password(String lock_Temp_Password) {
        this.lock_Temp_Password = lock_Temp_Password;
    }

    public String getLock_Temp_CNT() {
        return lock_Temp_CNT;
    }

    public void setLock_Temp_CNT(String lock_Temp_CNT) {
        this.lock_Temp_CNT = lock_Temp_CNT;
    }

    public String getLock_Temp_Time() {
        return lock_Temp_Time;
    }

    public void setLock_Temp_Time(String lock_Temp_Time) {
        this.lock_Temp_Time = lock_Temp_Time;
    }

    public String getMs_lockpwd() {
        return ms_lockpwd;
    }

    public void setMs_lockpwd(String ms_lockpwd) {
        this.ms_lockpwd = ms_lockpwd;
    }

    /**
     * The field this reads, keyed online, is declared after these accessors. Java resolves fields
     * wherever they appear in the class body, so the placement has no effect.
     */
    public String getMs_online() {
        return ms_online;
    }

    public void setMs_online(String ms_online) {
        this.ms_online = ms_online;
    }

    @MyKey(majorKey = "online")
    private String ms_online;

    public String getMs_lock_switch() {
        return ms_lock_switch;
    }

    public void setMs_lock_switch(String ms_lock_switch) {
        this.ms_lock_switch = ms_lock_switch;
    }

    public String getMs_remote_pair() {
        return ms_remote_pair;
    }

    public void setMs_remote_pair(String ms_remote_pair) {
        this.ms_remote_pair = ms_remote_pair;
    }

    public String getMs_remote_clean() {
        return ms_remote_clean;
    }

    public void setMs_remote_clean(String ms_remote_clean) {
        this.ms_remote_clean = ms_remote_clean;
    }

    public String getMs_lock_date() {
        return ms_lock_date;
    }

    public void setMs_lock_date(String ms_lock_date) {
        this.ms_lock_date = ms_lock_date;
    }

    public String getMs_mode() {
        return ms_mode;
    }

    public void setMs_mode(String ms_mode) {
        this.ms_mode = ms_mode;
    }

    /**
     * These three fields back the accessors declared above them. Like every field without an
     * initializer, they start null, whatever their position between methods.
     */
    @MyKey(majorKey = "lock_switch")
    private String ms_lock_switch;

    @MyKey(majorKey = "remote_pair")
    private String ms_remote_pair;

    @MyKey(majorKey = "remote_clean")
    private String ms_remote_clean;

    /**
     * From here down to ms_position, each accessor pair is followed by the field it reads. Each
     * key drops the ms_ prefix: gap2, response, gap1, speed, range, set_position, position.
     */
    public String getMs_gap2() {
        return ms_gap2;
    }

    public void setMs_gap2(String ms_gap2) {
        this.ms_gap2 = ms_gap2;
    }

    @MyKey(majorKey = "gap2")
    private String ms_gap2;

    public String getMs_response() {
        return ms_response;
    }

    public void setMs_response(String ms_response) {
        this.ms_response = ms_response;
    }

    @MyKey(majorKey = "response")
    private String ms_response;

    public String getMs_gap1() {
        return ms_gap1;
    }

    public void setMs_gap1(String ms_gap1) {
        this.ms_gap1 = ms_gap1;
    }

    @MyKey(majorKey = "gap1")
    private String ms_gap1;

    public String getMs_speed() {
        return ms_speed;
    }

    public void setMs_speed(String ms_speed) {
        this.ms_speed = ms_speed;
    }

    @MyKey(majorKey = "speed")
    private String ms_speed;

    public String getMs_range() {
        return ms_range;
    }

    public void setMs_range(String ms_range) {
        this.ms_range = ms_range;
    }

    @MyKey(majorKey = "range")
    private String ms_range;

    public String getMs_set_position() {
        return ms_set_position;
    }

    public void setMs_set_position(String ms_set_position) {
        this.ms_set_position = ms_set_position;
    }

    /**
     * Keyed set_position, this field is independent of ms_position below. Storing one does not
     * update the other.
     */
    @MyKey(majorKey = "set_position")
    private String ms_set_position;

    public String getMs_position() {
        return ms_position;
    }

    /**
     * The setter for this field appears only after the ms_state members, but it is a plain
     * assignment like the others.
     */
    @MyKey(majorKey = "position")
    private String ms_position;

    /**
     * Returns the stored value only when AtyUtils.isStringNotEmpty reports true for it. Any other
     * value comes back as "-1". The field itself is never changed, so a value passed to
     * setMs_state need not come back unchanged from this getter.
     */
    public String getMs_state() { // 窗帘状态
        if (AtyUtils.isStringNotEmpty(ms_state)) {
            return ms_state;
        } else {
            return "-1";
        }
    }

    public void setMs_state(String ms_state) {
        this.ms_state = ms_state;
    }

    /**
     * Keyed state. Code that needs the value exactly as stored must read this field, because
     * getMs_state may replace it with "-1".
     */
    @MyKey(majorKey = "state")
    private String ms_state;

    /**
     * Stores the value as given, with no defaulting; getMs_position returns it unchanged.
     */
    public void setMs_position(String ms_position) {
        this.ms_position = ms_position;
    }


    @MyKey(majorKey = "linkflag4")
    private String mS_linkflag4;//关联开关4开启标志位

    @MyKey(majorKey = "linkflag3")
    private String mS_linkflag3;//关联开关3开启标志位

    @MyKey(majorKey = "linkflag2")
    private String mS_linkflag2;//关联开关2开启标志位

    @MyKey(majorKey = "linkflag1")
    private String mS_linkflag1;//关联开关1开启标志位

    @MyKey(majorKey = "switch4")
    private String mS_switch4;//开关4           空气开关  0-断开      1-关闭

    @MyKey(majorKey = "switch2")
    private String mS_switch2;//开关2       灯光2开关  0-断开      1-关闭

    @MyKey(majorKey = "switch1")
    @BeanFieldAnnotation(order = 3)
    private String mS_switch1;//开关1        灯光1开关  0-断开      1-关闭

    public String getmS_linkflag4() {
        return mS_linkflag4;
    }

    public void setmS_linkflag4(String mS_linkflag4) {
        this.mS_linkflag4 = mS_linkflag4;
    }

    public String getmS_linkflag3() {
        return mS_linkflag3;
    }

    public void setmS_linkflag3(String mS_linkflag3) {
        this.mS_linkflag3 = mS_linkflag3;
    }

    public String getmS_linkflag2() {
        return mS_linkflag2;
    }

    public void setmS_linkflag2(String mS_linkflag2) {
        this.mS_linkflag2 = mS_linkflag2;
    }

    public String getmS_linkflag1() {
        return mS_linkflag1;
    }

    public void setmS_linkflag1(String mS_linkflag1) {
        this.mS_linkflag1 = mS_linkflag1;
    }

    public String getmS_switch4() {
        return mS_switch4;
    }

    public void setmS_switch4(String mS_switch4) {
        this.mS_switch4 = mS_switch4;
    }

    public String getmS_switch2() {
        return mS_switch2;
    }

    public void setmS_switch2(String mS_switch2) {
        this.mS_switch2 = mS_switch2;
    }

    public String getmS_switch1() {
        return mS_switch1;
    }

    public void setmS_switch1(String mS_switch1) {
        this.mS_switch1 = mS_switch1;
    }

    /**
     * Same body as getNullInstance: a new object with every reference field null and chose false,
     * so the two factories give equal starting states.
     */
    public static DHWifiData getInitInstance() {
        return new DHWifiData();
    }



    /**
     * The key switch is distinct from switch1 to switch4, so setting this field leaves the
     * numbered switch fields alone.
     */
    @MyKey(majorKey = "switch")
    private String mS_switch;//总开关          空气开关

    /**
     * Shares the key power with the power field below. Each has its own accessors, so both must be
     * set if both are meant to hold the same value.
     */
    @MyKey(majorKey = "power")
    private String mS_power;//总电力          空气开关power

    /**
     * Shares the key voltage with the voltage field below, and stores its value apart from it
     * through getmS_voltage and setmS_voltage.
     */
    @MyKey(majorKey = "voltage")
    private String mS_voltage;//总电压        空气开关voltage

    @MyKey(majorKey = "upgrade")
    private String mS_upgrade;//升级标志位     空气开关

    /**
     * The off_delaytime and off_memory fields are declared out of numeric order. Each one still
     * has its own getter and setter pair further down, named after its number.
     */
    @MyKey(majorKey = "off_delaytime3")
    private String mS_off_delaytime3;//定时关闭执行时长3   空气开关  单位分钟

    @MyKey(majorKey = "off_delaytime2")
    private String mS_off_delaytime2;//定时关闭执行时长2   空气开关  单位分钟

    @MyKey(majorKey = "off_delaytime1")
    private String mS_off_delaytime1;//定时关闭执行时长1   空气开关  单位分钟

    @MyKey(majorKey = "off_memory4")
    private String mS_off_memory4;//定时开关保存开关状态4  空气开关  0-断开      1-关闭

    @MyKey(majorKey = "off_memory3")
    private String mS_off_memory3;//定时开关保存开关状态3   空气开关  0-断开      1-关闭

    @MyKey(majorKey = "off_delaytime4")
    private String mS_off_delaytime4;//定时关闭执行时长4  空气开关  单位分钟

    @MyKey(majorKey = "off_memory2")
    private String mS_off_memory2;//定时开关保存开关状态2  空气开关  0-断开      1-关闭

    /**
     * switch3 is declared here rather than beside the other numbered switches. Its accessors are
     * getmS_switch3 and setmS_switch3.
     */
    @MyKey(majorKey = "switch3")
    private String mS_switch3;//开关3     断路器    0-断开      1-关闭

    @MyKey(majorKey = "off_memory1")
    private String mS_off_memory1;//定时开关保存开关状态1  空气开关  0-断开      1-关闭

    /**
     * This second field is keyed voltage, after mS_voltage. getVoltage reads only this one, not
     * mS_voltage.
     */
    @MyKey(majorKey = "voltage")
    private String voltage;

    /**
     * This second field is keyed power, after mS_power. getPower reads only this one, not
     * mS_power.
     */
    @MyKey(majorKey = "power")
    private String power;

    @MyKey(majorKey = "elec_kwh")
    private String elec_kwh;

    @MyKey(majorKey = "work_time")
    private String work_time;

    @MyKey(majorKey = "work_kwh")
    private String work_kwh;

    /**
     * The limits set_volmin/set_volmax, set_powmin/set_powmax and set_kwhmin/set_kwhmax are six
     * independent Strings. Nothing here checks that a min is below its max or that the text is
     * numeric.
     */
    @MyKey(majorKey = "set_volmin")
    private String set_volmin;

    @MyKey(majorKey = "set_volmax")
    private String set_volmax;

    @MyKey(majorKey = "set_powmin")
    private String set_powmin;

    @MyKey(majorKey = "set_powmax")
    private String set_powmax;

    @MyKey(majorKey = "set_kwhmin")
    private String set_kwhmin;

    @MyKey(majorKey = "set_kwhmax")
    private String set_kwhmax;

    @MyKey(majorKey = "over_state")
    private String over_state;

    @MyKey(majorKey = "set_mode")
    private String set_mode;

    /**
     * From here on, each accessor stores or returns its field unchanged, null included, with no
     * parsing, trimming or defaulting.
     */
    public String getmS_switch() {
        return mS_switch;
    }

    public void setmS_switch(String mS_switch) {
        this.mS_switch = mS_switch;
    }

    public String getmS_power() {
        return mS_power;
    }

    public void setmS_power(String mS_power) {
        this.mS_power = mS_power;
    }

    public String getmS_voltage() {
        return mS_voltage;
    }

    public void setmS_voltage(String mS_voltage) {
        this.mS_voltage = mS_voltage;
    }

    public String getmS_upgrade() {
        return mS_upgrade;
    }

    public void setmS_upgrade(String mS_upgrade) {
        this.mS_upgrade = mS_upgrade;
    }

    public String getmS_off_delaytime3() {
        return mS_off_delaytime3;
    }

    public void setmS_off_delaytime3(String mS_off_delaytime3) {
        this.mS_off_delaytime3 = mS_off_delaytime3;
    }

    public String getmS_off_delaytime2() {
        return mS_off_delaytime2;
    }

    public void setmS_off_delaytime2(String mS_off_delaytime2) {
        this.mS_off_delaytime2 = mS_off_delaytime2;
    }

    public String getmS_off_delaytime1() {
        return mS_off_delaytime1;
    }

    public void setmS_off_delaytime1(String mS_off_delaytime1) {
        this.mS_off_delaytime1 = mS_off_delaytime1;
    }

    public String getmS_off_memory4() {
        return mS_off_memory4;
    }

    public void setmS_off_memory4(String mS_off_memory4) {
        this.mS_off_memory4 = mS_off_memory4;
    }

    public String getmS_off_memory3() {
        return mS_off_memory3;
    }

    public void setmS_off_memory3(String mS_off_memory3) {
        this.mS_off_memory3 = mS_off_memory3;
    }

    public String getmS_off_delaytime4() {
        return mS_off_delaytime4;
    }

    public void setmS_off_delaytime4(String mS_off_delaytime4) {
        this.mS_off_delaytime4 = mS_off_delaytime4;
    }

    public String getmS_off_memory2() {
        return mS_off_memory2;
    }

    public void setmS_off_memory2(String mS_off_memory2) {
        this.mS_off_memory2 = mS_off_memory2;
    }

    public String getmS_switch3() {
        return mS_switch3;
    }

    public void setmS_switch3(String mS_switch3) {
        this.mS_switch3 = mS_switch3;
    }

    public String getmS_off_memory1() {
        return mS_off_memory1;
    }

    public void setmS_off_memory1(String mS_off_memory1) {
        this.mS_off_memory1 = mS_off_memory1;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getElec_kwh() {
        return elec_kwh;
    }

    public void setElec_kwh(String elec_kwh) {
        this.elec_kwh = elec_kwh;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getWork_kwh() {
        return work_kwh;
    }

    public void setWork_kwh(String work_kwh) {
        this.work_kwh = work_kwh;
    }

    public String getSet_volmin() {
        return set_volmin;
    }

    public void setSet_volmin(String set_volmin) {
        this.set_volmin = set_volmin;
    }

    public String getSet_volmax() {
        return set_volmax;
    }

    public void setSet_volmax(String set_volmax) {
        this.set_volmax = set_volmax;
    }

    public String getSet_powmin() {
        return set_powmin;
    }

    public void setSet_powmin(String set_powmin) {
        this.set_powmin = set_powmin;
    }

    public String getSet_powmax() {
        return set_powmax;
    }

    public void setSet_powmax(String set_powmax) {
        this.set_powmax = set_powmax;
    }

    public String getSet_kwhmin() {
        return set_kwhmin;
    }

    public void setSet_kwhmin(String set_kwhmin) {
        this.set_kwhmin = set_kwhmin;
    }

    public String getSet_kwhmax() {
        return set_kwhmax;
    }

    public void setSet_kwhmax(String set_kwhmax) {
        this.set_kwhmax = set_kwhmax;
    }

    public String getOver_state() {
        return over_state;
    }

    public void setOver_state(String over_state) {
        this.over_state = over_state;
    }

    /**
     * set_mode is a separate field and key from ms_mode (key mode), so changing one leaves the
     * other as it was.
     */
    public String getSet_mode() {
        return set_mode;
    }

    public void setSet_mode(String set_mode) {
        this.set_mode = set_mode;
    }


}
