/*
 * Measures at the width the parent allows with a height of two thirds of that width, and
 * ConstraintLayout lays out its children inside that exact box.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;

public class ConstraintLayout3_2 extends ConstraintLayout {



    public ConstraintLayout3_2(Context context) {
        super(context);
    }

    public ConstraintLayout3_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout3_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // The provisional size exists only so the width can be read back; the parent's height is
        // discarded, and super.onMeasure records the final size.
        setMeasuredDimension(widthsize,heightsize);


        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // Division runs before multiplication, so the fraction truncates first: width 1000 gives
        // 1000/3 = 333, times 2 = 666, not 667.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/3*2, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);

    }
}
