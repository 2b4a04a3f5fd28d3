/*
 * Holds shadow settings that the owning layouts write directly, keeps the view's padding large
 * enough for the shadow, and paints a rounded rectangle with a shadow layer. Callers must call
 * updatePadding after changing mShadowLimit, mDx or mDy, and must invalidate after changing any
 * other field.
 */
package wight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * ShadowLayout 与 ShadowConstraint 共用的绘制：圆角背景加外阴影，四周留出阴影宽度的内边距
 */
final class ShadowPainter {

    int mShadowColor = Color.argb(40, 45, 50, 45);
    float mShadowLimit;
    float mCornerRadius;
    float mDx;
    float mDy;
    int mBackGroundColor = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final View mView;

    ShadowPainter(View view) {
        mView = view;
        float density = view.getResources().getDisplayMetrics().density;
        mShadowLimit = 5 * density;
        mCornerRadius = 8 * density;
        mPaint.setStyle(Paint.Style.FILL);
        // 阴影层只在软件绘制时生效
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setWillNotDraw(false);
        updatePadding();
    }

    void updatePadding() {
        // Padding is the shadow size plus the offset size on each side, cast down to whole pixels.
        // A limit of 15 and a dy of 6 give 15 left and right, and 21 top and bottom.
        int x = (int) (mShadowLimit + Math.abs(mDx));
        int y = (int) (mShadowLimit + Math.abs(mDy));
        mView.setPadding(x, y, x, y);
        mView.invalidate();
    }

    void draw(Canvas canvas) {
        // The shape shifts against the offset so that the shifted shadow still fits. With width
        // 200, height 100, limit 15 and dy 6, the rect runs from (15, 15) to (185, 73).
        mRect.set(mShadowLimit + Math.abs(mDx) - mDx, mShadowLimit + Math.abs(mDy) - mDy,
                mView.getWidth() - mShadowLimit - Math.abs(mDx) - mDx,
                mView.getHeight() - mShadowLimit - Math.abs(mDy) - mDy);
        // A view too small for the shadow margins draws nothing.
        if (mRect.width() <= 0 || mRect.height() <= 0) {
            return;
        }
        mPaint.setColor(mBackGroundColor);
        // The paint is reused across draws, so a zero limit must clear a shadow layer left from an
        // earlier draw.
        if (mShadowLimit > 0) {
            mPaint.setShadowLayer(mShadowLimit, mDx, mDy, mShadowColor);
        } else {
            mPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
    }
}
