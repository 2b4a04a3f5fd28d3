/*
 * Draws a full-screen voice recording prompt: a centered text line with a small icon, a large
 * circle filled with a radial gradient low on the screen, and a microphone icon near the bottom.
 * All geometry is worked out once in init from the display size, not from the size the view is
 * measured to. onDraw then paints the text with its icon, then the circle, then the microphone,
 * each helper resetting one shared Paint. Touch events are all consumed.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.statbar.ScreenUtils;

public class VoiceArcView extends ViewGroup {

    private final int INIT = 0x0000;

    private final int RESULT = 0x0001;
    private RectF mInnerRect;
    private Shader shader;
    private float realcenterX;
    private float realcenterY;
    private int screenWidth = 0;    // 屏幕宽度
    private int screenHeight = 0;    // 屏幕的高度
    private int hLine = 0;                // 文字距离左右的距离
    private int vLine = 0;

    private int mLeft = 0;            // 布局边缘距离屏幕左边距离
    private int mTop = 0;            // 布局边缘距离屏幕上边距离
    private int mBottom = 0;        // 布局边缘距离屏幕下边距离
    private int mRight = 0;        // 布局边缘距离屏幕右边距离

    private int mBackColor = 0;                // 背景色彩

    /**
     * Vector drawables loaded in every constructor; canSale_W and icon_maike are placed at their
     * intrinsic sizes in onDraw.
     */
    private Drawable canSale_W;
    private Drawable canSale_R;
    private Drawable icon_maike;
    private Path mRealPath = null;
    private Path mInnerPath = null;
    private int moveStat = 0;

    public VoiceArcView(Context context) {
        super(context);
        canSale_W = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_wight_dims, null);
        canSale_R = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_red_dims, null);
        icon_maike = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_maike, null);
        init();
    }

    public VoiceArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        canSale_W = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_wight_dims, null);
        canSale_R = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_red_dims, null);
        icon_maike = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_maike, null);
        init();
    }

    public VoiceArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        canSale_W = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_wight_dims, null);
        canSale_R = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_red_dims, null);
        icon_maike = VectorDrawableCompat.create(getContext().getResources(),
                R.mipmap.icon_maike, null);
        init();
    }

    /**
     * Worked example for a 1080×1920 display: hLine = 540, mTop = 1440, mLeft = -540, mRight =
     * 1620, mBottom = 1440 + 2160 = 3600, and mInnerRect spans top 1360 to bottom 3520.
     */
    public void init() {
        // A ViewGroup skips onDraw unless told otherwise, and all this view shows is drawn there.
        setWillNotDraw(false);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;        //屏幕宽度（像素）
        screenHeight = point.y;        //屏幕高度（像素）

        hLine = screenWidth / 2;
        vLine = screenHeight * 3 / 4;
        mTop = screenHeight * 3 / 4;
        // 画布
        mLeft = -screenWidth / 2;
        mRight = screenWidth * 3 / 2;
        mTop = screenHeight * 3 / 4;
        mBottom = screenHeight * 3 / 4 + screenWidth * 2;


        mInnerRect = new RectF(mLeft, mTop - 80, mRight, mBottom - 80);

        mRealPath = new Path();
        // With the example sizes the circle center is (540, 2470) and its radius is 1080, so its
        // top edge sits at y = 1390 and most of it lies below and beside the screen, leaving only
        // a dome visible.
        realcenterX = screenWidth / 2;
        realcenterY = mTop + screenWidth - 50;

        mRealPath.addCircle(realcenterX, realcenterY, screenWidth, Path.Direction.CW);

        mInnerPath = new Path();
        mInnerPath.addCircle(realcenterX, realcenterY, screenWidth, Path.Direction.CW);
    }

    /**
     * Places no children, so this group only shows what it draws itself.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One Paint is shared by the helpers; each calls reset first so color, text size or shader
        // from an earlier helper does not carry over.
        Paint paint = new Paint();
        updateText(canvas, paint);
        updateBottomLayout(canvas, paint);
        updateVoiceIcon(canvas);
    }

    private void updateBottomLayout(Canvas canvas, Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);  // 正在设置抗锯齿
        // The gradient shares the circle's center and radius; the first two stops use the same
        // color, so the inner half is flat and the outer half blends to the last color, and CLAMP
        // keeps the edge color beyond the radius.
        shader = new RadialGradient(realcenterX, realcenterY, screenWidth,
                new int[]{Color.parseColor("#27B5FB"), Color.parseColor("#27B5FB"), Color.parseColor("#3F71FF")},
                new float[]{0f, 0.5F, 1}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawPath(mRealPath, paint);
        canvas.save();
    }

    /**
     * Bounds start at the origin, and the translate then moves the origin so the icon's left edge
     * sits half its width left of hLine, centering it horizontally; its top is two status bar
     * heights above the bottom of the screen.
     */
    public void updateVoiceIcon(Canvas canvas) {
        int varWidth, varHeight;
        varWidth = icon_maike.getIntrinsicWidth();
        varHeight = icon_maike.getIntrinsicHeight();
        icon_maike.setBounds(0, 0, varWidth, varHeight);
        canvas.translate(hLine - varWidth / 2, screenHeight - ScreenUtils.getStatusBarHeight(getContext()) * 2);
        icon_maike.draw(canvas);
        canvas.save();
    }

    /**
     * Text is measured first so its width can center it on hLine; with the example sizes
     * mInnerRect.top - screenHeight / 8 = 1360 - 240 = 1120 is the icon top, and the text baseline
     * sits twice the icon height below that.
     */
    public void updateText(Canvas canvas, Paint paint) {
        // 画布显通知文本内容
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(AtyUtils.dip2px(14.0F));
        Rect bounds = new Rect();
        // Bounds cover all four characters of the label, so the measured width matches the drawn
        // string.
        paint.getTextBounds("按下录音", 0, 4, bounds);
        int butWEl = bounds.width();
        canvas.drawText("按下录音", hLine - butWEl / 2, mInnerRect.top - screenHeight / 8 + canSale_W.getIntrinsicHeight() * 2, paint);

        canvas.save();
        int varWidth, varHeight;
        varWidth = canSale_W.getIntrinsicWidth();
        varHeight = canSale_W.getIntrinsicHeight();
        canSale_W.setBounds(0, 0, varWidth, varHeight);
        // Same centering as the microphone, applied inside save and restore so the shift does not
        // reach the drawing that follows.
        canvas.translate(hLine - varWidth / 2, mInnerRect.top - screenHeight / 8);
        canSale_W.draw(canvas);
        canvas.restore();
    }

    /**
     * Returning true for every action claims the whole gesture, so later move and up events keep
     * coming to this view and none reach views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int event_mes = event.getAction();
        switch (event_mes) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }

    public void responseTouchEvent(int stat) {

    }

}
