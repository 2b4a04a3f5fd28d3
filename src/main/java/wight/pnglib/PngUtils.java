/*
 * Decodes a bundled drawable and writes it as a PNG to one fixed file in the external storage
 * root, returning that file, or null when any step of the write fails.
 */
package wight.pnglib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.fenrotor.chuguansmart.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PngUtils {


    private PngUtils() {
    }

    /**
     * 创建PNG图片
     */
    public static File createTestPngFile(Context context) {
        Bitmap pngBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.test0);
        File tempPngFile = getTempFile(context);
        // Try-with-resources closes the stream before the catch runs, so a failed open, compress
        // or close all reach the delete with the file already released.
        try (OutputStream outputStream = new FileOutputStream(tempPngFile)) {
            if (!pngBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new IOException("PNG compress failed");
            }
        } catch (IOException e) {
            tempPngFile.delete();
            return null;
        }
        return tempPngFile;
    }

    /**
     * Gives the same path on every call, so each new image overwrites the previous one.
     */
    public static File getTempFile(Context context) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/demo1.png");
    }
}
