/*
 * Image view that keeps the width the parent allows and takes five sevenths of the height the
 * parent allows; its height does not depend on its width.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ImageView5_6 extends ImageView {


    public ImageView5_6(Context context) {
        super(context);
    }

    public ImageView5_6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView5_6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // Both provisional values are read back below, so this call must come before the spec
        // computations.
        setMeasuredDimension(widthsize,heightsize);


        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // Truncation happens before multiplying: height 700 gives 100*5 = 500, and height 100
        // gives 14*5 = 70. An UNSPECIFIED height resolves to 0, so the view gets height 0.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight()/7*5, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
    }
}
