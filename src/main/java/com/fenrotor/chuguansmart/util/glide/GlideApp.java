/*
 * Gives static access to the Glide instance for a context; the private constructor keeps the class
 * from being instantiated.
 */
package com.fenrotor.chuguansmart.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide 的入口（GlideConfig 模块的 API）
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }
}
