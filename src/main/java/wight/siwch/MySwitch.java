/*
 * Draws a pill track with a white round thumb and keeps the on/off state itself; clicks and
 * toggle() both go through setChecked, which redraws and notifies only on a real change.
 */
package wight.siwch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 圆角开关：点击切换开/关，选中时底色为主题蓝，滑块在右侧
 */
public class MySwitch extends View implements View.OnClickListener, Checkable {

    private boolean isChecked = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int checkColor = Color.parseColor("#3F73FE");
    private int noCheckColor = Color.parseColor("#DDDDDD");

    public MySwitch(Context context) {
        this(context, null);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Registers itself as click listener through View's method; a later setOnClickListener
        // call from outside replaces it, and clicks then stop toggling.
        super.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48x28 dp, adjusted to the parent's spec by resolveSize.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    public void onClick(View v) {
        setChecked(!isChecked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        if (isChecked == checked) {
            return;
        }
        isChecked = checked;
        invalidate();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, isChecked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The track is as tall as the smaller side and centred vertically: 132x77 content with no
        // padding gives radius 38.5 and a track from y 0 to 77.
        float radius = Math.min(w, h) / 2;
        mRect.set(getPaddingLeft(), getPaddingTop() + h / 2 - radius, getPaddingLeft() + w, getPaddingTop() + h / 2 + radius);
        mPaint.setColor(isChecked ? checkColor : noCheckColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The thumb centre sits one track radius in from the right end when checked, else from the
        // left, and its radius of 0.8 of the track's leaves a rim of track color.
        float cx = isChecked ? mRect.right - radius : mRect.left + radius;
        canvas.drawCircle(cx, mRect.centerY(), radius * 0.8f, mPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MySwitch mySwitch, boolean isChecked);
    }
}
