/*
 * Builds a color filter whose 4x5 matrix zeroes the source red, green and blue and fills only the
 * offset column, so each pixel's color comes from the given value while alpha passes through
 * unchanged.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;

public class ColorUtils {

    public static ColorFilter getColorFilter(int color){
        //----------------------使用ColorMatrix
        float cm[] = new float[]{
                0, 0, 0, 0, (color & 0xff0000) / 0xffff,
                0, 0, 0, 0, (color & 0xff00) / 0xff,
                0, 0, 0, 0, (color & 0xff),
                0, 0, 0, 1, 0,
        };
        return new ColorMatrixColorFilter(cm);
    }
}
