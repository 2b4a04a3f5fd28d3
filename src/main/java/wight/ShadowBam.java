/*
 * ShadowLayout that plays the BamUI press animation: a centred shrink on down, and a restore on up
 * or cancel.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import wight.bambutton.BamUI;

/**
 * 带阴影、按下时缩小回弹的按钮
 */
public class ShadowBam extends ShadowLayout {

    /**
     * Pivot returned by the down animation and handed back on release; with superb false it is
     * always the centre pivot.
     */
    private int pivot = 0;

    public ShadowBam(Context context) {
        super(context);
    }

    public ShadowBam(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = BamUI.startAnimDown(this, false, event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BamUI.startAnimUp(this, pivot);
                break;
        }
        // Up and cancel only arrive if super consumed the down, which needs the view to be
        // clickable or long-clickable.
        return super.onTouchEvent(event);
    }
}
