/*
 * Forces its height to 11/16 of its width and measures its children inside that exact box; the
 * height the parent offers is ignored.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 宽高比为16:11的ConstraintLayout
 */
public class ConstraintLayout16_11 extends ConstraintLayout {

    public ConstraintLayout16_11(Context context) {
        super(context);
    }

    public ConstraintLayout16_11(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout16_11(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高度按宽度的 11/16 计算
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the spec's size when bounded and 0 when unspecified, so an
        // unbounded width lays out as 0 by 0.
        int widthsize = getDefaultSize(0, widthMeasureSpec);
        // Integer division truncates: a width of 1080 gives 11880 / 16 = 742.
        int heightsize = widthsize * 11 / 16;
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthsize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightsize, MeasureSpec.EXACTLY));
    }
}
