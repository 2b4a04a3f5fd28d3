/*
 * Hosts one content child plus menu children laid out past its right edge, and reveals the menus
 * by scrolling its own content left. A horizontal drag or, while open, a press on the visible
 * content is claimed in onInterceptTouchEvent; onTouchEvent then tracks the finger and on release
 * snaps open or closed with a Scroller that computeScroll advances. The nested listener, added to
 * a RecyclerView, closes other open rows when a new press starts.
 */
package wight.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单的列表项：第一个子View是内容，其余子View是菜单，依次排在内容右侧
 * 向左滑出菜单，松手时超过菜单一半宽度就完全打开，否则关闭；打开时点内容区关闭
 */
public class SwipeItemLayout extends ViewGroup {

    private final int mTouchSlop;
    private final Scroller mScroller;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging = false;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        View main = getChildAt(0);
        measureChildWithMargins(main, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams lp = (MarginLayoutParams) main.getLayoutParams();
        // The row's size comes from the content child plus its margins, resolved against the
        // parent's spec; menus never add to it.
        int width = resolveSize(main.getMeasuredWidth() + lp.leftMargin + lp.rightMargin, widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight() + lp.topMargin + lp.bottomMargin, heightMeasureSpec);
        // Menus are forced to the row's height; a positive width is kept exactly, while
        // MATCH_PARENT or WRAP_CONTENT both mean at most the row width.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            ViewGroup.LayoutParams mlp = menu.getLayoutParams();
            int menuWidthSpec = mlp.width > 0
                    ? MeasureSpec.makeMeasureSpec(mlp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, menuHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        View main = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) main.getLayoutParams();
        main.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + main.getMeasuredWidth(), lp.topMargin + main.getMeasuredHeight());
        // Menus start at the row's right edge, outside the visible area, and follow side by side;
        // GONE menus are skipped here and in getMenuWidth, so a full open matches their span.
        int x = getWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.layout(x, 0, x + menu.getMeasuredWidth(), getHeight());
            x += menu.getMeasuredWidth();
        }
    }

    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Stopping any running animation lets the new one start from the current scroll;
        // computeScroll then advances it on each redraw for 200 ms.
        mScroller.forceFinished(true);
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    /** 打开状态下按在内容区（菜单以外） */
    private boolean touchOnMain(float x) {
        // Touch x is in the row's own coordinates while the content is shifted left by scrollX, so
        // open content spans 0 to width minus scrollX: with width 1000 and scrollX 300, a press at
        // 650 is on content and one at 800 is on a menu.
        return isOpen() && x < getWidth() - getScrollX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mScroller.forceFinished(true);
                // Claiming a press on open content keeps the content child from getting a click;
                // onTouchEvent then closes the row on release.
                return touchOnMain(ev.getX());
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Once the move is horizontal and past the slop, the parent list may no longer
                    // intercept, so it cannot turn the gesture into a vertical scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the rest of the gesture coming here, whether the
                // press was claimed or no child took it.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving left lowers x and raises the scroll: scroll 100, last x 500 and x 480
                    // give 120, then clamped between 0 and the menu width.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // With a 300 px menu, release at scroll 151 opens fully and at 150 closes, as
                    // the test is strictly greater than half.
                    if (getScrollX() > getMenuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                } else if (isOpen()) {
                    close();
                }
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * 加到RecyclerView上：按下其他位置时，先关闭已打开的项，这次触摸不再传给列表
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Set by a down that closed another row and kept until that gesture ends; while set, the
         * list gives the whole gesture to this listener instead of its items.
         */
        private boolean mIntercepting = false;

        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mIntercepting = false;
                View touched = rv.findChildViewUnder(e.getX(), e.getY());
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    // The row under the finger is left to its own touch handling; only direct
                    // children of the list that are SwipeItemLayout are checked.
                    if (child != touched && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                        ((SwipeItemLayout) child).close();
                        mIntercepting = true;
                    }
                }
            }
            return mIntercepting;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mIntercepting = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
