/*
 * Same switch-with-two-spinners layout as the other constraint variant, except that setting the
 * checked state also hides both spinners, and showLoadingForState chooses which spinner to show
 * from the switch's current state.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.R;

import wight.siwch.MySwitch;

public class SelectConstrainLayout2 extends ConstraintLayout {
    private MySwitch mySwitch;
    private ProgressBar loading,loadingrt;

    /**
     * Inflates nothing and leaves the fields null; the other methods need the two-argument
     * constructor used by XML inflation.
     */
    public SelectConstrainLayout2(Context context) {
        super(context);
    }

    public SelectConstrainLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_swich_loding, this);
        mySwitch = (MySwitch) findViewById(R.id.iHOverview_wifi_switch1);
        loading = findViewById(com.luck.picture.lib.R.id.loading);
        loadingrt = findViewById(R.id.loadingrt);
    }


    public void setChecked(boolean isChecked) {
        mySwitch.setChecked(isChecked);
        // Both spinners are hidden after the new state is set, so a call here ends any loading
        // display begun by showLoadingForState.
        AllGONE();
    }

    public void showLoadingForState() {
        // Checked shows loadingrt and unchecked shows loading; the other spinner is left as it
        // was.
        if(mySwitch.isChecked()){
            loadingrtVISIBLE();
        }else {
            loadingVISIBLE();
        }

    }

    public void setOnCheckedChangeListener(MySwitch.OnCheckedChangeListener onCheckedChangeListener) {
        mySwitch.setOnCheckedChangeListener(onCheckedChangeListener
        );
    }
    public void loadingVISIBLE() {
        loading.setVisibility(VISIBLE);
    }
    public void loadingrtVISIBLE() {
        loadingrt.setVisibility(VISIBLE);
    }
    public void AllGONE() {
        loadingrt.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }
    public boolean getVisibilitys(){
        return  loadingrt.getVisibility() == (View.VISIBLE) || loading.getVisibility() == (View.VISIBLE);
    }

}
