/*
 * Thickens text by switching the TextView's own text paint to fill-and-stroke right before each
 * draw.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中粗字体的TextView：在常规字重上加一道细描边，介于常规与粗体之间
 */
public class MediumBoldTextView extends AppCompatTextView {

    /**
     * Stroke width in raw pixels, not scaled by density, so the effect is relatively thinner on
     * dense screens.
     */
    private float mStrokeWidth = 0.8f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The style stays on the shared paint after drawing, since nothing restores it.
        paint.setStrokeWidth(mStrokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
