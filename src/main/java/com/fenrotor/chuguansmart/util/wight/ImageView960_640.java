/*
 * Image view that keeps the width the parent allows and derives its height as width*600/930; the
 * parent's height only feeds the provisional size.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ImageView960_640 extends ImageView {


    public ImageView960_640(Context context) {
        super(context);
    }

    public ImageView960_640(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView960_640(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = getDefaultSize(0,widthMeasureSpec);
        int heightsize = getDefaultSize(0,heightMeasureSpec);
        // The provisional size is set only so the resolved width can be read back; super.onMeasure
        // replaces it.
        setMeasuredDimension(widthsize,heightsize);
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // Multiplying first keeps precision: width 930 gives 600, and width 1080 gives 648000/930
        // = 696 after truncation. An UNSPECIFIED width gives 0 for both sides.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth()*600/930, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
    }
}
