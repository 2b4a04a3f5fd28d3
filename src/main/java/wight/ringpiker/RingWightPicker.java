/*
 * Draws a ring-shaped picker: an annulus filled with a five-stop sweep gradient, a circular mark
 * placed on the ring by an angle in degrees, and an optional centre bitmap that can be tinted. The
 * constructor reads styled attributes by index and derives the start angle from a colour string,
 * or the current colour from the angle, before init() builds the paints. onMeasure, and also
 * setColorPickerStyle, fix the centre and radii that onDraw, the hit tests and the mark position
 * all read. Each onDraw places the mark from angle and reports a changed angle to the change
 * listener along with isFromUser. Most setters store a value, update the matching Paint, then
 * invalidate.
 */
package wight.ringpiker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fenrotor.chuguansmart.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * 简单颜色选择器
 *
 */
public class RingWightPicker extends View {
    /**
     * 色环宽度
     */
    private int RingWidth = 80;
    /**
     * 选择器样式
     */
    private PickerStyle colorPickerStyle = PickerStyle.MARK_RING_INNER;
    /**
     * 选择器背景颜色
     */
    private int colorMarkFill = 0xafffffff;
    /**
     * 选择器是否画描边
     */
    private boolean markStroke = false;
    /**
     * 选择器描边颜色
     */
    private int colorMarkStroke = Color.BLACK;
    /**
     * 选择器角度
     */
    private float angle = 0;
    /**
     * 选择器是否自动适配颜色环指向颜色
     */
    private boolean markAutoColor = true;
    /**
     * paintSelecter fills the mark with colorMarkFill, and paintSelecterStroke outlines it with
     * colorMarkStroke when markStroke is set.
     */
    private Paint paintSelecter, paintSelecterStroke;
    /**
     * Centre of the mark in view pixels, rewritten by setInitMarkToXY on every draw and by
     * setAngle(x, y).
     */
    private float markPointX, markPointY;
    /**
     * 选择器扩散透明度【亮度】
     */
    private int spreadAlpha = 128;
    /**
     * 选择器描边宽度
     */
    private int markStrokeWidth = 1;
    /**
     * centerBitmapPaint carries centerImageAlpha and the SRC_IN tint filter used when the centre
     * bitmap is drawn.
     */
    private Paint centerPaint, centerBitmapPaint;
    /**
     * 中心圆半径，色环内半径，色环外半径
     */
    private float centerRadius, innerRadius, outerRadius;
    /**
     * 中心圆的宽度
     */
    private static final int CENTER_CIRCLE_WIDTH = 5;
    /**
     * 自定义轴点 中心 宽度 高度
     */
    private float circleX, circleY;
    /**
     * Last measured size, kept so setColorPickerStyle can redo the geometry without a new measure
     * pass.
     */
    private int width, height;
    /**
     * A SweepGradient has its centre built in, so this is rebuilt whenever circleX or circleY
     * changes.
     */
    private Shader shader;

    /**
     * Paint and radial shader for the layer drawn over the ring; onMeasure rebuilds the shader, or
     * sets it to null when there is no room.
     */
    private Paint saturationPaint;
    private Shader saturationShader;

    /**
     * 中心按钮图片
     */
    private Bitmap centerBitmap = null;
    /**
     * 中心按钮变色颜色
     */
    private int tintColor = Color.BLACK;
    /**
     * 是否设置过变色颜色
     */
    private boolean isTint = false;
    /**
     * 中间图片透明度
     */
    private int centerImageAlpha = 255;
    /**
     * 是否被选中
     */
    private boolean checked = false;
    /**
     * 色环渐变颜色
     */
    private final int[] mCircleColors = {Color.parseColor("#FCCA60"), Color.parseColor("#fce4ae"), Color.parseColor("#FFFFFF"), Color.parseColor("#fce4ae"), Color.parseColor("#FCCA60")};

    /**
     * 单击监听器
     */
    private OnClickListener onClickListener;
    /**
     * 长按监听器
     */
    private OnLongClickListener onLongClickListener;
    /**
     * 选中状态监听器
     */
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * 鼠标是否点触在色环和选择器上标志
     */
    private boolean isRingDown = false, isMarkPointRangeDown = false;
    /**
     * Angle bookkeeping for touch handling; mRotation and mPreviousAngle are not read by the code
     * shown here.
     */
    private float mPreviousAngle, mRotation;
    /**
     * 是否是用户点触改变 true 点触改变，false属性改变
     */
    private boolean isFromUser = false;
    /**
     * 是否按了中心按钮
     */
    private boolean isButtonClick = false;
    /**
     * Reference point for angle(MotionEvent), which measures direction from an event back to this
     * point.
     */
    private float lastX;
    private float lastY;
    /**
     * 当前颜色
     */
    private int currentColor;
    /**
     * 长按定时器
     */
    private Timer timer;
    /**
     * 长按定时器任务
     */
    private TimerTask timerTaskLongDown;
    /**
     * 按钮渐变颜色数组
     */
    private int[] tintArrayColor;

    /**
     * Updated only while a change listener is set, and only then compared. It starts at 0, so a
     * first draw at angle 0 fires no callback.
     */
    private float oleAngle = 0f;//旧角度，用来和新角度比较，实现回调角度改变方法
    /**
     * 是否长按
     */
    private boolean isLongClick = false;
    /**
     * 允许的弧度误差范围
     */
    private double MAX_ANGLE = 0.1;

