/*
 * Reads the framework's status bar height dimension by name and returns 0 when the lookup finds no
 * resource, which getIdentifier signals with 0.
 */
package com.fenrotor.chuguansmart.util.statbar;

import android.content.Context;

/**
 * 状态栏高度
 */
public class ScreenUtils {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
