/*
 * Wraps one private SharedPreferences file as a lazily created singleton that keeps a single
 * editor for it. Each put writes one string or int and commits it synchronously, while the get
 * methods read straight from the preferences with a caller-supplied default. release() only clears
 * the static reference, so the next getIntance builds a new wrapper over the same file.
 */
package com.cyratra.music.remote.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private final String name = "com.cyratra.music.remote.data";
    private final int mode = Context.MODE_PRIVATE;
    private SharedPreferences data = null;
    public static final String BT_NAME = "_bt_name";
    public static final String BT_PIN = "_bt_pin";
    private SharedPreferences.Editor editor = null;

    private static SPUtil saveUtil = null;

    private SPUtil(Context context) {
        data = context.getSharedPreferences(name, mode);
        if (editor == null) {
            editor = data.edit();
        }
    }

    public static SPUtil getIntance(Context context) {
        if (saveUtil == null) {
            saveUtil = new SPUtil(context);
        }
        return saveUtil;
    }

    public void release() {
        saveUtil = null;
    }

    /**
     * commit blocks until the value is written, and its boolean result is ignored.
     */
    public void put(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void put(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public String get(String key, String defValue) {
        return data.getString(key, defValue);
    }

    public int get(String key, int defValue) {
        return data.getInt(key, defValue);
    }

    /**
     * Same as get(String, String): the key is used as passed and value is the default.
     */
    public String getBTName(String key, String value) {
        return data.getString(key, value);
    }

    public String getBTPIN(String key, String value) {
        return data.getString(key, value);
    }
}
