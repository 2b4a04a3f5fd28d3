package com.example.nativelib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Lossy PNG compression for the pictures sent to panels: the colours are reduced to fewer levels per
 * channel (fewer levels at a lower quality, 0..100) and the picture is written again as PNG.
 */
public class NativeLib {

    public byte[] compressPng(byte[] png, int quality) {
        Bitmap source = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (source == null) {
            return png;
        }
        int levels = Math.max(2, Math.min(256, 256 * quality / 100));
        int step = 256 / levels;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = ((p >> 16) & 0xff) / step * step;
            int g = ((p >> 8) & 0xff) / step * step;
            int b = (p & 0xff) / step * step;
            pixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap reduced = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        reduced.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
