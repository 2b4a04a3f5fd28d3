/*
 * Square FrameLayout hosting a RingColorPicker that turns touches into a hue and rotates itself so
 * the ring follows the finger. onSizeChanged must run before update, as it sets the centre and
 * radii that getColorAtPoint reads. The stored hue is shared by update, RoundByfinger and
 * setColor, and is reported to one listener while dragging and on release.
 */
package wight.ringpiker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ColorWheelView extends FrameLayout {

    public OnRingColorPicker onRingColorPickerChangeListener;

    /**
     * 色环
     */
    private RingColorPicker selector;
    /**
     * Current hue in degrees; rotation is always hue minus 180, so the starting 180 leaves the
     * wheel unrotated.
     */
    private float lampStripH = 180;
    protected float insideRadius;//内环半径
    private float outsideRadius;//外环半径
    private float cX;
    private float cY;

    //初始化
    public ColorWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        selector = new RingColorPicker(context);
        addView(selector, layoutParams);
    }

    public ColorWheelView(Context context) {
        this(context, null);
    }

    public ColorWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取内环半径
     */
    public float getinnerRadius() {
        return insideRadius;
    }

    /**
     * 使得控件为正方形
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides become the smaller spec size, ignoring the spec modes: a 1080 by 800 offer
        // measures as 800 by 800.
        int min = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        outsideRadius = Math.min(contentWidth, contentHeight) * 0.5f;//比较宽，高的最小值，乘0.5f,得到外环半径
        insideRadius = selector.getinnerRadius();
        cX = getPaddingLeft() + contentWidth * 0.5f;
        cY = getPaddingTop() + contentHeight * 0.5f;

    }

    //滑动取值
    public void update(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The colour, and with it the hue and rotation change made inside getColorAtPoint, is only
        // computed when a listener is set.
        if (onRingColorPickerChangeListener != null)
            onRingColorPickerChangeListener.onChangeListener(getColorAtPoint(x, y));
    }

    //控制所取色并移动转盘
    private int getColorAtPoint(float eventX, float eventY) {
        float dx = eventX - cX;
        float dy = (eventY - cY);
        double d = Math.sqrt(dx * dx + dy * dy);//滑动点-中点距离

        float[] hsv = new float[3];
        // atan2 of (dy, -dx) mirrors the x axis and adding 180 gives a hue in (0, 360]: a touch
        // left of centre gives 180, below centre (screen y grows down) 270, right of centre 360.
        lampStripH = (float) (Math.atan2(dy, -dx) / Math.PI * 180) + 180;
        hsv[0] = lampStripH;
        setRotation(hsv[0] - 180);
        // Saturation is the touch's fraction of the ring width, clamped to 0..1: inner 100, outer
        // 200, distance 150 gives 0.5, and points inside the inner radius give 0; value is fixed
        // at full brightness.
        hsv[1] = Math.max(0f, Math.min(1f, (float) ((d - insideRadius) / (outsideRadius - insideRadius))));
        hsv[2] = 1;
        return Color.HSVToColor(hsv);
    }

    /**
     * 设置当前色槽
     */
    public void setColor(float[] Tcp_hsv) {
        lampStripH = Tcp_hsv[0];
        setRotation(lampStripH - 180);
    }

    /**
     * 根据手指滑动旋转控件
     */
    public void RoundByfinger(float valueY) {
        lampStripH = lampStripH + valueY;
        // A single wrap per call keeps small steps in range: 350 plus 30 becomes 20, and 5 minus
        // 10 becomes 355.
        if (lampStripH > 360)
            lampStripH = lampStripH - 360;
        if (lampStripH < 0)
            lampStripH = lampStripH + 360;
        setRotation(lampStripH - 180);
        //拖动中回调当前色相
        if (onRingColorPickerChangeListener != null)
            onRingColorPickerChangeListener.onMoveChangeListener(lampStripH);
    }

    //手指松开
    public void UpHandel() {
        if (onRingColorPickerChangeListener != null)
            onRingColorPickerChangeListener.onMoveUp(lampStripH);
    }

    //供外部拿值接口回调
    public interface OnRingColorPicker {
        void onChangeListener(int color);

        void onMoveChangeListener(float h);

        void onMoveUp(float h);
    }

    public void setOnRingColorPickerChangeListener(OnRingColorPicker onRingColorPicker) {
        this.onRingColorPickerChangeListener = onRingColorPicker;
    }

}
