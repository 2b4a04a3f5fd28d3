/*
 * Draws a circular indicator made of a filled disc, a soft blurred ring and a solid ring stroked
 * on top along the same circle. Sizes and colours come from the view's styled attributes, and
 * onLayout centres the ring rectangle in the view, so drawing relies on layout having run.
 * setColor later switches both rings to one palette colour and redraws.
 */
package wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.chuguansmart.R;

public class SuperCircleView extends View {
    private final String TAG = "SuperCircleView";

    private int[] color = new int[3];
    private int mSelectRing = 0;
    private float mRingWidth;// 环的宽度
    private int mMinRadio;
    private int max_circle_color;// 彩色圆环的色值
    private int mMinCircleColor;// 内圆的色值
    private int mViewCenterX;
    private int mViewCenterY;
    private int mRingNormalColor;// 外圆环未选中的色值
    private float minringwidth;//外圆环的宽度
    private Paint mPaint;
    private RectF mRectF;//圆环区域
    private ValueAnimator valueAnimator;

    private Context context;

    public SuperCircleView(Context context) {
        this(context, null);
    }

    public SuperCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by index within the styleable; the defaults give a 300 px disc
        // radius and 40 px for both ring widths.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperCircleView);
        mMinRadio = ta.getInteger(3, 300);
        mRingWidth = ta.getFloat(7, 40);
        minringwidth = ta.getFloat(4, 40);
        mMinCircleColor = ta.getColor(0, context.getResources().getColor(R.color.scan_yellow60));
        mRingNormalColor = ta.getColor(6, context.getResources().getColor(R.color.ir_red));
        max_circle_color = ta.getColor(2, context.getResources().getColor(R.color.ir_red));
        mSelectRing = ta.getInt(5, 360);
        // Recycled right after reading, so no attribute may be read after this point.
        ta.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        setWillNotDraw(false);

        color[0] = Color.parseColor("#FFD300");
        color[1] = Color.parseColor("#FF0084");
        color[2] = Color.parseColor("#16FF00");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        mViewCenterX = width / 2;
        mViewCenterY = height / 2;
        // Square around the centre whose half side is the disc radius plus half the ring width, so
        // the stroke's inner edge meets the disc; e.g. radius 300 and width 40 give a half side of
        // 320.
        mRectF = new RectF(mViewCenterX - mMinRadio - mRingWidth / 2,
                mViewCenterY - mMinRadio - mRingWidth / 2,
                mViewCenterX + mMinRadio + mRingWidth / 2,
                mViewCenterY + mMinRadio + mRingWidth / 2);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Software rendering is needed for the BlurMaskFilter on the normal ring, which
        // hardware-accelerated drawing does not apply.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Disc first, then the blurred ring, then the solid ring, so each layer paints over the
        // one before.
        mPaint.setColor(mMinCircleColor);
        canvas.drawCircle(mViewCenterX, mViewCenterY, mMinRadio, mPaint);
        drawNormalRing(canvas);
        drawColorRing(canvas);

    }

    private void drawColorRing(Canvas canvas) {
        // Works on a copy so the shared paint keeps its fill style for the disc on the next draw.
        Paint paint1 = new Paint(mPaint);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(mRingWidth);
        paint1.setColor(max_circle_color);
        // A start of 360 with a 360-degree sweep strokes the whole circle.
        canvas.drawArc(mRectF, 360, 360, false, paint1);
    }

    private void drawNormalRing(Canvas canvas) {
        Paint paint2 = new Paint(mPaint);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(minringwidth);
        // Blur radius 60 with alpha 120 out of 255 makes this ring a faint glow around the solid
        // ring drawn over it.
        paint2.setMaskFilter(new BlurMaskFilter(60, BlurMaskFilter.Blur.NORMAL));
        paint2.setColor(mRingNormalColor);
        paint2.setAlpha(120);
        canvas.drawArc(mRectF, 360, 360, false, paint2);
    }

    /**
     * 重绘
     */
    public void setValue() {
        // Only requests a redraw; no value is stored.
        invalidate();
    }

    public void setColor(int colorType){
        // Defaults kept by cases 8 and 9, which each set only one of the two values and so still
        // give both rings the same colour.
        int color1=R.color.ir_blake;
        int ring_color=R.color.ir_qing;
        // Types 1 to 9 pick one palette colour for both rings; any other value returns with the
        // colours unchanged and no redraw. The disc colour is never changed here.
        switch (colorType){
            case 1:
                color1=R.color.white30;
                ring_color=R.color.white30;
                break;
            case 2:
                color1=R.color.ir_red;
                ring_color=R.color.ir_red;
                break;
            case 3:
                color1=R.color.ir_green;
                ring_color=R.color.ir_green;
                break;
            case 4:
                color1=R.color.ir_yelow;
                ring_color=R.color.ir_yelow;
                break;
            case 5:
                color1=R.color.ir_poper;
                ring_color=R.color.ir_poper;
                break;
            case 6:
                color1=R.color.ir_blue;
                ring_color=R.color.ir_blue;
                break;
            case 7:
                color1=R.color.ir_orenge;
                ring_color=R.color.ir_orenge;
                break;
            case 8:
                color1=R.color.ir_qing;
                break;
            case 9:
                ring_color=R.color.ir_blake;
                break;
            default:
                return;
        }
        // Resource ids are resolved against the context stored by the constructor.
        mRingNormalColor=context.getResources().getColor(color1);
        max_circle_color=context.getResources().getColor(ring_color);
        invalidate();
    }
}
