/*
 * Stores serializable objects in a separate preferences file: saving turns the object into
 * Java-serialized bytes and then Base64 text, and reading reverses both steps. Values saved by
 * saveBean2Sp are read back with getBeanFromSp under the same key.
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
 * 当前家庭的存储：单独的文件，退出登录清空 SpUtils 时保留，重新登录后仍选中上次的家庭
 */
public class HomeSpUtils {
    private static final String FILE_NAME = "sp_home";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 对象序列化后以 Base64 文本保存
     */
    public static void saveBean2Sp(Context context, String key, Object bean) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(bean);
            // Closing first flushes the object stream's buffered bytes; taking the array earlier
            // could give a truncated record.
            oos.close();
            getSp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            // A bean that is not Serializable fails here, and nothing is stored.
            e.printStackTrace();
        }
    }

    /**
     * @return 保存的对象，没有保存过或无法读出时为 null
     */
    public static Object getBeanFromSp(Context context, String key) {
        String str = getSp(context).getString(key, "");
        if (str.isEmpty()) {
            return null;
        }
        try {
            // Text that is not valid Base64 or not a serialized object ends in the catch below.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void removeValue(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
