/*
 * Forces the layout's height to 390/315 of its width, so it is taller than wide, and lays out its
 * children in that exact box whatever height the parent offers.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * 宽高比为315:390的LinearLayout
 */
public class LinearLayout315_390 extends LinearLayout {

    public LinearLayout315_390(Context context) {
        super(context);
    }

    public LinearLayout315_390(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout315_390(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高度按宽度的 390/315 计算
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the spec's size when bounded and 0 when unspecified.
        int widthsize = getDefaultSize(0, widthMeasureSpec);
        // Integer division truncates: a width of 1080 gives 421200 / 315 = 1337.
        int heightsize = widthsize * 390 / 315;
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthsize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightsize, MeasureSpec.EXACTLY));
    }
}
