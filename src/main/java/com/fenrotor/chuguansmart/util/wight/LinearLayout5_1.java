/*
 * Linear layout forced to one fifth of the width the parent allows, with the parent's height
 * turned into an exact height.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayout5_1 extends LinearLayout {


    public LinearLayout5_1(Context context) {
        super(context);
    }

    public LinearLayout5_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout5_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);
        // Both provisional values are read back below, so this call must come before the spec
        // computations.
        setMeasuredDimension(widthsize,heightsize);
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/5, MeasureSpec.EXACTLY);
        // The height becomes EXACTLY even if the parent only gave AT_MOST, so the layout fills
        // that limit; an UNSPECIFIED height becomes exactly 0. Width 1000 gives 200.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

}
