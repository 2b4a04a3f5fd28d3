/*
 * Shows a modal with a Lottie animation from the assets and a default hint text that setTitle can
 * replace, and tapping tv_liaojie closes it. The layout and the steps are shared with the other
 * hint dialogs.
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

public class ChoseSwitch extends BaseDialog {

    Context context;
    /**
     * Kept as a field only so setTitle can reach the text view after initDialog has built it.
     */
    private TextView textView;

    public ChoseSwitch(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_chosesiche, null);

        LottieAnimationView icplat = inflate.findViewById(R.id.icplat);
        textView = inflate.findViewById(R.id.tv);
        textView.setText(context.getString(R.string.newsocket12));
        inflate.findViewById(R.id.tv_liaojie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismis();
            }
        });
        // The animation's images are loaded from this assets folder, so it must hold the files the
        // JSON names.
        icplat.setImageAssetsFolder("imageshands");
        icplat.playAnimation();
        // This load is asynchronous; playAnimation ran before any composition was set, so the
        // callback sets it and resumes playback.
        LottieComposition.Factory.fromAssetFileName(context, "handsswich.json", new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                icplat.setComposition(composition);
                icplat.resumeAnimation();
            }
        });
        return initMatchDialog(inflate, context, Gravity.CENTER);
    }


    public void dismis() {
        dismissDialog();
    }

    /**
     * Needs initDialog to have run first, since textView is only assigned there; the new title
     * replaces the default string.
     */
    public void setTitle(String title) {
        textView.setText(title);
    }
}
