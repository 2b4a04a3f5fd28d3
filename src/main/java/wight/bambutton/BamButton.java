/*
 * A Button that passes each press's touch point and its superb flag to BamUI.startAnimDown, keeps
 * the int that call returns in pivot, and hands it to BamUI.startAnimUp when the press ends or is
 * cancelled. The superb flag can be switched at any time with openSuperb and closeSuperb.
 */
package wight.bambutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.fenrotor.chuguansmart.R;

public class BamButton extends Button {
    /**
     * The true initializer only holds for the one-argument constructor, because the inflating
     * constructors overwrite it in init.
     */
    private boolean superb = true;
    private int pivot = 0;

    public BamButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
        this.init(context, attrs);
        this.setStateListAnimator(null);
    }

    public BamButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        this.init(context, attrs);
        this.setStateListAnimator(null);
    }

    public BamButton(Context context) {
        super(context);
        this.setStateListAnimator(null);
    }

    public void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.bambutton);
        // first attribute of the bambutton styleable
        this.superb = typedArray.getBoolean(0, false);
        typedArray.recycle();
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
                pivot = BamUI.startAnimDown(this, superb, event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BamUI.startAnimUp(this, pivot);
                break;
        }
        // Passing the event on keeps normal click handling, and the animation calls do not change
        // what is returned.
        return super.onTouchEvent(event);
    }

}
