/*
 * Keeps text values in many preferences files chosen by name, all opened through the context
 * returned by DemoApp.getInstance(), with a registry file recording every name that has been
 * written.
 */
package com.fenrotor.chuguansmart.util.SP;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrotor.chuguansmart.Base.DemoApp;

import java.util.HashSet;
import java.util.Set;

/**
 * 按文件名分开的文本存储（如 "airInfrared" 中每个空调的状态）。
 * 用过的文件名记在 FILE_NAMES 中，clearAll 清空它们全部。
 */
public class PreferencesTools {
    private static final String FILE_NAMES = "PreferencesTools";

    private static SharedPreferences getSp(String name) {
        return DemoApp.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void put(String name, String key, String value) {
        // The returned set must not be modified, so it is copied; the registry is rewritten only
        // when the name is new.
        Set<String> names = new HashSet<>(getSp(FILE_NAMES).getStringSet(FILE_NAMES, new HashSet<>()));
        if (names.add(name)) {
            getSp(FILE_NAMES).edit().putStringSet(FILE_NAMES, names).apply();
        }
        getSp(name).edit().putString(key, value).apply();
    }

    /**
     * @return 保存的文本，没有时为 ""
     */
    public static String getString(String name, String key) {
        return getSp(name).getString(key, "");
    }

    public static void clear(String name, String key) {
        getSp(name).edit().remove(key).apply();
    }

    public static void clearAll() {
        for (String name : getSp(FILE_NAMES).getStringSet(FILE_NAMES, new HashSet<>())) {
            // Clears each registered file but leaves the registry itself, so names stay listed
            // after clearing.
            getSp(name).edit().clear().apply();
        }
    }
}
