/*
 * Swaps a button text for a spinning loading container and back, inflating its own layout but
 * otherwise matching the plain variant. rel_lodingVISIBLE hides the text, shows the container and
 * starts the rotation. bt_clickeVISIBLE reverses that and clears the animation, and the
 * animation's end listener also calls it, so the text returns either on request or when the
 * rotation ends.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class SelectLinearLayoutbt3 extends LinearLayout {
    private RelativeLayout rel_loding;
    private TextView bt_clicke;
    private Animation rotate_infinite;

    /**
     * Inflates nothing and leaves the fields null; only the two-argument constructor makes the
     * methods usable.
     */
    public SelectLinearLayoutbt3(Context context) {
        super(context);
    }

    public SelectLinearLayoutbt3(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_loding3,this);
        // Both casts require this layout to hold a RelativeLayout and a TextView under these ids.
        rel_loding = (RelativeLayout) findViewById(R.id.rel_loding);
        bt_clicke = (TextView) findViewById(R.id.bt_clicke);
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
        bt_clicke.setVisibility(GONE);
        rel_loding.startAnimation(rotate_infinite);

    }
    public void bt_clickeVISIBLE(){
        rel_loding.setVisibility(GONE);
        bt_clicke.setVisibility(VISIBLE);
        rel_loding.clearAnimation();
    }
}
