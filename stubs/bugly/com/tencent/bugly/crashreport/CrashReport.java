// Stand-in for the Tencent Bugly crash-report SDK (its native code cannot load on the JVM): lets the app's call run; no report is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "crash reporting not available (stand-in), app id " + appId);
    }
}
