/*
 * Typed wrapper over one private preferences file: writes dispatch on the value's runtime class
 * and reads on the default's class, so a key must be read with a default of the type it was
 * written with.
 */
package com.fenrotor.chuguansmart.util.SP;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按设备保存的界面数据：值的类型由默认值（读）或值本身（写）决定
 */
public class AppSpUtils {
    private static final String FILE_NAME = "sp_app";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Anything else, such as a Float or Double, is stored as its toString text; a null
            // value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = getSp(context);
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        // A String default, or any unmatched type, reads as text, so a Float saved above comes
        // back as a String.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }
}
