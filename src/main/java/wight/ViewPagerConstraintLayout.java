/*
 * Watches the touch stream before its children see it and toggles the disallow-intercept flag on a
 * chosen ancestor: set on down, cleared on up or cancel. That ancestor is the view passed to
 * setView when it is a ViewParent, and this layout's own parent otherwise.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 放在ViewPager页面里的ConstraintLayout：手指在它上面时（拖动取色盘等），
 * 让setView传入的父布局及其上层（ViewPager）不拦截触摸，松手后恢复
 */
public class ViewPagerConstraintLayout extends ConstraintLayout {

    /**
     * Optional ancestor to flag; when it is null or not a ViewParent, getParent() is used instead.
     */
    private View mView;

    public ViewPagerConstraintLayout(Context context) {
        super(context);
    }

    public ViewPagerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setView(View view) {
        this.mView = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Setting the flag on down, before any move, stops a pager from taking over once
                // the finger starts moving sideways.
                disallow(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                disallow(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void disallow(boolean disallow) {
        // A ViewGroup passes this request on to its own parent, so every ancestor above the chosen
        // one is covered too.
        ViewParent parent = mView instanceof ViewParent ? (ViewParent) mView : getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
