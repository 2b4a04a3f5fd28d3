/*
 * Shows a centered dialog built from the dialog_kai_guan layout, whose image plays the
 * fat_pokaiguan frame animation in a loop until the tv_liaojie button closes it. initDialog starts
 * the animation before it hands the view to initMatchDialog, and dismis forwards to dismissDialog.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.Base.BaseDialog;

public class ChoseKaiGuan extends BaseDialog{

    Context context;
    private AnimationDrawable anim;
    private AnimationDrawable animaition;

    public ChoseKaiGuan(Context cont) {
        super(cont);
        this.context=cont;
    }



    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_kai_guan, null);
        ImageView choseImage = (ImageView) view.findViewById(R.id.choseiv);
        view.findViewById(R.id.tv_liaojie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismis();
            }
        });
        choseImage.setBackgroundResource(R.drawable.fat_pokaiguan);
        // The cast requires fat_pokaiguan to be an animation drawable; any other drawable type
        // would throw ClassCastException here.
        animaition = (AnimationDrawable) choseImage.getBackground();
        // Turning one-shot off makes the frames repeat instead of stopping on the last one.
        animaition.setOneShot(false);
        animaition.start();
        return initMatchDialog(view, context, Gravity.CENTER, android.R.style.Animation_Dialog);
    }
    public void dismis(){
       dismissDialog();
    }
}
