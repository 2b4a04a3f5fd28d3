/*
 * Linear layout measured as a square whose side is one third of the width the parent allows, with
 * its children laid out inside that square.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayout1_1 extends LinearLayout {



    public LinearLayout1_1(Context context) {
        super(context);
    }

    public LinearLayout1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);
        // The provisional size only lets the width be read back; the parent's height is dropped,
        // and super.onMeasure records the final size.
        setMeasuredDimension(widthsize,heightsize);
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/3, MeasureSpec.EXACTLY);
        // Both specs use width/3, truncated: width 1000 gives 333 by 333, and an UNSPECIFIED width
        // gives 0 by 0.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/3, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
    }
}
