/*
 * Draws a line chart. updateTime stores the values, the point labels and the axis captions, then
 * requests layout and a redraw. onMeasure sets the view width from the number of points and the
 * column width given through setOneWidth. Each onDraw recomputes the vertical scale, maps every
 * value to a point, and draws the grid, the smoothed curve, the labels and finally a gradient fill
 * under the curve. Values are plotted on a fixed 0 to 100 scale, while the grid captions show
 * multiples of maxPower/5, so callers pass each value as a share of maxPower.
 */
package wight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyBendLine extends View {

    private Paint mPaint;
    private Paint linePaint;
    private Paint shadowPaint;
    private Paint textPaint, circlePaint, circlePaint2;
    private Paint scorePaint, botLinePaint;//分数的横线
    private Paint baseShadow;

    private Path baseLinePath;

    /**
     * Plotted values on the fixed 0 to 100 scale; index i becomes the i-th point.
     */
    private ArrayList<Integer> timeList;//数据
    /**
     * Read by the same index as timeList, so this list and dataList must each be at least as long
     * as timeList.
     */
    private ArrayList<Double> realList;//数据
    private ArrayList<String> dataList;//横轴时间
    /**
     * Pixel positions rebuilt from timeList on every draw; null when there is no data.
     */
    private ArrayList<PointF> xyList;

    private float sumWidth;//测量时的总宽度
    private float sumHeight;//测量时的总高度
    /**
     * Pixels per unit of the 0 to 100 scale, set by measure() on each draw.
     */
    private float oneHeight;
    /**
     * Horizontal distance between points. It must be set before layout, because onMeasure
     * multiplies it, and a zero value gives zero width when there is no data or more than seven
     * points.
     */
    private float oneWidth;//单个条宽
    private float defaultSumWidth;//默认宽度
    private float buttomHeiht;//底部文字区域高度
    /**
     * maxTime is reset to 100 on every draw; maxPower only changes the grid captions, not where
     * the points land.
     */
    private float maxTime, maxPower=5;//最大值
    /**
     * Fraction of half the distance between neighbours used as the Bezier control offset; 0 would
     * give straight segments.
     */
    private float smoothness=0.36f;

    public StudyBendLine(Context context) {
        super(context);
        initPaint();
    }

    public StudyBendLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#3F70FF"));
        linePaint.setAntiAlias(true);
        linePaint.setTextSize(dp2px(getContext(), 14));
        linePaint.setStrokeWidth(dp2px(getContext(), 1));

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.parseColor("#C8D3F3"));
        shadowPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#606060"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dp2px(getContext(), 12));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#3F70FF"));
        circlePaint.setStrokeWidth(dp2px(getContext(), 2));
        circlePaint.setStyle(Paint.Style.STROKE);

        circlePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint2.setColor(Color.WHITE);
        circlePaint2.setStyle(Paint.Style.FILL);

        baseShadow = new Paint();
        baseShadow.setAntiAlias(true);
        baseShadow.setColor(0x50FFFFFF);
        baseShadow.setStyle(Paint.Style.FILL);
        // Strip reserved at the bottom for the axis captions; the chart baseline sits this far
        // above the bottom edge.
        buttomHeiht = dp2px(35);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#3F70FF"));
        mPaint.setStrokeWidth(dp2px(getContext(),2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scorePaint.setStyle(Paint.Style.STROKE);
        scorePaint.setStrokeCap(Paint.Cap.ROUND);
        scorePaint.setColor(Color.parseColor("#CCCCCC"));
        scorePaint.setStrokeWidth(dp2px(1));
        DashPathEffect effects1 = new DashPathEffect(new float[]{5, 10, 5, 10}, 1);
        scorePaint.setPathEffect(effects1);

        botLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        botLinePaint.setStyle(Paint.Style.STROKE);
        botLinePaint.setStrokeCap(Paint.Cap.ROUND);
        botLinePaint.setColor(Color.parseColor("#CCCCCC"));
        botLinePaint.setStrokeWidth(dp2px(1.5f));

        // Reused on every draw: it is reset, stroked as the curve, then extended by drawArea into
        // the filled region.
        baseLinePath=new Path();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.i("onMeasure");
        // Height comes from the parent's measure spec; only the width is replaced.
        sumHeight = getMeasuredHeight();
        sumWidth = getMeasuredWidth();
        // More than seven points gives one column per point plus one spare, e.g. 10 points with
        // oneWidth 100 give 1100 px; one to seven points use defaultSumWidth; no data reserves
        // seven columns.
        if (timeList != null && timeList.size() > 0) {
            if (timeList.size() > 7) {
                sumWidth = (timeList.size() + 1) * oneWidth;
            } else {
                sumWidth = defaultSumWidth;
            }
        } else {
            sumWidth = 7 * oneWidth;
        }

        setMeasuredDimension((int) sumWidth, (int) sumHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtil.i("canvas");
        // Order matters: the scale must exist before points are mapped, and the points must exist
        // before the curve is drawn.
        measure();
        toGetXy();
        toDrawLine(canvas);
    }

    /**
     * 测量
     */
    private void measure() {
        maxTime = 100;
        Rect rect = new Rect();
        textPaint.getTextBounds("分", 0, 1, rect);
        // Spreads the space above the caption strip, less two text heights of headroom, over 100
        // units; e.g. height 400, strip 70 and text height 15 give (400-70-30)/100 = 3 px per
        // unit.
        oneHeight = (sumHeight - buttomHeiht - rect.height()*2) / maxTime;
    }

    /**
     * timeList: 各点数值   realList: 显示的数值   dataList:横轴文字
     */
    public void updateTime(ArrayList<Integer> timeList, ArrayList<Double> realList, ArrayList<String> dataList) {
        // Drops stale points at once; toGetXy rebuilds them on the next draw.
        if (xyList != null) {
            xyList.clear();
        }
        // The lists are kept by reference, so later changes by the caller, and the clear in
        // setEmptyView, act on the same objects.
        this.timeList = timeList;
        this.realList = realList;
        this.dataList = dataList;
        // Layout and redraw are only requested when there are both values and captions; otherwise
        // the new lists take effect on the next draw.
        if (timeList != null && timeList.size() > 0 && dataList!=null && dataList.size()>0) {
            LogUtil.i("requestLayout");
            requestLayout();
            invalidate();
        }
    }

    private void toGetXy() {
        if (timeList == null || timeList.size() <= 0) {
            xyList = null;
            return;
        }
        int leftAndrightheight = dp2px(33);
        xyList = new ArrayList<>();
        for (int i = 0; i < timeList.size(); i++) {
            float y = timeList.get(i);
            // Measured up from the bottom edge, then lifted by the caption strip; with 3 px per
            // unit, height 400 and strip 70, value 50 gives y = 400 - 150 - 70 = 180, and value
            // 100 lands at 30, two text heights below the top.
            float baseHeight = sumHeight - oneHeight * y;
            // Both branches give x = i*oneWidth plus the 33 dp inset.
            if(i==0) {
                xyList.add(new PointF(leftAndrightheight, baseHeight-buttomHeiht));
            }else {
                xyList.add(new PointF(i*oneWidth + leftAndrightheight, baseHeight-buttomHeiht));
            }
        }
    }

    /**
     * 画实线
     **/
    private void toDrawLine(Canvas canvas) {
        // Any exception, such as realList or dataList being shorter than timeList, ends drawing
        // silently and leaves the remaining labels and the fill undrawn.
        try {
        // The grid is drawn first so the curve and labels paint over it.
        drawLine(canvas);
        if (xyList == null || xyList.size() == 0) return;
        List<PointF> Points = new ArrayList<>();
        Points.addAll(xyList);
        if (Points.size() == 0) return;
        //重置
        baseLinePath.reset();
        baseLinePath.moveTo(Points.get(0).x, Points.get(0).y);
        // 控制点相对锚点的偏移量
        float offsetX = 0, offsetY = 0;
        // Each segment is a cubic Bezier from the previous point to this one. Its first control
        // point continues the offset left by the previous segment (zero for the first), and its
        // second is set back from this point along the direction from the previous point to the
        // next one.
        for (int j = 1; j < Points.size(); j++) {
            PointF nowPoint = Points.get(j);
            PointF lastPoint = Points.get(j - 1);
            // 上一个点后的控制点
            float p1x = lastPoint.x + offsetX;
            float p1y = lastPoint.y + offsetY;
            // 下一个点, 最后一个点时取当前点
            PointF nextPoint = Points.get(j + 1 < Points.size() ? j + 1 : j);
            // E.g. previous x 100 and next x 300 with smoothness 0.36 give offsetX = 200/2*0.36 =
            // 36, so the control point sits 36 px left of this point; at the last point, next is
            // this point itself.
            offsetX = (nextPoint.x - lastPoint.x) / 2 * smoothness;
            offsetY = (nextPoint.y - lastPoint.y) / 2 * smoothness;
            // 当前点前的控制点
            float p2x = nowPoint.x - offsetX;
            // Keeps the second control point level when the first is already level with this
            // point, so flat runs stay flat.
            float p2y = p1y == nowPoint.y ? p1y : nowPoint.y - offsetY;
            // Keeps the first control point from going below the baseline, which limits how far
            // the curve can dip under the axis.
            if (p1y >= sumHeight-buttomHeiht) {
                p1y = sumHeight-buttomHeiht;
            }
            // A negative offsetY means the curve rises toward the next point; zeroing it makes the
            // next segment leave this point horizontally.
            if (offsetY < 0) {
                offsetY = 0;
            }
            baseLinePath.cubicTo(p1x, p1y, p2x, p2y, nowPoint.x, nowPoint.y);
        }
        canvas.drawPath(baseLinePath, mPaint);
        // Without display values only the curve is drawn, with no labels, dots or fill.
        if(realList==null || realList.size()==0) return;
        for (int j = 0; j < Points.size(); j++) {
            float x=Points.get(j).x,y=Points.get(j).y;
            String time= AtyUtils.get1Point(realList.get(j));
            Rect rect = new Rect();
            textPaint.getTextBounds(time, 0, time.length(), rect);
            // The value is centred 10 dp above the point; the dot is a 3 dp blue ring over a 2 dp
            // white fill.
            canvas.drawText(time, x-rect.width()/2, y-dp2px(10), textPaint);
            canvas.drawCircle(x, y, dp2px(3), circlePaint);
            canvas.drawCircle(x, y, dp2px(2), circlePaint2);

            Rect rect1 = new Rect();
            textPaint.getTextBounds(dataList.get(j), 0, dataList.get(j).length(), rect1);
            // Caption centred under the point, 12 dp above the bottom edge, inside the caption
            // strip.
            canvas.drawText(dataList.get(j),x-rect1.width()/2, sumHeight-dp2px(12), textPaint);
        }

        //画区域阴影
        drawArea(canvas, Points);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 画刻度
     * */
    private void drawLine(Canvas canvas) {
       try{
        String value = "0";
        Rect rect = new Rect();
        scorePaint.getTextBounds(value, 0, value.length(), rect);//重点

        float baseHeight = sumHeight - oneHeight * 0;
        // The zero caption sits half a text height above the baseline, and the baseline uses the
        // solid line paint.
        canvas.drawText(value, 0,sumHeight - buttomHeiht -rect.height()/2, textPaint);
        canvas.drawLine(0, baseHeight - buttomHeiht, sumWidth, baseHeight - buttomHeiht, botLinePaint);//第一条

        // Five equal steps of maxPower label the dashed lines at 20, 40, 60, 80 and 100 units; the
        // default maxPower of 5 gives steps of 1.
        double step = maxPower/5;
        value = AtyUtils.get2Point(step);
        baseHeight = sumHeight - oneHeight * 20;
        canvas.drawText(value, 0, baseHeight - buttomHeiht-rect.height()/2-dp2px(4), textPaint);
        canvas.drawLine(0, baseHeight - buttomHeiht, sumWidth, baseHeight - buttomHeiht, scorePaint);

        value = AtyUtils.get2Point(step *2);
        baseHeight = sumHeight - oneHeight * 40;
        canvas.drawText(value, 0, baseHeight - buttomHeiht-rect.height()/2-dp2px(4), textPaint);
        canvas.drawLine(0, baseHeight - buttomHeiht, sumWidth, baseHeight - buttomHeiht, scorePaint);

        value = AtyUtils.get2Point(step *3);
        baseHeight = sumHeight - oneHeight * 60;
        canvas.drawText(value, 0, baseHeight - buttomHeiht-rect.height()/2-dp2px(4), textPaint);
        canvas.drawLine(0, baseHeight - buttomHeiht, sumWidth, baseHeight - buttomHeiht, scorePaint);

        value = AtyUtils.get2Point(step *4);
        baseHeight = sumHeight - oneHeight * 80;
        canvas.drawText(value, 0,  baseHeight - buttomHeiht-rect.height()/2-dp2px(4), textPaint);
        canvas.drawLine(0, baseHeight - buttomHeiht, sumWidth, baseHeight - buttomHeiht, scorePaint);

        value = AtyUtils.get2Point(maxPower);//最高度
        baseHeight = sumHeight - oneHeight * 100;
        canvas.drawText(value, 0,  baseHeight - buttomHeiht-rect.height()/2-dp2px(4), textPaint);
        canvas.drawLine(0, baseHeight - buttomHeiht, sumWidth, baseHeight - buttomHeiht, scorePaint);
       }catch (Exception e) {
           e.printStackTrace();
       }
    }

    /**
     * 画出阴影
     * */
    private void drawArea(Canvas canvas, List<PointF> Points) {

        // Vertical gradient over the view height, with colour stops at 50, 65 and 80 percent.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[]{Color.parseColor("#9fb5f6"), Color.parseColor("#b7c7f5"), Color.parseColor("#dce1f1")}, new float[]{.5f, .65f, .8f}, Shader.TileMode.REPEAT);//线性渐变
        baseShadow.setShader(mLinearGradient);//设置渐变
        // Closes the already stroked curve down to the baseline at the last and first x, so this
        // must run after the stroke; being painted last, the fill lies over the line, dots and
        // labels.
        if (Points.size() > 0 && xyList != null && xyList.size() > 0) {
            baseLinePath.lineTo(xyList.get(Points.size() - 1).x, sumHeight-buttomHeiht);
            baseLinePath.lineTo(xyList.get(0).x, sumHeight-buttomHeiht);
            baseLinePath.close();
            canvas.drawPath(baseLinePath, baseShadow);
        }
    }

    /*============================  local method ================================*/
    public int dp2px(float dp) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 33 dp at
        // density 2.75 gives 90.75 + 0.5, truncated to 91.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // Adds the 0.5 rounding term but keeps the fraction, unlike the int versions.
        return dp * scale + 0.5f;
    }

    public float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, so the user's font scale is included.
        return sp * scale;
    }

    /**
     * Takes effect at the next measure; no layout is requested here.
     */
    public void setOneWidth(float oneWidth) {
        this.oneWidth = oneWidth;
    }

    public void setDefaultSumWidth(float defaultSumWidth) {
        this.defaultSumWidth = defaultSumWidth;
    }

    public void setMaxPower(float maxPower) {
        // Zero falls back to 5 so the grid steps are never zero.
        this.maxPower = maxPower==0?5:maxPower;
    }

    /**
     * Clears the caller's list in place; onMeasure then reserves seven columns and toGetXy leaves
     * no points, so only the grid remains.
     */
    public void setEmptyView() {
        if(timeList!=null){
            timeList.clear();
            requestLayout();
        }
    }
}
