/*
 * Reads a maximum width once in the constructor and caps the width spec before the normal
 * FrameLayout measure runs.
 */
package wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 限制最大宽度的FrameLayout（聊天气泡）：宽度不超过 android:maxWidth，未设置时为屏幕宽度的70%
 */
public class MaxWidthFrameLayout extends FrameLayout {

    private int mMaxWidth;

    public MaxWidthFrameLayout(Context context) {
        this(context, null);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxWidth});
        // Without the attribute the cap is 70% of the screen width, for example 756 px on a screen
        // 1080 px wide.
        mMaxWidth = ta.getDimensionPixelSize(0, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7f));
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified spec, or one larger than the cap, becomes AT_MOST the cap. So even an
        // EXACTLY 1000 px spec with a 756 px cap lets the content size itself up to 756 px.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width > mMaxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
