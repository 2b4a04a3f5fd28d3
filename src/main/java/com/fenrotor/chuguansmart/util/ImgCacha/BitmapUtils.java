/*
 * Produces a tinted copy of a vector drawable for one view.
 */
package com.fenrotor.chuguansmart.util.ImgCacha;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 把矢量图 drawableId 着色为 colorId 的颜色（不改动其他地方共用的同一图片）
     */
    public static Drawable changeSVGColor(Context context, int drawableId, int colorId) {
        // wrap lets setTint apply on older platform versions as well.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId).mutate());
        // colorId is a colour resource id resolved here, not a colour value.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));
        return drawable;
    }
}
