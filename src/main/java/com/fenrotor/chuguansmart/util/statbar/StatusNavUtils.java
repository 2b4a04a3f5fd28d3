/*
 * Lets page content extend under the status bar and colours the bar, keeping any system UI flags
 * already set.
 */
package com.fenrotor.chuguansmart.util.statbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容延伸到状态栏下面，状态栏设为给定颜色（通常透明）
 */
public class StatusNavUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lays out content behind the status bar, and LAYOUT_STABLE keeps the
        // reported insets fixed when bars show or hide; StatusBarView can then fill the covered
        // strip.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }
}
