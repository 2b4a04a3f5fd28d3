/*
 * Draws a round fingerprint mark in the colour of its state and, while scanning, a line sweeping
 * down across it. The sweep is driven by mScanRunnable, which posts itself about every 16 ms and
 * stops once the state changes or the view is not shown. setState cancels any pending frame before
 * starting a new sweep, and onDetachedFromWindow cancels it too.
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
 * 指纹识别的图形：0 等待，1 失败（红），2 成功（绿），3 正在识别（蓝色扫描线）
 * setState 改变状态时重绘并通知 OnStateChangedListener
 */
public class FingerPrinterView extends View {

    private static final int STATE_NO_SCANING = 0;
    private static final int STATE_WRONG_PWD = 1;
    private static final int STATE_CORRECT_PWD = 2;
    private static final int STATE_SCANING = 3;

    private int mState = STATE_NO_SCANING;
    private OnStateChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float density;
    private float mScan = 0;

    private final Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            mScan = (mScan + 0.02f) % 1f;
            invalidate();
            if (mState == STATE_SCANING && isShown()) {
                postDelayed(this, 16);
            }
        }
    };

    public FingerPrinterView(Context context) {
        this(context, null);
    }

    public FingerPrinterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * density);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        // Removing the pending frame first keeps one loop running when setState(3) comes twice;
        // the sweep restarts from the top and the listener is called even if the state is
        // unchanged. A value outside 0..3 is stored and drawn grey.
        removeCallbacks(mScanRunnable);
        if (state == STATE_SCANING) {
            mScan = 0;
            post(mScanRunnable);
        }
        invalidate();
        if (mListener != null) {
            mListener.onChange(state);
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (120 * density);
        // Asks for 120 dp on each side; resolveSize keeps within an AT_MOST limit and takes an
        // EXACTLY size as given, so the view need not be square.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private int stateColor() {
        switch (mState) {
            case STATE_WRONG_PWD:
                return Color.parseColor("#FF4040");
            case STATE_CORRECT_PWD:
                return Color.parseColor("#2DC84D");
            case STATE_SCANING:
                return Color.parseColor("#3F73FE");
            default:
                return Color.parseColor("#999999");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The full stroke width is taken off the radius so the ring's stroke stays inside the
        // view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
        mPaint.setColor(stateColor());
        canvas.drawCircle(cx, cy, radius, mPaint);
        // 指纹纹路：一组同心圆弧
        for (int i = 1; i <= 4; i++) {
            // Arcs at 1/5.5 to 4/5.5 of the radius in ovals 1.2 times taller than wide; the
            // innermost starts at 195 degrees and sweeps 150, the outermost starts at 180 and
            // sweeps 180.
            float r = radius * i / 5.5f;
            mRect.set(cx - r, cy - r * 1.2f, cx + r, cy + r * 1.2f);
            canvas.drawArc(mRect, 200 - i * 5, 140 + i * 10, false, mPaint);
        }
        if (mState == STATE_SCANING) {
            // The line runs from 0.8 radius above the centre at mScan 0 to nearly 0.8 below as
            // mScan nears 1, and is 1.2 radius wide.
            float y = cy - radius * 0.8f + radius * 1.6f * mScan;
            canvas.drawLine(cx - radius * 0.6f, y, cx + radius * 0.6f, y, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a pending frame so nothing keeps posting to a view that has left the window.
        removeCallbacks(mScanRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnStateChangedListener {
        void onChange(int state);
    }
}
