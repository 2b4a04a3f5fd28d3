/*
 * Seek bar drawn entirely in onDraw. Its geometry is derived on each draw from the padding, fixed
 * dp sizes and the measured width of the min and max labels, and a touch maps an x position back
 * to a whole-number value between min and max. Values arrive through touch, setProgress or the
 * ConfigBuilder from getConfigBuilder, and each path reports to one optional listener.
 */
package wight.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import java.text.NumberFormat;

/**
 * 带数值标签的拖动条：轨道、已选部分、滑块，滑块上方的标签显示当前数值和单位
 * 拖动时回调 onProgressChanged，松手时回调 getProgressOnActionUp 与 getProgressOnFinally
 */
public class SignSeekBar extends View {

    private float min = 0;
    private float max = 100;
    /**
     * Kept within min..max by setProgress and config; touch input stores only whole numbers.
     */
    private float progress = 0;
    private String unit = "";
    /**
     * Null means labels show the value rounded to an integer.
     */
    private NumberFormat format;

    private final float density;
    private final float trackSize;
    private final float thumbRadius;
    private final float signHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int trackColor = Color.parseColor("#DDDDDD");
    private int progressColor = Color.parseColor("#3F73FE");
    /**
     * True between a touch down and the matching up or cancel; the thumb is drawn larger while it
     * is set.
     */
    private boolean isDragging = false;
    private OnProgressChangedListener mProgressListener;
    /**
     * The same builder instance is reused for every getConfigBuilder call.
     */
    private final ConfigBuilder mConfigBuilder = new ConfigBuilder();

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 布局可给出最大值（progress_max），未给出时为 100
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignSeekBar, defStyleAttr, 0);
        max = typedArray.getFloat(R.styleable.SignSeekBar_progress_max, max);
        typedArray.recycle();
        density = context.getResources().getDisplayMetrics().density;
        trackSize = 4 * density;
        thumbRadius = 10 * density;
        signHeight = 26 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Label height, a 4 dp gap and the thumb diameter add up to 50 dp, plus padding.
        int height = (int) (signHeight + 4 * density + thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Track ends are inset by the thumb radius, 2 dp and half the widest label, so a label at
     * either end stays inside the view.
     */
    private float left() {
        return getPaddingLeft() + thumbRadius + 2 * density + signHalfWidth();
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius - 2 * density - signHalfWidth();
    }

    private float signHalfWidth() {
        // Only the labels for min and max are measured; the wider one is halved and 6 dp is added.
        return Math.max(paint.measureText(signText(max)), paint.measureText(signText(min))) / 2 + 6 * density;
    }

    private float trackY() {
        // The track's centre line sits the thumb radius plus 1 dp above the bottom padding.
        return getHeight() - getPaddingBottom() - thumbRadius - density;
    }

    private float thumbX() {
        float range = max - min;
        // An empty or reversed range puts the thumb at the left end. Example: min 0, max 100,
        // progress 25, left 50 and right 450 give x 150.
        float ratio = range <= 0 ? 0 : (progress - min) / range;
        return left() + (right() - left()) * ratio;
    }

    private String signText(float value) {
        // Example: 25.6 with no format and unit "%" gives "26%".
        String text = format != null ? format.format(value) : String.valueOf(Math.round(value));
        return unit == null ? text : text + unit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        float x = thumbX();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(trackSize);
        paint.setColor(trackColor);
        canvas.drawLine(left(), y, right(), y, paint);
        paint.setColor(progressColor);
        // The progress segment, the thumb and the label box below all reuse this same paint
        // colour.
        canvas.drawLine(left(), y, x, y, paint);
        // The idle thumb is drawn at 80% of its radius.
        canvas.drawCircle(x, y, isDragging ? thumbRadius : thumbRadius * 0.8f, paint);

        // 数值标签
        float half = signHalfWidth() - 2 * density;
        // The label box sits 4 dp above the top of the thumb and is 2 dp narrower on each side
        // than the space reserved by signHalfWidth.
        float bottom = y - thumbRadius - 4 * density;
        rect.set(x - half, bottom - signHeight, x + half, bottom);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, paint);
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting the mean of ascent and descent puts the vertical middle of the glyphs on the
        // box centre.
        canvas.drawText(signText(progress), x, rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar returns false, so the gesture goes to other views.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                // Stops parents such as a scrolling container from taking the drag; the value
                // jumps to the touch point on down.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    moveTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release callbacks fire only if a drag was in progress: ActionUp first, then
                // Finally, both with the rounded and the raw value.
                if (isDragging) {
                    isDragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    invalidate();
                    if (mProgressListener != null) {
                        mProgressListener.getProgressOnActionUp(this, getProgress(), progress);
                        mProgressListener.getProgressOnFinally(this, getProgress(), progress, true);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        float width = right() - left();
        // A zero or negative track width maps every touch to min.
        float ratio = width <= 0 ? 0 : (x - left()) / width;
        ratio = Math.max(0, Math.min(1, ratio));
        // Math.round makes every touch value whole. Example: left 50, width 400 and x 250 give a
        // ratio of 0.5, so a 0..100 bar gets 50.
        float value = Math.round(min + (max - min) * ratio);
        // Moves that land on the current value fire no callback.
        if (value != progress) {
            progress = value;
            invalidate();
            if (mProgressListener != null) {
                mProgressListener.onProgressChanged(this, getProgress(), progress, true);
            }
        }
    }

    public int getProgress() {
        // Rounds half up to the nearest int.
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        // Clamped to min..max without rounding. Both callbacks fire with fromUser false, even when
        // the value did not change.
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (mProgressListener != null) {
            mProgressListener.onProgressChanged(this, getProgress(), this.progress, false);
            mProgressListener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        mProgressListener = onProgressChangedListener;
    }

    /**
     * 取得当前设置，链式修改后 build() 生效
     */
    public ConfigBuilder getConfigBuilder() {
        // Copies the current values into the shared builder so that edits start from the present
        // state; calling this again discards any edits not yet built.
        mConfigBuilder.min = min;
        mConfigBuilder.max = max;
        mConfigBuilder.progress = progress;
        mConfigBuilder.unit = unit;
        mConfigBuilder.format = format;
        return mConfigBuilder;
    }

    void config(ConfigBuilder builder) {
        min = builder.min;
        // A max below min is raised to min, and progress is then clamped into the resulting range.
        max = Math.max(builder.min, builder.max);
        progress = Math.max(min, Math.min(max, builder.progress));
        unit = builder.unit;
        format = builder.format;
        // Unit and format change the label widths and therefore the track ends, which the redraw
        // recomputes.
        requestLayout();
        invalidate();
    }

    /**
     * An inner, non-static class, so build() always applies to the bar that created it. Its
     * setters store values unchecked, and config clamps them.
     */
    public class ConfigBuilder {
        float min;
        float max;
        float progress;
        String unit;
        NumberFormat format;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public ConfigBuilder format(NumberFormat format) {
            this.format = format;
            return this;
        }

        public void build() {
            config(this);
        }
    }

    public interface OnProgressChangedListener {

        /**
         * progress is the rounded int and progressFloat the stored value; fromUser is true only
         * for touch.
         */
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
