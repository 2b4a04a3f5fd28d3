// Stand-in for the AMap 3D map SDK's MapsInitializer (the served 3dmap lacks these calls and its native code cannot load on the JVM): takes the privacy choices; no map service is reached.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
