/*
 * Draws a color gradient and lets a touch pick a color from it: hue runs across, and each column
 * blends from white at the top to the full hue at the bottom. getGradual builds the gradient
 * bitmap once from the measured size and caches it. onDraw stretches that bitmap over the view and
 * draws a ring with a filled disc at mLeftSelectPoint. Touches and setColor move the ring through
 * proofLeft and sample the color through setCirPaint1 and getLeftColor, and touches report that
 * color to OnColorChangedListener. onMeasure has to run before any of these, and
 * onDetachedFromWindow frees the bitmap so the next draw rebuilds it.
 */
package wight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

/**
 * 色相选择器
 */

public class HColorPieker extends View {
    private Context mContext;

    public HColorPieker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public HColorPieker(Context context) {

        this(context, null);
    }

    private OnColorChangedListener mChangedListener;

    public void setOnColorChangedListenner(OnColorChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }

    /**
     * mCirPaint strokes the ring outline, mCirPaint1 fills the disc and also holds the last picked
     * color, and mBitmapPaint draws the gradient.
     */
    private Paint mCirPaint, mCirPaint1, mBitmapPaint;
    /**
     * LEFT_WIDTH is the gradient width; onMeasure sets it to the full view width, and getGradual
     * resets it to the bitmap width, which is the same value.
     */
    private int mWidth, mHeight, LEFT_WIDTH;
    private Bitmap mGradualChangeBitmap;

    /**
     * Shape codes that getGradual compares only for equality to choose which corners get rounded;
     * any other int rounds all four, and onDraw always passes TOP.
     */
    public int ALL = 347120;
    public int TOP = 547120;
    public int LEFT = 647120;
    public int RIGHT = 747120;
    public int BOTTOM = 847120;
    public int LEFT_TOP = 1047120;
    public int RIGHT_TOP = 1147120;
    public int LEFT_BOTTOM = 1247120;
    public int RIGHT_BOTTOM = 1347120;

    /**
     * radiao is the corner radius passed to getGradual and also the smallest x and y that
     * setCirPaint1 samples at.
     */
    private int radiao = 30;
    private float mLeftBitmapRadius = 50;//左边圆范围
    /**
     * SPLIT_WIDTH is both the band left off the top and bottom of the bitmap and the inset
     * proofLeft keeps the ring from each edge.
     */
    private int SPLIT_WIDTH = 50;
    private PointF mLeftSelectPoint;//左边选中点
    private int StrokeWidth = 50;
    /**
     * Passed to listeners as oldColor; nothing in this class reassigns it, so listeners always
     * receive Integer.MAX_VALUE.
     */
    private int mCallBackColor = Integer.MAX_VALUE;//回调颜色默认为最大值

    private void init()//初始化
    {
        // The pixel sizes are recomputed from dp here, replacing the field initializers.
        this.mLeftBitmapRadius = AtyUtils.dip2px(15);
        this.SPLIT_WIDTH = AtyUtils.dip2px(15);
        radiao = AtyUtils.dip2px(10);
        StrokeWidth = AtyUtils.dip2px(2);
        mCirPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirPaint.setStyle(Paint.Style.STROKE);
        mCirPaint.setColor(mContext.getColor(R.color.black30));
        mCirPaint.setAntiAlias(true);
        mCirPaint.setStrokeWidth(StrokeWidth);
        mCirPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The disc is transparent until the first pick, so before that only the outline shows.
        mCirPaint1.setColor(Color.TRANSPARENT);
        mCirPaint1.setAntiAlias(true);
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
    }

