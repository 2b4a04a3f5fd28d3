/*
 * Caches per-device state in an MMKV store opened by ID on every call. Keys are a fixed prefix
 * joined directly to the way and hardware id, or to a page index or room, with no separator.
 * Getters fall back to "", 0 or false when nothing was saved. MMKV must be initialized before any
 * method here runs.
 */
package com.fenrotor.chuguansmart.util.SP;

import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.tencent.mmkv.MMKV;

/**
 * 设备状态的缓存（单独的 MMKV）：各路原子功能、背光、亮度、色温、雷达设置、房间设备的隐藏等。
 * 进入主界面时整体清空。
 */
public class DeviceMMKV {

    public static MMKV get() {
        return MMKV.mmkvWithID("DeviceMMKV");
    }

    /**
     * @param value 该路的原子功能
     * @param way   第几路
     */
    public static void putAtomFunction(String value, String way, String hardwareId) {
        get().encode("AtomFunction" + way + hardwareId, value);
    }

    /**
     * Example: way "2" and hardware "abc" give the key "AtomFunction2abc".
     */
    public static String getAtomFunction(String way, String hardwareId) {
        return get().decodeString("AtomFunction" + way + hardwareId, "");
    }

    public static void clearAtomFunction(String hardwareId) {
        // Removes ways 1 to 4 only, and matches only keys written with the way as a plain digit
        // string such as "3".
        for (int way = 1; way <= 4; way++) {
            get().removeValueForKey("AtomFunction" + way + hardwareId);
        }
    }

    /**
     * A null value is stored as false.
     */
    public static void putBackLight(Boolean value, String way, String hardwareId) {
        get().encode("BackLight" + way + hardwareId, value != null && value);
    }

    /**
     * A null brightness is stored as 0, the same as the getter's default.
     */
    public static void putBrightness(Integer brightness, String hardwareId) {
        get().encode("Brightness" + hardwareId, brightness == null ? 0 : brightness);
    }

    public static int getBrightness(String hardwareId) {
        return get().decodeInt("Brightness" + hardwareId, 0);
    }

    public static void putColorTemperature(Integer colorTemperature, String hardwareId) {
        get().encode("ColorTemperature" + hardwareId, colorTemperature == null ? 0 : colorTemperature);
    }

    public static int getColorTemperature(String hardwareId) {
        return get().decodeInt("ColorTemperature" + hardwareId, 0);
    }

    public static void putColor(String color, String hardwareId) {
        get().encode("Color" + hardwareId, color);
    }

    public static String getColor(String hardwareId) {
        return get().decodeString("Color" + hardwareId, "");
    }

    public static void putRadarSetting(String hardwareId, String setting) {
        get().encode("RadarSetting" + hardwareId, setting);
    }

    public static String getRadarSetting(String hardwareId) {
        return get().decodeString("RadarSetting" + hardwareId, "");
    }

    public static void putOneKeyNetwork(int value) {
        get().encode("OneKeyNetwork", value);
    }

    public static int getOneKeyNetwork() {
        return get().decodeInt("OneKeyNetwork", 0);
    }

    /**
     * Holds the single hardware id currently shown in detail, one value for the whole store.
     */
    public static void putNowShowDetailDevice(String hardwareId) {
        get().encode("NowShowDetailDevice", hardwareId);
    }

    public static String getNowShowDetailDevice() {
        return get().decodeString("NowShowDetailDevice", "");
    }

    /**
     * 设备页每个房间的设备列表（JSON 文本），按房间的页码保存
     */
    public static void putQuickString(int position, String data) {
        get().encode("QuickString" + position, data);
    }

    public static String getQuickString(int position) {
        return get().decodeString("QuickString" + position, "");
    }

    /**
     * The key joins home id and room name, so two rooms with the same name in the same home share
     * one flag; roomPic must not be null.
     */
    public static void putRoomDeviceHidden(RoomPic roomPic, boolean hidden) {
        get().encode("RoomDeviceHidden" + roomPic.getHomeId() + roomPic.getRoomName(), hidden);
    }

    /**
     * Rooms never set read as not hidden.
     */
    public static boolean getRoomDeviceHidden(RoomPic roomPic) {
        return get().decodeBool("RoomDeviceHidden" + roomPic.getHomeId() + roomPic.getRoomName(), false);
    }
}
