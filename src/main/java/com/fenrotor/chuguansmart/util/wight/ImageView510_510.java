/*
 * Image view measured as a square whose side is the full width the parent allows; whatever height
 * the parent offers is dropped.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ImageView510_510 extends ImageView {

    public ImageView510_510(Context context) {
        super(context);
    }

    public ImageView510_510(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView510_510(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // The provisional size lets getMeasuredWidth return the resolved width; getDefaultSize
        // yields 0 for an UNSPECIFIED spec, so a view with unspecified width collapses to 0 by 0.
        setMeasuredDimension(widthsize,heightsize);

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // Reusing the width for the height spec is what makes the view square: width 480 gives 480
        // by 480.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);

    }
}
