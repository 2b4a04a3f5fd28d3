// Stand-in for the iFlytek MSC speech SDK (not served): lets the app's calls run; no speech service is reached, so nothing is recognized or spoken.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        Log.i("SpeechUtility", "speech service not available (stand-in)");
        return new SpeechUtility();
    }
}
