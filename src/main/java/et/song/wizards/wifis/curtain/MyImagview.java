/*
 * Draws a fixed resource bitmap, scaled to 130 by 248 dp, on top of the normal ImageView content,
 * and moves one horizontal edge of the box it is drawn into. Each of the four startScale methods
 * turns elapsed time over total time into a fraction, moves either the left or the right edge of
 * mDestRect, and schedules a redraw. onDraw then paints the whole bitmap into that box. mDestRect
 * is shared mutable state, so edges moved by an earlier call stay where they are when a later call
 * moves the other edge.
 */
package et.song.wizards.wifis.curtain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrotor.chuguansmart.R;

/**
 * 安卓重绘imagview实现定点重绘
 */

public class MyImagview extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Pixel offsets set to 30% and 70% of the scaled bitmap width. For a 260 px wide bitmap they
     * are 78 and 182, and the startScale methods use them as edge limits.
     */
    private int star_pos, ok_postion;
    /**
     * 绘制的bitmap
     */
    private Bitmap mBitmap;
    /**
     * 画笔
     */
    private Paint mBitPaint;
    /**
     * bitmap的高宽
     */
    private int mBitHeight, mBitWidth;

    /**
     * The box on the view that the bitmap is painted into. The startScale methods move its left or
     * right edge.
     */
    private Rect mDestRect;
    /**
     * Always covers the whole bitmap, so narrowing mDestRect squeezes the full image into the
     * smaller box rather than cropping it.
     */
    private Rect mSrcRect;


    public MyImagview(Context context) {
        super(context);
        initBitmap(context);
        initPaint();
    }

    /**
     * Every constructor loads the bitmap and paint, since onDraw draws mBitmap. This one is used
     * when inflating from XML.
     */
    public MyImagview(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化Bitmap
        initBitmap(context);
        //初始化画笔
        initPaint();
    }

    public MyImagview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmap(context);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ImageView's own drawable is painted first, and mBitmap goes on top of it, placed
        // only by mDestRect.
        super.onDraw(canvas);
        canvas.drawBitmap(mBitmap, mSrcRect, mDestRect, mBitPaint);

    }

    private void initPaint() {
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Filtering smooths the bitmap when it is squeezed into a narrower mDestRect.
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);
    }

    private void initBitmap(Context context) {

        // Decodes the resource on every construction. At density 2.0 the 130 by 248 dp size
        // becomes 260 by 496 px.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_left);
        mBitmap = Bitmap.createScaledBitmap(bmp, dip2px(context,130), dip2px(context,248), true);
        mBitHeight = mBitmap.getHeight();
        mBitWidth = mBitmap.getWidth();
        star_pos = (int) (mBitmap.getWidth() * 0.3f);
        ok_postion = (int) (mBitmap.getWidth() * 0.7f);
        // Both rects start as the full bitmap, so until a startScale call the image is drawn
        // unsqueezed at the view's top left.
        mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        mSrcRect = new Rect(0, 0, mBitWidth, mBitHeight);
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 130 dp at density 0.75 is
        // 97.5, which becomes 98 instead of 97.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /***
     * 开始移动拼接
     *
     * @param srartime 当前已经运行多少ms
     * @param alltime  动画总长度
     */
    public void startScaleL_R(long srartime, long alltime) {
        // The fraction is computed in double and is not clamped, so a srartime past alltime pushes
        // the edge beyond its end value. With the 260 px example, the right edge grows from 78 at
        // the start, through 169 halfway, to 260.
        double precent = srartime * 1.00;
        precent = precent / alltime;
        if (mDestRect == null)
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);


        mDestRect.right = (int) (precent * ok_postion) + star_pos;//控制放大


        // postInvalidate queues a redraw and may be called from a thread other than the UI thread.
        postInvalidate();
    }
    public void startScaleR_L(long srartime, long alltime){
        double precent = srartime * 1.00;
        precent = precent / alltime;
        if (mDestRect == null)
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);

        // With the example widths the left edge slides from 182 down to 0, widening the box toward
        // the left.
        mDestRect.left=(int) (ok_postion-precent*ok_postion);
        postInvalidate();
    }

    public void startScalel_r(long srartime, long alltime) {
        double precent = srartime * 1.00;
        precent = precent / alltime;

        if (mDestRect == null)
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);

        // The right edge falls from 260 to 78, the reverse of startScaleL_R.
        mDestRect.right = (int) (mBitWidth - precent * ok_postion);
        postInvalidate();
    }

    public void startScalesr_l(long srartime, long alltime) {
        double precent = srartime * 1.00;
        precent = precent / alltime;

        if (mDestRect == null)
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);

        // The left edge moves from 0 to 182, the reverse of startScaleR_L.
        mDestRect.left = (int) (precent * ok_postion);
        postInvalidate();
    }


}
