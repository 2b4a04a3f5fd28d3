/*
 * Linear layout whose width is forced to one third of the width the parent allows, while
 * LinearLayout resolves the height from the parent's own height spec.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayout3_1 extends LinearLayout {



    public LinearLayout3_1(Context context) {
        super(context);
    }

    public LinearLayout3_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout3_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);
        // The provisional size only lets the width be read back; super.onMeasure replaces it.
        setMeasuredDimension(widthsize,heightsize);
        // Integer division truncates: width 1000 gives 333. The original height spec passes
        // through unchanged.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/3, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, heightMeasureSpec);
    }

}
