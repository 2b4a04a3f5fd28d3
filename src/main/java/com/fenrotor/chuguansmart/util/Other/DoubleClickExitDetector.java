/*
 * Keeps the time of the last warning press; callers finish the screen when click returns true.
 */
package com.fenrotor.chuguansmart.util.Other;

import android.content.Context;
import android.widget.Toast;

/**
 * 返回键按两次退出：两秒内第二次按下才退出，第一次只提示
 */
public class DoubleClickExitDetector {
    private static final long INTERVAL = 2000;
    private final Context context;
    private long lastClickTime;

    public DoubleClickExitDetector(Context context) {
        this.context = context;
    }

    /**
     * @return 是否退出
     */
    public boolean click() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first press always warns; presses at 10000 and 11500
        // ms differ by 1500, which is within 2000, so the second one exits.
        if (now - lastClickTime <= INTERVAL) {
            return true;
        }
        lastClickTime = now;
        Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        return false;
    }
}
