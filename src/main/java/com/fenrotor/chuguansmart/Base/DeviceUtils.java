/*
 * Reads the device id and the app's version name from the system, with a stored fallback for the
 * id.
 */
package com.fenrotor.chuguansmart.Base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 本机信息：设备唯一 id（服务器以它区分登录的手机）和应用版本
 */
public class DeviceUtils {

    /**
     * 设备唯一 id：ANDROID_ID；取不到时生成一个并保存，以后不变
     */
    @SuppressLint("HardwareIds")
    public static String id(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The fallback id is generated once and kept under the key id in the private device_id
        // preferences, so later calls return the same value until the app data is cleared.
        SharedPreferences sp = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = sp.getString("id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("id", id).apply();
        }
        return id;
    }

    /**
     * 应用的版本名，如 "1.1.6"
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package gives an empty version name rather than an exception.
            return "";
        }
    }
}
