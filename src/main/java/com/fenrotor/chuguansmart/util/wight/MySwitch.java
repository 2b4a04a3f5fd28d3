/*
 * Draws a pill-shaped toggle as three layers: a full-size outer shape, an inset inner track, and a
 * circular knob whose x position circleCenter sits at one of two ends. setCheck starts the inner
 * timer class, which reposts itself on a handler, moves the knob a few pixels per step and redraws
 * until it reaches the far end. On arrival it inverts isCheck and reports the settled state
 * through SwitchOnClickListener.onClick. A tap only calls onChecklick. onDraw must run before
 * setCheck, because the step size and the end positions use the width and height cached there.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.chuguansmart.R;

public class MySwitch extends View {

    /**
     * Canvas size cached by onDraw. The timer reads it for its step size and end positions, so
     * both stay 0 until the first draw.
     */
    private int height, width;

    // 选择颜色
    private int checkColor, checkColorDefault = 0xffff4081;
    // 中心点颜色
    private int circleColor, circleColorDefault = 0xffffffff;
    /**
     * Knob color while unchecked; onDraw switches between this and circleColor on every draw.
     */
    private int circleColorFalse, circleColorFalseDefault = 0xffff4081;
    // 未选择颜色
    private int noCheckColor, noCheckColorDefault = 0xffffffff;
    // 外层描边宽度
    private float outLineWidth, outLineWidthDefault = 2;
    // 外层描边颜色
    private int outLineColor, outLineColorDefault = 0x74747400;
    // 默认是否选中
    private boolean isCheck, isCheckDefault = false;

    private Path outPath = new Path();
    private Paint outPaint = new Paint();

    private Path inPath = new Path();
    private Paint inPaint = new Paint();

    private Paint circlePaint = new Paint();

    /**
     * Knob x position in pixels. The value 0 means not yet placed: onDraw then puts the knob at
     * the end matching isCheck, and after that only the timer moves it.
     */
    private int circleCenter = 0;

    private SwitchOnClickListener switchOnClickListener;

    private ChangeSwitchStatus changeSwitchStatus = new ChangeSwitchStatus();

    public MySwitch(Context context) {
        super(context);
    }

    public MySwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Each getter's index is a position in R.styleable.MySwitch, so these reads follow the
        // attribute order declared there, not the order of these lines.
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.MySwitch);

        checkColor = attrs.getColor(0, checkColorDefault);
        isCheck = attrs.getBoolean(3,isCheckDefault);
        noCheckColor = attrs.getColor(4, noCheckColorDefault);
        circleColor = attrs.getColor(1, circleColorDefault);
        outLineWidth = attrs.getDimension(6, outLineWidthDefault);
        outLineColor = attrs.getColor(5, outLineColorDefault);
        circleColorFalse = attrs.getColor(2, circleColorDefault);
        attrs.recycle();

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);

        inPaint.setAntiAlias(true);
        inPaint.setStyle(Paint.Style.FILL);

        outPaint.setAntiAlias(true);
        outPaint.setStyle(Paint.Style.FILL);
        outPaint.setStrokeWidth(outLineWidth);


        // A tap does not toggle anything by itself; the knob moves only when something calls
        // setCheck.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchOnClickListener != null) {
                    switchOnClickListener.onChecklick();
                }
            }
        });
    }

    /**
     * Like the one-argument constructor, this reads no attributes and installs no click listener,
     * so the colors keep their 0 field values.
     */
    public MySwitch(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = canvas.getWidth();
        height = canvas.getHeight();

        inPath.reset();
        outPath.reset();
        
        // Inner track: a circle inset by outLineWidth at each end, plus the rectangle between
        // them. For width 100, height 40 and outLineWidth 2, the circles span x 2..38 and 62..98.
        inPath.addArc(outLineWidth, outLineWidth, height - outLineWidth, height - outLineWidth, 0, 360);
        inPath.addArc(width - height + outLineWidth, outLineWidth, width - outLineWidth, height - outLineWidth, 0, 360);
        inPath.addRect(height / 2 + outLineWidth, outLineWidth, width - height / 2 - outLineWidth, height - outLineWidth, Path.Direction.CW);

        // The outer shape uses the full bounds and is drawn first, so the inner track covers it
        // and leaves an outLineColor ring outLineWidth wide.
        outPath.addArc(0, 0, height, height, 90, 270);
        outPath.addArc(width - height, 0, width, height, 180, 360);
        outPath.addRect(height / 2, 0, width - height / 2, height, Path.Direction.CW);

        // Colors are set again on every draw, so values from the setters show on the next
        // invalidate.
        if (isCheck) {
            inPaint.setColor(checkColor);
            circlePaint.setColor(circleColor);
            // With the same example sizes, the knob centre is 78 when checked and 22 when
            // unchecked.
            if (circleCenter == 0) {
                circleCenter = (int) (width - outLineWidth - (height / 2));
            }
        } else {
            circlePaint.setColor(circleColorFalse);
            inPaint.setColor(noCheckColor);
            if (circleCenter == 0) {
                circleCenter = (int) (outLineWidth + (height / 2));
            }
        }
        outPaint.setColor(outLineColor);

        canvas.drawPath(outPath, outPaint);
        canvas.drawPath(inPath, inPaint);
        // The radius is computed in integer steps as height/2, then divided by 5 and multiplied by
        // 4. Height 40 gives 20/5*4 = 16, and height 42 also gives 21/5*4 = 16.
        canvas.drawCircle(circleCenter, height/2,height / 2 / 5 * 4, circlePaint);
    }

    public  SwitchOnClickListener getSwithOnClickListener() {
        return switchOnClickListener;
    }

    public void setSwithOnClickListener(SwitchOnClickListener switchOnClickListener) {
        this.switchOnClickListener = switchOnClickListener;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Sets the starting state, then animates the knob toward the other end; run inverts isCheck on
     * arrival, so setCheck(true) ends with isCheck false. A call made during a run only changes
     * isCheck, which reverses the knob's direction mid-way.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        if (changeSwitchStatus != null) {
            if (!changeSwitchStatus.isRun) {
                changeSwitchStatus.start();
            }
        }
    }

    public int getCheckColor() {
        return checkColor;
    }

    /**
     * The color setters only store the value; it takes effect on the next draw.
     */
    public void setCheckColor(int checkColor) {
        this.checkColor = checkColor;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public int getCircleColorFalse() {
        return circleColorFalse;
    }

    public void setCircleColorFalse(int circleColorFalse) {
        this.circleColorFalse = circleColorFalse;
    }

    public int getNoCheckColor() {
        return noCheckColor;
    }

    public void setNoCheckColor(int noCheckColor) {
        this.noCheckColor = noCheckColor;
    }

    public int getOutLineColor() {
        return outLineColor;
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
    }

    public float getOutLineWidth() {
        return outLineWidth;
    }

    public void setOutLineWidth(float outLineWidth) {
        this.outLineWidth = outLineWidth;
    }

    /**
     * Animation loop: each run moves the knob one step and reposts itself on the inherited handler
     * until the knob reaches the target end.
     */
    class ChangeSwitchStatus extends BaseTimer {

        private boolean isRun = false;

        // 每次加或减多少
        private int oneMove;

        @Override
        public void start() {
            // Splits the travel into 30 steps of at least one pixel, using width and height from the
            // last onDraw. The example sizes give (73 - 27) / 30 = 1 pixel per step.
            oneMove = Math.max(1, (((int) (width - outLineWidth - (height / 2))) - ((int) (outLineWidth + (height / 2)))) / 30);
            handler.post(this);
            isRun = true;
        }

        @Override
        public void stop() {
            handler.removeCallbacks(this);
            if (switchOnClickListener != null) {
                // Reports the already-inverted state before isRun is cleared. A setCheck call made
                // from inside onClick therefore sees isRun true and starts no new run.
                switchOnClickListener.onClick(isCheck);
            }
            isRun = false;
        }

        @Override
        public void destroy() {
            handler.removeCallbacks(this);
            handler = null;
        }

        @Override
        public void run() {
            // Reposting before the end check keeps the loop going. When the end is reached, stop
            // removes this just-posted run, so this order is required.
            handler.removeCallbacks(this);
            handler.post(this);
            if (isCheck) {
                // Steps are not clamped, so the last one can pass the end by less than oneMove.
                // The next run sees the knob past the end and stops.
                if (circleCenter > ((int) (outLineWidth + (height / 2)))) {
                    circleCenter -= oneMove;
                } else {
                    isCheck = false;
                    stop();
                }
            } else {
                if (circleCenter < (width - outLineWidth - (height / 2))) {
                    circleCenter += oneMove;
                } else {
                    isCheck = true;
                    stop();
                }
            }
            // Redraws after every step, including the one that stops the run.
            invalidate();
        }
    }

    public interface SwitchOnClickListener {
        void onClick(boolean isCheck);

        void onChecklick();
    }
}
