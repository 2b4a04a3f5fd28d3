/*
 * Shows a still curtain-setup picture with a fixed caption in a centered dialog, reusing the
 * dialog_chosesiche layout with its animation view hidden; tapping tv_liaojie closes it.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

public class ChoseCuratian extends BaseDialog {

    Context context;
    public ChoseCuratian(Context context) {
        super(context);
        this.context =context;
    }

    @Override
    public Dialog initDialog(Context context) {
        final View view =View.inflate(context, R.layout.dialog_chosesiche,null);
        ImageView iv_gif=view.findViewById(R.id.iv_gif);
        LottieAnimationView icplat =view.findViewById(R.id.icplat);
        TextView tv =view.findViewById(R.id.tv);

        tv.setText(context.getString(R.string.choseswich4));
        // The layout holds both an ImageView and a Lottie animation view; only the still image is
        // shown here.
        iv_gif.setVisibility(View.VISIBLE);

        icplat.setVisibility(View.GONE);

        view.findViewById(R.id.tv_liaojie).setOnClickListener(v -> {
            dismis();

        });


        iv_gif.setImageResource(R.mipmap.pic_chuanglianset);


        return initMatchDialog(view,context, Gravity.CENTER);
    }

    /**
     * A public way to close the dialog from outside, with the same effect as tapping tv_liaojie.
     */
    public   void  dismis(){
        dismissDialog();
    }

}
