/*
 * Renders a square panel with a 16 by 16 grid of LED dots and lets the user place, drag, resize
 * and delete rectangular keys on it, each key lighting the ring of LEDs under its border. Touches
 * go through onTouchEvent, which hit-tests the keys and then calls resizeRect or dragRect on each
 * move. For a new key it builds addRect and commits it on release through willOverlap, cnaAdd and
 * addMoveButton. Layouts come in either as preset LED index lists (addCropRect) or as LedKey grid
 * boxes (addDiyPoint and addView), and getRects turns the current keys back into LedKey boxes.
 * dengZhuList is filled only by the first onDraw, and parentWidth/parentHeight only by
 * onSizeChanged, so methods that index LEDs or clamp to the view expect it to have been laid out
 * and drawn once.
 */
package wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.telnelix.model.LedKey;
import cn.telnelix.model.T2sAttriButeModel;
import cn.telnelix.model.T2sKeyModel;
import cn.telnelix.model.YuanDian;
import cn.telnelix.ui.lamp.cgmq_switch.T2s.LedDefListManager;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DraggableView extends View {

    /**
     * Public, so callers may also assign it directly; addMoveButton notifies it with the new key's
     * way after a touch-drawn key is committed.
     */
    public MyOnItemClickListener onItemClickListener;
    /**
     * Keys in insertion order; later entries are drawn on top and win hit tests, since
     * findSelectedRect and ledInRectF scan from the end.
     */
    private List<T2sKeyModel> rects; // 存储矩形的列表
    /**
     * Rectangle being drawn during an add gesture; set on each move of that gesture, drawn with
     * handles by onDraw, and cleared or handed to a new key on release.
     */
    protected RectF addRect; // 新增的矩形
    private RectF rectFBg; // 背景图片尺寸
    private Paint paintText; // 按钮文字
    private Paint paintLed; // Led
    private Paint paintLedMie; // Led
    private Paint paintBG; // 背景按钮
    /**
     * onDraw uses this as the radius of each LED circle, not as a spacing; with the attribute
     * absent it is 0.
     */
    private int dotWidth = 40; // 点之间的距离
    /**
     * Side of the square background; stays 12 unless onMeasure receives an exact width.
     */
    private int totalWidth = 12; //按钮最外尺寸
    /**
     * red marks a lit LED or a key whose switch is on, red50 a key whose switch is off, and red10
     * an unlit grid LED.
     */
    private String red = "#FF0000";
    private String red10 = "#2E0000";
    private String red50 = "#800001";
    /**
     * Outer and inner radii of the four corner handles drawn on the selected or pending rectangle.
     */
    private int circleR = 25;
    private int circleRN = 23;
    /**
     * Margin in pixels kept between keys and the view edge, and also the offset of the LED grid
     * from the top-left corner.
     */
    private int panding = 2;    //按钮边尺寸消耗
    /**
     * Pitch of the LED grid, and also the thickness of the border band that isLedInsideRect tests
     * and of the grab square inside each corner.
     */
    private int squareW = 12; //正方形尺寸
    private int bgRadio = 5;//背景按钮圆角
    private int textSize = 5;
    private boolean canClick = true;//是否可以点击
    private boolean dra_poi_show = true;//led未选中是否显示
    private boolean dra_bg_show = true;//背景是否显示
    private int lineColor;//线条颜色
    private int zhezhaoColor;//内部填充
    private int lineWidth;//线的宽度
    private int bgColor;
    private Paint paintLine = new Paint();
    private Paint paintZhezhao = new Paint();
    private Paint paintPointe = new Paint();
    private Paint paintStork = new Paint();
    /**
     * Filled once by the first onDraw with 256 LEDs in column-major order, so the LED in column i
     * and row j sits at index i * 16 + j; addCropRect indexes into it by that number.
     */
    private ArrayList<YuanDian> dengZhuList = new ArrayList<>();//灯珠
    private MHardware data;
    /**
     * -1 means no key is selected; the value survives ACTION_UP so the key stays highlighted and
     * deleteCropRect can remove it.
     */
    private int selectedRectIndex = -1;
    /**
     * Half the side of the square hit zone centred on each corner handle; the attribute default is
     * 10.
     */
    private float CORNER_SIZE = 30;
    private boolean isDragging = false;
    private boolean isResizing = false;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Overwritten on every onDraw with squareW * 3; the 150 only applies before the first draw.
     */
    private float minSize = 150;
    private boolean isOverlap = false;
    /**
     * Preset LED groups built by addCropRect, one entry per way.
     */
    private List<YuanDian> visLed = new ArrayList<>();
    /**
     * Cap on keys drawn by touch; onTouchEvent only starts an add gesture while rects.size() is
     * below it.
     */
    private int maxButton = 1;
    /**
     * Press position and position of the previous drag move; dragRect compares their differences
     * to pick an axis.
     */
    private float startX, currentX;
    private float startY, currentY;
    private float touchX, touchY;
    /**
     * Which corner isInCorner matched at press time; getBlowUpRectF moves only that corner's two
     * edges.
     */
    private boolean topLeft = false;
    private boolean topRight = false;
    private boolean bottomLeft = false;
    private boolean bottomRight = false;
    private boolean isAddingNew = false; // 标记是否正在添加新矩形
    /**
     * Set in onSizeChanged and used as the right and bottom clamp limits; both are 0 until the
     * first layout.
     */
    private int parentWidth;
    private int parentHeight;

    public DraggableView(Context context) {
        this(context, null);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by raw position in R.styleable.MyDraggableView, so each index here must
     * match that array's order; a change in that order changes which attribute each field
     * receives.
     */
    public DraggableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 按 MyDraggableView 样式中的属性下标读取
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyDraggableView);
        dotWidth = array.getDimensionPixelSize(7, 0);
        panding = array.getDimensionPixelSize(9, 0);
        bgRadio = array.getDimensionPixelSize(11, 0);
        circleR = array.getDimensionPixelSize(3, 0);
        circleRN = array.getDimensionPixelSize(4, 0);
        squareW = array.getDimensionPixelSize(12, 0);
        textSize = array.getDimensionPixelSize(13, 0);
        // Only CORNER_SIZE and lineWidth fall back to non-zero sizes; every other dimension
        // defaults to 0 when its attribute is absent.
        CORNER_SIZE = array.getDimensionPixelSize(6, 10);

        canClick = array.getBoolean(2, true);
        dra_poi_show = array.getBoolean(10, true);
        dra_bg_show = array.getBoolean(1, true);

        lineColor = array.getColor(5, Color.WHITE);
        zhezhaoColor = array.getColor(14, Color.TRANSPARENT);

        lineWidth = array.getDimensionPixelSize(8, 5);

        bgColor = array.getColor(0, Color.BLACK);
        array.recycle();
        // init runs after the attributes are read because it copies bgColor, lineColor, lineWidth
        // and zhezhaoColor into the paints.
        init();

    }

    private void init() {
        this.dengZhuList = new ArrayList<>();
        this.rects = new ArrayList<>();
        // 按钮中的文字
        paintText = new Paint();
        paintText.setColor(Color.WHITE);
        paintText.setAntiAlias(true);
        paintText.setTextAlign(Paint.Align.CENTER);
        // Led
        paintLed = new Paint();
        paintLed.setColor(Color.parseColor(red));
        paintLed.setStyle(Paint.Style.FILL);
        paintLedMie = new Paint();
        paintLedMie.setColor(Color.parseColor(red10));
        paintLedMie.setStyle(Paint.Style.FILL);
        // 背景按钮
        paintBG = new Paint();
        paintBG.setColor(bgColor);
        paintBG.setStyle(Paint.Style.FILL);
        rectFBg = new RectF();

        // Outline paint; drawRect strokes with it and then fills with paintZhezhao, which is
        // transparent by default.
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeWidth(lineWidth); // 设置线条粗细
        paintLine.setColor(lineColor); // 设置线条颜色

        paintZhezhao.setStyle(Paint.Style.FILL);
        paintZhezhao.setColor(zhezhaoColor);

        // 点的画笔
        paintPointe.setStyle(Paint.Style.FILL);
        // #3F70FF
        paintPointe.setColor(Color.parseColor("#3F70FF"));
        // 控制点画笔
        paintStork.setStyle(Paint.Style.FILL);
        paintStork.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 记录视图的宽度和高度
        parentWidth = w;
        // Cached for clamping; addView and addNewRectF called before the first layout see 0 for
        // both.
        parentHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background spans 0 to totalWidth on both axes, matching the square size that
        // onMeasure forces.
        rectFBg.left = 0;
        rectFBg.top = 0;
        rectFBg.right = totalWidth;
        rectFBg.bottom = totalWidth;
        paintText.setTextSize(textSize);

        if (dra_bg_show) canvas.drawRoundRect(rectFBg, bgRadio, bgRadio, paintBG);

        // Recomputed each frame so resizing and addNewRectF use three grid cells as the smallest
        // key side; with squareW 12 that is 36 px.
        minSize = (squareW * 3);

        // Once the grid exists, a LED on a key's border takes that key's colour (the topmost key
        // when several cover it). Otherwise a preset-lit LED takes its own colour, and the
        // remaining LEDs are drawn dim only when dra_poi_show is set.
        if (AtyUtils.isListNotEmpty(dengZhuList)) {
            for (YuanDian ledBeans : dengZhuList) {
                T2sKeyModel t2sKeyModel = ledInRectF(ledBeans.cx, ledBeans.cy);
                if (t2sKeyModel != null) {
                    paintLed.setColor(Color.parseColor(t2sKeyModel.getColor()));
                    canvas.drawCircle(ledBeans.cx, ledBeans.cy, dotWidth, paintLed);
                } else if (ledBeans.isRed) {
                    paintLed.setColor(Color.parseColor(ledBeans.color));
                    canvas.drawCircle(ledBeans.cx, ledBeans.cy, dotWidth, paintLed);
                } else if (dra_poi_show) {
                    paintLedMie.setColor(Color.parseColor(red10));
                    canvas.drawCircle(ledBeans.cx, ledBeans.cy, dotWidth, paintLedMie);
                }
            }
        } else {
            // 首次绘制时生成 16x16 的灯珠网格
            for (int i = 0; i < 16; i++) {
                // Each LED sits at the centre of its cell past the margin: with squareW 12 and
                // panding 2, column 0 is at x 8 and column 1 at x 20.
                for (int j = 0; j < 16; j++) {
                    int ledCX = (i * (squareW)) + (squareW / 2) + panding;
                    int ledCY = (j * (squareW)) + (squareW / 2) + panding;

                    // On this first pass only border membership matters, so any covered LED is
                    // drawn in plain red.
                    if (ledInRectF(ledCX, ledCY) != null) {
                        paintLed.setColor(Color.parseColor(red));
                        canvas.drawCircle(ledCX, ledCY, dotWidth, paintLed);
                    } else if (dra_poi_show) {
                        paintLedMie.setColor(Color.parseColor(red10));
                        canvas.drawCircle(ledCX, ledCY, dotWidth, paintLedMie);
                    }

                    // The grid comes into being here, so dengZhuList stays empty until the view
                    // has been drawn; column i and row j are passed to each LED.
                    YuanDian ledInfo = new YuanDian(ledCX, ledCY, i, j);
                    dengZhuList.add(ledInfo);
                }
            }
        }

        // Keys are drawn after the LEDs so their outlines and labels sit on top; only the key at
        // selectedRectIndex gets handles.
        for (int i = 0; i < rects.size(); i++) {
            T2sKeyModel t2sKeyModel = rects.get(i);
            RectF rectF = t2sKeyModel.getRectF();
            String name = t2sKeyModel.getName();
            drawRect(canvas, rectF, name, i == selectedRectIndex);
        }

        // The pending rectangle is always drawn with handles and no label.
        if (addRect != null) drawRect(canvas, addRect, "", true);
    }

    /**
     * Strokes and fills rectF, adds two-layer handles at the four corners when bl is true, and
     * centres name in the rectangle.
     */
    public void drawRect(Canvas canvas, RectF rectF, String name, boolean bl) {
        // Draw the rectangle itself
        canvas.drawRect(rectF, paintLine);
        canvas.drawRect(rectF, paintZhezhao);

        // Draw the indicators
        if (bl) {
            // Top-left control point
            canvas.drawCircle(rectF.left, rectF.top, circleR, paintStork);

            // Top-right control point
            canvas.drawCircle(rectF.right, rectF.top, circleR, paintStork);

            // Bottom-left control point
            canvas.drawCircle(rectF.left, rectF.bottom, circleR, paintStork);

            // Bottom-right control point
            canvas.drawCircle(rectF.right, rectF.bottom, circleR, paintStork);

            // Draw smaller control points inside the bigger ones
            canvas.drawCircle(rectF.left, rectF.top, circleRN, paintPointe);
            canvas.drawCircle(rectF.right, rectF.top, circleRN, paintPointe);
            canvas.drawCircle(rectF.left, rectF.bottom, circleRN, paintPointe);
            canvas.drawCircle(rectF.right, rectF.bottom, circleRN, paintPointe);
        }


        // Draw text in the center of the rectangle
        float baselineY = -(paintText.ascent() + paintText.descent()) / 2;
        // ascent is negative and descent positive, so baselineY moves the baseline down by half
        // the glyph height. For example, ascent -10 and descent 3 give +3.5 px, which puts the
        // glyph tops at centre - 6.5 and the bottoms at centre + 6.5.
        canvas.drawText(name, rectF.left + (rectF.right - rectF.left) / 2, rectF.top + (rectF.bottom - rectF.top) / 2 + baselineY, paintText);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidthSpec = MeasureSpec.getMode(widthMeasureSpec);
        int measuredWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only an exact width makes the view square, with the height forced to the width and
        // totalWidth following it; in other modes the size from super stays and totalWidth keeps
        // its previous value.
        if (measuredWidthSpec == MeasureSpec.EXACTLY) {
            totalWidth = measuredWidthSize;
            setMeasuredDimension(measuredWidthSize, measuredWidthSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when clicks are disabled leaves the gesture to the parent.
        if (!canClick) return false;
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Check for collision each time to determine the selected rectangle
                startX = event.getX();
                startY = event.getY();
                // findSelectedRect also accepts touches in the handle zone just outside a key, so
                // a press there selects the key and isInCorner below turns it into a resize.
                selectedRectIndex = findSelectedRect(touchX, touchY);
                lastTouchX = touchX;
                lastTouchY = touchY;
                if (selectedRectIndex != -1) { // If a valid rectangle is found
                    isResizing = isInCorner(rects.get(selectedRectIndex).getRectF(), touchX, touchY);
                    // isInCorner is tested first and excludes dragging, so a press in a corner's
                    // grab square resizes instead of moving.
                    isDragging = isInsideRect(rects.get(selectedRectIndex).getRectF(), touchX, touchY) && !isResizing; // 拖动优先级低于缩放
                    isAddingNew = false;  // 不允许添加新矩形
                } else {
                    // No rectangle was selected, allow adding a new one
                    if (rects.size() < maxButton) isAddingNew = true;
                    else isAddingNew = false;
                }
                // Redraws so the handles follow the newly selected key, or vanish when the press
                // missed every key; a miss starts an add gesture only while fewer than maxButton
                // keys exist.
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Resizing passes absolute coordinates because getBlowUpRectF derives the delta
                // from lastTouchX/Y itself, while dragging passes the delta directly.
                if (selectedRectIndex != -1) {
                    if (isResizing) {
                        resizeRect(selectedRectIndex, touchX, touchY);
                    } else if (isDragging) {
                        dragRect(selectedRectIndex, touchX - lastTouchX, touchY - lastTouchY);
                        // currentX/Y are stored after dragRect runs, so its axis choice sees the
                        // position from the previous move.
                        currentX = event.getX();
                        currentY = event.getY();
                        invalidate();
                    }
                    // lastTouch advances even when a move was rejected for overlap, so the
                    // rejected distance is dropped rather than applied later.
                    lastTouchX = touchX;
                    lastTouchY = touchY;
                }

                if (isAddingNew) {

                    // min and max normalise the rectangle, so dragging up or left from the press
                    // still gives left < right and top < bottom.
                    float left = Math.min(startX, event.getX());
                    float top = Math.min(startY, event.getY());
                    float right = Math.max(startX, event.getX());
                    float bottom = Math.max(startY, event.getY());

                    // Edges are truncated to whole pixels, then clamped to stay panding inside the
                    // view.
                    addRect = new RectF((int) left, (int) top, (int) right, (int) bottom);

                    if (addRect.left < panding) addRect.left = panding;
                    if (addRect.top < panding) addRect.top = panding;
                    if (addRect.right > parentWidth - panding) addRect.right = parentWidth - panding;
                    if (addRect.bottom > parentHeight - panding)
                        addRect.bottom = parentHeight - panding;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // A pending key is committed only if it overlaps no key, is at least one grid cell
                // wide, and passes cnaAdd's LED-count rule; otherwise it is discarded.
                if (isAddingNew && addRect != null) {

                    if (willOverlap(addRect)) {
                        addRect = null;
                        ToastUtils.show(R.string.t2s_text25);
                    } else {
                        float vA = addRect.left;
                        float vB = addRect.top;
                        float vC = addRect.right;
                        float vD = addRect.bottom;

                        // Only the width is compared here; cnaAdd then checks both directions in
                        // LEDs.
                        if ((vC - vA) < squareW) {
                            addRect = null;
                            invalidate();
                            return false;
                        }

                        // 检查新矩形覆盖的灯珠是否足够
                        if (cnaAdd()) addMoveButton();
                        else {
                            ToastUtils.show(R.string.t2s_text27);
                            addRect = null;
                        }
                    }
                    invalidate();
                }
                // Gesture flags are cleared on release, while selectedRectIndex is kept.
                isAddingNew = false;
                isDragging = false;
                isResizing = false;
                break;
        }
        return true;
    }


    // 函数：检查点是否在矩形内部
    private boolean isInsideRect(RectF rectF, float x, float y) {
        // Edges are inclusive, so a touch exactly on the border counts as inside.
        return x >= rectF.left && x <= rectF.right && y >= rectF.top && y <= rectF.bottom;
    }


    /**
     * Tests four squares of side 2 * CORNER_SIZE centred on the corners; with CORNER_SIZE 10, a
     * touch up to 10 px outside a corner on each axis still hits.
     */
    private boolean isInPoint(RectF rectF, float x, float y) {
        // Top-left control point
        if (x >= rectF.left - CORNER_SIZE && x <= rectF.left + CORNER_SIZE && y >= rectF.top - CORNER_SIZE && y <= rectF.top + CORNER_SIZE)
            return true;

        // Top-right control point
        if (x <= rectF.right + CORNER_SIZE && x >= rectF.right - CORNER_SIZE && y >= rectF.top - CORNER_SIZE && y <= rectF.top + CORNER_SIZE)
            return true;

        // Bottom-left control point
        if (x >= rectF.left - CORNER_SIZE && x <= rectF.left + CORNER_SIZE && y <= rectF.bottom + CORNER_SIZE && y >= rectF.bottom - CORNER_SIZE)
            return true;

        // Bottom-right control point
        if (x <= rectF.right + CORNER_SIZE && x >= rectF.right - CORNER_SIZE && y <= rectF.bottom + CORNER_SIZE && y >= rectF.bottom - CORNER_SIZE)
            return true;

        return false;
    }


    // 函数：检查点是否在角落内
    private boolean isInCorner(RectF rectF, float x, float y) {
        // Flags are cleared first so only the corner matched by this call is set. Corners are
        // tried top-left, top-right, bottom-left, bottom-right, and the first match wins when a
        // small key's zones overlap. Each corner accepts either its handle square or a
        // squareW-sized square just inside it.
        topLeft = false;
        topRight = false;
        bottomLeft = false;
        bottomRight = false;
        // Top-left control point
        if (x >= rectF.left - CORNER_SIZE && x <= rectF.left + CORNER_SIZE && y >= rectF.top - CORNER_SIZE && y <= rectF.top + CORNER_SIZE) {
            topLeft = true;
            return true;
        } else if (x >= rectF.left && x <= rectF.left + squareW && y >= rectF.top && y <= rectF.top + squareW) {
            topLeft = true;
            return true;
        }

        // Top-right control point
        if (x <= rectF.right + CORNER_SIZE && x >= rectF.right - CORNER_SIZE && y >= rectF.top - CORNER_SIZE && y <= rectF.top + CORNER_SIZE) {
            topRight = true;
            return true;
        } else if (x <= rectF.right && x >= rectF.right - squareW && y >= rectF.top && y <= rectF.top + squareW) {
            topRight = true;
            return true;
        }

        // Bottom-left control point
        if (x >= rectF.left - CORNER_SIZE && x <= rectF.left + CORNER_SIZE && y <= rectF.bottom + CORNER_SIZE && y >= rectF.bottom - CORNER_SIZE) {
            bottomLeft = true;
            return true;
        } else if (x >= rectF.left && x <= rectF.left + squareW && y <= rectF.bottom && y >= rectF.bottom - squareW) {
            bottomLeft = true;
            return true;
        }

        // Bottom-right control point
        if (x <= rectF.right + CORNER_SIZE && x >= rectF.right - CORNER_SIZE && y <= rectF.bottom + CORNER_SIZE && y >= rectF.bottom - CORNER_SIZE) {
            bottomRight = true;
            return true;
        } else if (x <= rectF.right && x >= rectF.right - squareW && y <= rectF.bottom && y >= rectF.bottom - squareW) {
            bottomRight = true;
            return true;
        }
        return false;
    }

    /**
     * Works on a copy. It moves the grabbed corner's edges by the change since lastTouchX/Y, keeps
     * both sides at least minSize by pushing the moved edge back from the fixed one, then clamps
     * to the view margin.
     */
    public RectF getBlowUpRectF(RectF rectF, float x, float y) {
        RectF blowUpRectF = new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom);
        float tempDx = x - lastTouchX;
        float tempDy = y - lastTouchY;

        if (topLeft) {
            blowUpRectF.left += tempDx;
            blowUpRectF.top += tempDy;
            // With minSize 36 and a key from x 10 to 60, a top-left move of +20 gives left 30 and
            // width 30, so left becomes 60 - 36 = 24.
            if (blowUpRectF.width() < minSize) blowUpRectF.left = blowUpRectF.right - minSize;
            if (blowUpRectF.height() < minSize) blowUpRectF.top = blowUpRectF.bottom - minSize;
        } else if (topRight) {
            blowUpRectF.right += tempDx;
            blowUpRectF.top += tempDy;
            if (blowUpRectF.width() < minSize) blowUpRectF.right = blowUpRectF.left + minSize;
            if (blowUpRectF.height() < minSize) blowUpRectF.top = blowUpRectF.bottom - minSize;
        } else if (bottomLeft) {
            blowUpRectF.left += tempDx;
            blowUpRectF.bottom += tempDy;
            if (blowUpRectF.width() < minSize) blowUpRectF.left = blowUpRectF.right - minSize;
            if (blowUpRectF.height() < minSize) blowUpRectF.bottom = blowUpRectF.top + minSize;
        } else if (bottomRight) {
            blowUpRectF.right += tempDx;
            blowUpRectF.bottom += tempDy;
            if (blowUpRectF.width() < minSize) blowUpRectF.right = blowUpRectF.left + minSize;
            if (blowUpRectF.height() < minSize) blowUpRectF.bottom = blowUpRectF.top + minSize;
        }

        // Clamping follows the minimum-size step, so near the margin the clamp wins.
        if (blowUpRectF.left < panding) blowUpRectF.left = panding;
        if (blowUpRectF.top < panding) blowUpRectF.top = panding;
        if (blowUpRectF.right > parentWidth - panding)
            blowUpRectF.right = parentWidth - panding;
        if (blowUpRectF.bottom > parentHeight - panding)
            blowUpRectF.bottom = parentHeight - panding;
        return blowUpRectF;
    }

    // 调整矩形大小
    private void resizeRect(int position, float x, float y) {
        RectF rectF = rects.get(position).getRectF();
        RectF blowUpRectF = getBlowUpRectF(rectF, x, y);
        // The key's own RectF is changed in place only when the candidate overlaps no other key;
        // otherwise the key keeps its shape for this move.
        if (!overlapsOtherRects(blowUpRectF, position)) {
            rectF.set(blowUpRectF);
            invalidate();
        }
    }

    // 拖动矩形
    private void dragRect(int pos, float x, float y) {
        RectF r1 = rects.get(pos).getRectF();
        RectF r2 = dragSetRect(rects.get(pos).getRectF(), x, y);
        // When the full move would hit another key, the move is retried on one axis so the key can
        // slide along the obstacle; the axis is the one with the larger travel since the press.
        if (overlapsOtherRects(r2, pos)) {
            // 发生重叠时只沿拖动幅度较大的方向移动
            float dragSumX = currentX - startX;
            float dragSumY = currentY - startY;
            if (Math.abs(dragSumX) > Math.abs(dragSumY)) {
                dragRectXY(selectedRectIndex, touchX - lastTouchX, 0);
            } else {
                dragRectXY(selectedRectIndex, 0, touchY - lastTouchY);
            }
        } else {
            r1.set(r2);
        }
    }

    /**
     * Applies a move only if it leaves no overlap; dragRect uses it for single-axis retries.
     */
    public void dragRectXY(int pos, float x, float y) {
        RectF r1 = rects.get(pos).getRectF();
        RectF r2 = dragSetRect(rects.get(pos).getRectF(), x, y);
        if (!overlapsOtherRects(r2, pos)) {
            r1.set(r2);
        }
    }


    /**
     * Builds a shifted copy one axis at a time. If the shifted key would cross a margin on an
     * axis, the edge past the margin is pinned to it and the other edge stays where it was, so the
     * key does not travel on that axis.
     */
    private RectF dragSetRect(RectF rectF, float x, float y) {
        RectF dragRectF = new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom);
        float tempDx = x;
        float tempDy = y;
        float leftX = dragRectF.left + tempDx;
        float topY = dragRectF.top + tempDy;
        float rightX = dragRectF.right + tempDx;
        float bottomY = dragRectF.bottom + tempDy;

        // With panding 2, left 5, right 65 and a shift of -10, leftX is -5, so left becomes 2 and
        // right stays at 65.
        if (leftX < panding || rightX > parentWidth - panding) {
            if (leftX <= panding) dragRectF.left = panding;
            if (rightX >= parentWidth - panding) dragRectF.right = parentWidth - panding;
        } else {
            dragRectF.left = leftX;
            dragRectF.right = rightX;
        }

        if (topY < panding || bottomY > parentHeight - panding) {
            if (topY <= panding) dragRectF.top = panding;
            if (bottomY >= parentHeight - panding) dragRectF.bottom = parentHeight - panding;
        } else {
            dragRectF.top = topY;
            dragRectF.bottom = bottomY;
        }
        return dragRectF;
    }


    // 检查矩形是否与其他矩形相交
    private boolean overlapsOtherRects(RectF newRect, int i) {
        // Compares against every key except index i, so a key never collides with its own current
        // position; isOverlap holds the latest result.
        isOverlap = false;
        for (int j = 0; j < rects.size(); j++) {
            if (i != j) {
                RectF existingRect = rects.get(j).getRectF();
                if (checkOverlap(newRect, existingRect)) {
                    isOverlap = true;
                }
            }
        }
        return isOverlap;
    }

    /**
     * Checks a rectangle not yet in rects against all keys and stops at the first hit.
     */
    private boolean willOverlap(RectF newRect) {
        for (T2sKeyModel t2sKeyModel : rects) {
            RectF existingRect = t2sKeyModel.getRectF(); // 获取已存在的矩形
            if (checkOverlap(newRect, existingRect)) {
                return true; // 发现重叠
            }
        }
        return false; // 没有重叠
    }

    /**
     * 检查两个矩形是否相交。
     *
     * @param rect1 第一个矩形
     * @param rect2 第二个矩形
     * @return 如果相交返回true，否则返回false
     */
    public boolean checkOverlap(RectF rect1, RectF rect2) {
        // RectF.intersects uses strict comparisons, so keys that only share an edge do not count
        // as overlapping.
        return rect1.intersects(rect2.left, rect2.top, rect2.right, rect2.bottom);
    }

    /**
     * 查找被点击的矩形。
     *
     * @param x 点击的x坐标
     * @param y 点击的y坐标
     * @return 被选中的矩形的索引
     */
    private int findSelectedRect(float x, float y) {
        // Scans from the last key so the one drawn on top wins where keys or handle zones overlap;
        // for each key the body is checked before its handle zones.
        for (int i = rects.size() - 1; i >= 0; i--) {
            if (isInsideRect(rects.get(i).getRectF(), x, y)) {
                return i;
            } else if (isInPoint(rects.get(i).getRectF(), x, y)) {
                return i;
            }
        }
        return -1;  // 如果没有找到则返回-1
    }

    /**
     * Returns the topmost key whose border band holds the point, so onDraw takes that key's
     * colour.
     */
    private T2sKeyModel ledInRectF(float x, float y) {
        for (int i = rects.size() - 1; i >= 0; i--) {
            if (isLedInsideRect(rects.get(i).getRectF(), x, y)) {
                return rects.get(i);
            }
        }
        // The pending rectangle is consulted only after all committed keys, so committed keys take
        // precedence where borders overlap.
        if (isAddingNew && addRect != null) {
            if (isLedInsideRect(addRect, x, y)) {
                return new T2sKeyModel();
            }
        }
        return null;
    }


    // 检查点是否落在矩形的四条边框上
    private boolean isLedInsideRect(RectF rect, float x, float y) {
        // 检查上边界
        if (x >= rect.left && x <= rect.right && y > rect.top && y < rect.top + squareW)
            return true;

        // 检查下边界
        if (x >= rect.left && x <= rect.right && y <= rect.bottom && y > rect.bottom - squareW)
            return true;

        // 检查左边界
        if (x >= rect.left && x < rect.left + squareW && y >= rect.top && y <= rect.bottom)
            return true;

        // 检查右边界
        if (x <= rect.right && x > rect.right - squareW && y >= rect.top && y <= rect.bottom)
            return true;
        // Each band is one squareW thick inside its edge, so one ring of grid LEDs qualifies. With
        // squareW 12 and panding 2, a key whose top is 2 catches row 0 (centre 8) in the top band
        // (2, 14) but not row 1 (centre 20).
        return false;
    }

    /**
     * 删除矩形
     *
     * @param onDeleteView 删除回调
     */
    public void deleteCropRect(onDeleteView onDeleteView) {
        // The callback receives the key's way before the key is removed; with no selection a toast
        // is shown, and with no keys nothing changes.
        if (!rects.isEmpty()) {
            if (selectedRectIndex != -1) {
                int way = rects.get(selectedRectIndex).getWay();
                onDeleteView.deleteView(way);
                // Removal shifts later indexes down, so selectedRectIndex is reset rather than
                // left pointing at another key.
                rects.remove(selectedRectIndex);
                selectedRectIndex = -1;
            } else {
                ToastUtils.show(R.string.t2s_text28);
            }
        }
        invalidate();
    }

    /**
     * 按自定义坐标添加按键
     *
     * @param t2sAttriButeModel t2s属性
     * @param switchWayCount    几路
     */
    public void addDiyPoint(T2sAttriButeModel t2sAttriButeModel, int switchWayCount) {
        // Starts from an empty layout: keys, preset groups and every LED's lit flag are cleared
        // before the stored boxes are applied.
        rects.clear();
        visLed.clear();
        for (int i = 0; i < dengZhuList.size(); i++) {
            YuanDian yuanDian = dengZhuList.get(i);
            yuanDian.isRed = false;
        }
        // Counts other than 1 to 4 leave dataXY empty, so the view ends up with no keys.
        String dataXY = "";
        if (switchWayCount == 4) dataXY = t2sAttriButeModel.getK4XY();
        if (switchWayCount == 3) dataXY = t2sAttriButeModel.getK3XY();
        if (switchWayCount == 2) dataXY = t2sAttriButeModel.getK2XY();
        if (switchWayCount == 1) dataXY = t2sAttriButeModel.getK1XY();
        if (AtyUtils.isStringNotEmpty(dataXY)) {
            // k1 to k4 each hold a grid box [column, row, width, height] that addView turns into a
            // key for that way; missing or empty lists are skipped.
            LedKey ledKey = JsonUtils.parseObject(dataXY, LedKey.class);
            if (ledKey != null) {
                if (AtyUtils.isListNotEmpty(ledKey.k1)) {
                    addView(ledKey.k1, 1);
                }

                if (AtyUtils.isListNotEmpty(ledKey.k2)) {
                    addView(ledKey.k2, 2);
                }

                if (AtyUtils.isListNotEmpty(ledKey.k3)) {
                    addView(ledKey.k3, 3);
                }

                if (AtyUtils.isListNotEmpty(ledKey.k4)) {
                    addView(ledKey.k4, 4);
                }
            }
        }
        invalidate();
    }

    public void addCropRect(T2sAttriButeModel dataTwo, int switchWay) {
        try {
            // Display types below 10 select a built-in preset, and the rest select a stored custom
            // layout; any exception thrown below is swallowed, leaving the layout as far as it
            // got.
            if (dataTwo.getSwitchDisType() < 10) addCropRect(dataTwo);
            else addDiyPoint(dataTwo, switchWay);
        } catch (Exception exception) {
        }

    }

    /**
     * 按预设样式点亮灯珠
     *
     * @param dataTwo 预设属性
     */
    public void addCropRect(T2sAttriButeModel dataTwo) {
        rects.clear();
        visLed.clear();
        for (int i = 0; i < dengZhuList.size(); i++) {
            YuanDian yuanDian = dengZhuList.get(i);
            yuanDian.isRed = false;
        }

        // keySum picks how many ways there are and disPlay picks one of three preset families;
        // values outside 1 to 4 and 1 to 3 leave visLed empty and every LED unlit.
        int keySum = dataTwo.getSwitchWayCount();
        int disPlay = dataTwo.getSwitchDisType();

        switch (keySum) {
            case 4:
                if (disPlay == 1) {
                    visLed.add(new YuanDian(LedDefListManager.rect4_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.rect4_2(), 2));
                    visLed.add(new YuanDian(LedDefListManager.rect4_3(), 3));
                    visLed.add(new YuanDian(LedDefListManager.rect4_4(), 4));
                }

                if (disPlay == 2) {
                    visLed.add(new YuanDian(LedDefListManager.circle4_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.circle4_2(), 2));
                    visLed.add(new YuanDian(LedDefListManager.circle4_3(), 3));
                    visLed.add(new YuanDian(LedDefListManager.circle4_4(), 4));
                }
                if (disPlay == 3) {
                    visLed.add(new YuanDian(LedDefListManager.easy4_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.easy4_2(), 2));
                    visLed.add(new YuanDian(LedDefListManager.easy4_3(), 3));
                    visLed.add(new YuanDian(LedDefListManager.easy4_4(), 4));
                }
                break;
            case 3:
                if (disPlay == 1) {
                    visLed.add(new YuanDian(LedDefListManager.rect3_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.rect3_2(), 2));
                    visLed.add(new YuanDian(LedDefListManager.rect3_3(), 3));
                }

                if (disPlay == 2) {
                    visLed.add(new YuanDian(LedDefListManager.circle3_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.circle3_2(), 2));
                    visLed.add(new YuanDian(LedDefListManager.circle3_3(), 3));
                }

                if (disPlay == 3) {
                    visLed.add(new YuanDian(LedDefListManager.easy3_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.easy3_2(), 2));
                    visLed.add(new YuanDian(LedDefListManager.easy3_3(), 3));
                }
                break;
            case 2:
                if (disPlay == 1) {
                    visLed.add(new YuanDian(LedDefListManager.rect2_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.rect2_2(), 2));
                }

                if (disPlay == 2) {
                    visLed.add(new YuanDian(LedDefListManager.circle2_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.circle2_2(), 2));
                }
                if (disPlay == 3) {
                    visLed.add(new YuanDian(LedDefListManager.easy2_1(), 1));
                    visLed.add(new YuanDian(LedDefListManager.easy2_2(), 2));
                }
                break;
            case 1:
                // A single-key layout reuses the second group of the three-key presets and assigns
                // it to way 1.
                if (disPlay == 1) visLed.add(new YuanDian(LedDefListManager.rect3_2(), 1));
                if (disPlay == 2) visLed.add(new YuanDian(LedDefListManager.circle3_2(), 1));
                if (disPlay == 3) visLed.add(new YuanDian(LedDefListManager.easy3_2(), 1));
                break;
        }
        if (dengZhuList != null) {
            // Each preset entry lists dengZhuList indexes. The LEDs named are flagged lit and
            // tagged with the group's way, which setViewLedColor later uses to colour them. The
            // indexes follow dengZhuList's column-major order, so the grid must already have been
            // drawn once.
            for (YuanDian yuanDian : visLed) {
                if (AtyUtils.isListNotEmpty(yuanDian.ledList)) {
                    for (Integer mi : yuanDian.ledList) {
                        dengZhuList.get(mi).isRed = true;
                        dengZhuList.get(mi).way = yuanDian.way;
                    }
                }
            }
        }
        invalidate();
    }

    /**
     * 页面Button颜色设置
     *
     * @param data 设备状态
     */
    public void setViewLedColor(MHardware data) {
        // When keys exist, each key is coloured from the hardware switch matching its way; without
        // keys, the grid LEDs are coloured by their way instead. A switch that reads as on gives
        // red, any other gives red50, and ways outside 1 to 4 keep their colour.
        if (AtyUtils.isListNotEmpty(rects)) {
            for (T2sKeyModel t2sKeyModel : rects) {
                if (t2sKeyModel.getWay() == 1) {
                    t2sKeyModel.setColor(AtyUtils.getboolen(data.getHardwareSwitch1()) ? red : red50);
                }

                if (t2sKeyModel.getWay() == 2) {
                    t2sKeyModel.setColor(AtyUtils.getboolen(data.getHardwareSwitch2()) ? red : red50);
                }

                if (t2sKeyModel.getWay() == 3) {
                    t2sKeyModel.setColor(AtyUtils.getboolen(data.getHardwareSwitch3()) ? red : red50);
                }

                if (t2sKeyModel.getWay() == 4) {
                    t2sKeyModel.setColor(AtyUtils.getboolen(data.getHardwareSwitch4()) ? red : red50);
                }
            }
        } else if (AtyUtils.isListNotEmpty(dengZhuList)) {
            for (YuanDian yuanDian : dengZhuList) {
                if (yuanDian.getWay() == 1)
                    yuanDian.setColor(AtyUtils.getboolen(data.getHardwareSwitch1()) ? red : red50);

                if (yuanDian.getWay() == 2)
                    yuanDian.setColor(AtyUtils.getboolen(data.getHardwareSwitch2()) ? red : red50);

                if (yuanDian.getWay() == 3)
                    yuanDian.setColor(AtyUtils.getboolen(data.getHardwareSwitch3()) ? red : red50);

                if (yuanDian.getWay() == 4)
                    yuanDian.setColor(AtyUtils.getboolen(data.getHardwareSwitch4()) ? red : red50);
            }
        }
        invalidate();
    }

    /**
     * 添加点位
     *
     * @param ledList 范围
     */
    public void addView(ArrayList<Integer> ledList, int way) {
        // A list shorter than four entries throws inside this block and is swallowed, so no key is
        // added.
        try {
            // ledList is [column, row, width, height] in grid cells. For example, [2, 3, 4, 5]
            // with squareW 12 and panding 2 gives left 26, top 38, right 74 and bottom 98, whose
            // border bands hold columns 2 to 5 and rows 3 to 7.
            int left = (ledList.get(0) * squareW) + panding;
            int top = (ledList.get(1) * squareW) + panding;
            int right = (ledList.get(2) + ledList.get(0)) * squareW + panding;
            int bottom = (ledList.get(3) + ledList.get(1)) * squareW + panding;

            RectF rectFA = new RectF(left, top, right, bottom);
            // Clamped like a touch-drawn key; the limits come from onSizeChanged, so this needs
            // the view laid out first.
            if (rectFA.left < panding) rectFA.left = panding;
            if (rectFA.top < panding) rectFA.top = panding;
            if (rectFA.right > parentWidth - panding) rectFA.right = parentWidth - panding;
            if (rectFA.bottom > parentHeight - panding) rectFA.bottom = parentHeight - panding;

            addT2sKeyModel(rectFA, way);
        } catch (Exception exception) {
        }
    }

    /**
     * 添加新的 T2sKeyModel 对象
     */
    public void addT2sKeyModel(RectF rectF, int way) {
        // The name is the way number followed by 路, which drawRect shows centred in the key.
        T2sKeyModel t2sKeyModel = new T2sKeyModel();
        t2sKeyModel.setWay(way);
        t2sKeyModel.setName(way + "路");
        t2sKeyModel.setRectF(rectF);
        rects.add(t2sKeyModel);
    }

    /**
     * 添加矩形
     */
    public void addNewRectF(int way) {
        // When keys exist, a square of side minSize + squareW goes to the first free spot
        // findAvailableSpace reports, and nothing is added if there is none; the first key goes to
        // the centre instead.
        if (AtyUtils.isListNotEmpty(rects)) {
            RectF newRect = new RectF(panding, panding, panding + minSize + squareW, panding + minSize + squareW);
            RectF availableSpace = findAvailableSpace(newRect);
            if (availableSpace != null) {
                newRect.offsetTo(availableSpace.left, availableSpace.top);
                addT2sKeyModel(newRect, way);
                invalidate();
            }
        } else {
            // This local panding shadows the field and holds half the view width, used on both
            // axes because the view is square; the key spans 2 * squareW either side, for example
            // 48 px wide for squareW 12.
            int panding = parentWidth / 2;
            addT2sKeyModel(new RectF(panding - (squareW * 2), panding - (squareW * 2), panding + (squareW * 2), panding + (squareW * 2)), way);
            invalidate();
        }
    }

    /**
     * 查找可放置新矩形的位置
     *
     * @return 不与已有矩形重叠的位置，找不到时为 null
     */
    private RectF findAvailableSpace(RectF newRect) {
        // Scans top to bottom and left to right in 1 px steps from the view's corner, so the first
        // free position is the topmost, then leftmost. Each position is tested against every key;
        // a 600 px view and a 48 px square mean up to 553 * 553 positions.
        final float STEP = 1; // The amount to move the new rectangle.
        float width = getWidth();
        float height = getHeight();

        // Iterate through the view space, moving the new rectangle by STEP each time.
        for (float y = 0; y <= height - newRect.height(); y += STEP) {
            for (float x = 0; x <= width - newRect.width(); x += STEP) {
                // Create a temporary rectangle to check for collision.
                RectF tempRect = new RectF(x, y, x + newRect.width(), y + newRect.height());

                // Check if this temporary rectangle overlaps with any existing rectangles.
                boolean overlaps = false;
                for (T2sKeyModel t2sKeyModel : rects) {
                    RectF existingRect = t2sKeyModel.getRectF(); // Get existing rectangle
                    if (tempRect.intersects(existingRect.left, existingRect.top, existingRect.right, existingRect.bottom)) {
                        overlaps = true;
                        break;
                    }
                }

                // If there are no overlaps, we found an available space. Return this position.
                if (!overlaps) {
                    return tempRect;
                }
            }
        }

        // If no available space is found after scanning the entire view, return null.
        return null;
    }

    /**
     * Receives the way of the key that deleteCropRect removes.
     */
    public interface onDeleteView {
        void deleteView(int way);
    }

    public LedKey getRects() {
        // Converts each key back into the [column, row, width, height] box that addView takes.
        // Because dengZhuList is column-major, the first LED on the border is the ring's top-left
        // one and the last is its bottom-right one, so the addView example [2, 3, 4, 5] reads back
        // unchanged.
        LedKey ledKey = new LedKey();
        for (T2sKeyModel t2sKeyModel : rects) {
            RectF rectF = t2sKeyModel.getRectF();

            int left = 0;
            int top = 0;
            for (YuanDian yuanDian : dengZhuList) {
                if (isLedInsideRect(rectF, yuanDian.cx, yuanDian.cy)) {
                    left = yuanDian.xPos;
                    top = yuanDian.yPos;
                    break;
                }
            }

            // A key with no LED on its border yields zeros; a later key with the same way replaces
            // an earlier one, and ways outside 1 to 4 are left out.
            int wR = 0;
            int vB = 0;
            for (YuanDian yuanDian : dengZhuList) {
                if (isLedInsideRect(rectF, yuanDian.cx, yuanDian.cy)) {
                    wR = yuanDian.xPos - left + 1;
                    vB = yuanDian.yPos - top + 1;
                }
            }
            if (t2sKeyModel.getWay() == 1) {
                ledKey.k1 = new ArrayList<>();
                ledKey.k1.add(left);
                ledKey.k1.add(top);
                ledKey.k1.add(wR);
                ledKey.k1.add(vB);
            }

            if (t2sKeyModel.getWay() == 2) {
                ledKey.k2 = new ArrayList<>();
                ledKey.k2.add(left);
                ledKey.k2.add(top);
                ledKey.k2.add(wR);
                ledKey.k2.add(vB);
            }

            if (t2sKeyModel.getWay() == 3) {
                ledKey.k3 = new ArrayList<>();
                ledKey.k3.add(left);
                ledKey.k3.add(top);
                ledKey.k3.add(wR);
                ledKey.k3.add(vB);
            }

            if (t2sKeyModel.getWay() == 4) {
                ledKey.k4 = new ArrayList<>();
                ledKey.k4.add(left);
                ledKey.k4.add(top);
                ledKey.k4.add(wR);
                ledKey.k4.add(vB);
            }
        }
        return ledKey;
    }

    public void setData(MHardware data, int keyCount) {
        // keyCount becomes maxButton, the cap on keys drawn by touch; the hardware object is only
        // stored.
        this.data = data;
        maxButton = keyCount;
    }

    /**
     * way starts at 1 and goes up while any key holds the current value, in whatever order the
     * keys are stored, so this gives the lowest unused way. The listener
     * receives that way as both position and id, with a null view.
     */
    public void addMoveButton() {
        if (addRect != null) {
            // With ways stored as [2, 1], the first pass raises way to 2, the second to 3, and a
            // third pass finds no match, giving 3.
            int way = 1;
            boolean taken = true;
            while (taken) {
                taken = false;
                for (T2sKeyModel t2sKeyModel : rects) {
                    if (t2sKeyModel.getWay() == way) {
                        way += 1;
                        taken = true;
                    }
                }
            }

            // The pending RectF becomes the key's rectangle, and clearing addRect afterwards stops
            // onDraw from drawing it as pending.
            addT2sKeyModel(addRect, way);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, way, way);
            }
            addRect = null;
        }
    }

    public boolean cnaAdd() {
        // Measures the pending rectangle in LEDs the same way getRects does and accepts it only
        // when its border spans at least 3 columns and 3 rows; a box that would read back as [2,
        // 3, 2, 5] is refused. Without a pending rectangle it returns false.
        if (addRect != null) {
            int left = 0;
            int top = 0;
            for (YuanDian yuanDian : dengZhuList) {
                if (isLedInsideRect(addRect, yuanDian.cx, yuanDian.cy)) {
                    left = yuanDian.xPos;
                    top = yuanDian.yPos;
                    break;
                }
            }

            int wR = 0;
            int vB = 0;
            for (YuanDian yuanDian : dengZhuList) {
                if (isLedInsideRect(addRect, yuanDian.cx, yuanDian.cy)) {
                    wR = yuanDian.xPos - left + 1;
                    vB = yuanDian.yPos - top + 1;
                }
            }

            LogUtil.i("vR：" + wR);
            LogUtil.i("vB：" + vB);

            return wR > 2 && vB > 2;
        }
        return false;
    }


    public void setMyOnItemClickListener(MyOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
