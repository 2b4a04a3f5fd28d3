/*
 * Fills the view fields of an IRSerch screen with views looked up by id under a root view, and
 * clears them again in unbind. No listeners are set here, because IRSerch attaches its own in
 * config. Every lookup is required, so a missing id or a wrong view type makes the constructor
 * fail.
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

public class IRSerch_ViewBinding implements Unbinder {
  private IRSerch target;

  public IRSerch_ViewBinding(IRSerch target) {
    // Searches the activity window's decor view, so IRSerch must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IRSerch_ViewBinding(IRSerch target, View source) {
    this.target = target;

    target.icplat = Utils.findRequiredViewAsType(source, R.id.icplat, "field 'icplat'", LottieAnimationView.class);
    target.fDIY_saveend = Utils.findRequiredViewAsType(source, R.id.fDIY_saveend, "field 'fDIY_saveend'", BamButton.class);
    target.fDIY_save = Utils.findRequiredViewAsType(source, R.id.fDIY_save, "field 'fDIY_save'", TextView.class);
    target.ll_cale = Utils.findRequiredViewAsType(source, R.id.ll_cale, "field 'll_cale'", LinearLayout.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loadingIcon, "field 'loadingIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IRSerch target = this.target;
    // Clearing target first makes any second unbind call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icplat = null;
    target.fDIY_saveend = null;
    target.fDIY_save = null;
    target.ll_cale = null;
    target.loadingIcon = null;
    target.tv_title = null;
    target.tv_subtitle = null;
  }
}
