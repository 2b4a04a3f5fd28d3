package com.fenrotor.chuguansmart.util.Other;

import android.widget.ImageView;

import java.io.InputStream;

/**
 * Utils about image
 *
 */
public class ImageUtils {

    // Not implemented; always returns null
    public static ImageSize getImageViewSize(ImageView imageView) {
        return null;
    }

    // Not implemented; always returns null
    public static ImageSize getImageSize(InputStream inputStream) {
        return null;
    }

    // Not implemented; always returns 0
    public static int calculateInSampleSize(ImageSize srcSize, ImageSize targetSize) {
        return 0;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing ImageUtils instance.
     */
    public class ImageSize {
    }
}
