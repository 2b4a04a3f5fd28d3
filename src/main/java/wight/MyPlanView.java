/*
 * Draws a drag handle, made of a thin vertical bar and a circle, at a horizontal position the
 * caller writes into a public field.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 窗帘拖动面板：在 currentX（手指当前位置）处画出拖动把手，由调用者设置 currentX 后 invalidate
 */
public class MyPlanView extends View {

    /**
     * Pixel position in view coordinates; nothing clamps it or redraws when it is written.
     */
    public float currentX = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MyPlanView(Context context) {
        this(context, null);
    }

    public MyPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.argb(80, 255, 255, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clamped into the view. With a width of 500 and a currentX of 620, the handle sits at x
        // 500, half outside the view.
        float x = Math.max(0, Math.min(getWidth(), currentX));
        // The bar is 2 dp wide and centred on x; the circle has a radius of 8 dp and sits at
        // mid-height.
        canvas.drawRect(x - density, 0, x + density, getHeight(), mPaint);
        canvas.drawCircle(x, getHeight() / 2f, 8 * density, mPaint);
    }
}
