/*
 * Linear layout that keeps the width the parent allows and sets its height to one seventh of that
 * width, ignoring the parent's height.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayout7_1 extends LinearLayout {


    public LinearLayout7_1(Context context) {
        super(context);
    }

    public LinearLayout7_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout7_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // The provisional size only lets the width be read back; super.onMeasure records the final
        // exact size.
        setMeasuredDimension(widthsize,heightsize);


        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // Integer division truncates: width 1080 gives 154, since 7*154 = 1078. An UNSPECIFIED
        // width gives 0 for both sides.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/7, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);

    }
}
