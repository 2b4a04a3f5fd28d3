/*
 * Draws a bundled image, scaled once to 260 by 248 dp, into a destination rectangle whose left or
 * right edge four progress methods move, so the picture stretches or shrinks horizontally like a
 * curtain. Every constructor sets both rectangles to the full bitmap and fixes edge marks at 30%
 * and 70% of its width. Each progress method turns elapsed over total time into a fraction, moves
 * one side of the destination rectangle, and requests a redraw that maps the whole source
 * rectangle onto it.
 */
package wight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrotor.chuguansmart.R;

public class MyImagviewFull extends AppCompatImageView {
    private Rect mSrcRect,mDestRect;
    private int mBitWidth;
    private int mBitHeight;
    private Bitmap mBitmap;
    private Paint mBitPaint;
    /**
     * Edge marks in pixels of the scaled bitmap: star_pos is 30% and ok_postion 70% of its width,
     * e.g. 156 and 364 for a 520 px wide bitmap.
     */
    private int star_pos,ok_postion;
    public MyImagviewFull(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmap(context);
        initPaint();
    }

    public MyImagviewFull(Context context) {
        super(context);
        initBitmap(context);
        initPaint();
    }

    public MyImagviewFull(Context context, AttributeSet attrs) {
        super(context, attrs);
       // Every constructor loads the bitmap and creates the paint and rects, and onDraw uses
       // them.
       initBitmap(context);
        initPaint();

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(mBitmap, mSrcRect, mDestRect, mBitPaint);
    }

    private void initPaint() {
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);
    }

    private void initBitmap(Context context) {

        Resources res = getResources();
        mBitmap=BitmapFactory.decodeResource(res, R.mipmap.pic_curatainfull);
        // The decoded resource is replaced by a copy at a fixed 260 by 248 dp, so every edge
        // position below is in pixels of that size, not of the view.
        mBitmap = Bitmap.createScaledBitmap(mBitmap, dip2px(context,260), dip2px(context,248), true);
        mBitHeight = mBitmap.getHeight();
        mBitWidth = mBitmap.getWidth();
        star_pos= (int) (mBitmap.getWidth()*0.3f);
        ok_postion= (int) (mBitmap.getWidth()*0.7f);
        mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        mSrcRect = new Rect(0, 0, mBitWidth, mBitHeight);
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public  int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 260 dp
        // at density 1.33 gives 345.8 + 0.5 = 346.3, cast to 346.
        final float scale = context.getResources().getDisplayMetrics().density;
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

    /**
     * 右边界从 star_pos 向右移动
     * @param duration 已进行时间
     * @param time 总时间
     */

    public void startScaleL_R( long duration,long time) {
        // The fraction is 0 at the start and 1 at the end; with a 520 px bitmap and fraction 0.5
        // the right edge is 0.5 × 364 + 156 = 338, and at 1 it reaches 520, the full width.
        double fraction= 1.0 * duration / time;

        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }
        mDestRect.right=(int) (fraction*ok_postion) + star_pos;
        // postInvalidate lets these progress methods be driven from a non-UI thread such as a
        // timer.
        postInvalidate();
    }
    /**
     * 左边界从 ok_postion 向左移动
     * @param duration 已进行时间
     * @param time 总时间
     */
    public void startScaleR_L( long duration,long time) {
        double fraction= 1.0 * duration / time;
        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }
        // The left edge runs from ok_postion at fraction 0 to 0 at fraction 1, e.g. 0.25 with
        // ok_postion 364 gives 364 − 91 = 273.
        mDestRect.left=(int) (ok_postion-(fraction*ok_postion));
        postInvalidate();
    }

    /**
     * 右边界从图片宽度向左移动
     * @param duration 已进行时间
     * @param time 总时间
     */
    public void startScalel_r( long duration,long time) {
        double fraction= 1.0 * duration / time;

        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }
        // The right edge runs from the full width down to width − ok_postion, about star_pos, e.g.
        // 520 − 0.5 × 364 = 338.
        mDestRect.right=(int)(mBitWidth-(fraction*ok_postion));
        postInvalidate();
    }

    /**
     * 左边界从 0 向右移动
     * @param duration 已进行时间
     * @param time 总时间
     */
    public void startScalesr_l( long duration,long time) {
        double fraction= 1.0 * duration / time;

        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }
        // The left edge runs from 0 to ok_postion, e.g. 0.5 × 364 = 182.
        mDestRect.left=(int)(fraction*ok_postion);
        postInvalidate();
    }


}
