// Stand-in for the JPush SDK (not served): lets the app's calls run; no push service is reached, so no alias is set and no message arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.data.JPushCollectControl;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    /** The code the stand-in answers with: the push service is not reachable. */
    public static final int ERROR_NOT_AVAILABLE = 6002;

    public static void init(Context context) {
        Log.i(TAG, "push service not available (stand-in)");
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(ERROR_NOT_AVAILABLE, alias, tags);
        }
    }
}
