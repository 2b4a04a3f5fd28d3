/*
 * Sets the status bar to a solid colour, and can switch its icons and text to dark for light
 * backgrounds. setStatusBarColor needs API 21, and the light status bar flag needs API 23.
 */
package com.fenrotor.chuguansmart.util.statbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与文字颜色
 */
public class StatusBarUtil {

    /**
     * 状态栏设为纯色
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, and the system-bar-background flag set, before the
        // window uses setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 浅色模式：状态栏文字和图标为深色
     */
    public static void setLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The flag is ORed in so that other system UI flags already set on the decor view are
        // kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
