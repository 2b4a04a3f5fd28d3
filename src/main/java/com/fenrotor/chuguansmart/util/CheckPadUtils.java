/*
 * Treats a device as a tablet when the screen size class in its current configuration is large or
 * extra large.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 判断是否平板：屏幕尺寸类别为 large 及以上
 */
public class CheckPadUtils {

    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
