/*
 * A custom Android view that draws a hue ring as a sweep gradient under a radial white fade, a
 * round mark on the ring whose position encodes a hue angle, and an optional image in the middle.
 * The constructor reads styled attributes by index and works out either the angle from a colour
 * string or the colour from the angle. It then calls init to create the paints, so init must run
 * before onMeasure or any setter touches a paint. onMeasure turns the measured size, padding and
 * ring width into the centre, the two radii and both shaders, and onDraw draws from those fields,
 * placing the mark from angle. Setters store a value, update the matching paint where there is one
 * and invalidate; the change listener hears of a new angle during the next draw.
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
 * All geometry lives in fields written by onMeasure or setColorPickerStyle and read by onDraw and
 * the hit tests, so these must agree on units: every length field holds pixels, and angle holds
 * degrees clockwise from 12 o'clock.
 */
public class RingColorPicker extends View {


    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;
    /**
     * 外圆半径
     */
    private float outerRadius;
    /**
     * 内圆半径
     */
    private float innerRadius;
    /**
     * 圆心坐标
     */
    private float circleX, circleY;
    /**
     * 画渐变环的画笔
     */
    private Paint paintCircleRing;
    /**
     * 色相环的宽度
     */
    private int RingWidth = 80;
    /**
     * 选择点的画笔
     */
    private Paint paintSelecter;
    /**
     * 色相选择点的描边
     */
    private Paint paintSelecterStroke;
    /**
     * 色相环圆心处选择点画笔
     */
    private Paint centerPaint;

    private float centerRadius;

    /**
     * Used only as the stroke width of centerPaint in init.
     */
    private static final int CENTER_CIRCLE_WIDTH = 5;

    /**
     * 色相环的颜色渐变
     */
    private Shader shader;
    /**
     * 饱和度渐变
     */
    private Shader saturationShader;
    /**
     * 色相环圆心图案画笔
     */
    private Paint centerBitmapPaint;
    /**
     * 选择点的样式：默认为在色相环内
     */
    private PickerStyle colorPickerStyle = PickerStyle.MARK_RING_INNER;

    /**
     * 选择点的颜色
     */
    private int colorMarkFill = 0xafffffff;
    /**
     * 是否描边选择点
     */
    private boolean markStroke = false;
    /**
     * 色相选择点的描边颜色
     */
    private int colorMarkStroke = 0xff000000;
    /**
     * 色相环上的"选择点"的旋转角(选择颜色的色相对应的角)
     */
    private float angle = 0;
    private float mRotation;
    /**
     * 是否让饱和度选择点随色值改变
     */
    private boolean markAutoColor = true;
    /**
     * 是否让饱和度选择点随色值改变 时的透明度（0-255）
     */
    private int spreadAlpha = 128;
    /**
     * 色相选择点的描边宽度
     */
    private int markStrokeWidth = 1;
    /**
     * 色相环圆心图案
     */
    private Bitmap centerBitmap = null;

    /**
     * Applied to the centre image through an SRC_IN colour filter, which keeps the image's alpha
     * and replaces its colour, but only while isTint is true.
     */
    private int tintColor = Color.BLACK;
    /**
     * Read by onDraw on every frame to choose between the tint filter and no filter.
     * setTintColor(int) sets it to true; a null Color or an unparsable string sets it to false.
     */
    private boolean isTint = false;

    /**
     * Range 0-255. Pushed into centerBitmapPaint by init and by setCenterImageAlpha.
     */
    private int centerImageAlpha = 255;

    /**
     * Changed only through the setChecked methods, which always notify onCheckedChangeListener.
     */
    private boolean checked = false;

    /**
     * 拾取到的颜色
     */
    private int currentColor;

    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Kept in a field as well as handed to View, so View's own click handling still receives it.
     */
    private OnClickListener onClickListener;

    private OnLongClickListener onLongClickListener;

    private OnRingColorPickerChangeListener onRingColorPickerChangeListener;

    private int[] tintArrayColor;

    public RingColorPicker(Context context) {
        this(context, null);
    }

