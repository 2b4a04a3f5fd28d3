/*
 * One string-only preferences file behind a single SET/GET entry point; read and put are shortcuts
 * that use the application-wide context and an empty-string default.
 */
package com.fenrotor.chuguansmart.util.SP;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrotor.chuguansmart.Base.DemoApp;

/**
 * 用户账号与登录状态的存储（TYPE_ACCOUNT、TYPE_IS_LOGIN、TYPE_PASSWORD 等）
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_user_info";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @param type  "SET" 保存 value；"GET" 读取，没有保存过时返回 value
     * @return 保存或读取到的值
     */
    public static String operationValue(Context context, String type, String key, String value) {
        // Any type other than "SET", including null, reads; saving a null value removes the key.
        if ("SET".equals(type)) {
            getSp(context).edit().putString(key, value).apply();
            return value;
        }
        // Example: a GET with value "0" on a key never saved returns "0".
        return getSp(context).getString(key, value);
    }

    /**
     * 读取保存的值，没有时为 ""
     */
    public static String getSpecialValue(Context context, String key) {
        return operationValue(context, "GET", key, "");
    }

    public static String read(String key) {
        return getSpecialValue(DemoApp.getInstance().getContext(), key);
    }

    public static void put(String key, String value) {
        operationValue(DemoApp.getInstance().getContext(), "SET", key, value);
    }
}
