// Stand-in for ShapeView (com.hjq.shape, not served by any registry): written from the app's callers.
package com.hjq.shape.builder;

import android.widget.TextView;

/** The text colour of a Shape text view: set here, applied by intoTextColor(). */
public final class TextColorBuilder {

    private final TextView mTextView;
    private int mTextColor;

    public TextColorBuilder(TextView textView) {
        mTextView = textView;
        mTextColor = textView.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public void intoTextColor() {
        mTextView.setTextColor(mTextColor);
    }
}
