/*
 * A circular image view that draws one line of centred text over its image. setText stores the
 * text and calls invalidate, and onDraw paints the text after the superclass has drawn the image.
 */
package com.fenrotor.chuguansmart.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import wight.CircleImageView;

/**
 * 圆形图片按钮, 图片中间显示一行文字
 */
public class CircleTextImageView extends CircleImageView {
    private String mS_text;                             // 显示的文字
    /**
     * The text is dark gray, centred horizontally, at 12sp. applyDimension converts that to pixels
     * using the display metrics, so it follows the user's font scale.
     */
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextImageView(Context context) {
        this(context, null);
    }

    public CircleTextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.mS_text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty text draws only the image.
        if (mS_text == null || mS_text.isEmpty())
            return;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so subtracting (ascent + descent) / 2 moves the baseline down and
        // centres the glyphs vertically. For example, ascent -11 and descent 3 put the baseline
        // 4px below the centre.
        canvas.drawText(mS_text, getCenterX(), getCenterY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
