/*
 * Image view that draws a scaled resource bitmap on top of its normal content. The height of the
 * drawn bitmap follows a time ratio given by the caller. onDraw maps mSrcRect, which is the whole
 * bitmap, into mDestRect. startScaleL_R raises the drawn height as the ratio grows, while
 * startScalel_r lowers it. Both report the new bottom to an optional OnitemchildClicke listener
 * and then request a redraw.
 */
package et.song.wizards.onemaster;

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

public class MyImagviewRols extends AppCompatImageView {
    private Bitmap mBitmap;

    private Paint mBitPaint;
    private Rect mSrcRect, mDestRect;
    private int mBitWidth;
    private int mBitHeight;

    /**
     * Every constructor loads the bitmap and paint, since onDraw draws mBitmap.
     */
    public MyImagviewRols(Context context) {

        super(context);

        initBitmap(context);

        initPaint();
    }

    public MyImagviewRols(Context context, AttributeSet attrs) {

        super(context, attrs);

        initBitmap(context);

        initPaint();
    }

    public MyImagviewRols(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmap(context);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mSrcRect always covers the whole bitmap, so a smaller mDestRect.bottom squeezes the
        // image vertically instead of cropping it.
        canvas.drawBitmap(mBitmap, mSrcRect, mDestRect, mBitPaint);
    }

    private void initPaint() {
        // 创建画笔
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置位图过滤
        mBitPaint.setFilterBitmap(true);
        // 设置防抖动
        mBitPaint.setDither(true);
    }

    private void initBitmap(Context context) {
        // 获取位图

        mBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pic_rolsmove)
                , dip2px(context, 230), dip2px(context, 265), true);
        mBitHeight = mBitmap.getHeight();
        // 获取位图宽度
        mBitWidth = mBitmap.getWidth();
        mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        // 实例化截取矩形
        mSrcRect = new Rect(0, 0, mBitWidth, mBitHeight);
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel. For example, 230 dp at density
     * 2.75 gives 632.5 + 0.5 = 633 px.
     */
    public int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void startScaleL_R(long suspnesTime, long mTime) {


        // Double division; with mTime 0 the result is Infinity or NaN, not an exception. A NaN
        // ratio fails both checks below and nothing changes.
        double mod_ = suspnesTime * 1.0 / mTime;


        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }

        // A ratio of exactly 0 is raised to 0.11, just above the 0.1 threshold, so the first call
        // still draws a short image.
        if (mod_ == 0) {
            mod_ = 0.11f;
        }
        // Ratios of 0.1 or less leave the image and the listener untouched. For example, 3000 of
        // 10000 ms gives 0.3, and on a 729 px bitmap the bottom becomes 218. Ratios above 1 push
        // the bottom past the bitmap height.
        if (mod_ > 0.1f) {

            mDestRect.bottom = (int) (mBitHeight * mod_);

            //返回已经输入的进度
            if (onitemchildClicke != null){
                onitemchildClicke.Onview(this, mDestRect.bottom);
            }
            postInvalidate();
        }
    }

    public void startScalel_r(long suspnesTime, long mTime) {

        double mod_ = suspnesTime * 1.0 / mTime;

        if (mDestRect == null) {
            mDestRect = new Rect(0, 0, mBitWidth, mBitHeight);
        }
// Reverse direction: the bottom is the height times (1 − ratio), with the ratio capped at 0.9 so a
// tenth of the height always stays drawn. For example, 2500 of 10000 ms on a 729 px bitmap gives
// 729 − 182.25, which is cast to 546.
if (mod_<0.9f){
    mDestRect.bottom = (int) (mBitHeight - mBitHeight * mod_);
}else
{
    mDestRect.bottom = (int) (mBitHeight - mBitHeight * 0.9);

}

            if (onitemchildClicke != null){
                onitemchildClicke.Onview(this, mDestRect.bottom);
            }
        postInvalidate();


    }


    /**
     * Optional; while it is null, progress is not reported.
     */
    public OnitemchildClicke onitemchildClicke;


    public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }
}
