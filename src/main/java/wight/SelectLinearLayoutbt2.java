/*
 * Shows or hides a spinning loading container inflated from its own layout, with no button text to
 * swap. rel_lodingVISIBLE shows the container and starts the rotation. bt_clickeVISIBLE hides it
 * and clears the animation, and the animation's end listener calls it as well, so the container
 * disappears either on request or when the rotation ends.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.R;

public class SelectLinearLayoutbt2 extends LinearLayout {
    private LinearLayout rel_loding;

    private Animation rotate_infinite;

    /**
     * Inflates nothing and leaves rel_loding null, so both methods need the two-argument
     * constructor.
     */
    public SelectLinearLayoutbt2(Context context) {
        super(context);
    }

    public SelectLinearLayoutbt2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_loding2,this);
        // The cast requires this layout to hold a LinearLayout under this id.
        rel_loding = (LinearLayout) findViewById(R.id.rel_loding);

        rotate_infinite =
                AnimationUtils.loadAnimation(context, R.anim.rotate_loarding);
        rotate_infinite.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bt_clickeVISIBLE();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
    public void rel_lodingVISIBLE(){
        rel_loding.setVisibility(VISIBLE);
        rel_loding.startAnimation(rotate_infinite);

    }
    public void bt_clickeVISIBLE(){
        rel_loding.setVisibility(GONE);
        rel_loding.clearAnimation();
    }
}
