/*
 * Gates both touch entry points of ViewPager on one flag that callers flip with setOtherNoScroll.
 */
package wight.screenswich;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手指滑动的ViewPager：setOtherNoScroll(true)（编辑卡片时）不响应左右滑动，setCurrentItem 仍然有效
 */
public class CanScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public CanScrollViewPager(Context context) {
        super(context);
    }

    public CanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOtherNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With the flag set, super is never reached, so the pager neither intercepts nor consumes
        // touches and its children still receive them; otherwise ViewPager behaves as usual.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
