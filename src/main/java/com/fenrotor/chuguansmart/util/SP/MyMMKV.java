/*
 * Thin typed accessors over the process-wide default MMKV store, shared with any other code that
 * uses that default instance; each getter without a default argument falls back to 0, false or "".
 */
package com.fenrotor.chuguansmart.util.SP;

import com.tencent.mmkv.MMKV;

/**
 * 应用的键值存储（默认 MMKV）：场景任务标记、当前页签、音箱设置等
 */
public class MyMMKV {

    public static MMKV get() {
        return MMKV.defaultMMKV();
    }

    public static void putInteger(String key, int value) {
        get().encode(key, value);
    }

    public static int getInteger(String key) {
        return get().decodeInt(key, 0);
    }

    /**
     * Use this overload when 0 is a meaningful stored value and a missing key must be told apart
     * from it.
     */
    public static int getInteger(String key, int defaultValue) {
        return get().decodeInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        get().encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return get().decodeBool(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return get().decodeBool(key, defaultValue);
    }

    public static void putString(String key, String value) {
        get().encode(key, value);
    }

    public static String getString(String key) {
        return get().decodeString(key, "");
    }
}
