/*
 * Wraps Glide calls that load images into an ImageView. Requests are tied to the view through
 * Glide.with(imageView). loadImageBase turns relative platform paths into full addresses before
 * loading.
 */
package com.fenrotor.chuguansmart.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;

/**
 * 图片加载（Glide）
 */
public class ImageUtils {

    /**
     * 加载平台上的图片：相对路径前加平台地址，完整地址原样加载
     */
    public static void loadImageBase(String url, ImageView imageView) {
        // A relative path such as "img/a.png" gets AppUri.Platform.SERVICE_PATH put in front. null
        // and any text starting with "http", which also covers "https", pass through unchanged.
        loadImage(url != null && !url.startsWith("http") ? AppUri.Platform.SERVICE_PATH + url : url, imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 加载动图：资源 id 或地址
     */
    public static void loadImageGif(Object resource, ImageView imageView) {
        Glide.with(imageView).asGif().load(resource).into(imageView);
    }

    /**
     * @param radius 圆角半径（dp）
     */
    public static void loadRoundedCornersImage(String url, ImageView imageView, float radius) {
        // dp is converted to pixels and rounded to the nearest pixel: a radius of 8 at density 3
        // gives 24 + 0.5, which truncates to 24.
        int px = (int) (radius * imageView.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(imageView).load(url).transform(new RoundedCorners(px)).into(imageView);
    }
}
