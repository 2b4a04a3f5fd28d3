/*
 * Binds the six views of IRAdd_SerchAlready's layout into its fields and nulls them on unbind. It
 * registers no click listeners, because the activity sets its own in config.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class IRAdd_SerchAlready_ViewBinding implements Unbinder {
  private IRAdd_SerchAlready target;

  /**
   * Searches the window decor view, so the content view must already be set.
   */
  public IRAdd_SerchAlready_ViewBinding(IRAdd_SerchAlready target) {
    this(target, target.getWindow().getDecorView());
  }

  public IRAdd_SerchAlready_ViewBinding(IRAdd_SerchAlready target, View source) {
    this.target = target;

    // Each lookup is required and type-checked: a missing id or a view of the wrong class throws,
    // naming the field.
    target.icplat = Utils.findRequiredViewAsType(source, R.id.icplat, "field 'icplat'", LottieAnimationView.class);
    target.fDIY_saveend = Utils.findRequiredViewAsType(source, R.id.fDIY_saveend, "field 'fDIY_saveend'", BamButton.class);
    target.fDIY_save = Utils.findRequiredViewAsType(source, R.id.fDIY_save, "field 'fDIY_save'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_centre = Utils.findRequiredViewAsType(source, R.id.ll_centre, "field 'll_centre'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IRAdd_SerchAlready target = this.target;
    // Makes unbind one-shot: a second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icplat = null;
    target.fDIY_saveend = null;
    target.fDIY_save = null;
    target.tv_subtitle = null;
    target.tv_title = null;
    target.ll_centre = null;
  }
}
