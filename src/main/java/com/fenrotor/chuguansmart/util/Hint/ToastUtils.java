/*
 * Shows short toasts, either stacking freely or, through a single static slot, with each new
 * message cancelling the previous one.
 */
package com.fenrotor.chuguansmart.util.Hint;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class ToastUtils {
    private static Toast mToast;

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 只保留一个Toast, 新的提示替换正在显示的提示
     */
    public static void showShortOne(Context context, String message) {
        if (mToast != null)
            mToast.cancel();
        // The application context keeps the static toast from holding on to the calling screen.
        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
