// Stand-in for the Android-PickerView wheel (com.contrarywind, not served by any registry): written from the app's callers.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of the adapter's items: the item between the two lines in the middle is the
 * current one, in the centre colour; dragging or flinging turns the wheel, which settles on an
 * item and tells the listener its index; tapping an item turns the wheel to it.
 */
public class WheelView extends View {

    private static final float LINE_SPACING = 2.0f;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mItemsVisible = 7;
    private float mTextSize;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** How far the wheel has turned, in pixels: item i is current at i * item height. */
    private float mScrollY;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mLastY;
    private float mDownY;
    private boolean mMoved;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs goes only to super, so the text size, colours and divider always start from these
        // fixed values, whereas the library's constructor reads them from its XML attributes.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // ---- settings ------------------------------------------------------------------------------

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = itemCount();
        mScrollY = count == 0 ? 0 : Math.min(Math.round(mScrollY / itemHeight()), count - 1) * itemHeight();
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /** How many items show at once (an odd number, so that one sits in the middle). */
    public void setItemsVisibleCount(int visibleCount) {
        mItemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    /** The text size, in pixels. */
    public void setTextSize(float size) {
        if (size > 0) {
            // size is kept as pixels, whereas the library's setTextSize multiplies the value by
            // the screen density first.
            mTextSize = size;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        int count = itemCount();
        int index = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mScrollY = index * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(Math.round(mScrollY / itemHeight()), count - 1));
    }

    // ---- drawing -------------------------------------------------------------------------------

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mTextSize * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * mItemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        int count = itemCount();
        if (count == 0) {
            return;
        }
        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        int first = (int) Math.floor((mScrollY - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((mScrollY + centerY) / itemHeight) + 1;
        for (int i = Math.max(0, first); i <= Math.min(count - 1, last); i++) {
            float y = centerY + i * itemHeight - mScrollY;
            float distance = Math.abs(y - centerY);
            boolean center = distance < itemHeight / 2;
            mTextPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            // items shrink towards the top and bottom edges, as on a turning drum
            float scale = Math.max(0.6f, 1f - 0.4f * distance / Math.max(centerY, 1f));
            canvas.save();
            canvas.scale(1f, scale, getWidth() / 2f, y);
            canvas.drawText(String.valueOf(mAdapter.getItem(i)), getWidth() / 2f, y + baselineShift, mTextPaint);
            canvas.restore();
        }
    }

    // ---- turning -------------------------------------------------------------------------------

    private float maxScroll() {
        return Math.max(0, itemCount() - 1) * itemHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = mDownY = event.getY();
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                mScrollY = Math.max(0, Math.min(maxScroll(), mScrollY + mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                if (!mMoved) {
                    // a tap turns the wheel to the tapped item
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    settleOn(Math.round(mScrollY / itemHeight()) + rows);
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    mScroller.fling(0, (int) mScrollY, 0, (int) -velocity, 0, 0, 0, (int) maxScroll());
                    invalidate();
                } else {
                    settleOn(Math.round(mScrollY / itemHeight()));
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleOn(Math.round(mScrollY / itemHeight()));
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void settleOn(int index) {
        index = Math.max(0, Math.min(index, itemCount() - 1));
        int target = Math.round(index * itemHeight());
        mScroller.startScroll(0, (int) mScrollY, 0, target - (int) mScrollY, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!mScroller.computeScrollOffset()) {
            return;
        }
        mScrollY = mScroller.getCurrY();
        if (mScroller.isFinished()) {
            int index = getCurrentItem();
            float target = index * itemHeight();
            if (Math.abs(target - mScrollY) >= 1f) {
                settleOn(index);
                return;
            }
            mScrollY = target;
            invalidate();
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(index);
            }
        } else {
            invalidate();
        }
    }
}
