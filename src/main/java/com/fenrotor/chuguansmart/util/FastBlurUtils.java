/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur after shrinking it to 0.4 of its
 * size. The returned bitmap keeps that smaller size.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import androidx.annotation.RequiresApi;

public class FastBlurUtils {
    //缩小比例
    private static final float BITMAP_SCALE = 0.4f;

    /**
     * 高斯模糊
     *
     * @param context 上下文
     * @param bitmap  原图
     * @param radius  模糊数值 [0-25f]
     * @return Bitmap 模糊之后的bitmap
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        //计算图片缩小后的长宽
        int width =Math.round(bitmap.getWidth() * BITMAP_SCALE);
        // Example: a 1000×600 input gives a 400×240 working size.
        int height =Math.round(bitmap.getHeight() * BITMAP_SCALE);
        //将缩小后的图片做为预渲染的输入位图，创建一个模糊效果的RenderScript的工作空间
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap,width,height,false);
        Bitmap outputBitmap =  Bitmap.createBitmap(inputBitmap);
        // Each call creates its own RenderScript context and destroys it at the end, so nothing is
        // shared between calls.
        RenderScript rs = RenderScript.create(context);
        //设置渲染的模糊程度, 25f是最大模糊度
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //创建一个Allocation输入/输出内存
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        //设置blurScript对象的输入内存
        blurScript.setRadius(radius);
        blurScript.setInput(tmpIn);
        //将最终结果写入到Allocation中去
        blurScript.forEach(tmpOut);
        // Copies the blurred pixels from the output allocation back into outputBitmap, which is
        // then returned.
        tmpOut.copyTo(outputBitmap);
        // Releases the native allocations, the script and the context. The returned bitmap does
        // not depend on them.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }
}
