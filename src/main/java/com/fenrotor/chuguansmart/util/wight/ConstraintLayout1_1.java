/*
 * Measures as a square whose side is the width the parent allows, then lets ConstraintLayout place
 * its children inside that exact box; the parent's height is used only for a provisional size.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;

/**
 * 现实一个1:1的长方形
 */
public class ConstraintLayout1_1 extends ConstraintLayout {


    public ConstraintLayout1_1(Context context) {
        super(context);
    }

    public ConstraintLayout1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // The provisional size is set only so getMeasuredWidth can read back the resolved width;
        // super.onMeasure sets the final size. getDefaultSize returns the spec size for EXACTLY
        // and AT_MOST, and 0 for UNSPECIFIED, so an unspecified width gives a 0 by 0 layout.
        setMeasuredDimension(widthsize,heightsize);

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);

    }
}
