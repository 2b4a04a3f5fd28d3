/*
 * Draws a horizontal seek bar as two round-capped lines split at the current value, and lets the
 * user set that value by touching or dragging along it. Attributes give the min, max, starting
 * value, heights and colors. onMeasure derives the track ends and center line from the width,
 * padding and left-track height, and onDraw turns the value into a pixel offset between those
 * ends. Touch events turn x back into a value, store it, redraw and report it to an optional
 * listener on each down or move and once more on release.
 */
package wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

public class MySeekBar extends View {

    //最大值
    private float progress_max;
    //最小值
    private float progress_min;
    //当前进度
    private float progress_default;
    //左侧进度条高度
    private int track_left_height;
    //右侧进度条高度
    private int track_right_height;
    //左侧进度条颜色
    private int track_left_color;
    //右侧进度条颜色
    private int track_right_color;

    //画笔
    private Paint paint;
    //进度条左侧边界位置
    private int xLeft;
    //进度条右侧边界位置
    private int xRight;
    //进度条纵轴位置
    private int yCenter;

    /**
     * Drag callbacks: onProgressChanged gets the value truncated to int on each down and move,
     * with fromUser always true from this class; getProgressOnActionUp gets the last value when
     * the finger lifts.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, boolean fromUser);
        void getProgressOnActionUp(int progress);
    }

    private OnProgressChangedListener mProgressListener;

    public MySeekBar(Context context) {
        this(context, null);
    }


    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML fall back to max 100, min 0, a start equal to min, a left
        // track 8 dp high, a right track 2 dp thinner than the left, blue on the left and light
        // gray on the right.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySeekBar, defStyleAttr, 0);
        progress_max = typedArray.getFloat(R.styleable.MySeekBar_progress_max, 100);
        progress_min = typedArray.getFloat(R.styleable.MySeekBar_progress_min, 0);
        progress_default = typedArray.getFloat(R.styleable.MySeekBar_progress_default, progress_min);

        track_left_height = typedArray.getDimensionPixelSize(R.styleable.MySeekBar_track_left_height, AtyUtils.dip2px(8));
        track_right_height = typedArray.getDimensionPixelSize(R.styleable.MySeekBar_track_right_height, track_left_height - AtyUtils.dip2px(2));
        track_left_color = typedArray.getColor(R.styleable.MySeekBar_track_left_color, Color.BLUE);
        track_right_color = typedArray.getColor(R.styleable.MySeekBar_track_right_color, Color.LTGRAY);

        typedArray.recycle();
        initPaint();
    }

    public float getProgressMax() {
        return progress_max;
    }


    /**
     * The chainable setters only store the value and return this; none calls invalidate or
     * requestLayout, so changes show at the next redraw or measure, unlike setProgress.
     */
    public MySeekBar setProgressMax(float progressMax) {
        progress_max = progressMax;
        return this;
    }


    public float getProgressMin() {
        return progress_min;
    }


    public MySeekBar setProgressMin(float progressMin) {
        progress_min = progressMin;
        return this;
    }


    public float getProgressDefault() {
        return progress_default;
    }


    public  MySeekBar setProgressDefault(float progressDefault) {
        progress_default = progressDefault;
        return this;
    }

    /**
     * Stores the value as given, with no clamping and no listener call, then schedules a redraw.
     */
    public void setProgress(float progress) {
        progress_default = progress;
        invalidate();
    }

    public int getTrackLeftHeight() {
        return track_left_height;
    }


    public MySeekBar setTrackLeftHeight(int trackLeftHeight) {
        track_left_height = trackLeftHeight;
        return this;
    }


    public int getTrackRightHeight() {
        return track_right_height;
    }

    public MySeekBar setTrackRightHeight(int trackRightHeight) {
        track_right_height = trackRightHeight;
        return this;
    }


    public int getTrackLeftColor() {
        return track_left_color;
    }


    public MySeekBar setTrackLeftColor(int trackLeftColor) {
        track_left_color = trackLeftColor;
        return this;
    }


    public int getTrackRightColor() {
        return track_right_color;
    }


    public MySeekBar setTrackRightColor(int trackRightColor) {
        track_right_color = trackRightColor;
        return this;
    }


    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Round caps extend each line by half its stroke width past both ends, which is why
        // onMeasure insets the track ends by half the left-track height.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is kept, but the height is forced to the left-track height whatever
        // the layout asked for.
        setMeasuredDimension(getMeasuredWidth(), track_left_height);
        // E.g. a 400 px wide view with no padding and a 16 px track gives xLeft 8 and xRight 392.
        xLeft = getPaddingLeft() + track_left_height / 2;
        xRight = getMeasuredWidth() - getPaddingRight() - track_left_height / 2;
        yCenter =getPaddingTop()+track_left_height/2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pixel length is the share of the min-to-max range times the span. For example, 50 in
        // 0 to 100 on a 384 px span gives 192 px.
        int currentProgress=(int)(((progress_default - progress_min) /(progress_max - progress_min))*(xRight-xLeft));
        // The right track is drawn first so the left track, drawn second, lies on top where their
        // round caps overlap at the split point.
        drawRightTrack(canvas,currentProgress);
        drawLeftTrack(canvas, currentProgress);
    }

    private void drawLeftTrack(Canvas canvas, int currentProgress) {
        paint.setColor(track_left_color);
        paint.setStrokeWidth(track_left_height);
        canvas.drawLine(xLeft,yCenter,xLeft+currentProgress,yCenter,paint);
    }

    private void drawRightTrack(Canvas canvas, int currentProgress) {
        paint.setColor(track_right_color);
        paint.setStrokeWidth(track_right_height);
        canvas.drawLine(xLeft+currentProgress,yCenter,xRight,yCenter,paint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                performClick();
                // Keeps parents such as scroll containers from taking over the gesture while the
                // finger moves along the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Only x is used, so moving off the top or bottom of the bar still changes the
                // value.
                progress_default=calculateDraggingX(event.getX());
                if (mProgressListener !=null){
                    mProgressListener.onProgressChanged((int)progress_default,true);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mProgressListener !=null){
                    mProgressListener.getProgressOnActionUp((int)progress_default);
                }
                invalidate();
                break;
            default:
                invalidate();
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture,
        // including the up event.
        return true;
    }

    private float calculateDraggingX(float eventX) {
        // Touches left of xLeft or right of xRight clamp to min or max, so dragging never takes
        // the value out of range.
        if (eventX < xLeft)
            return progress_min;
        if (eventX > xRight)
            return progress_max;
        // Inside the track, x is mapped against the span from xLeft to xRight. For example, x 200
        // with xLeft 8, xRight 392, min 0 and max 100 gives 50.
        return progress_min + ((eventX - xLeft) / (xRight - xLeft)) * (progress_max - progress_min);
    }


    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        mProgressListener = onProgressChangedListener;
    }

}
