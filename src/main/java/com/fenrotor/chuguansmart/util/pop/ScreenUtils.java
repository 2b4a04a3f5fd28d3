/*
 * Returns the physical display height, including system bars, read through the Application saved
 * in Utils; Utils.init has to run before this is called.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕高度（像素），用于弹窗的高度计算
 */
public class ScreenUtils {

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize counts the status and navigation bars, which getSize leaves out.
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}
