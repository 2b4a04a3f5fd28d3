/*
 * Swipe-back container for an activity. bindActivity moves the window's current content into this
 * layout and puts the layout in its place. Touches are intercepted only for a rightward drag that
 * starts near the left edge. The content then follows the finger, and on release it either
 * finishes the activity or scrolls back.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑返回：bindActivity 把页面的根布局放进本布局（getChildAt(0) 即原根布局），
 * 从左边缘向右滑过三分之一屏宽时关闭页面，不足则弹回。
 */
public class SlidingLayout extends FrameLayout {

    private Activity activity;
    /**
     * Minimum drag in pixels before a move counts as a swipe, taken from the platform's touch
     * slop.
     */
    private final int touchSlop;
    private float downX;
    private boolean sliding;

    public SlidingLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View child = decorView.getChildAt(0);
        decorView.removeView(child);
        // The child must be removed from the decor view before it is added here, since a view can
        // have only one parent.
        addView(child);
        decorView.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 只接管从左边缘开始的右滑
                if (downX < getWidth() / 10f && ev.getX() - downX > touchSlop) {
                    // The edge is the left tenth: with width 1080, a press below x 108 that then
                    // moves more than the slop to the right starts a swipe.
                    sliding = true;
                }
                break;
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A negative scroll shifts the content right by the drag distance; dragging back
                // left of the start point is held at 0.
                scrollTo(-(int) Math.max(0, event.getX() - downX), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past a third of the width finishes the activity: width 1080 gives 360,
                // so a 400-pixel drag finishes and a 300-pixel drag scrolls back.
                if (-getScrollX() > getWidth() / 3) {
                    activity.finish();
                } else {
                    scrollTo(0, 0);
                }
                sliding = false;
                return true;
        }
        return sliding;
    }
}
