package com.fenrotor.chuguansmart.Model;

import android.graphics.drawable.Drawable;

/**
 * <p>
 * description: 选择对应的家庭图片
 */
public class PicHome {
    /**
     * Holds the picture itself, not a resource number.
     */
    public Drawable drawable;
    /**
     * 这个图片选中
     */
    public boolean chose;


}
