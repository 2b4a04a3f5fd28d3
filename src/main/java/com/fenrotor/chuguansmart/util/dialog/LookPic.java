/*
 * Shows a picture, given by a path or URL at construction, in a zoomable image view inside a
 * centered dialog.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.wight.ZoomImageView;

public class LookPic extends BaseDialog {

  Context context;
  ZoomImageView choseiv;
  String url;
  public LookPic(Context context, String picPath) {
    super(context);
    this.context = context;
    url = picPath;
  }

  @Override
  public Dialog initDialog(Context context) {
    View view = View.inflate(context, R.layout.dialog_lookpic, null);
    choseiv = (ZoomImageView) view.findViewById(R.id.choseiv);
    return initMatchDialog(view, context, Gravity.CENTER, android.R.style
            .Animation_Dialog);
  }

  /**
   * The image is loaded only when show is called, and Glide loads it asynchronously, so the dialog
   * can appear before the picture does. choseiv must already have been assigned by initDialog.
   */
  public void show() {
    LogUtil.i("url--" + url);
    Glide.with(context).load(url).into(choseiv);
    showDialog();
  }
}
