/*
 * Typed storage in one preferences file, plus serialized-object storage on top of it. putData
 * picks the put method from the value's class and getData picks the getter from the default's
 * class, so a key must be read with a default of the type it was written with. saveBean2Sp and
 * getBeanFromSp keep Java-serialized objects as Base64 text in the same file, so clearData also
 * drops them.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 应用设置的存储：值的类型由默认值（读）或值本身（写）决定
 */
public class SpUtils {
    private static final String FILE_NAME = "sp_app_data";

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
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Doubles and other objects are stored as toString text; a null value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = getSp(context);
        if (defValue instanceof Boolean) {
            // Mismatched types throw ClassCastException: a key saved as the int 5 and read with
            // default 5L fails.
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A null default still reads as text and returns null when the key is absent.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void removeValue(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static void clearData(Context context) {
        getSp(context).edit().clear().apply();
    }

    /**
     * 对象序列化后以 Base64 文本保存
     */
    public static void saveBean2Sp(Context context, String key, Object bean) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(bean);
            // Closing before toByteArray flushes the serialized bytes still buffered in the object
            // stream.
            oos.close();
            putData(context, key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 保存的对象，没有保存过或无法读出时为 null
     */
    public static Object getBeanFromSp(Context context, String key) {
        // The key must hold text; if it was saved as another type, the read throws before the try
        // below.
        String str = (String) getData(context, key, "");
        if (str.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
