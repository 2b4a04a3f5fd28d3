/*
 * An image view with the same press and release sequence as BamButton, run through BamUILR instead
 * of BamUI. The value that BamUILR.startAnimDown returns on ACTION_DOWN is stored in pivot and
 * handed to BamUILR.startAnimUp on ACTION_UP or ACTION_CANCEL.
 */
package wight.bambutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class BamImageView extends AppCompatImageView {
    /**
     * No attribute is read here, so superb starts true under every constructor until closeSuperb
     * is called.
     */
    private boolean superb = true;
    private int pivot = 0;

    public BamImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
    }

    public BamImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
    }

    public BamImageView(Context context) {
        super(context);
        this.setClickable(true);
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
                pivot = BamUILR.startAnimDown(this, superb, event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BamUILR.startAnimUp(this, pivot);
                break;
        }
        return super.onTouchEvent(event);
    }

}
