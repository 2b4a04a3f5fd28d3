/*
 * Shows a centered informational dialog built from the dialog_chung_lian layout, which the user
 * closes with the tv_liaojie button; initDialog builds the view for the base class, and dismis
 * only forwards to dismissDialog.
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

public class ChoseChuangLian extends BaseDialog{

    Context context;
    private AnimationDrawable anim;
    private AnimationDrawable animaition;

    public ChoseChuangLian(Context cont) {
        super(cont);
        this.context=cont;
    }



    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_chung_lian, null);
        ImageView choseImage = (ImageView) view.findViewById(R.id.choseiv);
        view.findViewById(R.id.tv_liaojie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismis();
            }
        });
        // Returns the Dialog that initMatchDialog builds from this view, centered and using the
        // platform's standard Animation_Dialog style.
        return initMatchDialog(view, context, Gravity.CENTER, android.R.style.Animation_Dialog);
    }
    public void dismis(){
       dismissDialog();
    }
}
