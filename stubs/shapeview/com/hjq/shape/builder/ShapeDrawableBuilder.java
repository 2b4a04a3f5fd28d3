// Stand-in for ShapeView (com.hjq.shape, not served by any registry): written from the app's callers.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeDrawable;

/**
 * The shape of a Shape view's background: what is set here is kept, and intoBackground() draws
 * it as the view's background.
 */
public final class ShapeDrawableBuilder {

    private final View mView;
    private int mSolidColor;
    private int[] mGradientColors;
    private int mStrokeColor;
    private int mStrokeWidth;
    private final float[] mRadius = new float[4];

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    /** Fills with one colour (in place of a gradient set before). */
    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mGradientColors = null;
        return this;
    }

    /** Fills with a gradient from left to right through these colours. */
    public ShapeDrawableBuilder setGradientColor(int[] colors) {
        mGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    /** One radius a corner: top left, top right, bottom left, bottom right. */
    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mRadius[0] = topLeft;
        mRadius[1] = topRight;
        mRadius[2] = bottomLeft;
        mRadius[3] = bottomRight;
        return this;
    }

    public ShapeDrawable buildBackgroundDrawable() {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setRadius(mRadius[0], mRadius[1], mRadius[2], mRadius[3]);
        if (mGradientColors != null && mGradientColors.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(mGradientColors);
        } else {
            drawable.setSolidColor(mGradientColors != null && mGradientColors.length == 1 ? mGradientColors[0] : mSolidColor);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        return drawable;
    }

    /** Draws the shape as the view's background. */
    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
