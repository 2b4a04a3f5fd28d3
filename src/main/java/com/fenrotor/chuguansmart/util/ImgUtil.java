/*
 * Decodes the image behind a picked Uri into a full-size bitmap.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 读取相册选中的图片（content:// 或 file:// 的 Uri）
 */
public class ImgUtil {

    public static Bitmap handleImageOnKitKat(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Returns null when the data is not a decodable image; the stream closes either way.
            return BitmapFactory.decodeStream(in);
        }
    }
}
