/*
 * Holds a set of screen, sound, alarm, background and radar settings, each field tagged through
 * MyKey with the key name it is bound to. Values are read and written through the getters and
 * setters, and setScreen_bg picks one of the two background objects by a number. Numeric fields
 * are boxed Integers that start as null, so an unset value stays distinct from zero until an int
 * getter unboxes it.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class DHScreenSwicth implements Serializable{

    /**
     * Builds a new instance on every call, with every field null; nothing is cached or shared
     * between callers.
     */
    public static DHScreenSwicth getNullInstance(){
        return new DHScreenSwicth();
    }

    public DHScreenSwicth() {
    }

    @MyKey(majorKey = "switch_cmd")
    private String switch_cmd;

    @MyKey(majorKey = "speech_asr")
    private String speech_asr;

    @MyKey(majorKey = "alarm_time")
    private String alarm_time;

    @MyKey(majorKey = "para")
    private JSONArray para;

    @MyKey(majorKey = "screen_bg1")
    private JSONObject screen_bg1;

    @MyKey(majorKey = "screen_bg2")
    private JSONObject screen_bg2;

    /**
     * Left null until set, so an absent value can be told apart from 0; getDay_id throws
     * NullPointerException while it is still null.
     */
    @MyKey(majorKey = "day_id")
    private Integer day_id = null;

    @MyKey(majorKey = "night_id")
    private Integer night_id = null;

    @MyKey(majorKey = "bg1_id")
    private Integer bg1_id = null;

    @MyKey(majorKey = "bg2_id")
    private Integer bg2_id = null;

    @MyKey(majorKey = "screensaver")
    private Integer screensaver = null;

    /**
     * The key scbrightness differs from the field name; getBrightness and setBrightness read and
     * write it.
     */
    @MyKey(majorKey = "scbrightness")
    private Integer  brightness = null;

    @MyKey(majorKey = "screen_sound")
    private Integer screen_sound = null;

    @MyKey(majorKey = "radar_delay1")//广告内亮灯时间
    private Integer delay1 = null;

    @MyKey(majorKey = "radar_delay2")//广告外亮灯的时间
    private Integer delay2 = null;

    @MyKey(majorKey = "upgrade")//自动更新的版本
    private String upgrade;

    /**
     * Has no initializer but, as an object field, still starts null like the other Integer fields.
     */
    @MyKey(majorKey = "radar_range")//设备设置的安全距离
    private Integer radar_range;

    @MyKey(majorKey = "radar_mode1")//设备内高频的开关
    private Integer radar_mode1 = null;

    @MyKey(majorKey = "radar_mode2")//设备高频的开关
    private Integer radar_mode2 = null;

    @MyKey(majorKey = "radar_time1")//广告内距离单位
    private String radar_time1;

    @MyKey(majorKey = "radar_time2")//广告外距离单位
    private String radar_time2;


    public String getSwitch_cmd() {
        return switch_cmd;
    }

    public void setSwitch_cmd(String switch_cmd) {
        this.switch_cmd = switch_cmd;
    }

    public String getSpeech_asr() {
        return speech_asr;
    }

    public void setSpeech_asr(String speech_asr) {
        this.speech_asr = speech_asr;
    }

    public String getAlarm_time() {
        return alarm_time;
    }

    public void setAlarm_time(String alarm_time) {
        this.alarm_time = alarm_time;
    }

    public JSONArray getPara() {
        return para;
    }

    public void setPara(JSONArray para) {
        this.para = para;
    }

    public JSONObject getScreen_bg1() {
        return screen_bg1;
    }

    public void setScreen_bg1(JSONObject screen_bg1) {
        this.screen_bg1 = screen_bg1;
    }

    /**
     * Stores jsonObject in screen_bg1 when cmd is 1 and in screen_bg2 when cmd is 2; any other
     * cmd, such as 0 or 3, changes neither field and raises no error.
     */
    public void setScreen_bg(JSONObject jsonObject,int cmd) {
        switch (cmd){
            case 1:
                this.screen_bg1 = jsonObject;
                break;
            case 2:
                this.screen_bg2 =jsonObject;
                break;
        }

    }

    public JSONObject getScreen_bg2() {
        return screen_bg2;
    }

    public void setScreen_bg2(JSONObject screen_bg2) {
        this.screen_bg2 = screen_bg2;
    }

    /**
     * Unboxes day_id, so calling it before any value is stored throws NullPointerException; the
     * same holds for every getter here that returns int.
     */
    public int getDay_id() {
        return day_id;
    }

    /**
     * Takes an int that is autoboxed, so this setter can never put day_id back to null.
     */
    public void setDay_id(int day_id) {
        this.day_id = day_id;
    }

    public int getNight_id() {
        return night_id;
    }

    public void setNight_id(int night_id) {
        this.night_id = night_id;
    }

    public int getBg2_id() {
        return bg2_id;
    }

    public void setBg2_id(int bg2_id) {
        this.bg2_id = bg2_id;
    }

    public int getBg1_id() {
        return bg1_id;
    }

    public void setBg1_id(int bg1_id) {
        this.bg1_id = bg1_id;
    }

    public int getScreensaver() {
        return screensaver;
    }

    public void setScreensaver(int screensaver) {
        this.screensaver = screensaver;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getScreen_sound() {
        return screen_sound;
    }

    public void setScreen_sound(int screen_sound) {
        this.screen_sound = screen_sound;
    }

    /**
     * Returns the boxed value, so null comes back unchanged when no delay is set, unlike the int
     * getters above.
     */
    public Integer getDelay1() {
        return delay1;
    }

    public void setDelay1(Integer delay1) {
        this.delay1 = delay1;
    }

    public Integer getDelay2() {
        return delay2;
    }

    public void setDelay2(Integer delay2) {
        this.delay2 = delay2;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    /**
     * Unboxes radar_range, which starts null, so it throws NullPointerException until
     * setRadar_range has run.
     */
    public int getRadar_range() {
        return radar_range;
    }

    public void setRadar_range(int radar_range) {
        this.radar_range = radar_range;
    }

    public Integer getRadar_mode1() {
        return radar_mode1;
    }

    public void setRadar_mode1(Integer radar_mode1) {
        this.radar_mode1 = radar_mode1;
    }

    public Integer getRadar_mode2() {
        return radar_mode2;
    }

    public void setRadar_mode2(Integer radar_mode2) {
        this.radar_mode2 = radar_mode2;
    }

    public String getRadar_time1() {
        return radar_time1;
    }

    public void setRadar_time1(String radar_time1) {
        this.radar_time1 = radar_time1;
    }

    public String getRadar_time2() {
        return radar_time2;
    }

    public void setRadar_time2(String radar_time2) {
        this.radar_time2 = radar_time2;
    }
}
