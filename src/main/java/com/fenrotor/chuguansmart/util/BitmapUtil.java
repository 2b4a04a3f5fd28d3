/*
 * Stores bitmaps as name.png in the app's internal files directory and reads them back by the same
 * name.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenrotor.chuguansmart.Base.DemoApp;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 按名字把图片保存在应用的文件目录中（name.png）并读出
 */
public class BitmapUtil {

    public static void saveBitmap2file(Bitmap bitmap, String name) {
        // Saving under a name that is already used overwrites the earlier file.
        File file = new File(DemoApp.getInstance().getContext().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored; failures are only printed, so the
            // caller is not told.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 保存的图片，没有时为 null
     */
    public static Bitmap getBitmapFromFile1(Context context, String name) {
        File file = new File(context.getFilesDir(), name + ".png");
        // decodeFile can still return null if the file is not a readable image.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
