/*
 * Draws a 270-degree arc and turns it by re-posting a runnable on the view's own message queue.
 * Each run advances the start angle and invalidates, and onDraw reads that angle. Visibility
 * changes restart the loop and detaching cancels it, so at most one run is pending at a time.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的转圈：显示时一段圆弧不停旋转
 */
public class LoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Start angle in degrees for the arc, kept in 0..359 by the modulo in the runnable.
     */
    private float mAngle = 0;

    private final Runnable mRotate = new Runnable() {
        @Override
        public void run() {
            // At 10 degrees per step and roughly 16 ms per step, a full turn takes 36 steps, about
            // 0.58 s.
            mAngle = (mAngle + 10) % 360;
            invalidate();
            // Re-posting only while shown lets the loop end by itself once the view or an ancestor
            // is hidden.
            if (isShown()) {
                postDelayed(this, 16);
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#3F73FE"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mPaint.getStrokeWidth();
        // The stroke is centred on the arc path, so shrinking the square by one stroke width
        // leaves half a stroke of room on each side. At 108 px with a 9 px stroke, the square is
        // 99 px and sits 4.5 px in.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        canvas.drawArc(mRect, mAngle, 270, false, mPaint);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing first keeps a second loop from being queued beside a running one, which would
        // double the speed.
        removeCallbacks(mRotate);
        if (isShown()) {
            post(mRotate);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRotate);
        super.onDetachedFromWindow();
    }
}
