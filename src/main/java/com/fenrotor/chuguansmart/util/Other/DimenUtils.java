/*
 * Converts dp to pixels rounded to nearest: 5 dp at density 1.5 gives 8.
 */
package com.fenrotor.chuguansmart.util.Other;

import android.content.Context;

public class DimenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
