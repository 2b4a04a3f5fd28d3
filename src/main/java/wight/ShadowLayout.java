/*
 * FrameLayout whose setters write straight into a ShadowPainter it owns. dispatchDraw paints the
 * rounded background and shadow before the children, so they appear on top.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的圆角FrameLayout：可设置背景色、阴影颜色、阴影大小、偏移和圆角
 */
public class ShadowLayout extends FrameLayout {

    private final ShadowPainter mPainter;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The painter's constructor sets the padding, replacing any padding given in the layout.
        mPainter = new ShadowPainter(this);
    }

    public void setmBackGroundColor(int color) {
        mPainter.mBackGroundColor = color;
        invalidate();
    }

    public void setmShadowColor(int color) {
        mPainter.mShadowColor = color;
        invalidate();
    }

    /**
     * Size in pixels. Size and offset decide the padding, so they go through updatePadding, which
     * also redraws; the colour and corner setters only invalidate.
     */
    public void setmShadowLimit(int shadowLimit) {
        mPainter.mShadowLimit = shadowLimit;
        mPainter.updatePadding();
    }

    public void setmCornerRadius(int cornerRadius) {
        mPainter.mCornerRadius = cornerRadius;
        invalidate();
    }

    public void setMDx(int dx) {
        mPainter.mDx = dx;
        mPainter.updatePadding();
    }

    public void setMDy(int dy) {
        mPainter.mDy = dy;
        mPainter.updatePadding();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mPainter.draw(canvas);
        super.dispatchDraw(canvas);
    }
}
