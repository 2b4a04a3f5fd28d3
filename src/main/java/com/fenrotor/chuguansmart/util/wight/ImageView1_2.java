/*
 * Image view whose height comes from the width the parent allows, scaled by 1920/1080 so it ends
 * up taller than it is wide; the parent's height only feeds a provisional size.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ImageView1_2 extends ImageView {

    public ImageView1_2(Context context) {
        super(context);
    }

    public ImageView1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);

        // The provisional size lets getMeasuredWidth return the resolved width. An UNSPECIFIED
        // width resolves to 0, which makes both sides 0.
        setMeasuredDimension(widthsize,heightsize);


        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // Multiplying before dividing keeps precision: width 540 gives 540*1920 = 1036800, then
        // /1080 = 960.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()*1920/1080, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);

    }
}
