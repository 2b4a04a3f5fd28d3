/*
 * Answers connectivity questions from the currently active network only; both checks call through
 * one helper and report false when no network is active.
 */
package com.fenrotor.chuguansmart.util.Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：是否联网，当前网络的类型
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * @param type ConnectivityManager.TYPE_WIFI 等
     */
    public static boolean isNetType(Context context, int type) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // With mobile data active and Wi-Fi merely in range, a TYPE_WIFI check still fails, since
        // only the active network counts.
        return info != null && info.isConnected() && info.getType() == type;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
