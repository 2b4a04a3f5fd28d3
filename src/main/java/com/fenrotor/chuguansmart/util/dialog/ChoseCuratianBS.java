/*
 * Uses the same dialog_chosesiche layout as ChoseCuratian, but loads its picture through Glide and
 * lets callers change the caption, button text and image after building. A tap on tv_liaojie goes
 * to an OnItemClicke callback instead of closing the dialog.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;

public class ChoseCuratianBS extends BaseDialog {
    Context context;
    public ChoseCuratianBS(Context context) {
        super(context);
        this.context =context;
    }
    public OnItemClicke onItemClicke;

    /**
     * Unlike in ChoseCuratian, these views are kept as fields so the setters below can change
     * them; they are assigned only in initDialog, so setTitle and setiv_gif must run after it.
     */
    private ImageView iv_gif;
    private TextView tv;
    private TextView tv_liaojie;

    @Override
    public Dialog initDialog(Context context) {
        final View view =View.inflate(context, R.layout.dialog_chosesiche,null);
         iv_gif=view.findViewById(R.id.iv_gif);
        LottieAnimationView icplat =view.findViewById(R.id.icplat);
         tv =view.findViewById(R.id.tv);
        tv_liaojie =view.findViewById(R.id.tv_liaojie);

        tv.setText(context.getString(R.string.newaddhard30));
        tv_liaojie.setText(context.getString(R.string.newaddhard31));



        iv_gif.setVisibility(View.VISIBLE);

        icplat.setVisibility(View.GONE);

        view.findViewById(R.id.tv_liaojie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onItemClicke!=null){
                    // Reports position 0 with a null payload; the dialog is not dismissed here, so
                    // the callback decides what happens next.
                    onItemClicke.Onview(v,0,null);

                }
            }
        });

        // Glide loads the drawable resource into the image view, and it also plays the image if
        // the resource is an animated GIF.
        Glide.with(context).load(R.mipmap.pic_curantin_bs).into(iv_gif);

        return initMatchDialog(view,context, Gravity.CENTER);
    }
    public void  setOnItemClicke(OnItemClicke onItemClicke ){
        this.onItemClicke =onItemClicke;

    }

    /**
     * s1 replaces the caption and s2 replaces the text of the tv_liaojie button.
     */
    public   void  setTitle(String s1 ,String s2){
         tv.setText(s1);
         tv_liaojie.setText(s2);

    }
    public   void  setiv_gif(int id){


        // id is a drawable resource id, loaded through Glide with the constructor's context, like
        // the default image.
        Glide.with(context).load(id).into(iv_gif);


    }





}
