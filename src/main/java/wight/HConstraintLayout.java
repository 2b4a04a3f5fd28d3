/*
 * Overrides dispatchTouchEvent, which sees each event before the layout's children do, to flag the
 * ScrollView passed to setScrollView for the length of one gesture. Until that call the layout
 * behaves as a plain ConstraintLayout.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 放在ScrollView里的ConstraintLayout：手指在它上面时（拖动取色盘等）ScrollView不滚动，松手后恢复
 */
public class HConstraintLayout extends ConstraintLayout {

    private ScrollView mScrollView;

    public HConstraintLayout(Context context) {
        super(context);
    }

    public HConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(ScrollView scrollView) {
        this.mScrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mScrollView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // On the first touch the ScrollView is told not to intercept, so vertical
                    // moves reach the children instead of scrolling.
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel restores interception too, so scrolling returns when the gesture is taken
                // away rather than released.
                case MotionEvent.ACTION_CANCEL:
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
