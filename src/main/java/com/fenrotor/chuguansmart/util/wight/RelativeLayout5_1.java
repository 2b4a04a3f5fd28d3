/*
 * Sizes the layout from its width alone: the height is two thirds of the width the parent allows,
 * and children are measured against that exact box.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayout5_1 extends RelativeLayout{


    public RelativeLayout5_1(Context context) {
        super(context);
    }

    public RelativeLayout5_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public RelativeLayout5_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This measurement is read back only for the width. An unspecified width spec yields 0
        // here, which makes the height 0 as well.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度为宽度的 2/3
        int childheightSize = getMeasuredWidth() / 3 * 2;
        // For example, a width of 1000 gives 1000/3 = 333, times 2 = 666 pixels high; a width of
        // 1080 gives 720.
        super.onMeasure(MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childheightSize, MeasureSpec.EXACTLY));
    }
}
