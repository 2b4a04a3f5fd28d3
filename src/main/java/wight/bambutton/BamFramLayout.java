/*
 * A FrameLayout that inflates item_loding4 into itself and switches between showing its image and
 * its progress bar. A press calls BamUI.froBig_ToSmall with 0.975f, and a release or cancel calls
 * BamUI.startAnimUp with pivot, before the normal FrameLayout handling.
 */
package wight.bambutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fenrotor.chuguansmart.R;

public class BamFramLayout extends FrameLayout {
    private boolean superb = false;
    /**
     * Never reassigned in this class, so startAnimUp always receives 0.
     */
    private int pivot = 0;

    private ImageView pic_image;
    private ProgressBar progressBar1;
    private RelativeLayout rel_loding;

    public BamFramLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        this.setStateListAnimator(null);
        // Only this constructor inflates the layout and looks up its views. With the other two
        // constructors the three view fields stay null, and setsrc, rel_lodingVISIBLE and
        // bt_clickeVISIBLE would throw NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.item_loding4, this);
        rel_loding = findViewById(R.id.rel_loding);
        pic_image = findViewById(R.id.pic_image);
        progressBar1 = findViewById(R.id.progressBar1);
    }


    public BamFramLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
        this.init(context, attrs);
        this.setStateListAnimator(null);
    }

    public BamFramLayout(Context context) {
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
                // Unlike BamButton, the press ignores the touch point and superb and passes a
                // fixed 0.975f.
                BamUI.froBig_ToSmall(this,0.975f);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BamUI.startAnimUp(this, pivot);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setsrc(int pic){
        this.pic_image.setImageResource(pic);
    }
    /**
     * Shows the spinner and sets the image to GONE, so it stops taking layout space.
     * bt_clickeVISIBLE reverses both.
     */
    public void rel_lodingVISIBLE(){
        progressBar1.setVisibility(VISIBLE);
        pic_image.setVisibility(GONE);
    }
    public void bt_clickeVISIBLE(){
        progressBar1.setVisibility(GONE);
        pic_image.setVisibility(VISIBLE);
    }


}
