/*
 * Lets the second child slide horizontally between left 0 and its own width, driven by
 * ViewDragHelper. The drag callback records each new left in mCurrentLeft and requests a layout,
 * and onLayout re-applies that offset so the child keeps its dragged position across layout
 * passes. On release the child settles at one end according to its speed or how far it travelled,
 * computeScroll advances that animation, and when the helper goes idle the callback sets isOpened
 * and notifies the listener. While isOpened is true, touches bypass the helper, so only openDrawer
 * and closeDrawer move the child.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 单独的水平拖拽部分控件
 */

public class HorizontalDrawerLayout extends FrameLayout {
    private ViewDragHelper mViewDragHelper;
    private View mContentView;
    /**
     * Current horizontal offset of the content view, written by onViewPositionChanged and read by
     * onLayout.
     */
    private int mCurrentLeft = 0;
    /**
     * Fraction of the content width past which a slow release settles at the full width.
     */
    private static final float TRIGGER_THRESHOLD_VALUE = 0.5f;
    private OnDragStateChangeListener mOnDragStateChangeListener;
    /**
     * True once the content rests at a left of at least its width; updated only when the drag
     * helper becomes idle.
     */
    private boolean isOpened = false;

    public HorizontalDrawerLayout(Context context) {
        super(context);
        init();
    }

    public HorizontalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A sensitivity of 0.5 doubles the helper's touch slop, so a drag needs more movement to
        // start.
        mViewDragHelper = ViewDragHelper.create(this, 0.5f, new ViewDragHelperCallBack());
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mContentView must already be set by onFinishInflate, or this line throws; FrameLayout
        // child params are margin params, so the cast holds.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) mContentView.getLayoutParams();
        int leftMagin = layoutParams.leftMargin;
        int topMargin = layoutParams.topMargin;
        // Replaces the position FrameLayout just gave, shifting the child right by mCurrentLeft
        // plus its left margin and keeping it at its top margin.
        mContentView.layout(mCurrentLeft + leftMagin, topMargin, mCurrentLeft + mContentView.getMeasuredWidth() + leftMagin, mContentView.getMeasuredHeight() + topMargin);
    }

    @Override
    protected void onFinishInflate() {
        // Index 1 is taken as the content, so the inflated layout needs at least two children; the
        // first child keeps the place FrameLayout gives it.
        super.onFinishInflate();
        //1.子视图数量
        int childCount = getChildCount();
        //2.拿到内容视图
        mContentView = getChildAt(1);
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling child one step and schedules the next frame until the
        // animation ends; without this, smoothSlideViewTo and settleCapturedViewAt would not
        // animate.
        if (mViewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While open, the default FrameLayout handling applies and no drag can start.
        return isOpened ? super.onInterceptTouchEvent(ev) : mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOpened) {
            return super.onTouchEvent(event);
        } else {
            mViewDragHelper.processTouchEvent(event);
            // Returning true keeps the rest of the gesture coming to the helper.
            return true;
        }
    }

    public void openDrawer() {
        // Slides the content back to left 0; invalidate starts the computeScroll loop.
        mViewDragHelper.smoothSlideViewTo(mContentView, 0, mContentView.getTop());
        invalidate();
    }

    public void closeDrawer() {
        int width = mContentView.getWidth();
        // Slides the content right by its full width, the position that sets isOpened once the
        // helper is idle.
        mViewDragHelper.smoothSlideViewTo(mContentView, width, mContentView.getTop());
        invalidate();
    }

    public boolean isOpened() {
        return isOpened;
    }

    private class ViewDragHelperCallBack extends ViewDragHelper.Callback {
        private int mDownX;
        private int mDownY;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mContentView;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            // Start position, compared with the release position to decide whether the gesture was
            // mainly horizontal.
            mDownX = capturedChild.getLeft();
            mDownY = capturedChild.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mCurrentLeft = left;
            // requestLayout makes onLayout apply the new offset.
            requestLayout();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int containerWidth = mContentView.getWidth();
            // Keeps the child between its resting place at 0 and a shift of its whole width.
            if (left < 0) {
                return 0;
            } else if (left > containerWidth) {
                return containerWidth;
            } else {
                return left;
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft();
            int left1 = releasedChild.getLeft();
            int top = releasedChild.getTop();
            int xOffset = left1 - mDownX;
            int yOffset = top - mDownY;
            Runnable scrollToTop = () -> {
                int width = mContentView.getWidth();
                mViewDragHelper.settleCapturedViewAt(width, releasedChild.getTop());
            };
            Runnable scrollToBottom = () -> {
                mViewDragHelper.settleCapturedViewAt(0, releasedChild.getTop());
            };
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // For a slow release with a width of 400, a left of 250 gives 0.625 and
                    // settles at 400, while a left of 150 gives 0.375 and settles at 0.
                    float contentTriggerThresholdValue = Math.abs(releasedChild.getLeft() * 1.0f / releasedChild.getWidth());
                    if (contentTriggerThresholdValue >= TRIGGER_THRESHOLD_VALUE) {
                        scrollToTop.run();
                    } else {
                        scrollToBottom.run();
                    }
                }
            };
            // When the vertical offset is at least as large as the horizontal one, including a
            // release with no movement, no settle starts and the child stays where it was
            // released.
            if (Math.abs(xOffset) > Math.abs(yOffset)) {
                float velocity = Math.abs(xvel);
                if (velocity > Math.abs(mViewDragHelper.getMinVelocity())) {
                    // Among fast releases, only a leftward drag released with leftward velocity
                    // returns to 0; every other fast release settles at the full width.
                    if (xOffset < 0 && xvel < 0)
                        scrollToBottom.run();
                    else
                        scrollToTop.run();
                } else {
                    runnable.run();
                }
            }
            invalidate();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range for the content lets ViewDragHelper pass its touch slop check and
            // start a drag even when the touch lands on a clickable child.
            if (mContentView == null) {
                return 0;
            } else if (mContentView == child) {
                return mContentView.getWidth();
            } else {
                return 0;
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // Only dragging and idle are reported; settling is not.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                if (mOnDragStateChangeListener != null)
                    mOnDragStateChangeListener.onStartDrag();
            } else if (state == ViewDragHelper.STATE_IDLE) {
                // Idle comes after any settle animation ends, so onStopDrag and the checks below
                // see the final position.
                if (mOnDragStateChangeListener != null)
                    mOnDragStateChangeListener.onStopDrag();

                //当状态为闲置时手动判断当前状态
                isOpened = mContentView.getLeft() >= mContentView.getWidth();
                // A child resting strictly between 0 and its width reports neither end.
                if (mContentView.getLeft() >= mContentView.getWidth() && mOnDragStateChangeListener != null) {
                    mOnDragStateChangeListener.onDragToRight();
                }
                if (mContentView.getLeft() <= 0 && mOnDragStateChangeListener != null) {
                    mOnDragStateChangeListener.onDragToLeft();
                }
            }
        }
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener onDragStateChangeListener) {
        mOnDragStateChangeListener = onDragStateChangeListener;
    }

    public interface OnDragStateChangeListener {
        /**
         * 开始拖动
         */
        void onStartDrag();

        /**
         * 停止拖动
         */
        void onStopDrag();

        /**
         * 拖动到向左侧状态
         */
        void onDragToLeft();

        /**
         * 拖动到向右侧状态
         */
        void onDragToRight();
    }
}
