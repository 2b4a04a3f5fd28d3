// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not served by any registry): written from the app's callers.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The app's handle on QQ. There is no QQ client beside this app: a share reaches no one, and the
 * listener, when given, hears that it was cancelled.
 */
public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
