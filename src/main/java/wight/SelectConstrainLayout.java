/*
 * Wraps an inflated switch and two progress spinners in one constraint layout, passing the checked
 * state and its listener through to the switch and showing or hiding the spinners on request.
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

public class SelectConstrainLayout extends ConstraintLayout {
    private MySwitch mySwitch;
    private ProgressBar loading,loadingrt;

    /**
     * Only the two-argument constructor inflates the layout and finds the views; with this one the
     * fields stay null, and every other method uses them.
     */
    public SelectConstrainLayout(Context context) {
        super(context);
    }

    public SelectConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_swich_loding, this);
        mySwitch = (MySwitch) findViewById(R.id.iHOverview_wifi_switch1);
        loading = findViewById(com.luck.picture.lib.R.id.loading);
        loadingrt = findViewById(R.id.loadingrt);
    }

    public void setChecked(boolean isChecked) {
        // Only the switch changes; a visible spinner stays until AllGONE is called.
        mySwitch.setChecked(isChecked);

    }

    public boolean isChecked() {
        return mySwitch.isChecked();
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
        // True while either spinner is visible; GONE and INVISIBLE both count as hidden.
        return  loadingrt.getVisibility() == (View.VISIBLE) || loading.getVisibility() == (View.VISIBLE);
    }

}
