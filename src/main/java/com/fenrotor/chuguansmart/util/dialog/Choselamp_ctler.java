/*
 * A centered dialog shows a text line and a Lottie animation loaded from assets, with one button
 * that closes it.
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

public class Choselamp_ctler extends BaseDialog {
    /**
     * Kept from the constructor; initDialog uses its own context parameter instead.
     */
    Context context;

    public Choselamp_ctler(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = View.inflate(context, R.layout.dialog_chosesiche, null);
        TextView textView = mContainer.findViewById(R.id.tv);
        textView.setText(context.getString(R.string.choseswich2));
        LottieAnimationView icplat = mContainer.findViewById(R.id.icplat);
        mContainer.findViewById(R.id.tv_liaojie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismis();
            }
        });
        // The image folder is set before the composition arrives so that the animation's images
        // resolve from "imagelampctler".
        icplat.setImageAssetsFolder("imagelampctler");
        icplat.playAnimation();
        // The composition loads asynchronously. This callback sets the composition on the view and
        // resumes playback once it has loaded.
        LottieComposition.Factory.fromAssetFileName(context, "json_lampctler.json", new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                icplat.setComposition(composition);
                icplat.resumeAnimation();
            }
        });
        return initMatchDialog(mContainer, context, Gravity.CENTER);
    }

    /**
     * Public wrapper that lets callers close the dialog.
     */
    public void dismis() {
        dismissDialog();
    }
}
