/*
 * Shows a modal with a fixed hint text above a Lottie animation taken from the app assets, and
 * tapping tv_liaojie closes it. The layout and the steps match the other hint dialogs, and only
 * the string and the asset names change.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

public class ChoseRols extends BaseDialog {

    Context context;

    public ChoseRols(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_chosesiche, null);
        TextView tv = inflate.findViewById(R.id.tv);
        tv.setText(context.getString(R.string.choseswich2));
        LottieAnimationView icplat = inflate.findViewById(R.id.icplat);
        inflate.findViewById(R.id.tv_liaojie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismis();
            }
        });
        // The animation's images are resolved inside this assets folder, which must contain every
        // file the JSON refers to.
        icplat.setImageAssetsFolder("imagerols");
        icplat.playAnimation();
        // The composition arrives through a callback after an asynchronous load; setting it there
        // and resuming makes the animation run even though playAnimation was called with no
        // composition.
        LottieComposition.Factory.fromAssetFileName(context, "json_rols.json", new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                icplat.setComposition(composition);
                icplat.resumeAnimation();
            }
        });
        return initMatchDialog(inflate, context, Gravity.CENTER);
    }

    /**
     * Thin wrapper over dismissDialog used by the tv_liaojie click listener.
     */
    public void dismis() {
        dismissDialog();
    }
}
