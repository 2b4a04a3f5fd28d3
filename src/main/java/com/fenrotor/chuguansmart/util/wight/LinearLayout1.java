/*
 * Linear layout whose width is forced to three fifths of the width the parent allows, while
 * LinearLayout still resolves the height from the parent's own height spec.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayout1 extends LinearLayout {


    public LinearLayout1(Context context) {
        super(context);
    }

    public LinearLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);
        // The provisional size only lets the width be read back; super.onMeasure replaces it.
        setMeasuredDimension(widthsize,heightsize);
        // Dividing first truncates: widths 1000 and 1004 both give 200*3 = 600. The original
        // height spec passes through unchanged.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/5*3, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, heightMeasureSpec);
    }

}
