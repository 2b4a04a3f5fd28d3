package wight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.hjq.shape.layout.ShapeFrameLayout;

public class FloatActionOpenButton extends FrameLayout {
    private View viewBg;
    private ShapeFrameLayout ll_father;
    private int lastX;
    private int lastY;
    private int parentWidth, parentHeight;
    /**
     * Set only by a move of at least 25 pixels; a press that stays within that radius never counts
     * as a drag.
     */
    private boolean isDrag;
    public onStopMove onStopMove;

    public FloatActionOpenButton(Context context) {
        this(context, null);
    }

    public FloatActionOpenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        viewBg = layoutInflater.inflate(R.layout.layout_float_open_button, this);
        ll_father = (ShapeFrameLayout) viewBg.findViewById(R.id.ll_father);
        ll_father.setPadding(AtyUtils.dip2px(10), 0, 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isConsume = true;
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        // Masking strips the pointer index, so a move from a second finger is still read as
        // ACTION_MOVE.
        switch (event.getAction() & event.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);//不让父布局拦截事件
                lastX = rawX;
                lastY = rawY;
                // The parent's size is read on each press and reused by the move clamping, the
                // edge check and the snapping after release.
                ViewGroup view = (ViewGroup) getParent();
                if (view != null) {
                    parentHeight = view.getHeight();
                    parentWidth = view.getWidth();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Until a press has recorded a positive parent size, moves are ignored and the
                // button stays put.
                if (parentHeight > 0 && parentWidth != 0) {
                    boolean wasDrag = isDrag;
                    isDrag = true;
                    int dx = rawX - lastX;
                    int dy = rawY - lastY;
                    //每次移动的距离
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    if (distance == 0) {
                        isDrag = wasDrag;
                        break;
                    } else if (distance < 25) {
                        isDrag = wasDrag;
                    } else {
                        float x = getX() + dx;
                        float y = getY() + dy;
                        //检测是否到达边缘 左上右下
                        x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                        y = y < 0 ? 0 : y + getHeight() > parentHeight ? parentHeight - getHeight() : y;
                        setX(x);
                        setY(y);
                        lastX = rawX;
                        lastY = rawY;
                        // While dragging, all corners are rounded and the side padding is removed;
                        // the edge look returns on release.
                        ll_father.getShapeDrawableBuilder().setRadius(AtyUtils.dip2px(30)).intoBackground();
                        ll_father.setPadding(0, 0, 0, 0);
                    }
                } else {
                    isDrag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isNotDrag()) {
                    setPressed(false);
                }
                setDefultUi(rawX);
                break;
        }
        // When the button has not been dragged and rests on a side edge, the default handling
        // runs, so a tap can act as a click; otherwise the event is consumed.
        return isNotDrag() ? super.onTouchEvent(event) : isConsume;
    }

    // 未拖动且贴在左边或右边边缘
    private boolean isNotDrag() {
        return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
    }

    /**
     * Chooses a side by where the finger was released, tells the listener (1 for right, 2 for
     * left), restyles the shape and animates the button there over 500 ms.
     */
    public void setDefultUi(int rawX){
        if (rawX >= parentWidth / 2) {

            if(onStopMove!=null){
                onStopMove.stopmve(1);
            }

            ll_father.getShapeDrawableBuilder().setRadius(AtyUtils.dip2px(30), 0, AtyUtils.dip2px(30), 0).intoBackground();
            ll_father.setPadding(0, 0, AtyUtils.dip2px(10), 0);

            // xBy moves by the gap to the target, so the button ends at x = parentWidth minus
            // 50dp, whatever its current x.
            animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - AtyUtils.dip2px(50) - getX()).start();
        } else {
            ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            oa.setInterpolator(new DecelerateInterpolator());
            oa.setDuration(500);
            oa.start();
            if(onStopMove!=null){
                onStopMove.stopmve(2);
            }


            ll_father.getShapeDrawableBuilder().setRadius(0, AtyUtils.dip2px(30), 0, AtyUtils.dip2px(30)).intoBackground();
            ll_father.setPadding(AtyUtils.dip2px(10), 0, 0, 0);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void SetOnStopMove(onStopMove onStopMove) {
        this.onStopMove = onStopMove;
    }

    public interface onStopMove {
        void stopmve(int i);
    }
}
