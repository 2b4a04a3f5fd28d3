package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the IR carrier frequency found for each IR host or device (keyed by hardware id) in its
 * own preferences file. getData returns the stored value in the type of the default.
 */
public class SpUtilsIr {
    private static final String FILE_NAME = "ir_frequency";

    public static void putData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        }
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }
}
