/*
 * ConstraintLayout that hands background and shadow drawing to a ShadowPainter. The painter also
 * sets this layout's padding and a software layer in its constructor.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 带阴影的圆角ConstraintLayout，按下时由调用者改变背景色
 */
public class ShadowConstraint extends ConstraintLayout {

    private final ShadowPainter mPainter;

    public ShadowConstraint(Context context) {
        this(context, null);
    }

    public ShadowConstraint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowConstraint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPainter = new ShadowPainter(this);
    }

    public void setmBackGroundColor(int color) {
        // Only the fill colour is exposed here; shadow size, offset and corner keep the painter's
        // defaults.
        mPainter.mBackGroundColor = color;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painting before the children are dispatched keeps the rounded background under the child
        // views.
        mPainter.draw(canvas);
        super.dispatchDraw(canvas);
    }
}
