/*
 * Draws a horizontal row of rounded bars that works as a touch-driven level picker and reports the
 * chosen index to a listener. The field postion drives drawing: bars before it are black, the bar
 * at it is drawn taller and wider, and later bars use a faint translucent black, with a second row
 * of short bars between them. Touch moves and releases turn the finger's x into postion by
 * dividing by the bar spacing, redraw, and notify the OnSelecte listener. setpostion sets the
 * index from code without a callback.
 */
package wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AirViewByPath  extends View {


    /**
     * mPaint draws the selected bar and the bars before it in black; mPaintb draws the bars after
     * it in a translucent black.
     */
    private Paint mPaint , mPaintb;
    /**
     * top is the spacing between main bars in px and also the divisor that maps a touch x to an
     * index; the 2-argument constructor sets it to 20dp.
     */
    private int top = 15;
    private int tops = 15;
    private int left = 0;
    private int sleft = 0;


    /**
     * wight is the width of the selected bar and wights the width of every other bar; the
     * 2-argument constructor replaces both with dp-based values.
     */
    private int wight=15;
    private int wights=15;
    public AirViewByPath(Context context) {
        super(context);
    }

    public AirViewByPath(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With density 2.0, top and tops become 40 px, wight 8 px and wights 6 px.
        top= dip2px(context,20);
        tops= dip2px(context,20);
        wight=dip2px(context,4);
        wights=dip2px(context,3);
        initPaint();
    }

    public AirViewByPath(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AirViewByPath(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaintb = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaintb.setColor(Color.parseColor("#1A000000"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaintb.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(15);
        mPaintb.setStrokeWidth(15);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
            // Bar i starts at x = top*i; with top 40 and postion 3, bars 0 to 2 are black, bar 3
            // is 8 px wide and spans y 0 to 100, and bars 4 to 14 use the faint paint.
            for (int i = 0; i <15; i++) {
                left=top*i;
                if(i<postion){
                    canvas.drawRoundRect( new RectF(left, 25,left+wights,75), 80, 80, mPaint);
                }else if(i==postion){
                    canvas.drawRoundRect( new RectF(left, 0,left+wight,100), 80, 80, mPaint);
                }else{
                    canvas.drawRoundRect( new RectF(left, 25,left+wights,75), 80, 80, mPaintb);
                }
            }
            // The 14 short bars sit halfway between neighbouring main bars, at i*tops + tops/2
            // (20, 60, 100 and so on for tops 40); the first one is black whatever postion is.
            for (int i = 0; i <14; i++) {
                    if(i==0){
                        canvas.drawRoundRect(new RectF(tops/2, 35, tops/2 + wights, 65), 80, 80, mPaint);
                    }else {
                        sleft = i*tops+tops/2;
                        if(i<postion){
                            canvas.drawRoundRect(new RectF(sleft, 35, sleft + wights, 65), 80, 80, mPaint);
                        }else{
                            canvas.drawRoundRect(new RectF(sleft, 35, sleft + wights, 65), 80, 80, mPaintb);
                        }
                    }
            }


    }
    //dip2px
    //将dip或dp值转换为px值，保证尺寸大小不变
    public int dip2px(Context context, float dipValue) {

        final float scale=context.getResources().getDisplayMetrics().density;

        //四舍五入
        return (int)(dipValue*scale+0.5f);

    }


    private int childWidthSize;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /*
         * 设置wrap_content的默认宽 / 高值
         */
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        // The width is read between the two measure calls; super.onMeasure then sets the measured
        // size again from its own defaults, while childWidthSize keeps this earlier value for the
        // right-edge check in getpostion.
        childWidthSize = getMeasuredWidth();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private int newX ;
    private int newY ;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下
            newX = (int) event.getX();
            newY = (int) event.getY();
            // Returning true on down is what makes the view receive the following move and up
            // events.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {// 移动
            newX = (int) event.getX();
            getpostion(newX);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {// 离开
            newX = (int) event.getX();
            getpostion(newX);
            if(onSelecte!=null){
                // onselecteUp gets the final index after getpostion has updated it from the
                // release point.
                onSelecte.onselecteUp(postion);
            }
        }


        return super.onTouchEvent(event);
    }

     private int postion=0;

    public void getpostion(int newX) {

        // Within 30 px of the left edge the index snaps to 0 and the view redraws, without calling
        // onselecte.
        if (newX < 30) {
            postion=0;
            invalidate();
            return;
        }

        // Within 30 px of the right edge the touch is ignored and postion keeps its previous
        // value.
        if(newX>childWidthSize-30){
            return;
        }
            // Integer division picks the bar under the finger: x 130 with top 40 gives index 3.
            postion = newX/top;
            if(onSelecte!=null){
                onSelecte.onselecte(postion);
            }
            invalidate();
    }

    private AirViewByPath.OnSelecte onSelecte;

    public void setOnSelecte(OnSelecte onSelecte) {
        this.onSelecte = onSelecte;
    }

    public interface OnSelecte{
        void onselecte(int postion);
        void onselecteUp(int postion);
    }

    /**
     * Sets the index from code and redraws; no listener is called.
     */
    public void setpostion(int postion) {
        this.postion = postion;
        invalidate();
    }
}
