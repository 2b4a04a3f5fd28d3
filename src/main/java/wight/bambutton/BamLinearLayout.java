/*
 * A LinearLayout that handles touch like BamFramLayout. A press calls BamUI.froBig_ToSmall with
 * 0.975f, a release or cancel calls BamUI.startAnimUp with pivot, and the event then goes to the
 * normal LinearLayout handling.
 */
package wight.bambutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class BamLinearLayout extends LinearLayout {
    private boolean superb = false;
    /**
     * Never reassigned in this class, so startAnimUp always receives 0.
     */
    private int pivot = 0;

    public BamLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
        this.init(context, attrs);
        this.setStateListAnimator(null);
    }

    public BamLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        this.setStateListAnimator(null);
    }

    public BamLinearLayout(Context context) {
        // This constructor skips setClickable(true), so a layout built in code keeps
        // LinearLayout's default clickable setting.
        super(context);
        this.setStateListAnimator(null);
    }


    public void init(Context context, AttributeSet attributeSet) {
    }

    public void openSuperb() {
        this.superb = true;
    }

    public void closeSuperb() {
        this.superb = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                BamUI.froBig_ToSmall(this,0.975f);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BamUI.startAnimUp(this, pivot);
                break;
        }
        // For a clickable layout the superclass consumes ACTION_DOWN, which is what lets the
        // matching ACTION_UP or ACTION_CANCEL reach this method.
        return super.onTouchEvent(event);
    }

}
