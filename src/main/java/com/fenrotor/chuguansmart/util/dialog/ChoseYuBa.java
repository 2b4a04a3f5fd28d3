/*
 * Shows a centered dialog with a looping frame animation and a single button that closes it.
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

public class ChoseYuBa extends BaseDialog {

  Context context;
  private AnimationDrawable animaition;
  private AnimationDrawable anim;

  public ChoseYuBa(Context context) {
    super(context);
    this.context = context;

  }

  @Override
  public Dialog initDialog(Context context) {
    View view = View.inflate(context, R.layout.dialog_chosesiche, null);
    ImageView choseiv = (ImageView) view.findViewById(R.id.choseiv);
    View konw = view.findViewById(R.id.tv_liaojie);
    konw.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismis();
      }
    });
    // The frames come from the fat_yuba drawable set as the image's background, which is why
    // getBackground is cast to AnimationDrawable; setOneShot(false) makes the frames repeat
    // instead of stopping after one pass.
    choseiv.setBackgroundResource(R.drawable.fat_yuba);
    animaition = (AnimationDrawable) choseiv.getBackground();
    animaition.setOneShot(false);
    animaition.start();
    return initMatchDialog(view, context, Gravity.CENTER, android.R.style
            .Animation_Dialog);
  }

  /**
   * Public wrapper around dismissDialog, also used by the tv_liaojie button.
   */
  public void dismis() {
    dismissDialog();
  }
}
