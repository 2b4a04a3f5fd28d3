/*
 * Converts dp to rounded pixels: 3 dp at density 2.75 gives 8.
 */
package wight.hintview;

import android.content.Context;

/**
 * 引导提示用的尺寸换算
 */
public class Utility {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
