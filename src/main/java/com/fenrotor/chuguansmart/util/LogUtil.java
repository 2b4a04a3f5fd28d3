/*
 * Writes to the system log under two fixed tags, one for general messages and one for TCP traffic;
 * info lines obey the shared showI switch, while warnings and errors always print.
 */
package com.fenrotor.chuguansmart.util;

import android.util.Log;

/**
 * 日志输出：i 级日志只在 showI 打开时输出，TCP 收发使用单独的标签
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final String TAG_TCP = "LogUtil_TCP";
    /**
     * 调试开关：打开时输出 i 级日志，并允许进入调试界面
     */
    public static boolean showI = true;

    public static void i(String msg) {
        if (showI) {
            // String.valueOf turns null into "null", which Log would reject.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void iTcp(String msg) {
        if (showI) {
            Log.i(TAG_TCP, String.valueOf(msg));
        }
    }

    public static void eTcp(String msg) {
        Log.e(TAG_TCP, String.valueOf(msg));
    }
}
