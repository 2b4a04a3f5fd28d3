// Stand-in for the EZVIZ Open SDK's LogUtil (not served): writes to Android's log, written from the app's callers.
package com.videogo.util;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
