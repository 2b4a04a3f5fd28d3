/*
 * Renders a rounded colour bar: an off-screen bitmap holding a horizontal hue gradient that fades
 * toward white at the top, stretched over the whole view. getGradual builds that bitmap on first
 * draw from the sizes set in onMeasure, shapes its corners through one of the clip helpers chosen
 * by a type constant, and caches it until the view leaves the window. onDraw always asks for the
 * TOP shape, so only the top two corners come out rounded. A colour-change listener can be
 * registered and is invoked through proofLeft.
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
import android.view.View;

import com.fenrotor.chuguansmart.util.AtyUtils;

public class ColorBgView extends  View{


    /**提供给外部调用，实时显示颜色**/
    private OnColorChangedListener mChangedListener;
    /**高亮开关的中心坐标**/
    private PointF mLeftSelectPoint;

    /**
     * Cached gradient bitmap; it is null until the first getGradual call and again after detach,
     * and a null field makes the next call rebuild it.
     */
    private Bitmap mGradualChangeBitmap;
    private Paint mBitmapPaint;
    private Context mContext;

    private int mWidth;
    private int mHeight;


    /**
     * Shape selectors for getGradual, compared only by equality there; a value that matches none
     * of the branches, ALL included, takes the clipAll path.
     */
    public int  ALL = 347120;
    public int  TOP = 547120;
    public int  LEFT = 647120;
    public int  RIGHT = 747120;
    public int  BOTTOM = 847120;
    public int  LEFT_TOP = 1047120;
    public int  RIGHT_TOP = 1147120;
    public int  LEFT_BOTTOM = 1247120;
    public int  RIGHT_BOTTOM =1347120;

    /**色彩条圆角半径**/
    private int radiao  = 30;
    /**高亮开关半径**/
    private float mLeftBitmapRadius =50.0F;
    /**色彩条上下边距**/
    private int SPLIT_WIDTH = 50;

    /**高亮开关边框宽度**/
    private int StrokeWidth = 50;

    /**保存最后选择的色值**/
    private int mCallBackColor = Integer.MAX_VALUE;
    /**色彩条的宽度**/
    private int LEFT_WIDTH;

    public ColorBgView(Context context){
        this(context,null);
    }

    public ColorBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * 初始化控件
     */
    private void init(){

        // The chained assignment gives the selector radius and the bar margin the same dp-based
        // value; all three sizes scale with screen density through AtyUtils.dip2px.
        mLeftBitmapRadius = SPLIT_WIDTH =  AtyUtils.dip2px(15.0F);
        radiao  = AtyUtils.dip2px(10.0F);
        StrokeWidth= AtyUtils.dip2px(2.0F);
        mBitmapPaint  = new Paint();
        mBitmapPaint.setAntiAlias(true);

    }

    /**
     * The cached bitmap is drawn into a rect the full size of the view; because the bitmap is
     * 2*SPLIT_WIDTH shorter than mHeight, it is stretched vertically to fill.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        /**画色彩渐变条bitmap**/
        canvas.drawBitmap(getGradual(TOP,radiao), null,new Rect(0, 0, LEFT_WIDTH, mHeight),mBitmapPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only EXACTLY sizes are used as given; for AT_MOST and UNSPECIFIED the view takes a fixed
        // 480 x 350 px.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            //wrap_content
            mWidth = 480;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            //wrap_content
            mHeight = 350;
        }

        // The bar spans the full view width; getGradual reads LEFT_WIDTH as the bitmap width.
        LEFT_WIDTH = mWidth;

        /**高亮开关的中心坐标**/
        mLeftSelectPoint = new PointF(mLeftBitmapRadius, mLeftBitmapRadius);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Recycling frees the pixels; clearing the field afterwards matters because getGradual
        // rebuilds only when the field is null and would otherwise hand a recycled bitmap to
        // onDraw.
        if(mGradualChangeBitmap != null && !mGradualChangeBitmap.isRecycled()){
            mGradualChangeBitmap.recycle();
            // 重新附加时重新生成
            mGradualChangeBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returns the cached bar bitmap, building it on the first call: the bitmap is filled with dark
     * grey, a paint gets a shader combining the hue and brightness gradients, and the shape chosen
     * by TYPE is drawn over the grey. The sizes used are those current at the first call. Any
     * exception leaves the cache as it was and returns it, which is null if creation itself
     * failed, for example when mHeight is not larger than 2*SPLIT_WIDTH.
     */
    public Bitmap getGradual(int TYPE, int radius) {
        try {
            if (mGradualChangeBitmap == null) {

                Paint paint = new Paint();
                // SRC_IN keeps the source colour where the destination has alpha; an RGB_565
                // bitmap has no alpha channel, so every pixel counts as opaque and the shapes
                // paint the shader colours in full.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                paint.setAntiAlias(true);
                paint.setStrokeWidth(1);

                // Height example: with mHeight 350 and SPLIT_WIDTH 30 the bitmap is 290 px tall.
                mGradualChangeBitmap = Bitmap.createBitmap(LEFT_WIDTH
                        , (mHeight - SPLIT_WIDTH * 2)
                        , Bitmap.Config.RGB_565);

                Canvas canvas = new Canvas(mGradualChangeBitmap);
                int width = LEFT_WIDTH  = mGradualChangeBitmap.getWidth();
                int height = mGradualChangeBitmap.getHeight();

                int[] mGradualColors = {
                        // 红、黄、绿、青(浅蓝)、蓝、粉红、红
                        Color.RED, 0xffffff00, Color.GREEN, 0xff00ffff, Color.BLUE, 0xffff00ff, Color.RED };

                // The hue gradient runs left to right at mid-height with the seven colours spaced
                // evenly, since the positions array is null; CLAMP repeats the end colours past
                // the line.
                LinearGradient gradualShader = new LinearGradient(
                        0, height / 2, width, height / 2
                        , mGradualColors
                        , null
                        , Shader.TileMode.CLAMP);


                /**
                 * 蒙板亮度渐进显示
                 * */
                LinearGradient maskShader = new LinearGradient(
                        width / 2, 0
                        , width / 2, height
                        , 0xFFFFFFFF
                        , 0xFF000000
                        , Shader.TileMode.CLAMP);

                // SCREEN computes 1-(1-a)(1-b) per channel, so where the mask is white (top row)
                // the result is white and where it is black (bottom row) the pure hue shows, with
                // the hue lightened proportionally in between.
                ComposeShader composeShader = new ComposeShader(gradualShader,
                        maskShader, PorterDuff.Mode.SCREEN);
                paint.setShader(composeShader);

                // This dark grey is what stays visible in the corners that the rounded shapes
                // leave uncovered.
                canvas.drawColor(Color.parseColor("#212121"));


                // TYPE picks which corners are rounded; each helper covers the bitmap with plain
                // rects and round rects so that only the named corners remain as arcs.
                if (TOP == TYPE){
                    clipTop(canvas, paint, radius, LEFT_WIDTH, height);
                } else if (LEFT == TYPE){
                    clipLeft(canvas, paint, radius, LEFT_WIDTH , height);
                } else if (RIGHT == TYPE){
                    clipRight(canvas, paint, radius, LEFT_WIDTH , height);
                } else if (BOTTOM == TYPE){
                    clipBottom(canvas, paint, radius, LEFT_WIDTH , height);
                } else if (LEFT_BOTTOM == TYPE){
                    clipLeftBottom(canvas, paint, radius, LEFT_WIDTH , height);
                } else if (RIGHT_BOTTOM == TYPE){
                    clipRightBottom(canvas, paint, radius, LEFT_WIDTH , height);
                } else if (RIGHT_TOP == TYPE){
                    clipRightTop(canvas, paint, radius, LEFT_WIDTH , height);
                } else if ( LEFT_TOP == TYPE){
                    clipLeftTop(canvas, paint, radius, LEFT_WIDTH , height);
                } else {
                    clipAll(canvas, paint, radius, LEFT_WIDTH , height);
                }

                Rect rect = new Rect(0, 0, LEFT_WIDTH, height);
                canvas.drawBitmap(mGradualChangeBitmap, rect, rect, paint);
                return mGradualChangeBitmap;
            } else {
                return mGradualChangeBitmap;
            }

        } catch (Exception e) {
            return mGradualChangeBitmap;
        }
    }


    /**
     * 左上圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private void clipLeftTop(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // The first rect covers everything below the radius; the half-width round rect rounds the
        // top-left corner, and the last rect squares off the top strip from just left of the
        // middle to the right edge, hiding that round rect's right-hand arc.
        canvas.drawRect(new Rect(0, radius, width, height), paint);
        //左边
        canvas.drawRoundRect( new RectF(0, 0, width / 2, radius * 2), radius, radius, paint);

        //右边高处
        canvas.drawRect(new Rect(width / 2 - radius * 2, 0, width, height), paint);
    }


    /**
     * 右上圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private void clipRightTop(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // Mirror of clipLeftTop: the left half-width rect covers the round rect's left arc, so
        // only the top-right corner stays rounded.
        canvas.drawRect(new Rect(0, radius, width, height), paint);
        //右边
        canvas.drawRoundRect(new RectF(width/2 - radius*2, 0, width, radius * 2), radius, radius, paint);
        //左边高处
        canvas.drawRect(new Rect(0, 0, width / 2, height), paint);

    }

    /**
     * 左下圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private void clipLeftBottom(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // Bottom counterpart of clipLeftTop: the round rect rounds the bottom-left corner and the
        // last rect covers its bottom-right arc.
        canvas.drawRect(new Rect(0, 0, width, height - radius), paint);
        //左边
        canvas.drawRoundRect( new RectF(0, height - radius*2, width / 2, height), radius, radius, paint);
        //右边低处
        canvas.drawRect(new Rect(width / 2 - radius * 2, height - radius * 2, width, height), paint);
    }

    /**
     * 右下圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private void clipRightBottom(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {
        // The last rect reaches width/2 + 2*radius to cover the round rect's left arcs, so only
        // the bottom-right corner stays rounded.
        canvas.drawRect(new Rect(0, 0, width, height - radius), paint);
        //右边
        canvas.drawRoundRect(new RectF(width/2, height - radius*2, width, height), radius, radius, paint);
        //左边低处
        canvas.drawRect(new Rect(0, height - radius * 2, width / 2 + radius * 2, height), paint);

    }

    /**
     * 四个圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private void clipAll(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // All four corners are rounded with the same radius.
        canvas.drawRoundRect( new RectF(0, 0, width, height), radius, radius, paint);
    }

    /**
     * 上圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private static void clipTop(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // Example with radius 20, width 400 and height 290: the rect fills y 20 to 290 and the 40
        // px tall round rect fills the top, so the top corners get 20 px arcs while its lower arcs
        // fall inside the rect.
        canvas.drawRect(new Rect(0, radius, width, height), paint);
        canvas.drawRoundRect(new RectF(0, 0, width, radius * 2), radius, radius, paint);
    }


    /**
     * 左圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private static void clipLeft(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // The rect starts at x = radius and the round rect is 2*radius wide, so only the round
        // rect's left arcs stay visible.
        canvas.drawRect(new Rect(radius, 0, width, height), paint);
        canvas.drawRoundRect(new RectF(0, 0, radius * 2, height), radius, radius, paint);
    }

    /**
     * 右圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private static void clipRight(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // Mirror of clipLeft: the rect stops radius short of the right edge, leaving only the
        // round rect's right arcs visible.
        canvas.drawRect(new Rect(0, 0, width - radius, height), paint);
        canvas.drawRoundRect(new RectF(width -radius* 2, 0, width, height), radius, radius, paint);
    }

    /**
     * 下圆角
     *
     * @param canvas
     * @param paint
     * @param radius
     * @param width
     * @param height
     */
    private static void clipBottom(
            final Canvas canvas,
            final Paint paint,
            int radius,
            int width,
            int height) {

        // The rect stops radius above the bottom, so only the bottom arcs of the 2*radius tall
        // round rect show.
        canvas.drawRect(new Rect(0, 0, width, height - radius), paint);
        canvas.drawRoundRect(new RectF(0, height - radius * 2, width, height), radius, radius, paint);
    }


    /**
     * 颜色值刷新回调接口
     */
    public interface OnColorChangedListener{
        void onColorMoveChanged(float y, float colorValues);
    }

    /**
     * 提供给外部调用，实时显示颜色
     *
     * @param listener
     */
    public void setOnColorChangedListenner(OnColorChangedListener listener){
        // Stores the listener; passing null stops notifications, since proofLeft checks for null.
        mChangedListener = listener;
    }

    /**
     * 开关左右移动的时候颜色值实时变化
     *
     * 同时通知调用者我选择的最新颜色是XXX
     * @param y
     * @param colorValues
     */
    private void proofLeft(float y, float colorValues ){
        // The listener is called only when one is registered.
        if (null != mChangedListener){
            mChangedListener.onColorMoveChanged(y, colorValues);
        }
    }

}
