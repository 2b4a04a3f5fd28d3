/*
 * Image view measured as a square whose side is half the width the parent allows, so it ends up
 * smaller than the provisional size set first.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ImageView510_2 extends ImageView {


    public ImageView510_2(Context context) {
        super(context);
    }

    public ImageView510_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView510_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // The provisional size exists only so the width can be read back; super.onMeasure gets
        // exact specs and records the final size.
        setMeasuredDimension(widthsize,heightsize);

        // Both specs use half the width, and integer division drops the remainder: width 721 gives
        // a 360 by 360 view; an UNSPECIFIED width gives 0 by 0.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/2, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()/2, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);

    }
}
