// Stand-in for the kathline MLKit barcode library (com.kathline.barcode, not served by any registry): written from the app's callers.
package com.kathline.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Drawn over the preview: a frame around each barcode found in the last picture. */
public class GraphicOverlay extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RectF> mBoxes = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GREEN);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Frames these boxes, given in the coordinates of a picture of imageWidth x imageHeight taken
     * at rotationDegrees to the screen.
     */
    void setBoxes(List<Rect> boxes, int imageWidth, int imageHeight, int rotationDegrees) {
        mBoxes.clear();
        boolean sideways = rotationDegrees == 90 || rotationDegrees == 270;
        float shownWidth = sideways ? imageHeight : imageWidth;
        float shownHeight = sideways ? imageWidth : imageHeight;
        float scaleX = shownWidth > 0 ? getWidth() / shownWidth : 1f;
        float scaleY = shownHeight > 0 ? getHeight() / shownHeight : 1f;
        for (Rect r : boxes) {
            if (r == null) {
                continue;
            }
            RectF shown;
            switch (rotationDegrees) {
                case 90:
                    shown = new RectF(imageHeight - r.bottom, r.left, imageHeight - r.top, r.right);
                    break;
                case 180:
                    shown = new RectF(imageWidth - r.right, imageHeight - r.bottom, imageWidth - r.left, imageHeight - r.top);
                    break;
                case 270:
                    shown = new RectF(r.top, imageWidth - r.right, r.bottom, imageWidth - r.left);
                    break;
                default:
                    shown = new RectF(r);
            }
            mBoxes.add(new RectF(shown.left * scaleX, shown.top * scaleY, shown.right * scaleX, shown.bottom * scaleY));
        }
        postInvalidate();
    }

    void clear() {
        mBoxes.clear();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF box : mBoxes) {
            canvas.drawRect(box, mPaint);
        }
    }
}
