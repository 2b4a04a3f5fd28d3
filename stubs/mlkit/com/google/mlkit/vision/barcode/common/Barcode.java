// Stand-in for ML Kit's Barcode (ML Kit's native detector cannot load on the JVM): one code found by the ZXing-based BarcodeScanner, written from the app's callers.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {

    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final int format;
    private final String rawValue;
    private final Rect boundingBox;

    public Barcode(int format, String rawValue, Rect boundingBox) {
        this.format = format;
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    /**
     * Always the raw value here, whereas ML Kit can give a display value that differs from the raw
     * one for some codes.
     */
    public String getDisplayValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
