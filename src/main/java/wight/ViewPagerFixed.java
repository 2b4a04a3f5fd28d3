/*
 * Wraps both ViewPager touch entry points so that an IllegalArgumentException thrown in the
 * pager's touch handling ends that event instead of propagating.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 修正多点触控时 ViewPager 抛出 "pointerIndex out of range" 的问题：吞掉该异常
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returning false reports the event as unhandled; the pager's drag state is left as it
            // was when the exception was thrown.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Here false means the pager does not intercept this event, so the event goes on to
            // the children.
            return false;
        }
    }
}
