/*
 * Draws a translucent black pie wedge inside the largest square that fits the padded area. The
 * wedge starts at 12 o'clock and sweeps clockwise in proportion to mF_progress out of 100.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扇形进度: 在控件内切圆中从12点方向顺时针画出已完成的扇形
 */
public class SectorProgress extends View {
    private float mF_progress;                          // 进度 0~100
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();

    public SectorProgress(Context context) {
        super(context);
    }

    public SectorProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectorProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square's side is the shorter padded dimension; the next two lines centre it in the
        // padded area. For example, width 200, height 100 and no padding give size 100, left 50
        // and top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRectF.set(left, top, left + size, top + size);
        // An alpha of 0x66 out of 0xFF gives a semi-transparent black.
        mPaint.setColor(Color.argb(0x66, 0, 0, 0));
        // -90 degrees is the 12 o'clock position and the sweep is progress times 3.6, so 25 sweeps
        // 90 degrees. useCenter = true closes the arc through the centre to make a wedge.
        canvas.drawArc(mRectF, -90, mF_progress * 360 / 100, true, mPaint);
    }
}
