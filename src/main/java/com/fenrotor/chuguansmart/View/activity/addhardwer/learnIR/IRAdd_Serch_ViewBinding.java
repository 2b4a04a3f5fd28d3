/*
 * Binds the six views of IRAdd_Serch's layout into its fields and nulls them on unbind. ll_cale
 * and loadingIcon are bound here because IRAdd_Serch's config and CalseSerch use them. No
 * listeners are set here.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class IRAdd_Serch_ViewBinding implements Unbinder {
  private IRAdd_Serch target;

  /**
   * Searches the window decor view, so setContentView must already have run.
   */
  public IRAdd_Serch_ViewBinding(IRAdd_Serch target) {
    this(target, target.getWindow().getDecorView());
  }

  public IRAdd_Serch_ViewBinding(IRAdd_Serch target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of the wrong class throws, naming the field.
    target.icplat = Utils.findRequiredViewAsType(source, R.id.icplat, "field 'icplat'", LottieAnimationView.class);
    target.fDIY_saveend = Utils.findRequiredViewAsType(source, R.id.fDIY_saveend, "field 'fDIY_saveend'", BamButton.class);
    target.fDIY_save = Utils.findRequiredViewAsType(source, R.id.fDIY_save, "field 'fDIY_save'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_cale = Utils.findRequiredViewAsType(source, R.id.ll_cale, "field 'll_cale'", LinearLayout.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loadingIcon, "field 'loadingIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    IRAdd_Serch target = this.target;
    // Makes unbind one-shot, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icplat = null;
    target.fDIY_saveend = null;
    target.fDIY_save = null;
    target.tv_title = null;
    target.ll_cale = null;
    target.loadingIcon = null;
  }
}
