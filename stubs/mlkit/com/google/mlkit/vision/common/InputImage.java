// Stand-in for ML Kit's InputImage (ML Kit's native detector cannot load on the JVM): holds a camera frame or a bitmap for the ZXing-based BarcodeScanner, written from the app's callers.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.nio.ByteBuffer;

public class InputImage {

    public static final int IMAGE_FORMAT_BITMAP = -1;
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;

    private final Bitmap bitmap;
    private final byte[] yuv;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(Bitmap bitmap, byte[] yuv, int width, int height, int rotationDegrees, int format) {
        // Any multiple of 90 passes here, 360 or -90 among them, while ML Kit accepts only 0, 90,
        // 180 and 270.
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180 or 270 is supported.");
        }
        this.bitmap = bitmap;
        this.yuv = yuv;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, IMAGE_FORMAT_BITMAP);
    }

    /** A camera frame in NV21 or YV12: both begin with the full-size luminance plane. */
    public static InputImage fromByteArray(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) {
            throw new IllegalArgumentException("Only NV21 and YV12 are supported, got " + format);
        }
        if (bytes.length < width * height) {
            throw new IllegalArgumentException("Image data is smaller than " + width + "x" + height);
        }
        return new InputImage(null, bytes, width, height, rotationDegrees, format);
    }

    public static InputImage fromByteBuffer(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return fromByteArray(bytes, width, height, rotationDegrees, format);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }

    /** The image's brightness values, the input ZXing decodes. */
    public LuminanceSource toLuminanceSource() {
        // rotationDegrees is not applied, so ZXing gets the picture as stored, while ML Kit turns
        // it upright before detection.
        if (bitmap != null) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        return new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
    }
}
