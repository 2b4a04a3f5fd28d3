/*
 * A custom image view that draws a fixed bitmap and changes how tall it is drawn. It loads one
 * resource bitmap, scales it to 300 by 150 dp, and draws it from a source rectangle into a
 * destination rectangle. The two scale methods turn a ratio into a new bottom edge for the
 * destination. They report that edge through the optional listener and then request a redraw.
 */
package et.song.wizards.wifis.clothes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;

/**
 * 绘制位图，可放大缩小
 */
public class MyImagviewClothes extends AppCompatImageView {
    private Bitmap mBitmap;
    private Paint mBitPaint;
    private int mBitWidth;
    private int mBitHeight;
    /**
     * The source rect always covers the whole bitmap. Only mDestRect.bottom is changed later, so
     * the full image is squeezed or stretched vertically into the destination.
     */
    private Rect mSrcRect;
    private Rect mDestRect;


    public MyImagviewClothes(Context context) {
        super(context);
        initBitmap(context);
        initPaint();
    }

    /**
     * Like the other constructors, this one loads the bitmap and the paint that onDraw uses.
     */
    public MyImagviewClothes(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmap(context);
        initPaint();
    }

    public MyImagviewClothes(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmap(context);
        initPaint();
    }




    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This draws over whatever super.onDraw rendered, in view coordinates starting at the
        // top-left corner.
        canvas.drawBitmap(mBitmap, mSrcRect, mDestRect, mBitPaint);//画布坐标系
    }

    private void initPaint() {
        // Filtering and dither smooth the image when the bottom edge makes the destination shorter
        // or taller than the bitmap.
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);
    }

    private void initBitmap(Context context) {

        mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.pic_aiar2);
        // The scaled copy replaces the decoded bitmap, so every size below is in pixels of the 300
        // by 150 dp version.
        mBitmap= Bitmap.createScaledBitmap(mBitmap,dip2px(context,300),dip2px(context,150),true);
        mBitHeight = mBitmap.getHeight();
        mBitWidth = mBitmap.getWidth();
        //定义绘制区域
        //左上角为圆点，向右为x正方向，向下为y正方向
        mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);//目的地坐标系
        mSrcRect = new Rect(0, 0, mBitWidth, mBitHeight);//位图坐标系
    }

    /**
     * Rounds to the nearest pixel. For example, density 2.0 and 300 dp give 300*2.0+0.5 = 600.5,
     * which becomes 600.
     */
    public int dip2px(Context context, float dpValue) {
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
     * 放大跳舞
     * @param OneWidth
     * @param Boxhsalf
     */
    public void startScaleL_R(long OneWidth, long Boxhsalf) {
        // 放大 0-1-0-1-0-1-0
        double x = OneWidth * 1.0 / Boxhsalf;
        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }

          // A ratio of exactly zero becomes 0.11 so it passes the next check. That gives a short
          // but visible image.
          if (x==0) x=0.11f;
          // Ratios above 0 but at most 0.1, and negative ratios, leave the rect unchanged with no
          // callback or redraw. For example, 50/100 gives x=0.5; with a bitmap 300 px tall, bottom
          // becomes 150.
          if (x> 0.1f) {

              mDestRect.bottom = (int) (x * mBitHeight);
              if (onitemchildClicke != null) {
                  onitemchildClicke.Onview(this, mDestRect.bottom);
              }
              // postInvalidate queues the redraw on the UI thread, so this method may be called
              // from another thread.
              postInvalidate();
          }
    }

    /**
     * 缩小跳舞
     * @param OneWidth
     * @param Boxhsalf
     */
    public void startScalel_r(long OneWidth, long Boxhsalf) {
        // 缩小 0-1-0-1-0-1-0
        double x = OneWidth * 1.0 / Boxhsalf;

        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }

        // The bottom is (1-x) of the height, floored at 0.1 of it. For a 300 px bitmap, x=0.25
        // gives 225, and any x of 0.9 or more gives 30. Unlike startScaleL_R, this path always
        // reports the edge and redraws.
        if (x<0.9f) mDestRect.bottom = (int) ( 1*mBitHeight -  x*mBitHeight);
        else mDestRect.bottom = (int) ( 1*mBitHeight -  0.9*mBitHeight);

            if (onitemchildClicke != null) {
                onitemchildClicke.Onview(this, mDestRect.bottom);
            }
            postInvalidate();

    }



    /**
     * 点击按钮
     */
    public OnitemchildClicke onitemchildClicke;

    /**
     * A null listener is allowed; both scale methods check for it before calling Onview.
     */
    public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }


}
