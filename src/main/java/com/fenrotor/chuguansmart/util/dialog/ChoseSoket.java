/*
 * Shows a modal with fixed text and a Lottie animation from the assets, and tapping tv_liaojie
 * closes it. It follows the same steps as the other hint dialogs and changes only the string and
 * the asset names.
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

public class ChoseSoket extends BaseDialog {

    Context context;
    public ChoseSoket(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate3 = View.inflate(context, R.layout.dialog_chosesiche, null);

        LottieAnimationView icplat = inflate3.findViewById(R.id.icplat);
        TextView tv = inflate3.findViewById(R.id.tv);
        tv.setText(context.getString(R.string.choseswich));
        inflate3.findViewById(R.id.tv_liaojie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismis();
            }
        });
        // The image files the animation uses must be in this assets folder, because Lottie
        // resolves them from here.
        icplat.setImageAssetsFolder("handssoket");
        icplat.playAnimation();
        // Loading is asynchronous; the earlier playAnimation has no composition yet, so the
        // callback sets one and resumes playback when the JSON is ready.
        LottieComposition.Factory.fromAssetFileName(context, "handssoket.json", new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                icplat.setComposition(composition);
                icplat.resumeAnimation();
            }
        });
        return initMatchDialog(inflate3,context,Gravity.CENTER);



    }




     /**
      * Closes the dialog through dismissDialog; the tv_liaojie listener calls it.
      */
     public void dismis(){
       dismissDialog();
     }

}
