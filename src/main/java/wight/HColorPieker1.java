/*
 * Picks a hue and saturation by dragging a ring over a rectangle, with brightness fixed at full.
 * Touches and both setColor overloads all end in proofLeft. It clamps the ring inside the travel
 * area Width × Height, derives hue from x and saturation from y, fills the ring with that color
 * and redraws. The touch handlers then report hue 0–359 and saturation 0–100 to
 * OnColorChangedListener. isMove tells callers whether a drag is in progress.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

/**
 * 颜色选择控件
 */

public class HColorPieker1 extends View {
    private Context mContext;

    public HColorPieker1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public HColorPieker1(Context context) {

        this(context, null);
    }

    private OnColorChangedListener mChangedListener;

    public void setOnColorChangedListenner(OnColorChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }

    private Paint mCirPaint, mCirPaint1, mBitmapPaint;
    private int mWidth, mHeight;
    private float mLeftBitmapRadius = 50;//左边圆范围
    private PointF mLeftSelectPoint;//左边选中点
    private float saturation = 0;//饱和度
    private int hue = 0;//色调
    private int StrokeWidth = 50;
    private int mCallBackColor = Integer.MAX_VALUE;//回调颜色默认为最大值

    private void init()//初始化
    {
        this.mLeftBitmapRadius = AtyUtils.dip2px(12);
        StrokeWidth = AtyUtils.dip2px(2);
        mCirPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirPaint.setStyle(Paint.Style.STROKE);
        mCirPaint.setColor(Color.parseColor("#A39E9C"));
        mCirPaint.setAntiAlias(true);
        mCirPaint.setStrokeWidth(StrokeWidth);
        mCirPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirPaint1.setColor(Color.WHITE);
        mCirPaint1.setAntiAlias(true);
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        // Starting at (radius, radius) gives hue 0 and saturation 0, which matches the white fill.
        mLeftSelectPoint = new PointF(mLeftBitmapRadius, mLeftBitmapRadius);
        mLeftSelectPoint.y = mLeftBitmapRadius;
        mLeftSelectPoint.x = mLeftBitmapRadius;
        // These estimate the travel area before measuring, from 220 dp high and CValue.AppInfo.W
        // less 14 dp each side; onMeasure replaces both.
        Height = (int) (AtyUtils.dip2px(220) - mLeftBitmapRadius * 2);
        Width = (int) ((CValue.AppInfo.W - (AtyUtils.dip2px(14) * 2)) - mLeftBitmapRadius * 2);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn 1 dp inside the ring radius and the disc 2 dp inside, filled in the
        // current color.
        canvas.drawCircle(mLeftSelectPoint.x, mLeftSelectPoint.y, mLeftBitmapRadius - AtyUtils.dip2px(1), mCirPaint);
        canvas.drawCircle(mLeftSelectPoint.x, mLeftSelectPoint.y, mLeftBitmapRadius - AtyUtils.dip2px(2), mCirPaint1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = 480;

        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = 350;
        }

        // The travel area is the view less the ring diameter, so the ring never crosses an edge.
        Height = (int) (mHeight - mLeftBitmapRadius * 2);
        Width = (int) (mWidth - mLeftBitmapRadius * 2);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Up also repositions the ring before reporting, then clears isMove. Returning true for every
     * event keeps the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                proofLeft(x, y);
                isMove = true;
                if (mChangedListener != null)
                    mChangedListener.onColorMoveChanged(hue, (int) (saturation * 100));
                break;
            }
            case MotionEvent.ACTION_UP: {
                isMove = false;
                proofLeft(x, y);
                if (mChangedListener != null)
                    mChangedListener.onColorChanged(hue, (int) (saturation * 100));
                break;
            }
        }
        return true;
    }

    /**
     * Each axis is clamped to the range from mLeftBitmapRadius to mLeftBitmapRadius plus Width or
     * Height.
     */
    public void proofLeft(float x, float y) {
        if (x - mLeftBitmapRadius <= 0) {
            x = mLeftBitmapRadius;
        }
        if (x > (mLeftBitmapRadius + Width)) {
            x = mLeftBitmapRadius + Width;
        }
        if (y - mLeftBitmapRadius <= 0) {
            y = mLeftBitmapRadius;
        }
        if (y > (mLeftBitmapRadius + Height)) {
            y = mLeftBitmapRadius + Height;
        }

        mLeftSelectPoint.y = y;
        mLeftSelectPoint.x = x;

        // E.g. radius 36, Height 200 and y 136 give saturation 0.5, which listeners receive as 50.
        saturation = (mLeftSelectPoint.y - mLeftBitmapRadius) / Height;


        // The hue is truncated, so with Width 720, x = 36 + 359 gives hue 179. Only the right edge
        // reaches 360, which wraps to 0 because both mean red.
        hue = (int) ((mLeftSelectPoint.x - mLeftBitmapRadius) / (Width / 360F));

        if (hue == 360)
            hue = 0;
        hsv[0] = hue;
        hsv[1] = saturation;
        hsv[2] = 1;
        LogUtil.i("saturation:" + saturation);
        mCirPaint1.setColor(Color.HSVToColor(hsv));
        invalidate();
    }

    /**
     * proofLeft reuses this array on every call; setColor(int) declares its own local array
     * instead.
     */
    private float[] hsv = new float[3];

    /**
     * Brightness is dropped; the hue is truncated and the saturation is scaled to 0–100.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        setColor((int) (hsv[0]), (int) (100 * hsv[1]));
    }


    private int Height = 0;
    private int Width = 0;

    public void setColor(int hue, int saturation) {
        // Hue 0 and 360 are both red. When the ring sits in the right half, 360 keeps it at the
        // right edge instead of jumping left; e.g. with Width 360 and the ring at x 300,
        // setColor(0, 50) lands on the right edge. proofLeft still reports the hue as 0.
        if ((hue == 0) && mLeftSelectPoint.x > (Width / 2))
            hue = 360;
        proofLeft(mLeftBitmapRadius + ((hue) * (Width / (float) (360))),
                mLeftBitmapRadius + (saturation * (Height / 100F)));
    }

    private boolean isMove = false;

    /**
     * True from down until up.
     */
    public boolean isisMove() {
        return isMove;
    }

    /**
     * h is 0–359 and s is 0–100.
     */
    public interface OnColorChangedListener {
        public void onColorChanged(int h, int s);

        public void onColorMoveChanged(int h, int s);
    }

}
