/*
 * Keeps the Application in a static field for the pop package, which reads it through the
 * package-private getApp. init must run before the first read.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Application;

/**
 * 保存Application，供弹窗工具取得屏幕尺寸（DemoApp启动时init）
 */
public class Utils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    static Application getApp() {
        return sApplication;
    }
}
