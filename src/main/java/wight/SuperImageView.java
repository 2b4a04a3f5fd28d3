/*
 * Draws a ring over the circular image drawn by CircleImageView, in a colour the caller sets. The
 * ring is skipped while its colour is fully transparent, which is the default.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 带边框的圆形头像
 */
public class SuperImageView extends CircleImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mBorderWidth;

    public SuperImageView(Context context) {
        this(context, null);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 2 dp border converted to pixels once; no setter changes it.
        mBorderWidth = 2 * context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Color.alpha(mBorderPaint.getColor()) != 0) {
            // The stroke is centred on its path, so a path radius half a border width short of
            // getRadius keeps the ring's outer edge at getRadius. With a 6 px border the path
            // radius is getRadius minus 3.
            canvas.drawCircle(getCenterX(), getCenterY(), getRadius() - mBorderWidth / 2, mBorderPaint);
        }
    }
}
