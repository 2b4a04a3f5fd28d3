// Stand-in for ShapeView (com.hjq.shape, not served by any registry): written from the app's callers.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A rectangle with rounded corners, filled with one colour or a left-to-right gradient, with an optional stroke. */
public class ShapeDrawable extends GradientDrawable {

    public ShapeDrawable() {
        setShape(RECTANGLE);
    }

    /** The same radius at every corner. */
    public ShapeDrawable setRadius(float radius) {
        setCornerRadius(radius);
        return this;
    }

    /** One radius a corner: top left, top right, bottom left, bottom right. */
    public ShapeDrawable setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable takes the corners clockwise from the top left, x and y radius each
        setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return this;
    }

    public ShapeDrawable setSolidColor(int color) {
        setColor(color);
        return this;
    }

    /** Makes this the view's background. */
    public void intoBackground(View view) {
        view.setBackground(this);
    }
}
