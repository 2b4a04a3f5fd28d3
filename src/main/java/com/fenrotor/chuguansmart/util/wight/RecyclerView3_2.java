/*
 * Sizes the list from its width alone: the height is fixed at two fifths of the width the parent
 * allows, and the parent's height spec is ignored.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

@SuppressLint("AppCompatCustomView")
public class RecyclerView3_2 extends RecyclerView{

    public RecyclerView3_2(Context context) {
        super(context);
    }

    public RecyclerView3_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public RecyclerView3_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),getDefaultSize(0, heightMeasureSpec));
        // The width is the only input to the final size. For example, 1083 gives 1083/5 = 216,
        // times 2 = 432, so the remainder is dropped before doubling.
        int childWidthSize = getMeasuredWidth();

        getMeasuredHeight();
        // 高度为宽度的 2/5
        super.onMeasure(MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childWidthSize / 5 * 2, MeasureSpec.EXACTLY));
    }
}