    public RingColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The TypedArray getters take positions within R.styleable.RingColorPicker, so each number
     * here must match the order of the attributes in that styleable. Each default is the field's
     * current value, so an absent attribute leaves the initializer in place.
     */
    public RingColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RingColorPicker);
        //色相选择点角度
        angle = ta.getFloat(0, angle);
        //色相选择点颜色
        colorMarkFill = ta.getColor(7, colorMarkFill);
        //色相选择点的描边
        colorMarkStroke = ta.getColor(8, colorMarkStroke);
        //是否描边色相选择点
        markStroke = ta.getBoolean(6, markStroke);
        //色相环的宽度
        RingWidth = ta.getDimensionPixelOffset(11, dp2px(context, RingWidth));
        //是否让饱和度选择点随色值改变
        markAutoColor = ta.getBoolean(5, markAutoColor);
        //是否让饱和度选择点随色值改变 时的透明度（0-255）
        spreadAlpha = ta.getInt(12, spreadAlpha);
        //色相选择点的描边宽度：默认1dp
        markStrokeWidth = ta.getDimensionPixelOffset(9, dp2px(context, markStrokeWidth));
        //色相环圆心按钮的图片
        int imageResourceId = ta.getResourceId(10, 0);
        // A resource id of 0 means the attribute is absent, and in that case no centre image is
        // loaded.
        if (imageResourceId != 0) {
            // The drawable route comes first because it renders any drawable, including vectors,
            // into a bitmap. decodeResource is the fallback, used only when that route yields
            // null.
            centerBitmap = VectorDrawableToBitmap(imageResourceId);
            if (centerBitmap == null) {
                centerBitmap = BitmapFactory.decodeResource(this.getResources(), imageResourceId);
            }
        }
        //色相环圆心按钮的图片透明度
        centerImageAlpha = ta.getInt(1, centerImageAlpha);
        //图片是否着色
        isTint = ta.getResourceId(13, 0) != 0;
        //着色颜色
        if (isTint) {
            // isTint above is true only when attribute 13 resolves to a resource reference,
            // because getResourceId returns its default of 0 for a literal value. A plain hex
            // colour in XML therefore leaves tinting off and this line is skipped.
            tintColor = ta.getColor(13, tintColor);
        }
        //是否选中
        checked = ta.getBoolean(2, checked);
        //初识颜色设置
        float[] hsv = new float[3];
        // When attribute 4 is present it sets both the colour and the angle. When it is absent,
        // the colour is built from the angle read earlier.
        String colorString = ta.getString(4);
        // 颜色转换为 int
        if (colorString != null) {

            // parseColor throws IllegalArgumentException for a string it cannot read. Here nothing
            // catches it, so a bad value in XML fails the constructor, unlike
            // setCurrentColor(String), which logs and carries on.
            currentColor = Color.parseColor(colorString);
            ColorUnit.colorToHSV(currentColor, hsv);
            // The ring's hues run counter-clockwise from red at 3 o'clock, so the angle from 12
            // o'clock is 90 minus the hue, wrapped once below 0: hue 120 gives -30, stored as 330.
            angle = (90 - hsv[0]);
            if (angle < 0) {
                angle = (angle + 360);
            }
        } else {
            // This inverts the mapping above to derive a fully saturated, full-value colour from
            // the angle: angle 330 gives -240, wrapped to hue 120.
            float angleShows = 90 - angle;
            if (angleShows < 0) {
                angleShows += 360;
            }
            int color = ColorUnit.HSVToColor(255, angleShows, 1, 1);
            currentColor = color;
        }
        //选择点样式
        switch (ta.getInteger(3, 0)) {
            // Any integer other than 0, 1 or 2 matches no case, so the style stays at its default,
            // MARK_RING_INNER.
            case 0:
                colorPickerStyle = PickerStyle.MARK_RING_INNER;
                break;
            case 1:
                colorPickerStyle = PickerStyle.MARK_RING_OUTER;
                break;
            case 2:
                colorPickerStyle = PickerStyle.MARK_RING_DOWN_OUTER;
                break;
        }

        // init builds the paints from the colours and widths just read, so it has to follow the
        // attribute reads. onMeasure and the setters dereference these paints.
        init();
        ta.recycle();
    }

    /**
     * The result is truncated to whole pixels. 80dp at density 2.0 gives 160 px, and 1dp at
     * density 1.5 gives 1 px.
     */
    private static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Runs the layout maths after super has set the measured size. Each side gets 4 px beyond its
     * padding, and the outer styles reserve half a ring width more on every side. With that, an
     * outer mark of radius RingWidth, centred on the ring's middle, stays inside the view.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        int PleftPadding = 0;
        int PrightPadding = 0;
        //计算内边距，兼顾LTR、RTL布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and above the start and end padding are used first, and left or right
            // padding is used only when those are zero.
            int pleft = getPaddingStart();
            if (pleft == 0) {
                pleft = getPaddingLeft();
            }
            PleftPadding = 4 + pleft;
            int pright = getPaddingEnd();
            if (pright == 0) {
                pright = getPaddingRight();
            }
            PrightPadding = 4 + pright;
        } else {
            PleftPadding = getPaddingLeft() + 4;
            PrightPadding = getPaddingRight() + 4;
        }
        int PtopPadding = getPaddingTop() + 4;
        int PbottomPadding = getPaddingBottom() + 4;
        if (colorPickerStyle == PickerStyle.MARK_RING_OUTER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER) {
            PleftPadding += RingWidth / 2;
            PrightPadding += RingWidth / 2;
            PtopPadding += RingWidth / 2;
            PbottomPadding += RingWidth / 2;
        }
        int paintSize;
        // The ring uses the smaller of the free width and height, so it fits as a circle. Example:
        // a 400x300 view with no padding in the inner style has 392 px wide and 292 px high free,
        // giving paintSize 292, outerRadius 146, circleX 4+196=200 and circleY 4+146=150.
        if (width - PleftPadding - PrightPadding > height - PtopPadding - PbottomPadding) {
            paintSize = height - PtopPadding - PbottomPadding;
        } else {
            paintSize = width - PleftPadding - PrightPadding;
        }
        circleX = PleftPadding + (width - PleftPadding - PrightPadding) / 2;
        circleY = PtopPadding + (height - PtopPadding - PbottomPadding) / 2;
        // paintSize / 2 is integer division before widening to float, so an odd paintSize such as
        // 293 also gives 146.
        outerRadius = paintSize / 2;
        innerRadius = outerRadius - RingWidth;
        // The seven colours are spread evenly, so they sit 60 degrees apart going clockwise from 3
        // o'clock: red, magenta at 60, blue at 120 and so on back to red at 360. Repeating red at
        // both ends closes the seam without a jump.
        shader = new SweepGradient(circleX, circleY, mCircleColors, null);

        // The saturation overlay is transparent up to innerRadius, then jumps to opaque white and
        // fades back to transparent at the outer edge. Two stops at the same position make the
        // hard edge. With outerRadius 146 and RingWidth 80, the jump sits at 66/146, about 0.45.
        // A view with no room for the ring (outerRadius 0 or less) gets none, as a gradient needs
        // a radius above 0.
        saturationShader = outerRadius > 0 ? new RadialGradient(circleX, circleY, outerRadius, new int[]{0x00000000, 0x00000000, 0xffffffff, 0x00000000}, new float[]{0, innerRadius / outerRadius, innerRadius / outerRadius, 1}, Shader.TileMode.CLAMP) : null;
        // Both shaders depend on the centre and the radii, so they are rebuilt and reattached on
        // every measure. A null saturation shader leaves that paint without a shader.
        paintSaturationShader.setShader(saturationShader);

        paintCircleRing.setShader(shader);
    }

    private Timer timer;

    private TimerTask timerTaskLongDown;

    /**
     * Written by setInitMarkToXY on every draw and read by isMarkPointRange, so a hit test matches
     * the mark as last drawn.
     */
    private float markPointX, markPointY;

    private float lastX, lastY;

    private float mPreviousAngle;

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        //画圆环
        Path ringPath = new Path();
        // The outer arc runs clockwise and the inner arc runs counter-clockwise in the same
        // contour. Under the default winding fill the two turns cancel inside the inner circle,
        // leaving only the annulus filled with the sweep gradient.
        RectF ringRectF = new RectF(circleX - outerRadius, circleY - outerRadius,
                circleX + outerRadius, circleY + outerRadius);
        RectF ringRectFInner = new RectF(circleX - innerRadius, circleY - innerRadius,
                circleX + innerRadius, circleY + innerRadius);
        ringPath.addArc(ringRectF, 0f, 360f);
        ringPath.arcTo(ringRectFInner, 359f, -360f);
        ringPath.close();
        canvas.drawPath(ringPath, paintCircleRing);


        //饱和度渐变
        if (saturationShader != null) {
            // The circle reaches past outerRadius by half a ring width. CLAMP repeats the last,
            // fully transparent stop out there, so the extra band adds nothing visible.
            canvas.drawCircle(circleX, circleY, outerRadius + RingWidth / 2, paintSaturationShader);
        }

        canvas.save();
        canvas.restore();
        //移动光圈
        setInitMarkToXY(angle);
        // The mark and the centre image are drawn as large as the places that take their touches.
        float markRadius = colorPickerStyle == PickerStyle.MARK_RING_OUTER ? RingWidth : RingWidth / 2;
        // markPointX and markPointY were just set by setInitMarkToXY, which also reports a changed
        // angle to the listener. Each angle change is therefore reported once, from inside a draw.
        canvas.drawCircle(markPointX, markPointY, markRadius, paintSelecter);
        // The stroke uses the same centre and radius as the fill, so the outline runs along the
        // mark's edge.
        if (markStroke) {
            canvas.drawCircle(markPointX, markPointY, markRadius, paintSelecterStroke);
        }
        if (centerBitmap != null) {
            // The filter is chosen again on every frame from isTint, so clearing isTint removes
            // the tint even though setTintColor and init had set a filter on this paint.
            centerBitmapPaint.setColorFilter(isTint ? new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN) : null);
            // The image is scaled into a square of side innerRadius around the centre. With
            // innerRadius 66 and centre (200, 150) that is 167..233 by 117..183, which matches the
            // disc that isCenterButton accepts.
            canvas.drawBitmap(centerBitmap, null, new RectF(circleX - innerRadius / 2, circleY - innerRadius / 2,
                    circleX + innerRadius / 2, circleY + innerRadius / 2), centerBitmapPaint);
        }

    }

    private int getColorAtPoint(float x, float y) {
        float dx = x - circleX;//得到点击位置相对（原点）圆心的位置
        float dy = y - circleY;
        double pointLength = Math.sqrt(dx * dx + dy * dy);


        float[] color = new float[]{0, 0f, 1};

        color[0] = (float) (Math.atan2(dy, -dx) / Math.PI * 180) + 180;
        color[1] = Math.max(0f, Math.min(1f, (float) (pointLength / outerRadius)));
        return Color.HSVToColor(color);
    }

    private double MAX_ANGLE = 0.1;

    private static double clamp(double x, double min, double max) {
        if (x < min) {
            return min;
        }
        if (x > max) {
            return max;
        }
        return x;
    }

    private double angle(MotionEvent e) {
        float dx = lastX - e.getX();
        float dy = lastY - e.getY();

        return Math.atan2(dy, dx);
    }


    public void setOnRingColorPickerChangeListener(OnRingColorPickerChangeListener onRingColorPickerChangeListener) {
        this.onRingColorPickerChangeListener = onRingColorPickerChangeListener;
    }

    /**
     * 设置选中状态监听器
     *
     * @param onCheckedChangeListener 监听器
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 设置监听器
     *
     * @param l 点击
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
        super.setOnClickListener(l);
    }

    /**
     * 设置长按监听器
     *
     * @param l 监听器
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.onLongClickListener = l;
        super.setOnLongClickListener(l);
    }

    /**
     * 设置角度
     *
     * @param angle 角度（0-360）
     */
    public void setAngle(float angle) {
        // No range check is made, because sin and cos in setInitMarkToXY accept any degree value:
        // 450 draws the same as 90, but the listener receives 450.
        this.angle = angle;
        // Nothing is reported here. The listener fires during the next draw, with fromUser false.
        isFromUser = false;
        invalidate();
    }

    /**
     * 获取角度
     *
     * @return 角度
     */

    public float getAngle() {
        return angle;
    }

    /**
     * 色相环宽度
     *
     * @param RingWidth 宽度（dp）
     */
    public void setRingWidth(int RingWidth) {
        // The argument is in dp and is stored in px. The radii derived from RingWidth are
        // recomputed in onMeasure, so a new layout pass is requested.
        this.RingWidth = dp2px(getContext(), RingWidth);
        requestLayout();
        invalidate();
    }

    /**
     * 色相环宽度
     *
     * @return 宽度（px）
     */
    public int getRingWidth() {
        return this.RingWidth;
    }

    /**
     * 色相选择点背景
     */
    public void setMarkBackground(int arg) {
        this.colorMarkFill = arg;
        // The paint was built once in init, so changing the field alone would not change what is
        // drawn.
        paintSelecter.setColor(arg);
        invalidate();
    }

    /**
     * 色相选择点背景
     */
    public void setMarkBackground(Color arg) {
        // Color instances and toArgb need API 26. Below that, this overload does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setMarkBackground(arg.toArgb());
        }
    }

    /**
     * 色相选择点背景
     */
    public void setMarkBackground(String arg) {
        // A string parseColor cannot read is logged and otherwise ignored, so the mark keeps its
        // colour.
        try {
            int ar = Color.parseColor(arg);
            setMarkBackground(ar);
        } catch (Exception err) {
            Log.e("setSelecterBackground", err.getMessage());
        }
    }

    public int getMarkBackground() {
        return this.colorMarkFill;
    }

    /**
     * 色相选择点描边色
     */
    public void setMarkStrokeColor(int arg) {
        this.colorMarkStroke = arg;
        paintSelecterStroke.setColor(arg);
        invalidate();
    }

    /**
     * 色相选择点描边色
     */
    public void setMarkStrokeColor(Color arg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setMarkStrokeColor(arg.toArgb());
        }
    }

    /**
     * 色相选择点描边色
     */
    public void setMarkStrokeColor(String arg) {
        try {
            int ar = Color.parseColor(arg);
            setMarkStrokeColor(ar);
        } catch (Exception err) {
            Log.e("setSelecterStroke", err.getMessage());
        }
    }

    public int getMarkStrokeColor() {
        return this.colorMarkStroke;
    }

    /**
     * 色相环选择点的描边是否开启
     */
    public void setMarkStroke(boolean arg) {
        markStroke = arg;
        invalidate();
    }

    /**
     * 色相环选择点的描边是否开启
     */
    public boolean isMarkStroke() {
        return markStroke;
    }

    /**
     * 色相环选择点的样式
     */
    public void setColorPickerStyle(PickerStyle arg) {
        // Repeats onMeasure's geometry using the last measured size, so a style change takes
        // effect without a new layout, and the two copies must be changed together. Called before
        // the first measure, width and height are 0. The free size is then -8, outerRadius -4, and
        // saturationShader null.
        this.colorPickerStyle = arg;
        int PleftPadding = 0;
        int PrightPadding = 0;
        //计算内边距，兼顾LTR、RTL布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int pleft = getPaddingStart();
            if (pleft == 0) {
                pleft = getPaddingLeft();
            }
            PleftPadding = 4 + pleft;
            int pright = getPaddingEnd();
            if (pright == 0) {
                pright = getPaddingRight();
            }
            PrightPadding = 4 + pright;
        } else {
            PleftPadding = getPaddingLeft() + 4;
            PrightPadding = getPaddingRight() + 4;
        }
        int PtopPadding = getPaddingTop() + 4;
        int PbottomPadding = getPaddingBottom() + 4;
        if (colorPickerStyle == PickerStyle.MARK_RING_OUTER || colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER) {
            PleftPadding += RingWidth / 2;
            PrightPadding += RingWidth / 2;
            PtopPadding += RingWidth / 2;
            PbottomPadding += RingWidth / 2;
        }
        int paintSize;
        if (width - PleftPadding - PrightPadding > height - PtopPadding - PbottomPadding) {
            paintSize = height - PtopPadding - PbottomPadding;
        } else {
            paintSize = width - PleftPadding - PrightPadding;
        }
        circleX = PleftPadding + (width - PleftPadding - PrightPadding) / 2;
        circleY = PtopPadding + (height - PtopPadding - PbottomPadding) / 2;
        outerRadius = paintSize / 2;
        innerRadius = outerRadius - RingWidth;
        shader = new SweepGradient(circleX, circleY, mCircleColors, null);
        saturationShader = outerRadius > 0 ? new RadialGradient(circleX, circleY, outerRadius, new int[]{0x00000000, 0x00000000, 0xffffffff, 0x00000000}, new float[]{0, innerRadius / outerRadius, innerRadius / outerRadius, 1}, Shader.TileMode.CLAMP) : null;
        paintSaturationShader.setShader(saturationShader);
        paintCircleRing.setShader(shader);
        invalidate();
    }

    /**
     * 色相环选择点的样式
     */
    public PickerStyle getColorPickerStyle() {
        return this.colorPickerStyle;
    }

    /**
     * 饱和度选择点是否随色值改变
     */
    public void setMarkAutoColor(boolean arg) {
        markAutoColor = arg;
        invalidate();
    }

    /**
     * 饱和度选择点是否随色值改变
     */
    public boolean isMarkAutoColor() {
        return markAutoColor;
    }

    /**
     * 色相环背景的透明度(0-255)
     */
    public void setSpreadAlpha(int arg) {
        // Out-of-range values are pinned to the nearest end rather than rejected: -5 becomes 0 and
        // 300 becomes 255.
        if (arg < 0) {
            arg = 0;
        } else if (arg > 255) {
            arg = 255;
        }
        spreadAlpha = arg;
        invalidate();
    }

    /**
     * 色相环背景的透明度(0-1)
     */
    public void setSpreadAlpha(float arg) {
        if (arg < 0) {
            arg = 0;
        } else if (arg > 1) {
            arg = 1f;
        }
        // The cast truncates, so 0.5f becomes 127, not 128.
        setSpreadAlpha((int) (arg * 255f));
    }

    /**
     * 色相环背景的透明度(0-255)
     */
    public int getSpreadAlpha() {
        return spreadAlpha;
    }

    /**
     * 色相环选择点的描边宽度(dp)
     */
    public void setMarkStrokeWidth(int arg) {
        // The argument is in dp, while the field and the stroke paint hold pixels.
        this.markStrokeWidth = dp2px(getContext(), arg);
        paintSelecterStroke.setStrokeWidth(markStrokeWidth);
        invalidate();
    }

    /**
     * 色相环选择点的描边宽度(px)
     */
    public int getMarkStrokeWidth() {
        return this.markStrokeWidth;
    }

    /**
     * 获取色相环内径
     */
    public float getinnerRadius() {
        // In pixels, from the last measure or style change. It is 0 before the first layout.
        return innerRadius;
    }

    /**
     * 设置色相环圆心按钮图
     */
    public void setCenterImageBitmap(Bitmap arg) {
        centerBitmap = arg;
        invalidate();
    }

    /**
     * 设置色相环圆心按钮图
     */
    public void setCenterImageDrawable(Drawable arg) {
        setCenterImageBitmap(DrawableToBitmap(arg));
    }

    /**
     * 设置色相环圆心按钮图
     */
    public void setCenterImageResource(int arg) {
        // decodeResource returns null for resources it cannot decode as a bitmap, such as vector
        // drawables, and a null centre image is simply not drawn. The constructor avoids this by
        // trying the drawable route first.
        Bitmap map = BitmapFactory.decodeResource(getResources(), arg);
        setCenterImageBitmap(map);
    }

    /**
     * 设置色相环圆心按钮图
     */
    public void setImageIcon(Icon arg) {
        // Icon.loadDrawable needs API 23. Below that, the call is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Drawable drawable = arg.loadDrawable(getContext());
            Bitmap map = DrawableToBitmap(drawable);
            setCenterImageBitmap(map);
        }
    }

    /**
     * 设置色相环圆心按钮图
     */
    public void setCenterImageURI(Uri imageUri) {
        // A failed load prints the stack trace and leaves the current image in place.
        try {
            Bitmap map = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imageUri);
            setCenterImageBitmap(map);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取色相环圆心按钮图
     */
    public Bitmap getCenterImageBitmap() {
        return centerBitmap;
    }


    /**
     * 设置色相环中心按钮的透明度
     *
     * @param alpha 0-255
     */
    public void setCenterImageAlpha(int alpha) {
        this.centerImageAlpha = alpha;
        centerBitmapPaint.setAlpha(alpha);
        invalidate();
    }

    /**
     * 获取色相环中心按钮的透明度
     */
    public float getCenterImageAlpha() {
        return centerImageAlpha;
    }

    /**
     * 设置是否选中
     */
    public void setChecked(boolean arg) {
        // Reports fromUser false. The listener is called even when the value does not change.
        setChecked(arg, false);
        invalidate();
    }

    /**
     * 获取是否选中
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置色相环中心图片着色
     */
    public void setTintColor(int arg) {
        tintColor = arg;
        // The filter is also set here, although onDraw rebuilds it from isTint and tintColor on
        // every frame.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(arg, PorterDuff.Mode.SRC_IN);
        centerBitmapPaint.setColorFilter(porterDuffColorFilter);
        isTint = true;
        invalidate();
    }

    /**
     * 设置色相环中心图片着色
     */
    public void setTintColor(Color arg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null Color turns tinting off but keeps tintColor, so getTintColor still returns
            // the last colour. Below API 26 nothing happens.
            if (arg != null) {
                setTintColor(arg.toArgb());
            } else {
                isTint = false;
                invalidate();
            }
        }
    }

    /**
     * 设置色相环中心图片着色
     */
    public void setTintColor(String arg) {
        try {
            int c = Color.parseColor(arg);
            setTintColor(c);
        } catch (Exception e) {
            Log.e("setTintColor", e.getMessage());
            isTint = false;
            invalidate();
        }
    }

    /**
     * 获取色相环中心图片着色
     */
    public int getTintColor() {
        return tintColor;
    }

    /**
     * 设置色相环中心图片着色
     */
    public void setTintArrayColor(int[] arg) {
        tintArrayColor = arg;
        invalidate();
    }

    public int[] getTintArrayColor() {
        return tintArrayColor;
    }

    /**
     * 设置当前色相环中时的颜色
     */
    public void setCurrentColor(int arg) {
        // Only the hue moves the mark. Saturation and value are kept in currentColor but do not
        // affect angle. Example: hue 200 gives 90-200 = -110, stored as 250.
        currentColor = arg;
        float[] hsv = new float[3];
        ColorUnit.colorToHSV(currentColor, hsv);
        angle = (90 - hsv[0]);
        if (angle < 0) {
            angle = (angle + 360);
        }
        // The listener hears of the new angle during the next draw, with fromUser false. setAngle
        // does not update currentColor, so after a setAngle call the two can disagree.
        isFromUser = false;
        invalidate();
    }

    /**
     * 设置当前色相环中时的颜色
     */
    public void setCurrentColor(Color arg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setCurrentColor(arg.toArgb());
        }
    }

    /**
     * 设置当前色相环中时的颜色
     */
    public void setCurrentColor(String arg) {
        try {
            int c = Color.parseColor(arg);
            setCurrentColor(c);
        } catch (Exception e) {
            Log.e("setCurrentColor", e.getMessage());
        }
    }

    /**
     * 设置当前色相环中时的颜色
     */
    public void setCurrentColor(float[] arg) {
        int c = ColorUnit.HSVToColor(arg);
        setCurrentColor(c);
    }

    /**
     * 设置当前色相环中时的颜色
     */
    public void setCurrentColor(float h, float s, float v) {
        int c = ColorUnit.HSVToColor(h, s, v);
        setCurrentColor(c);
    }

    /**
     * 获取当前色相环中时的颜色
     */
    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * 设置图片渐变(资源图片[都由图片的Alpha值来设置图片像素点的渐变系数])
     */
    public Bitmap getGradientBitmap(int BitmapResID, int[] colors) {
        // A decoded resource may be immutable, and Canvas can only draw into a mutable bitmap, so
        // the result is copied into a mutable ARGB_8888 bitmap first. The view's own state is not
        // touched.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), BitmapResID);
        bm = bm.copy(Bitmap.Config.ARGB_8888, true);
        return addGradient(bm, colors);
    }

    /**
     * 设置图片渐变(通过bitmap[都由图片的Alpha值来设置图片像素点的渐变系数])
     */
    public Bitmap getGradientBitmap(Bitmap bm, int[] colors) {
        // The gradient goes into a fresh copy, so the caller's bitmap keeps its pixels.
        bm = bm.copy(Bitmap.Config.ARGB_8888, true);
        return addGradient(bm, colors);
    }


    /**
     * 色相环的颜色
     */
    private final int[] mCircleColors = {
            0xFFFF0000, 0xFFFF00FF, 0xFF0000FF,
            0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000
    };

    private Paint paintSaturationShader;

    private boolean isRingDown = false;
    /**
     * Passed to the change listener as fromUser and reset to false by setInitMarkToXY after every
     * draw.
     */
    private boolean isFromUser = false;
    private boolean isHueMarkPointerRangeDown = false;
    private boolean isButtonClick = false;
    /**
     * The last angle reported to the change listener. It starts at 0, so a picker whose angle is 0
     * reports nothing until the angle changes.
     */
    private float oleAngle = 0f;

    private boolean isLongClick = false;

    /**
     * Called once from the constructor. From then on only setters and onMeasure adjust these
     * paints, and shaders are attached later by onMeasure because they need the geometry.
     */
    private void init() {

        paintCircleRing = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCircleRing.setAntiAlias(true);
        paintCircleRing.setStyle(Paint.Style.FILL);

        paintSaturationShader = new Paint(Paint.ANTI_ALIAS_FLAG);

        paintSelecter = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置初始背景色
        paintSelecter.setColor(colorMarkFill);

        paintSelecter.setAntiAlias(true);
        paintSelecter.setStrokeWidth(10);

        paintSelecterStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 设置描边色
        paintSelecterStroke.setColor(colorMarkStroke);
        paintSelecterStroke.setStyle(Paint.Style.STROKE);
        paintSelecterStroke.setStrokeWidth(markStrokeWidth);

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(CENTER_CIRCLE_WIDTH);

        centerBitmapPaint = new Paint();
        centerBitmapPaint.setStyle(Paint.Style.STROKE);
        centerBitmapPaint.setAlpha(centerImageAlpha);
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        centerBitmapPaint.setColorFilter(porterDuffColorFilter);

    }

    /**
     * 根据角度计算选择点的极坐标位置
     * factor 为角度（0-360）
     */
    private void setInitMarkToXY(float factor) {
        // The mark sits on the ring's middle radius. Angle is clockwise from 12 o'clock, hence sin
        // for x and minus cos for y, since screen y grows downward. Example: angle 90, outerRadius
        // 146 and RingWidth 80 give radius 106 and a mark at (circleX+106, circleY).
        markPointX = (float) (circleX + (outerRadius - RingWidth / 2) * Math.sin(factor * Math.PI / 180));

        markPointY = (float) (circleY - (outerRadius - RingWidth / 2) * Math.cos(factor * Math.PI / 180));

        if (onRingColorPickerChangeListener != null) {
            // The listener is called only when the angle differs from the last one reported, and
            // angle equals factor on every call from onDraw.
            if (oleAngle != factor) {
                onRingColorPickerChangeListener.onChangeListener(this, angle, isFromUser);
                oleAngle = factor;
            }
        }
        // Reset after each report, so later redraws at the same angle are not credited to the
        // user.
        isFromUser = false;
    }

    /**
     * 判断是否在选择点上面
     */
    private boolean isMarkPointRange(float x, float y) {

        float _x = x - markPointX;
        float _y = y - markPointY;

        float distance = (float) Math.sqrt(Math.pow(_x, 2) + Math.pow(_y, 2));

        // The accepted radius equals the drawn mark radius in each style: RingWidth for the outer
        // style and half of it otherwise.
        if (this.colorPickerStyle == PickerStyle.MARK_RING_INNER || this.colorPickerStyle == PickerStyle.MARK_RING_DOWN_OUTER) {
            return distance <= RingWidth / 2;
        } else {
            return distance <= RingWidth;
        }
    }

    private boolean isCenterButton(float x, float y) {
        float x1 = x - circleX;
        float y1 = y - circleY;

        float distance = (float) Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2));
        // Accepts the disc of radius innerRadius/2, which is the same area the centre image is
        // drawn into.
        return distance <= innerRadius / 2;
    }

    /**
     * 判断是否在色相环上面
     */
    private boolean isPointRange(float x, float y) {

        float x1 = x - circleX;
        float y1 = y - circleY;

        float distance = (float) Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2));

        // Both edges are inclusive, so a point exactly on the inner or outer circle counts as on
        // the ring.
        return distance >= innerRadius && distance <= outerRadius;
    }

    /**
     * @param x x
     * @param y y
     *          根据触摸点计算极坐标坐标，并求其相对于正上方的角度（0-360）
     */
    private void setAngle(float x, float y) {
        // atan2(x - circleX, circleY - y) is the touch's angle clockwise from 12 o'clock in
        // radians. Subtracting PI/2 measures it from 3 o'clock instead, as cos and sin expect.
        // This puts the mark on the outer edge, and the next draw moves it back to the middle
        // radius.
        float xi = (float) (circleX + outerRadius * Math.cos(Math.atan2(x - circleX, circleY - y) - Math.PI / 2));
        float yi = (float) (circleY + outerRadius * Math.sin(Math.atan2(x - circleX, circleY - y) - Math.PI / 2));
        markPointX = xi;
        markPointY = yi;
        // Example: a touch straight left of centre gives atan2(-1, 0) = -90 degrees, and (-90 +
        // 360) % 360 = 270. The result is rounded to whole degrees.
        float angle = (float) ((float) (Math.toDegrees(Math.atan2(x - circleX, circleY - y)) + 360.0) % 360.0);
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        angle = Math.round(angle);
        this.angle = angle;
    }

    /**
     * param is passed on as fromUser. No comparison with the old value is made, so every call
     * notifies the listener.
     */
    private void setChecked(boolean arg, boolean param) {
        checked = arg;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, arg, param);
        }
    }

    //color插值运算：

    private int interpCircleColor(int[] colors, float unit) {
        float x = unit - 90;
        if (x < 0) {
            x += 360;
        }
        float p = x * (colors.length - 1) / 360;
        int u = (int) p;
        p -= u;
        int r = ave(Color.alpha(colors[u]), Color.alpha(colors[u + 1]), p);
        int g = ave(Color.red(colors[u]), Color.red(colors[u + 1]), p);
        int b = ave(Color.green(colors[u]), Color.green(colors[u + 1]), p);
        int k = ave(Color.blue(colors[u]), Color.blue(colors[u + 1]), p);
        return Color.argb(r, g, b, k);
    }


    private int ave(int s, int d, float p) {
        return s + java.lang.Math.round(p * (d - s));
    }

    /**
     * drawable 转换成 bitmap
     *
     * @param drawable drawable
     */
    private Bitmap DrawableToBitmap(Drawable drawable) {

        // A drawable that is not a BitmapDrawable makes the cast throw. That is caught and leaves
        // bitmapDrawable null, which selects rendering into a new bitmap below.
        BitmapDrawable bitmapDrawable = null;
        Bitmap bitmap = null;
        try {
            bitmapDrawable = (BitmapDrawable) drawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
            return bitmap;
        } else {
            // Rendering uses the drawable's intrinsic size, and Bitmap.createBitmap needs both
            // dimensions above 0.
            int width = drawable.getIntrinsicWidth();
            int heigh = drawable.getIntrinsicHeight();
            // Opaque drawables get RGB_565, which has no alpha channel and uses two bytes per
            // pixel. All others get ARGB_8888.
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565;
            bitmap = Bitmap.createBitmap(width, heigh, config);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, heigh);
            drawable.draw(canvas);
        }
        return bitmap;
    }


    /**
     * 将Vector转换成Bitmap
     */
    private Bitmap VectorDrawableToBitmap(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        // mutate gives this drawable its own state, so drawing it here does not change other users
        // of the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate();
        return DrawableToBitmap(drawable);
    }

    /**
     * 图片渐变
     *
     * @param originalBitmap bitmap
     * @param colors         colors
     */
    private Bitmap addGradient(Bitmap originalBitmap, int[] colors) {
        // LinearGradient needs at least two colours, so a single colour is doubled into a flat
        // fill, and null or empty input falls back to a fixed two-stop default.
        if (colors == null || colors.length == 0) {
            colors = new int[]{Color.parseColor("#ff9900"), Color.parseColor("#ff9900")};
        } else if (colors.length == 1) {
            colors = new int[]{colors[0], colors[0]};
        }

        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        Canvas canvas = new Canvas(originalBitmap);
        Paint paint = new Paint();

        // The gradient runs diagonally from the top-left corner to the bottom-right corner.
        Shader shader = new LinearGradient(0, 0, width, height, colors, null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // SRC_IN keeps each pixel's existing alpha and replaces its colour with the gradient, so
        // transparent pixels stay transparent. The passed bitmap is changed in place and also
        // returned.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);

        return originalBitmap;
    }


    //观察者
    public interface OnCheckedChangeListener {

        /**
         * 选择监听
         *
         * @param picker    拾取器
         * @param isChecked 是否选择
         * @param fromUser  是否由用户操作触发
         */
        void onCheckedChanged(RingColorPicker picker, boolean isChecked, boolean fromUser);

    }

    /**
     * Its onChangeListener method is called from setInitMarkToXY, which runs inside onDraw, so
     * implementations run on the UI thread during drawing.
     */
    public interface OnRingColorPickerChangeListener {

        /**
         * 改变监听
         *
         * @param RingColorPicker 拾取器
         * @param angle           角度
         * @param fromUser        是否由用户操作触发
         */
        void onChangeListener(RingColorPicker RingColorPicker, float angle, boolean fromUser);

        /**
         * 开始追踪
         *
         * @param RingColorPicker 拾取器
         */
        void onStartTrackingTouch(RingColorPicker RingColorPicker);

        /**
         * 停止追踪
         *
         * @param RingColorPicker 拾取器
         */
        void onStopTrackingTouch(RingColorPicker RingColorPicker);

    }


    /**
     * The style numbers 0, 1 and 2 match the integers the constructor maps from attribute 3. The
     * constructor uses its own switch rather than getStyle, so the two lists must be kept in step.
     */
    public enum PickerStyle {
        //色相选择点在环内
        MARK_RING_INNER(0),
        //色相选择点在环外
        MARK_RING_OUTER(1),
        //色相环向内收缩，选择点判定同环内
        MARK_RING_DOWN_OUTER(2);
        private int style;

        PickerStyle(int arg) {
            style = arg;
        }

        public int getStyle() {
            return style;
        }
    }
}
