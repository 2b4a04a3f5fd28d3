/*
 * Makes a button that can be dragged inside its parent and, when released after a drag, slides to
 * the nearer side edge over 500 ms and reports that side through the onStopMove listener. Dragging
 * uses raw screen coordinates relative to the previous event and clamps the view to the parent
 * size read on touch down. Clicks reach the normal Button handling only while the button is not
 * being dragged and rests exactly against the left or right edge.
 */
package wight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

/**
 *   可移动，有粘性，自动吸边
 */


public class DragFloatActionButton extends Button {

    public onStopMove onStopMove;
    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Parent size captured on each down; zero until the first touch while attached to a parent.
     */
    private int parentWidth;
    private int parentHeight;

    private int lastX;
    private int lastY;

    /**
     * Set by a move that actually changes position and cleared on each down.
     */
    private boolean isDrag;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                //通知父控件，自己要开始拖动，不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                //获取父控件实际宽高
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // Before the parent has a size there is nothing to clamp against, so the move
                // counts as no drag.
                if (parentHeight <=0 || parentWidth == 0){
                    isDrag = false;
                    break;
                }
                // A move with no displacement restores the previous flag, so it cannot turn a tap
                // into a drag. Example: dx 3 and dy 4 give distance 5 and move the view; dx 0 and
                // dy 0 leave it in place.
                boolean wasDrag = isDrag;
                isDrag = true;
                //获取偏移量
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                //偏移距离
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                if (distance == 0) {
                    isDrag = wasDrag;
                } else {
                    float x = getX() + dx;
                    float y = getY() + dy;
                    //检测是否到达边缘 左上右下
                    x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                    y = y < 0 ? 0 : y + getHeight() > parentHeight ?
                            parentHeight - getHeight() : y;
                    setX(x);
                    setY(y);
                    lastX = rawX;
                    lastY = rawY;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 如果在移动，恢复状态
                if (!isNotDrag()) {
                    setPressed(false);
                    // The side follows the finger's raw screen x against half the parent width.
                    // Moving right animates by parentWidth - width - x: with 1080, 150 and x 600
                    // that is 330 px, ending at 930.
                    if (rawX >= parentWidth / 2) {
                        //向右边移动
                         animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
                        if(onStopMove!=null){
                            // 1 reports the right edge and 2 below reports the left edge.
                            onStopMove.stopmve(1);
                        }
                    } else {
                        //向左边移动
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        //加解速器
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                        if(onStopMove!=null){
                            onStopMove.stopmve(2);
                        }
                    }

                }
                break;
        }


        // On the release that starts the snap, getX has not reached an edge yet, so the event is
        // consumed and no click fires.
        return isNotDrag() ? super.onTouchEvent(event) : true;
    }


    //  检测是否未拖动且停靠在两边
    private boolean isNotDrag() {
        //停靠在两边且未拖动时，可对点击事件进行监听，否则不处理点击事件
        return isDrag ? false : (getX() == 0 || getX() == parentWidth - getWidth());
    }


    public void SetOnStopMove(DragFloatActionButton.onStopMove onStopMove) {
        this.onStopMove = onStopMove;
    }


    public interface  onStopMove{

        void stopmve(int  position);

    }
}
