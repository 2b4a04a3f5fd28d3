/*
 * Reuses one static Toast built on the application context, so a new message replaces the text of
 * the current toast instead of queuing another. Both overloads create it on the first call with
 * empty text and short duration, then set the text and show it.
 */
package com.cyratra.music.remote.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast mToast;

    public static void showToast(Context ctx, String s) {
        if (mToast == null) {
            mToast = Toast.makeText(ctx.getApplicationContext(),
                    "", Toast.LENGTH_SHORT);
        }
        mToast.setText(s);
        mToast.show();
    }

    public static void showToast(Context ctx, int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(ctx.getApplicationContext(),
                    "", Toast.LENGTH_SHORT);
        }
        mToast.setText(resId);
        mToast.show();
    }
}
