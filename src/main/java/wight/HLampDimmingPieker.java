/*
 * Draws one stroked ring as a draggable selector and turns the finger's horizontal position into a
 * progress value from 0 to 100. Touch down and move go through proofLeft, which clamps the ring
 * inside the view's margins and recomputes progress, then redraw and report through
 * onColorMoveChanged; lifting the finger reports the same values through onColorChanged. onMeasure
 * sets the width and height that proofLeft clamps against, and the two setters place the ring from
 * a progress value without notifying the listener.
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
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

/**
 * 单色调色板
 */
public class HLampDimmingPieker extends View {


    private Paint mCirPaint;
    private int mWidth;
    private int mHeight;
    private float mLeftBitmapRadius=50;  //白光中心点的半径
    private PointF mLeftSelectPoint; //白光选中点
    /**
     * Right limit for x in proofLeft; init and onMeasure keep it equal to mWidth.
     */
    private int LEFT_WIDTH;
    private int SPLIT_WIDTH = 50;
    private int StrokeWidth = 50;
    private Paint mBitmapPaint;
    private OnColorChangedListener mChangedListener;
    /**
     * Passed unchanged as the first listener argument; nothing in this class reassigns it.
     */
    private int mCallBackColor = Integer.MAX_VALUE;
    /**
     * Last percentage computed by proofLeft, kept within 0 to 100.
     */
    private int progress = 1;
    private Context mContext;
    private boolean isMove = false;//是否手指移动

    public HLampDimmingPieker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext must be set before init, which reads a colour through it.
        mContext=context;
        init();
    }

    public HLampDimmingPieker(Context context) {
        this(context,null);
        // this(context, null) has already run init, so init runs a second time and rebuilds the
        // paints and the selector point.
        init();
    }



    public void setOnColorChangedListenner(OnColorChangedListener li) {
        this.mChangedListener = li;
    }




    private void init()
    {
        // The ring radius and the edge margin share one value from AtyUtils.dip2px(12).
        mLeftBitmapRadius=SPLIT_WIDTH = AtyUtils.dip2px(12);
        StrokeWidth = AtyUtils.dip2px(2);
        mCirPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirPaint.setStyle(Paint.Style.STROKE);
        mCirPaint.setColor(mContext.getColor(R.color.black30));
        mCirPaint.setAntiAlias(true);
        mCirPaint.setStrokeWidth(StrokeWidth);
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);

        mLeftSelectPoint = new PointF(mLeftBitmapRadius, 100);


        // Provisional size, replaced by the first onMeasure.
        LEFT_WIDTH = mWidth = CValue.AppInfo.W-AtyUtils.dip2px(48f);

        mHeight = AtyUtils.dip2px(200f);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        //清楚画布
        canvas.drawColor(Color.TRANSPARENT);
        //绘制左坐标
        canvas.drawCircle(mLeftSelectPoint.x, mLeftSelectPoint.y, mLeftBitmapRadius, mCirPaint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Exact specs use the given size; other modes fall back to a fixed 480 by 350 px.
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
        LEFT_WIDTH = mWidth;

        // Every measure pass re-centres the ring vertically and discards any y set by touch.
        mLeftSelectPoint.y = mHeight / 2;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // isMove is cleared only here, so a cancelled gesture, which falls to the default
                // case, leaves it true and sends no callback.
                isMove = false;
                invalidate();
                if (mChangedListener != null) {
                    mChangedListener.onColorChanged(mCallBackColor, 0, progress);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                proofLeft(x, y);
                invalidate();
                isMove = true;
                if (mChangedListener != null) {
                    mChangedListener.onColorMoveChanged(mCallBackColor, 0, progress);

                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 矫正左选中点
     *
     * @param x
     * @param y
     */
    private void proofLeft(float x, float y) {
        // An out-of-range x snaps one stroke width inside the margin: with a 960 px width, a 36 px
        // margin and a 6 px stroke, x = 10 gives 42, x = 950 exceeds 924 and gives 918, and x =
        // 500 is kept.
        if (x < SPLIT_WIDTH) {
            mLeftSelectPoint.x = SPLIT_WIDTH + StrokeWidth;
        } else if (x > LEFT_WIDTH - SPLIT_WIDTH) {
            mLeftSelectPoint.x = LEFT_WIDTH - SPLIT_WIDTH - StrokeWidth;
        } else {
            mLeftSelectPoint.x = x;
        }
        if (y < SPLIT_WIDTH) {
            mLeftSelectPoint.y = SPLIT_WIDTH + StrokeWidth;
        } else if (y > mHeight - SPLIT_WIDTH) {
            mLeftSelectPoint.y = mHeight - SPLIT_WIDTH - StrokeWidth;
        } else {
            mLeftSelectPoint.y = y;
        }
        // Progress uses the raw x, not the clamped one: on a 480 px width, x = 120 gives 25, x =
        // -5 gives 0, and x = 500 gives 104, which is cut to 100.
        progress = (int) ((x / mWidth) * 100);
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
    }


    public interface OnColorChangedListener {
        void onColorChanged(int baiguang, int gonggao, float brightness);
        void onColorMoveChanged(int baiguang, int gonggao, float brightness);
    }






    public void setLeftSelectPoint(int progress) {
        // Maps a percentage back to x, so 25 on a 480 px width gives 120, and keeps the current y.
        float x = (progress/100f)*mWidth;
        proofLeft(x, mLeftSelectPoint.y);
        invalidate();
    }

    public void setSelectPoint(int progress) {
        // Same mapping as setLeftSelectPoint but with no invalidate, so the ring moves on screen
        // only at the next redraw.
        float x = (progress/100f)*mWidth;
        if (mLeftSelectPoint != null) {
            proofLeft (x, mLeftSelectPoint.y);
        }


    }



    public boolean isisMove(){
        return isMove;
    }
}
