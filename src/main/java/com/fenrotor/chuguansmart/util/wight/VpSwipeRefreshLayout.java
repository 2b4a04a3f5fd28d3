/*
 * Keeps pull-to-refresh from taking horizontal swipes meant for a child such as a ViewPager. On
 * each press it records the start point and clears the horizontal flag. The first move that is
 * past the touch slop, and wider than it is tall, marks the gesture horizontal, and the layout
 * then declines to intercept for the rest of that gesture. Every other event goes to
 * SwipeRefreshLayout's own handling, which also needs the press to track the pull.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局, 横向滑动(如内部的ViewPager)时不拦截, 交给子控件处理
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float mF_startX;
    private float mF_startY;
    private boolean mB_isVpDragger;                     // 是否正在横向拖动
    private final int mI_touchSlop;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mI_touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mF_startX = ev.getX();
                mF_startY = ev.getY();
                mB_isVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays so, so later vertical drift cannot
                // start a refresh.
                if (mB_isVpDragger)
                    return false;
                float distanceX = Math.abs(ev.getX() - mF_startX);
                float distanceY = Math.abs(ev.getY() - mF_startY);
                // With a slop of 8, a move of dx 20 and dy 5 counts as horizontal. A move of dx 20
                // and dy 25 falls through to super, which may start a pull.
                if (distanceX > mI_touchSlop && distanceX > distanceY) {
                    mB_isVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is cleared at the end of each gesture, as well as on the next press.
                mB_isVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
