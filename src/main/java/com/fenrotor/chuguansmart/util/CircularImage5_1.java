/*
 * Square circular image sized only from the width constraint it is given.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.util.AttributeSet;

import wight.CircleImageView;

/**
 * 圆形图片, 边长为父布局给出宽度的五分之一
 */
public class CircularImage5_1 extends CircleImageView {

    public CircularImage5_1(Context context) {
        super(context);
    }

    public CircularImage5_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage5_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and both sides are measured EXACTLY: an offered width of 1000
        // gives a 200 by 200 view, and a width of 0 gives 0.
        int side = MeasureSpec.getSize(widthMeasureSpec) / 5;
        int sideSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(sideSpec, sideSpec);
    }
}