    /**
     * Code-only construction; it chains down to the three-argument constructor with no attributes.
     */
    public RingWightPicker(Context context) {
        this(context, null);
    }

    /**
     * Inflation entry point; it passes default style attribute 0.
     */
    public RingWightPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styleable values, settles the start angle and colour, picks the style, then builds
     * the paints through init().
     */
    public RingWightPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性（按属性索引读取）
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingColorPicker);

        // Attributes are read by position within R.styleable.RingColorPicker, so these indices
        // must follow the order the styleable declares.
        angle = typedArray.getFloat(0, angle);
        colorMarkFill = typedArray.getColor(7, colorMarkFill);
        colorMarkStroke = typedArray.getColor(8, colorMarkStroke);
        markStroke = typedArray.getBoolean(6, markStroke);
        // The default 80 is treated as dp. At density 2 it becomes 160 px when the attribute is
        // absent.
        RingWidth = typedArray.getDimensionPixelOffset(11, dp2px(context, RingWidth));
        markAutoColor = typedArray.getBoolean(5, markAutoColor);
        spreadAlpha = typedArray.getInt(12, spreadAlpha);
        markStrokeWidth = typedArray.getDimensionPixelOffset(9, dp2px(context, markStrokeWidth));
        // Vector conversion is tried first; plain decoding is the fallback when that yields null.
        int centerImage = typedArray.getResourceId(10, 0);
        if (centerImage != 0) {
            centerBitmap = VectorDrawableToBitmap(centerImage);
            if (centerBitmap == null) {
                centerBitmap = BitmapFactory.decodeResource(getResources(), centerImage);
            }
        }
        centerImageAlpha = typedArray.getInt(1, centerImageAlpha);
        // getResourceId returns 0 unless the attribute refers to a resource, so tinting is enabled
        // only by a colour reference, not by a literal colour.
        isTint = typedArray.getResourceId(13, 0) != 0;
        //设置color默认颜色
        if (isTint) {
            tintColor = typedArray.getColor(13, tintColor);
        }
        checked = typedArray.getBoolean(2, checked);
        // Given a colour string, the mark angle is its hue plus 90, wrapped once. Hue 300 gives
        // 390, which wraps to 30, while hue 270 stays at 360.
        String currentColor = typedArray.getString(4);
        if (currentColor != null) {
            float[] hsv = new float[3];
            this.currentColor = Color.parseColor(currentColor);
            ColorUnit.colorToHSV(this.currentColor, hsv);
            angle = hsv[0] + 90;
            if (angle > 360) {
                angle = angle - 360;
            }
        } else {
            // Without a colour, the inverse mapping runs: angle 0 gives hue -90, which wraps to
            // 270, and that hue becomes an opaque colour with saturation and value 1.
            float hue = angle - 90;
            if (hue < 0) {
                hue += 360;
            }
            this.currentColor = ColorUnit.HSVToColor(255, hue, 1.0f, 1.0f);
        }
        // Codes 0, 1 and 2 match PickerStyle's style values; any other code keeps MARK_RING_INNER.
        int colorstyle = typedArray.getInteger(3, 0x00);
        if (colorstyle == 0x00) {
            this.colorPickerStyle = PickerStyle.MARK_RING_INNER;
        } else if (colorstyle == 0x01) {
            this.colorPickerStyle = PickerStyle.MARK_RING_OUTER;
        } else if (colorstyle == 0x02) {
            this.colorPickerStyle = PickerStyle.MARK_RING_DOWN_OUTER;
        }
        // init() runs after every field it copies into a Paint has been read, and before the
        // TypedArray is released.
        init();
        typedArray.recycle();//回收TypedArray

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Geometry here is derived from the measured size, with no size of its own requested.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // 获取view在x/y轴方向上的内边距

        int centerRingLift = 0, centerRingRight = 0, centerRingTop = 0, centerRingBottom = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Start padding is preferred unless it is 0, then left padding; a fixed 4 px margin is
            // added on every side.
            centerRingLift = 4 + (getPaddingStart() == 0 ? getPaddingLeft() : getPaddingStart());
            centerRingRight = 4 + (getPaddingEnd() == 0 ? getPaddingRight() : getPaddingEnd());

        } else {
            centerRingLift = 4 + getPaddingLeft();
            centerRingRight = 4 + getPaddingRight();
        }
        centerRingTop = 4 + getPaddingTop();
        centerRingBottom = 4 + getPaddingBottom();

        //由于中点和坐标系的中点不一样，要考虑色环的宽度
        if (colorPickerStyle == PickerStyle.MARK_RING_OUTER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER) {
            // The outer styles inset the circle by another half ring width per side, leaving room
            // for the larger mark outside the ring.
            centerRingLift += RingWidth / 2;
            centerRingRight += RingWidth / 2;
            centerRingTop += RingWidth / 2;
            centerRingBottom += RingWidth / 2;

        }
        // 获取圆的直径(宽和高取出最小值)
        int wRadius = 0;
        // 可用的宽和高
        float cWidth = width - centerRingLift - centerRingRight;
        // Worked case: a 400x400 view with no padding, RingWidth 80, outer style. The inset is 44
        // per side and the free space is 312, so outerRadius is 156, innerRadius is 76, and the
        // centre is at 200.
        float cHeight = height - centerRingTop - centerRingBottom;

        // wRadius is really a diameter: the smaller of the free width and height, so the ring fits
        // both ways.
        if (cWidth > cHeight) {
            wRadius = (int) cHeight;
        } else {
            wRadius = (int) cWidth;
        }
        // The centre is the middle of the free area, so unequal padding shifts it. The division by
        // 2 is integer division.
        circleX = centerRingLift + (width - centerRingLift - centerRingRight) / 2;
        circleY = centerRingTop + (height - centerRingTop - centerRingBottom) / 2;
        // 设置色环外半径
        outerRadius = wRadius / 2;
        // 设置色环内半径
        innerRadius = outerRadius - RingWidth;
        // 色相渐变
        shader = new SweepGradient(circleX, circleY, mCircleColors, null);
        //饱和渐变
        float innerPerRadius = innerRadius / outerRadius;
        // Stops at 0, innerRadius / outerRadius twice, and 1 put a hard step at the ring's inner
        // edge. All four colours here are fully transparent. A view with no room for the ring
        // (outerRadius 0 or less) gets none, as a gradient needs a radius above 0.
        saturationShader = outerRadius > 0 ? new RadialGradient(circleX, circleY, outerRadius, new int[]{0x00000000, 0x00000000, 0x00000000, 0x00000000}, new float[]{0.0f, innerPerRadius, innerPerRadius, 1.0f}, Shader.TileMode.CLAMP) : null;
        // The paints already exist from init(), which the constructor ran before any measure.
        paintCircleRing.setShader(shader);
        saturationPaint.setShader(saturationShader);
    }

    /**
     * 色环画笔
     */
    private Paint paintCircleRing;

    /**
     * 使色环渐变闭合
     */
    public void setCloseSweepGradient() {
        // Uses the current centre, so before the first onMeasure the gradient is centred at (0,0).
        shader = new SweepGradient(circleX, circleY, mCircleColors, null);
        paintCircleRing.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outer circle is added clockwise and the inner circle is traced counter-clockwise
        // (sweep -360). Under the default winding fill, that leaves the band between them filled
        // and the middle hole empty.
        Path path = new Path();
        RectF rectF = new RectF(circleX - outerRadius, circleY - outerRadius, circleX + outerRadius, circleY + outerRadius);
        RectF rectF2 = new RectF(circleX - innerRadius, circleY - innerRadius, circleX + innerRadius, circleY + innerRadius);
        path.addArc(rectF, 0, 360);
        path.arcTo(rectF2, 359, -360);
        path.close();
        canvas.drawPath(path, paintCircleRing);
        //画饱和
        if (saturationShader != null) {
            // The circle reaches half a ring width past the outer edge; CLAMP extends the shader's
            // last stop over that margin.
            canvas.drawCircle(circleX, circleY, outerRadius + RingWidth / 2, saturationPaint);
        }
        canvas.save();
        canvas.restore();

        //计算选择器坐标
        setInitMarkToXY(angle);
        // The mark and the centre image are drawn as large as the places that take their touches.
        float markRadius = colorPickerStyle == PickerStyle.MARK_RING_OUTER ? RingWidth : RingWidth / 2;
        // The mark is filled with colorMarkFill; markAutoColor is not consulted for its colour.
        canvas.drawCircle(markPointX, markPointY, markRadius, paintSelecter);
        if (markStroke) {
            canvas.drawCircle(markPointX, markPointY, markRadius, paintSelecterStroke);
        }
        if (centerBitmap != null) {
            // The filter is rebuilt each frame from isTint and tintColor. Clearing isTint takes
            // effect here even though setTintColor had already set a filter.
            centerBitmapPaint.setColorFilter(isTint ? new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN) : null);
            // The bitmap is scaled into a square of side innerRadius centred on the view, whatever
            // its own aspect ratio.
            canvas.drawBitmap(centerBitmap, null, new RectF(circleX - innerRadius / 2, circleY - innerRadius / 2,
                    circleX + innerRadius / 2, circleY + innerRadius / 2), centerBitmapPaint);
        }

    }

    /**
     * Maps a point to a colour: hue from its direction, saturation from distance over outerRadius
     * clamped to 0..1, value 1.
     */
    private int getColorAtPoint(float x, float y) {
        float cx = this.circleX;
        float cy = this.circleY;
        double d = Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy));
        // 转成HSV颜色模型
        float[] hsvValues = new float[3];
        // Negating dx and adding 180 gives hue 90 straight above the centre and 360 straight to
        // the right. Because y grows downward, hue increases counter-clockwise on screen.
        hsvValues[0] = (float) ((Math.atan2(y - cy, -(x - cx)) / Math.PI * 180) + 180);
        hsvValues[1] = (float) clamp(d / this.outerRadius, 0, 1);
        hsvValues[2] = 1;
        // Color.HSVToColor without alpha yields an opaque colour.
        return Color.HSVToColor(hsvValues);
    }

    /**
     * Returns radians from -π to π for the vector from the event position to (lastX, lastY).
     */
    private double angle(MotionEvent event) {
        float dx = lastX - event.getX();
        float dy = lastY - event.getY();
        double asin = Math.atan2(dy, dx); // 结果范围为 -π 到 π
        return asin;
    }

    /**
     * 设置颜色盘监听
     *
     * @param l OnRingColorPickerChangeListener
     */
    public void setOnRingColorPickerChangeListener(OnRingColorPickerChangeListener l) {
        this.onRingColorPickerChangeListener = l;
    }

    /**
     * 【 changeListener】
     */
    private OnRingColorPickerChangeListener onRingColorPickerChangeListener;

    /**
     * onChangeListener is called from setInitMarkToXY during onDraw. A setter's change is
     * therefore reported on the next draw after invalidate, not inside the setter.
     */
    public interface OnRingColorPickerChangeListener {
        /**
         * 拖拽中.....
         *
         * @param v
         * @param angle    角度
         * @param fromUser 是否是用户拖拽改变角度值 true：用户拖拽，false 属性赋值改变
         */
        void onChangeListener(RingWightPicker v, float angle, boolean fromUser);

        void onStartTrackingTouch(RingWightPicker v);

        void onStopTrackingTouch(RingWightPicker v);
    }

    /**
     * 设置选中状态改变监听
     *
     * @param onCheckedChangeListener
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 【ChangeListener】
     */
    public interface OnCheckedChangeListener {
        /**
         * 状态改变监听
         *
         * @param v
         * @param isChecked true 选中  false 取消选中
         * @param isFromUser true 代表用户改变，false 代码引起的改变
         */
        public void onCheckedChanged(RingWightPicker v, boolean isChecked, boolean isFromUser);
    }

    /**
     * 设置单击监听行为
     *
     * @param l OnClickListener
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is kept locally and also handed to View, so View's own click handling still
        // reaches it.
        this.onClickListener = l;
        super.setOnClickListener(l);
    }

    /**
     * 设置长按监听行为
     *
     * @param onLongClickListener OnLongClickListener
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        // The same dual registration as setOnClickListener, for long presses.
        this.onLongClickListener = onLongClickListener;
        super.setOnLongClickListener(onLongClickListener);
    }

    /**
     * 设置选择器的角度
     *
     * @param angle 角度 0到360度之间
     */
    public void setAngle(float angle) {
        // The value is not range-checked. isFromUser is cleared so the next draw reports the
        // change as not from the user.
        this.angle = angle;
        isFromUser = false;
        invalidate();
    }

    /**
     * 获取选择器的角度
     */
    public float getAngle() {
        return angle;
    }

    /**
     * 设置圆环的宽度
     *
     * @param RingWidth 色环宽度
     */
    public void setRingWidth(int RingWidth) {
        // The argument is in dp and converted to px. requestLayout makes onMeasure recompute the
        // radii and shaders for the new width.
        this.RingWidth = dp2px(getContext(), RingWidth);
        requestLayout();
        invalidate();
    }

    /**
     * 获取圆环厚度
     *
     * @return 色环厚度
     */
    public int getRingWidth() {
        return RingWidth;
    }

    /**
     * 设置选择器的背景
     *
     * @param colorMarkFill 背景颜色
     */
    public void setMarkBackground(int colorMarkFill) {
        // init() copied the colour into the paint only once, so the paint must be updated here
        // too.
        this.colorMarkFill = colorMarkFill;
        paintSelecter.setColor(colorMarkFill);
        invalidate();
    }

    /**
     * 设置选择器的背景
     *
     * @param colorMarkFill 背景颜色
     */
    public void setMarkBackground(Color colorMarkFill) {
        // Color.toArgb needs API 26; on older versions this overload does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setMarkBackground(colorMarkFill.toArgb());
        }
    }

    /**
     * 设置选择器的背景
     *
     * @param colorMarkFill 背景颜色
     */
    public void setMarkBackground(String colorMarkFill) {
        try {
            // An unparsable string is logged and leaves the fill colour unchanged.
            setMarkBackground(Color.parseColor(colorMarkFill));
        } catch (Exception e) {
            Log.e("setSelecterBackground", e.getMessage());
        }
    }

    /**
     * 获取选择器背景颜色
     *
     * @return 选择器背景颜色
     */
    public int getMarkBackground() {
        return colorMarkFill;
    }

    /**
     * 设置选择器描边颜色
     *
     * @param colorMarkStroke 描边颜色
     */
    public void setMarkStrokeColor(int colorMarkStroke) {
        // The stroke paint holds its own copy of the colour, so it is refreshed alongside the
        // field.
        this.colorMarkStroke = colorMarkStroke;
        paintSelecterStroke.setColor(colorMarkStroke);
        invalidate();
    }

    /**
     * 设置选择器描边颜色
     *
     * @param colorMarkStroke 描边颜色
     */
    public void setMarkStrokeColor(Color colorMarkStroke) {
        // Does nothing below API 26, because toArgb is unavailable there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setMarkStrokeColor(colorMarkStroke.toArgb());
        }
    }

    /**
     * 设置选择器描边颜色
     *
     * @param colorMarkStroke 描边颜色
     */
    public void setMarkStrokeColor(String colorMarkStroke) {
        // A parse failure is logged and the stroke colour is kept.
        try {
            setMarkStrokeColor(Color.parseColor(colorMarkStroke));
        } catch (Exception e) {
            Log.e("setSelecterStroke", e.getMessage());
        }
    }

    /**
     * 获取选择器描边颜色
     *
     * @return 选择器描边颜色
     */
    public int getMarkStrokeColor() {
        return colorMarkStroke;
    }

    /**
     * 设置选择器是否描边
     *
     * @param stroke true 描边。 false 不描边
     */
    public void setMarkStroke(boolean stroke) {
        this.markStroke = stroke;
        invalidate();
    }

    /**
     * 改选框是否画描边
     *
     * @return true 画描边，false 不画描边
     */
    public boolean isMarkStroke() {
        return markStroke;
    }

    /**
     * 设置颜色盘风格
     *
     * @param colorPickerStyle
     */
    public void setColorPickerStyle(PickerStyle colorPickerStyle) {
        // Recomputes the onMeasure geometry from the last measured width and height, so the new
        // inset applies without a layout pass. The saturation shader is not rebuilt here, so it
        // keeps its old centre and radius until the next onMeasure.
        this.colorPickerStyle = colorPickerStyle;
        int centerRingLift = 0, centerRingRight = 0, centerRingTop = 0, centerRingBottom = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            centerRingLift = 4 + (getPaddingStart() == 0 ? getPaddingLeft() : getPaddingStart());
            centerRingRight = 4 + (getPaddingEnd() == 0 ? getPaddingRight() : getPaddingEnd());

        } else {
            centerRingLift = 4 + getPaddingLeft();
            centerRingRight = 4 + getPaddingRight();
        }
        centerRingTop = 4 + getPaddingTop();
        centerRingBottom = 4 + getPaddingBottom();

        if (colorPickerStyle == PickerStyle.MARK_RING_OUTER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER) {
            centerRingLift += RingWidth / 2;
            centerRingRight += RingWidth / 2;
            centerRingTop += RingWidth / 2;
            centerRingBottom += RingWidth / 2;

        }
        // 获取圆的直径(宽和高取出最小值)
        int wRadius = 0;
        // 可用的宽和高
        float cWidth = width - centerRingLift - centerRingRight;
        float cHeight = height - centerRingTop - centerRingBottom;

        if (cWidth > cHeight) {
            wRadius = (int) cHeight;
        } else {
            wRadius = (int) cWidth;
        }
        circleX = centerRingLift + (width - centerRingLift - centerRingRight) / 2;
        circleY = centerRingTop + (height - centerRingTop - centerRingBottom) / 2;
        // 设置色环外半径
        outerRadius = wRadius / 2;
        // 设置色环内半径
        innerRadius = outerRadius - RingWidth;
        shader = new SweepGradient(circleX, circleY, mCircleColors, null);
        paintCircleRing.setShader(shader);
        invalidate();
    }

    /**
     * 获取颜色盘风格
     *
     * @return
     */
    public PickerStyle getColorPickerStyle() {
        return colorPickerStyle;
    }

    /**
     * 设置选择器是否自动适配
     *
     * @param markAutoColor true 自动适配，false 不自动适配
     */
    public void setMarkAutoColor(boolean markAutoColor) {
        this.markAutoColor = markAutoColor;
        invalidate();
    }

    /**
     * 判断选择器是否自动适配
     *
     * @return true 自动，false 不自动
     */
    public boolean isMarkAutoColor() {
        return markAutoColor;
    }

    /**
     * 设置选择器扩散的透明度(扩散【即手指点住选择器的可选范围】)
     *
     * @param alpha int 类型 0 到 255 范围之内
     */
    public void setSpreadAlpha(int alpha) {
        // Out-of-range values are clamped to the 0..255 byte range, so 300 becomes 255 and -5
        // becomes 0.
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        spreadAlpha = alpha;
        invalidate();
    }

    /**
     * 设置选择器扩散的透明度(扩散【即手指点住选择器的可选范围】)
     *
     * @param alpha float 类型 0 到 1 范围之内
     */
    public void setSpreadAlpha(float alpha) {
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 1) {
            alpha = 1.0f;
        }
        // Scales 0..1 to 0..255 with truncation, so 0.5 becomes 127.
        setSpreadAlpha((int) (alpha * 255));

    }

    /**
     * 获取选择器扩散的透明度
     *
     * @return 透明度
     */
    public int getSpreadAlpha() {
        return spreadAlpha;
    }

    /**
     * 设置选择器描边宽度
     *
     * @param markStrokeWidth 宽度 dp
     */
    public void setMarkStrokeWidth(int markStrokeWidth) {
        // Stored in px after dp conversion; the stroke paint is updated because init() copied the
        // old width.
        this.markStrokeWidth = dp2px(getContext(), markStrokeWidth);
        paintSelecterStroke.setStrokeWidth(this.markStrokeWidth);
        invalidate();
    }

    /**
     * 获取选择器描边宽度
     *
     * @return 宽度 px
     */
    public int getMarkStrokeWidth() {
        return markStrokeWidth;
    }

    /**
     * 返回色环内半径
     *
     * @return 半径
     */
    public float getinnerRadius() {
        // In px, and meaningful only after onMeasure or setColorPickerStyle has set the geometry.
        return innerRadius;
    }

    /**
     * 设置中心图片
     *
     * @param bm 图片
     */
    public void setCenterImageBitmap(Bitmap bm) {
        // The bitmap is stored as given and scaled at draw time; passing null removes the centre
        // image.
        centerBitmap = bm;
        invalidate();
    }

    /**
     * 设置中心按钮图片
     *
     * @param drawable drawable图片
     */
    public void setCenterImageDrawable(Drawable drawable) {
        // A BitmapDrawable yields its own bitmap; any other drawable is rendered at its intrinsic
        // size.
        setCenterImageBitmap(DrawableToBitmap(drawable));
    }

    /**
     * 设置中心按钮图片
     *
     * @param id drawable id
     */
    public void setCenterImageResource(int id) {
        // Unlike the constructor, this path decodes the resource directly, with no vector
        // conversion attempted first.
        setCenterImageBitmap(BitmapFactory.decodeResource(getResources(), id));
    }

    /**
     * 设置中心图片
     *
     * @param icon icon
     */
    public void setImageIcon(Icon icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 nothing is set.
            setCenterImageBitmap(DrawableToBitmap(icon.loadDrawable(getContext())));
        }
    }

    /**
     * 设置中心图片
     *
     * @param uri uri
     */
    public void setCenterImageURI(Uri uri) {
        try {
            // On IOException the stack trace is printed and the previous centre image stays.
            setCenterImageBitmap(MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取中心图片Bitmap
     */
    public Bitmap getCenterImageBitmap() {
        return centerBitmap;
    }

    /**
     * 设置中心透明度
     *
     * @param alpha 0-255
     */
    public void setCenterImageAlpha(int alpha) {
        // The value is not clamped here; the paint receives it as given.
        this.centerImageAlpha = alpha;
        centerBitmapPaint.setAlpha(alpha);
        invalidate();
    }

    /**
     * 获取中心透明度
     *
     * @return 0-255
     */
    public float getCenterImageAlpha() {
        return centerImageAlpha;
    }

    /**
     * 设置是否被选中状态
     * <p>
     * true 是 false 否
     *
     * @param checked {@code true} To check, {@code false} to uncheck
     */
    public void setChecked(boolean checked) {
        // Routed through the private overload with isFromUser false. The listener fires on every
        // call, even when the state is unchanged.
        setChecked(checked, false);
        invalidate();
    }

    /**
     * 查询当前选中状态
     *
     * @return true 是 false 否
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置中心图片变色色值
     *
     * @param tintColor 颜色
     */
    public void setTintColor(int tintColor) {
        // Setting a tint colour also enables tinting, which is what onDraw checks before applying
        // the filter.
        this.tintColor = tintColor;
        centerBitmapPaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        isTint = true;
        invalidate();
    }

    /**
     * 设置中心图片变色色值
     *
     * @param tintColor 颜色
     */
    public void setTintColor(Color tintColor) {
        // null turns tinting off but keeps the old tintColor. Below API 26 the call changes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (tintColor != null) {
                setTintColor(tintColor.toArgb());
            } else {
                isTint = false;
                invalidate();
            }
        }
    }

    /**
     * 设置中心图片变色色值
     *
     * @param tintColor 颜色
     */
    public void setTintColor(String tintColor) {
        // An unparsable string logs the error and disables tinting.
        try {
            setTintColor(Color.parseColor(tintColor));
        } catch (Exception e) {
            Log.e("setTintColor", e.getMessage());
            isTint = false;
            invalidate();
        }
    }

    /**
     * 获取中心图片变色颜色值
     *
     * @return
     */
    public int getTintColor() {
        return tintColor;
    }

    /**
     * 设置中心图片变色渐变
     *
     * @param tintArrayColor 颜色数组
     */
    public void setTintArrayColor(int[] tintArrayColor) {
        this.tintArrayColor = tintArrayColor;
        invalidate();
    }

    /**
     * 获取中心图片变色渐变颜色数组
     *
     * @return 颜色数组
     */
    public int[] getTintArrayColor() {
        return tintArrayColor;
    }

    /**
     * 设置当前颜色
     *
     * @param color 颜色
     */
    public void setCurrentColor(int color) {
        // Only the hue moves the mark: angle is hue plus 90, wrapped once. Saturation and value
        // are kept only in currentColor. Hue 0 gives angle 90, to the right of the centre.
        currentColor = color;
        float[] hsv = new float[3];
        ColorUnit.colorToHSV(color, hsv);
        angle = hsv[0] + 90;
        if (angle > 360) {
            angle = angle - 360;
        }
        isFromUser = false;
        invalidate();
    }

    /**
     * 设置当前颜色
     *
     * @param color 颜色
     */
    public void setCurrentColor(Color color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A no-op below API 26.
            setCurrentColor(color.toArgb());
        }
    }

    /**
     * 设置当前颜色
     *
     * @param color 颜色
     */
    public void setCurrentColor(String color) {
        try {
            setCurrentColor(Color.parseColor(color));
        } catch (Exception e) {
            Log.e("setCurrentColor", e.getMessage());
        }
    }

    /**
     * 设置当前颜色
     *
     * @param hsvValues hsv数组
     */
    public void setCurrentColor(float[] hsvValues) {
        // The HSV array is turned into a colour by ColorUnit, then handled like any other int
        // colour.
        setCurrentColor(ColorUnit.HSVToColor(hsvValues));
    }

    /**
     * 设置当前颜色
     *
     * @param h h
     * @param s s
     * @param v v
     */
    public void setCurrentColor(float h, float s, float v) {
        setCurrentColor(ColorUnit.HSVToColor(h, s, v));
    }

    /**
     * 获取当前颜色
     *
     * @return 颜色
     */
    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * 根据传入的drawable id 制造渐变
     *
     * @param drawableId 图片id
     * @param arrayColor 颜色数组
     */
    public Bitmap getGradientBitmap(int drawableId, int[] arrayColor) {
        // Decoded resources may be immutable, so an ARGB_8888 mutable copy is made. addGradient
        // then paints on the copy, and the decoded source stays unchanged.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        //创建一个新的和SRC长度宽度一样的位图
        Bitmap output = null;
        output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return addGradient(output, arrayColor);
    }

    /**
     * 根据Bitmap制造渐变
     *
     * @param bitmap     位图
     * @param arrayColor 颜色数组
     */
    public Bitmap getGradientBitmap(Bitmap bitmap, int[] arrayColor) {
        //创建一个新的和SRC长度宽度一样的位图
        Bitmap output = null;
        // The caller's bitmap is copied, not painted over.
        output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return addGradient(output, arrayColor);
    }

    /**
     * Builds every Paint from fields the constructor has already read. onMeasure, onDraw and the
     * paint-touching setters all rely on these objects existing.
     */
    private void init() {
        // 色环画笔
        paintCircleRing = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCircleRing.setAntiAlias(true); //设置抗锯齿
        paintCircleRing.setStyle(Paint.Style.FILL);  //设置画笔为填充模式
        saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintSelecter = new Paint(Paint.ANTI_ALIAS_FLAG);  //选择器画笔
        paintSelecter.setColor(colorMarkFill);
        paintSelecter.setAntiAlias(true);   //抗锯齿
        paintSelecter.setStrokeWidth(10);
        //选择器描边
        paintSelecterStroke = new Paint(Paint.ANTI_ALIAS_FLAG);  //选择器描边画笔
        paintSelecterStroke.setColor(colorMarkStroke);
        paintSelecterStroke.setStyle(Paint.Style.STROKE);
        paintSelecterStroke.setStrokeWidth(markStrokeWidth);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //中心圆画笔
        centerPaint.setAntiAlias(true);   //抗锯齿
        centerPaint.setStrokeWidth(CENTER_CIRCLE_WIDTH);
        //中心按钮画笔
        centerBitmapPaint = new Paint();
        centerBitmapPaint.setStyle(Paint.Style.STROKE);
        centerBitmapPaint.setAlpha(centerImageAlpha);
        // Starts with a tint filter whatever isTint is; onDraw replaces it on each frame.
        centerBitmapPaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
    }

    /**
     * dp px 转换
     *
     * @param context 上下文
     * @param dpVal   dp值
     * @return px
     */
    private static int dp2px(Context context, float dpVal) {
        // Multiplies dp by the display density and truncates, so 1 dp at density 1.5 becomes 1 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }


    /**
     * 初始化选择器坐标
     *
     * @param paintAngle 角度
     */
    private void setInitMarkToXY(float paintAngle) {
        // Angle 0 points straight up and grows clockwise, with the mark on the middle of the band.
        // With outerRadius 196 and RingWidth 80, angle 90 puts the mark 156 px to the right of the
        // centre.
        markPointX = (float) (circleX + (outerRadius - RingWidth / 2) * Math.sin(paintAngle * Math.PI / 180));
        markPointY = (float) (circleY - (outerRadius - RingWidth / 2) * Math.cos(paintAngle * Math.PI / 180));
        // The change check and the oleAngle update both happen only while a listener is set. A
        // listener attached later is compared against the angle seen before it existed.
        if (onRingColorPickerChangeListener != null) {
            if (oleAngle != paintAngle)
                onRingColorPickerChangeListener.onChangeListener(this, angle, isFromUser);
            oleAngle = paintAngle;
        }
        // Cleared after each placement, so only the draw that follows a user change can report
        // fromUser true.
        isFromUser = false;
    }

    /**
     * Hit radius equals the radius onDraw gives the mark: a full ring width for MARK_RING_OUTER,
     * and half for the other two styles.
     */
    private boolean isMarkPointRange(float x, float y) {

        float markRadius = (float) Math.sqrt(Math.pow((x - markPointX), 2) + Math.pow((y - markPointY), 2));
        if (colorPickerStyle == PickerStyle.MARK_RING_INNER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER) {
            return markRadius <= RingWidth / 2;
        } else {
            return markRadius <= RingWidth;
        }
    }

    /**
     * 该点是否在中心按钮上
     *
     * @param x x
     * @param y y
     * @return true 是，false 否
     */
    private boolean isCenterButton(float x, float y) {
        // The button is the circle inscribed in the centre bitmap's square, so taps in the
        // square's corners miss it.
        float length = (float) Math.sqrt(Math.pow((x - circleX), 2) + Math.pow((y - circleY), 2));
        return length <= innerRadius / 2;
    }

    /**
     * 判断该点是否在色环上
     *
     * @param x x
     * @param y y
     * @return true 是，false 否
     */
    private boolean isPointRange(float x, float y) {
        // Both ring edges count as hits.
        float length = (float) Math.sqrt(Math.pow((x - circleX), 2) + Math.pow((y - circleY), 2));
        return length >= innerRadius && length <= outerRadius;
    }

    private void setAngle(float x, float y) {
        // atan2(x - cx, cy - y) measures clockwise from straight up, and subtracting π/2 turns it
        // back into a standard angle for cos and sin. The mark lands on the outer edge, and the
        // next draw moves it to mid-band from angle.
        markPointX = (float) (circleX + (outerRadius * Math.cos(Math.atan2(x - circleX, circleY - y) - Math.PI / 2)));
        markPointY = (float) (circleY + (outerRadius * Math.sin(Math.atan2(x - circleX, circleY - y) - Math.PI / 2)));
        //获取角度
        float tempAngle = (float) (Math.toDegrees(Math.atan2(x - circleX, circleY - y)) + 360) % 360;
        // Traced examples: a point to the right gives 90, below gives 180, and left gives -90 +
        // 360 = 270. The result is rounded to whole degrees, so 359.6 becomes 360.
        angle = Math.round(tempAngle < 0 ? tempAngle + 2 * Math.PI : tempAngle);
    }

    /**
     * 设置选中状态,是否为用户触发状态
     *
     * @param checked    {@code true} To check, {@code false} to uncheck
     * @param isFromUser true 代表用户改变，false 代码引起的改变
     */
    private void setChecked(boolean checked, boolean isFromUser) {
        // The state is written first, then the listener is told, with no comparison to the old
        // value.
        this.checked = checked;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked, isFromUser);
        }
    }

    /**
     * 插值颜色
     *
     * @param c     颜色数组
     * @param value 值
     * @return 颜色
     */
    private int interpCircleColor(int[] c, float value) {
        // Shifts by 90 to turn an angle into a hue, then spreads hue 0..360 across c.length - 1
        // segments. With 5 colours, value 45 gives hue 315 and position 3.5, halfway between c[3]
        // and c[4].
        float hue = value - 90;
        //角度在颜色数组中对应的位置
        float position = (hue < 0 ? hue + 360 : hue) * (c.length - 1) / 360.0f;
        int index = (int) position;
        //按照位置的小数部分 RGB 分别计算差值
        float per = position - index;
        return Color.argb(
                ave(Color.alpha(c[index]), Color.alpha(c[index + 1]), per),
                ave(Color.red(c[index]), Color.red(c[index + 1]), per),
                ave(Color.green(c[index]), Color.green(c[index + 1]), per),
                ave(Color.blue(c[index]), Color.blue(c[index + 1]), per));
    }

    private int ave(int s, int d, float p) {
        // Linear interpolation of one channel, rounded. For example, s 100, d 200 and p 0.25 give
        // 125.
        return s + Math.round((p * (d - s)));
    }

    /**
     * Drawable转换成Bitmap
     *
     * @param drawable drawable图片
     * @return Bitmap 图片
     */
    private Bitmap DrawableToBitmap(Drawable drawable) {
        // The cast fails for non-bitmap drawables, which sends them down the render path below.
        Bitmap bitmap = null;
        BitmapDrawable bitmapDrawable;
        try {
            bitmapDrawable = (BitmapDrawable) drawable;
        } catch (Exception e) {
            e.printStackTrace();
            bitmapDrawable = null;
        }
        if (bitmapDrawable != null) {
            return bitmapDrawable.getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565; anything with transparency keeps an alpha channel in
        // ARGB_8888.
        bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;

    }

    /**
     * 矢量图转换成Bitmap
     *
     * @param drawableId drawable id
     * @return Bitmap
     */
    private Bitmap VectorDrawableToBitmap(int drawableId) {

        // mutate() gives the wrapped drawable its own state, so drawing it here does not change
        // other users of the same resource.
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        wrappedDrawable = wrappedDrawable.mutate();
        return DrawableToBitmap(wrappedDrawable);
    }

    /**
     * @param bitmap     图片
     * @param arrayColor 颜色数组
     */
    private Bitmap addGradient(Bitmap bitmap, int[] arrayColor) {
        // LinearGradient needs at least two colours, so a missing array gets a fixed pair and a
        // single colour is doubled.
        if (arrayColor == null || arrayColor.length == 0) {
            arrayColor = new int[]{Color.parseColor("#ff9900"), Color.parseColor("#ff9900")};
        } else if (arrayColor.length == 1) {
            arrayColor = new int[]{arrayColor[0], arrayColor[0]};
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The gradient runs diagonally from the top-left to the bottom-right corner.
        paint.setShader(new LinearGradient(0, 0, width, height, arrayColor, null, Shader.TileMode.CLAMP));
        //只在原图不透明区域绘制渐变
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Draws into the bitmap passed in, which must be mutable; both getGradientBitmap overloads
        // hand in a mutable copy.
        canvas.drawRect(0, 0, width, height, paint);
        return bitmap;
    }

    /**
     * Inclusive bounds; getColorAtPoint uses it to cap saturation at 1 for points beyond
     * outerRadius.
     */
    private static double clamp(double value, double min, double max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * The style codes equal the integers the constructor maps from the layout attribute, and
     * getStyle exposes them.
     */
    public enum PickerStyle {
        MARK_RING_INNER(0x00), // 内环选择器
        MARK_RING_OUTER(0x01), // 外环选择器
        MARK_RING_DOWN_OUTER(0x02);//手放上去出现选择器的外环选择器

        private int style;

        PickerStyle(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }
    }
}
