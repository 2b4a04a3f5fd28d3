/*
 * Lets the user drag a row of the list to a new place. dispatchTouchEvent schedules startDrag
 * after the long-press timeout on each press, and cancels it if the finger moves past the touch
 * slop, lifts or the gesture is cancelled first. startDrag picks the row under the press point,
 * dims it and sets the dragging flag. While that flag is set, onInterceptTouchEvent keeps events
 * from the rows, and onTouchEvent moves the row with the finger. On release, onTouchEvent puts the
 * row back and reports the from and to positions to the DropListener; a cancel puts the row back
 * without reporting.
 */
package com.fenrotor.chuguansmart.util.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 拖动排序的列表: 长按一项后拖动, 松手时把原位置和落下的位置交给DropListener
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        /**
         * @param from 拖动项原来的位置
         * @param to   松手处的位置
         */
        void drop(int from, int to);
    }

    private DropListener mDropListener;
    private int mI_from = INVALID_POSITION;             // 拖动项的位置
    private View mDragView;                             // 拖动中的项
    private boolean mB_dragging;
    private float mF_downX;
    private float mF_downY;
    private final int mI_touchSlop;
    /**
     * One Runnable instance is kept so that removeCallbacks cancels exactly the one that
     * postDelayed queued.
     */
    private final Runnable mStartDrag = this::startDrag;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DragSortListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mI_touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDropListener(DropListener dropListener) {
        this.mDropListener = dropListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mF_downX = ev.getX();
                mF_downY = ev.getY();
                // Clears a start left pending from an earlier gesture, so only one long-press
                // timer runs at a time.
                removeCallbacks(mStartDrag);
                postDelayed(mStartDrag, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // This check is made only before a drag starts: moving past the slop on either
                // axis means a scroll or swipe rather than a long press, while movement during a
                // drag must not cancel anything.
                if (!mB_dragging && (Math.abs(ev.getY() - mF_downY) > mI_touchSlop || Math.abs(ev.getX() - mF_downX) > mI_touchSlop))
                    removeCallbacks(mStartDrag);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mStartDrag);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a drag every event is taken from the rows, so they stop seeing presses and the
        // list's own onTouchEvent moves the dragged row.
        return mB_dragging || super.onInterceptTouchEvent(ev);
    }

    /**
     * 长按时开始拖动按下处的一项
     */
    private void startDrag() {
        mI_from = pointToPosition((int) mF_downX, (int) mF_downY);
        // Without a listener the drop could not be reported, so no drag starts at all.
        if (mI_from == INVALID_POSITION || mDropListener == null)
            return;
        // Child views are indexed by visible slot, not by adapter position: position 12 with
        // position 10 first on screen is child 2.
        mDragView = getChildAt(mI_from - getFirstVisiblePosition());
        if (mDragView == null)
            return;
        mB_dragging = true;
        mDragView.setAlpha(0.7f);
        // Stops scrolling parents from taking the gesture while the row is being dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mB_dragging)
            return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the press point, so the row keeps the same spot
                // under the finger.
                mDragView.setTranslationY(ev.getY() - mF_downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                // The press X is used with the release Y, so sideways drift during the drag does
                // not change which row is hit.
                int to = pointToPosition((int) mF_downX, (int) ev.getY());
                if (to == INVALID_POSITION)
                    to = ev.getY() < mF_downY ? getFirstVisiblePosition() : getLastVisiblePosition();
                // A cancel still restores the row through stopDrag, but only a real release
                // reports a drop.
                if (ev.getAction() == MotionEvent.ACTION_UP)
                    mDropListener.drop(mI_from, to);
                break;
        }
        return true;
    }

    private void stopDrag() {
        mB_dragging = false;
        mDragView.setTranslationY(0);
        mDragView.setAlpha(1f);
        mDragView = null;
    }
}
