/*
 * Shows the image only inside the largest circle that fits within the padding. onDraw builds that
 * circle from getCenterX, getCenterY and getRadius, which a subclass may override, clips the
 * canvas to it, then lets the image draw.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片：把图片裁剪成控件内切圆
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected float getCenterX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    protected float getCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /**
     * Half the smaller content side: a 200 by 100 view with padding 10 has content 180 by 80,
     * radius 40, centred at (100, 50).
     */
    protected float getRadius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused between draws, so it is emptied first; otherwise earlier circles
        // would widen the clip.
        mClipPath.reset();
        mClipPath.addCircle(getCenterX(), getCenterY(), getRadius(), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
