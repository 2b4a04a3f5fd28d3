/*
 * Linear layout measured as a square whose side is four fifths of the width the parent allows,
 * with its children laid out inside that square.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayout5_7 extends LinearLayout {


    public LinearLayout5_7(Context context) {
        super(context);
    }

    public LinearLayout5_7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout5_7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // The provisional size only lets the width be read back; the parent's height is dropped,
        // and super.onMeasure records the final size.
        setMeasuredDimension(widthsize,heightsize);


        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/5*4, MeasureSpec.EXACTLY);
        // Truncation comes before multiplying: widths 1000 and 1003 both give 200*4 = 800 per
        // side, and an UNSPECIFIED width gives 0 by 0.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/5*4, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);

    }
}
