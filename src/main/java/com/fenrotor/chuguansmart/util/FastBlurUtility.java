/*
 * Captures the activity's window as a bitmap, shrinks it eightfold and blurs it with two box-blur
 * passes, horizontal then vertical, returning the small blurred bitmap.
 */
package com.fenrotor.chuguansmart.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 当前界面截图并模糊，用作下一个界面的背景
 */
public class FastBlurUtility {
    /**
     * Shrink factor per side: 1080 by 1920 becomes 135 by 240, so the blur works on 64 times fewer
     * pixels.
     */
    private static final int SCALE = 8;

    public static Bitmap getBlurBackgroundDrawer(Activity activity) {
        return getBlurBackgroundDrawer(activity, 10);
    }

    /**
     * @param radius 模糊半径（按缩小后的像素计）
     */
    public static Bitmap getBlurBackgroundDrawer(Activity activity, int radius) {
        View view = activity.getWindow().getDecorView();
        // Sizes are at least 1 because createBitmap rejects zero; a window not yet laid out yields
        // a 1 by 1 capture.
        Bitmap shot = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        Bitmap small = Bitmap.createScaledBitmap(shot, Math.max(shot.getWidth() / SCALE, 1), Math.max(shot.getHeight() / SCALE, 1), true);
        int w = small.getWidth();
        int h = small.getHeight();
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // The first pass runs along rows (step 1, rows w apart), the second along columns (step w,
        // columns 1 apart).
        pixels = boxBlur(boxBlur(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * 一个方向上的均值模糊：step 为该方向相邻像素的间隔，line 为相邻两行（列）的间隔
     */
    private static int[] boxBlur(int[] in, int w, int h, int radius, int step, int line) {
        int[] out = new int[in.length];
        int lines = step == 1 ? h : w;
        int length = step == 1 ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so fewer pixels are averaged there: with
                // radius 10, i = 0 averages 11 pixels.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[l * line + k * step];
                    // >>> keeps the alpha unsigned; each channel is averaged on its own and then
                    // repacked.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                out[l * line + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
