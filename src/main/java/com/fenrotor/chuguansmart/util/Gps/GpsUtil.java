/*
 * Checks only the system location settings, not whether a position is available: with satellite
 * location off but network location on, it still answers true.
 */
package com.fenrotor.chuguansmart.util.Gps;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /**
     * 定位是否打开（GPS 或网络定位任一打开）
     */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
