// Stand-in for MobSDK (not served): lets the app's call run; no Mob service is reached.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
        Log.i("MobSDK", "Mob service not available (stand-in)");
    }
}