    /**
     * The bitmap is mHeight - 2 × SPLIT_WIDTH tall but is drawn into the full height, so it is
     * stretched vertically, e.g. 260 px into 350 px. The ring is stroked with mCirPaint, then a
     * disc 1 dp smaller is filled in the picked color.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //连续颜色        左边画布
        canvas.drawBitmap(getGradual(TOP, radiao), null, new Rect(0, 0, LEFT_WIDTH, mHeight), mBitmapPaint);
        canvas.drawCircle(mLeftSelectPoint.x, mLeftSelectPoint.y, mLeftBitmapRadius, mCirPaint);
        canvas.drawCircle(mLeftSelectPoint.x, mLeftSelectPoint.y, mLeftBitmapRadius - AtyUtils.dip2px(1), mCirPaint1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            // Without an exact size the view falls back to 480 × 350 px.
            mWidth = 480;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = 350;
        }
        LEFT_WIDTH = mWidth;
        // The ring starts at (mLeftBitmapRadius, mLeftBitmapRadius) on the first measure pass. It is
        // null until the first pass, so onDraw, touches and setColor need the view measured first.
        if (mLeftSelectPoint == null)
            mLeftSelectPoint = new PointF(mLeftBitmapRadius, mLeftBitmapRadius);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Down and move both reposition the ring, resample the color and report through
     * onColorMoveChanged. Up only redraws and reports the last sampled color through
     * onColorChanged without moving the ring. Returning true for every event keeps the rest of the
     * gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                proofLeft(x, y);
                setCirPaint1(x, y);
                invalidate();
                if (mChangedListener != null)
                    mChangedListener.onColorMoveChanged(mCallBackColor, mCirPaint1.getColor(), 0.0f);
                break;
            }
            case MotionEvent.ACTION_UP: {
                invalidate();
                if (mChangedListener != null)
                    mChangedListener.onColorChanged(mCallBackColor, mCirPaint1.getColor(), 0.0f);
                break;
            }
        }
        return true;
    }

    /**
     * Returns the last sampled color, or transparent if nothing has been picked yet.
     */
    public int GetColor() {
        return mCirPaint1.getColor();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the field after recycle makes getGradual build a fresh bitmap on the next draw.
        if (mGradualChangeBitmap != null && !mGradualChangeBitmap.isRecycled()) {
            mGradualChangeBitmap.recycle();
            mGradualChangeBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Coordinates are floored at radiao but not inset the way proofLeft insets them, so near an
     * edge the sampled point can differ from where the ring is drawn; getLeftColor clamps the
     * upper end.
     */
    public void setCirPaint1(float x, float y) {
        x = x < radiao ? radiao : x;
        y = y < radiao ? radiao : y;
        mCirPaint1.setColor(getLeftColor(x, y));
    }

    /**
     * (0,0) is taken as no position and moved to (mLeftBitmapRadius, mLeftBitmapRadius) before
     * clamping. An axis closer than SPLIT_WIDTH to an edge snaps to SPLIT_WIDTH + StrokeWidth
     * inside it; e.g. with SPLIT_WIDTH 45, StrokeWidth 6 and width 480, x 10 becomes 51 and x 470
     * (over 435) becomes 429.
     */
    private void proofLeft(float x, float y) {
        if (x == 0 && y == 0) {
            x = y = mLeftBitmapRadius;
        }

        if (x < SPLIT_WIDTH) {
            mLeftSelectPoint.x = SPLIT_WIDTH + StrokeWidth;
        } else if (x > LEFT_WIDTH - SPLIT_WIDTH) {
            mLeftSelectPoint.x = LEFT_WIDTH - SPLIT_WIDTH - StrokeWidth;
        } else {
            mLeftSelectPoint.x = x;
        }

        if (y < SPLIT_WIDTH) {
            mLeftSelectPoint.y = SPLIT_WIDTH + StrokeWidth;
        } else if (y > mHeight - SPLIT_WIDTH) {
            mLeftSelectPoint.y = mHeight - SPLIT_WIDTH - StrokeWidth;
        } else {
            mLeftSelectPoint.y = y;
        }
    }

    /**
     * 默认左侧，位置
     *
     * @param color
     */

    public void setColor(int color) {
        // Hue 0–360 maps across the width and saturation 0–1 down the full height, and brightness
        // hsv[2] is dropped. E.g. pure green (hue 120, saturation 1) in a 480 × 350 view gives x
        // 160, y 350; proofLeft pulls the ring up to the bottom margin while the color is sampled
        // at the bitmap's last row.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        int allWith = 360;

        proofLeft(hsv[0] * (mWidth / (float) allWith), hsv[1] * mHeight);
        setCirPaint1(hsv[0] * (mWidth / (float) allWith), hsv[1] * mHeight);

        invalidate();

    }

    //设置颜色
    public void setColor(float[] hsv) {
        // hsv[1] is read on a 0 to 100 scale and reaches y = mHeight at 100.
        proofLeft(hsv[0] * (mWidth / 360F), hsv[1] * (mHeight / 100F));
        setCirPaint1(hsv[0] * (mWidth / 360F), hsv[1] * (mHeight / 100F));
        invalidate();
    }

    /**
     * Negative coordinates become radiao + StrokeWidth. Only y is scaled, because the bitmap
     * matches the view width but is 2 × SPLIT_WIDTH shorter; e.g. with mHeight 350 and a bitmap
     * 260 tall, y 175 maps to 130. Both axes are then clamped to the last pixel so getPixel stays
     * in range.
     */
    private int getLeftColor(float x, float y) {
        x = x < 0 ? (radiao + StrokeWidth) : x;
        y = y < 0 ? (radiao + StrokeWidth) : y;
        // Calling this builds the bitmap if it does not exist yet.
        Bitmap b = getGradual(TOP, radiao);
        y = y * b.getHeight() / mHeight;
        x = (int) x >= b.getWidth() ? b.getWidth() - 1 : x;
        y = (int) y >= b.getHeight() ? b.getHeight() - 1 : y;
        return b.getPixel((int) x, (int) y);
    }

    /**
     * Linear interpolation from s to d by fraction p, rounded; e.g. s 0, d 255, p 0.5 gives 128.
     */
    private int ave(int s, int d, float p) {
        return s + Math.round(p * (d - s));
    }

    /**
     * Builds only when the cache is empty, so later calls return the cached bitmap whatever i and
     * roundPx are. A later resize keeps using the first bitmap until detach frees it.
     */
    public Bitmap getGradual(int i, int roundPx) {
        try {
            if (mGradualChangeBitmap == null) {
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                paint.setAntiAlias(true);//抗锯齿
                paint.setStrokeWidth(1);

                // RGB_565 keeps no alpha channel, and the height leaves out SPLIT_WIDTH at top and
                // bottom. createBitmap throws on a zero or negative size, and the catch below then
                // returns the field, which is still null.
                mGradualChangeBitmap = Bitmap.createBitmap(LEFT_WIDTH, mHeight - SPLIT_WIDTH * 2,
                        Bitmap.Config.RGB_565);
                Canvas c = new Canvas(mGradualChangeBitmap);
                int columnStopXValue = mGradualChangeBitmap.getWidth();
                LEFT_WIDTH = columnStopXValue;
                int lineLength = mGradualChangeBitmap.getHeight();
                // Seven stops from red back to red spread the hues evenly across the width.
                int[] gradualRgb = new int[]{0xffff0000, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff,
                        0xffff00ff, 0xffff0000};
                LinearGradient mShaderRGBGradient = new LinearGradient(0, lineLength / 2, columnStopXValue,
                        lineLength / 2, gradualRgb, null, Shader.TileMode.CLAMP);
                LinearGradient mShaderHSILinear = new LinearGradient(columnStopXValue / 2, 0, columnStopXValue / 2,
                        lineLength, 0xffffffff, 0xff000000, Shader.TileMode.CLAMP);
                // SCREEN of the hue gradient with the white-to-black vertical gradient gives white
                // on the top row and the pure hue on the bottom row. Screening with white yields
                // white, and screening with black leaves the color unchanged.
                ComposeShader mShaderBrightGradient = new ComposeShader(mShaderRGBGradient, mShaderHSILinear,
                        PorterDuff.Mode.SCREEN);

                paint.setShader(mShaderBrightGradient);//设置渐变色
                // This dark fill stays visible wherever the rounded shape leaves the corners
                // uncovered.
                c.drawColor(Color.parseColor("#212121"));
                //具体画什么东西
                if (TOP == i) {
                    clipTop(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else if (LEFT == i) {
                    clipLeft(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else if (RIGHT == i) {
                    clipRight(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else if (BOTTOM == i) {
                    clipBottom(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else if (LEFT_BOTTOM == i) {
                    clipLeftBottom(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else if (RIGHT_BOTTOM == i) {
                    clipRightBottom(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else if (RIGHT_TOP == i) {
                    clipRightTop(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else if (LEFT_TOP == i) {
                    clipLeftTop(c, paint, roundPx, LEFT_WIDTH, lineLength);
                } else {
                    clipAll(c, paint, roundPx, LEFT_WIDTH, lineLength);
                }

                //设置画布区域大小
                Rect rec = new Rect(0, 0, LEFT_WIDTH, lineLength);
                //画图片  参数说明  Bitmap  画布范围      目标范围  画笔
                c.drawBitmap(mGradualChangeBitmap, rec, rec, paint);

            }
        } catch (Exception ex) {
            // Any failure returns the field as it stands at that point.
            return mGradualChangeBitmap;
        }

        return mGradualChangeBitmap;
    }


    //左边向右画
    private static void clipLeft(final Canvas canvas, final Paint paint, int offset, int width,
                                 int height) {
        // A square block from x = offset plus a round rect over the left 2 × offset band leaves
        // only the left corners rounded; e.g. offset 30 rounds within x 0–60.
        final Rect block = new Rect(offset, 0, width, height);
        canvas.drawRect(block, paint);
        RectF rectF = new RectF(0, 0, offset * 2, height);
        canvas.drawRoundRect(rectF, offset, offset, paint);
    }

    //向左边画
    private static void clipRight(final Canvas canvas, final Paint paint, int offset, int width,
                                  int height) {
        // The mirror of clipLeft: the round rect covers the right 2 × offset band, so only the
        // right corners are rounded.
        final Rect block = new Rect(0, 0, width - offset, height);
        canvas.drawRect(block, paint);
        RectF rectF = new RectF(width - offset * 2, 0, width, height);
        canvas.drawRoundRect(rectF, offset, offset, paint);
    }

    //向上画
    private static void clipTop(final Canvas canvas, final Paint paint, int offset, int width,
                                int height) {
        // The block starts offset below the top and the round rect spans the top 2 × offset, so
        // only the top corners are rounded.
        final Rect block = new Rect(0, offset, width, height);
        canvas.drawRect(block, paint);
        RectF rectF = new RectF(0, 0, width, offset * 2);
        canvas.drawRoundRect(rectF, offset, offset, paint);
    }

    //左上
    private void clipLeftTop(final Canvas canvas, final Paint paint, int offset, int width,
                             int height) {
        // The rounded band covers only the left half of the top, and the block from width / 2 - 2
        // × offset covers the top-right corner square, so only the top-left corner is rounded.
        final Rect block = new Rect(0, offset, width, height);
        canvas.drawRect(block, paint);
        RectF topRectF = new RectF(0, 0, width / 2, offset * 2);
        canvas.drawRoundRect(topRectF, offset, offset, paint);

        final Rect blockRight = new Rect(width / 2 - offset * 2, 0, width, height);
        canvas.drawRect(blockRight, paint);

    }


    //右上
    private void clipRightTop(final Canvas canvas, final Paint paint, int offset, int width,
                              int height) {
        // The rounded band covers the right part of the top, and the left-half block squares the
        // top-left corner, so only the top-right corner is rounded.
        final Rect block = new Rect(0, offset, width, height);
        canvas.drawRect(block, paint);
        RectF rectF = new RectF(width / 2 - offset * 2, 0, width, offset * 2);
        canvas.drawRoundRect(rectF, offset, offset, paint);

        final Rect blockLeft = new Rect(0, 0, width / 2, height);
        canvas.drawRect(blockLeft, paint);

    }

    //向下画
    private void clipBottom(final Canvas canvas, final Paint paint, int offset, int width,
                            int height) {
        // The block stops offset above the bottom and the round rect spans the bottom 2 × offset,
        // so only the bottom corners are rounded.
        final Rect block = new Rect(0, 0, width, height - offset);
        canvas.drawRect(block, paint);
        RectF rectF = new RectF(0, height - offset * 2, width, height);
        canvas.drawRoundRect(rectF, offset, offset, paint);
    }


    //左下
    private void clipLeftBottom(final Canvas canvas, final Paint paint, int offset, int width, int height) {
        // The bottom rounded band covers only the left half, and the square rect from width / 2 -
        // 2 × offset fills the bottom-right corner, so only the bottom-left corner is rounded.
        final Rect block = new Rect(0, 0, width, height - offset);
        canvas.drawRect(block, paint);

        RectF rectF = new RectF(0, height - offset * 2, width / 2, height);
        canvas.drawRoundRect(rectF, offset, offset, paint);

        final Rect blockRight = new Rect(width / 2 - offset * 2, height - offset * 2, width, height);
        canvas.drawRect(blockRight, paint);
    }

    //右下
    private void clipRightBottom(final Canvas canvas, final Paint paint, int offset, int width, int height) {
        // The rounded band covers the right half of the bottom, and the square rect fills the
        // bottom-left corner, so only the bottom-right corner is rounded.
        final Rect block = new Rect(0, 0, width, height - offset);
        canvas.drawRect(block, paint);
        RectF rectF = new RectF(width / 2, height - offset * 2, width, height);
        canvas.drawRoundRect(rectF, offset, offset, paint);

        final Rect blockLeft = new Rect(0, height - offset * 2, width / 2 + offset * 2, height);
        canvas.drawRect(blockLeft, paint);
    }


    //四角圆角
    private void clipAll(final Canvas canvas, final Paint paint, int offset, int width,
                         int height) {
        // A single round rect over the whole bitmap rounds all four corners.
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, offset, offset, paint);
    }

    /**
     * curColor is the sampled pixel, and this class always passes offset as 0.0f.
     */
    public interface OnColorChangedListener {
        public void onColorChanged(int oldColor, int curColor, float offset);

        public void onColorMoveChanged(int oldColor, int curColor, float offset);
    }

}
