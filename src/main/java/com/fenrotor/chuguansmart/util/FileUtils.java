/*
 * Writes a bitmap as a PNG into the app's private files directory, replacing any earlier image
 * saved under that name.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存下一个界面使用的背景图（"selectedImage"，由 BitmapUtil.getBitmapFromFile1 读出）
 */
public class FileUtils {

    public static void saveBitmap(Context context, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "selectedImage.png"))) {
            // PNG is lossless, so the quality value 100 changes nothing here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
