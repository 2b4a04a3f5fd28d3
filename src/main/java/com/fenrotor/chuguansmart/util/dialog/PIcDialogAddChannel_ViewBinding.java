/*
 * Copies views from an inflated layout into the fields of a PIcDialogAddChannel and later clears
 * them, following the ButterKnife Unbinder contract. The constructor runs on the UI thread once
 * the layout exists, and unbind is its matching teardown, usable once per binding. Fields are
 * written directly, so the target's fields must be reachable from this package.
 */
package com.fenrotor.chuguansmart.util.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

/**
 * T lets a subclass of the dialog reuse this binding; target is held until unbind and is null
 * afterwards, which marks the binding as spent.
 */
public class PIcDialogAddChannel_ViewBinding<T extends PIcDialogAddChannel> implements Unbinder {
  protected T target;

  @UiThread
  public PIcDialogAddChannel_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; ButterKnife
    // throws IllegalStateException naming the quoted field if the id is absent or the view has
    // another type, so a layout missing any of these ids fails here at construction rather than
    // later.
    target.llAddpic = Utils.findRequiredViewAsType(source, R.id.ll_addpic, "field 'llAddpic'", LinearLayout.class);
    target.dINumber2 = Utils.findRequiredViewAsType(source, R.id.dINumber_2, "field 'dINumber2'", RelativeLayout.class);
    target.dINumber3 = Utils.findRequiredViewAsType(source, R.id.dINumber_3, "field 'dINumber3'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.dINumber4 = Utils.findRequiredViewAsType(source, R.id.dINumber_4, "field 'dINumber4'", RelativeLayout.class);
    target.dINumber5 = Utils.findRequiredViewAsType(source, R.id.dINumber_5, "field 'dINumber5'", RelativeLayout.class);
    target.dINumber6 = Utils.findRequiredViewAsType(source, R.id.dINumber_6, "field 'dINumber6'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.dINumber7 = Utils.findRequiredViewAsType(source, R.id.dINumber_7, "field 'dINumber7'", RelativeLayout.class);
    target.dINumber8 = Utils.findRequiredViewAsType(source, R.id.dINumber_8, "field 'dINumber8'", RelativeLayout.class);
    target.dINumber9 = Utils.findRequiredViewAsType(source, R.id.dINumber_9, "field 'dINumber9'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.dINumber0Left = Utils.findRequiredViewAsType(source, R.id.dINumber_0Left, "field 'dINumber0Left'", RelativeLayout.class);
    target.dINumber0 = Utils.findRequiredViewAsType(source, R.id.dINumber_0, "field 'dINumber0'", RelativeLayout.class);
    target.dINumber0Right = Utils.findRequiredViewAsType(source, R.id.dINumber_0Right, "field 'dINumber0Right'", RelativeLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets the null check and the clearing use one snapshot; a second unbind
    // finds null and throws, so callers must unbind exactly once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the dialog's references into the view tree so those views can be
    // collected once the dialog is gone.
    target.llAddpic = null;
    target.dINumber2 = null;
    target.dINumber3 = null;
    target.ll1 = null;
    target.dINumber4 = null;
    target.dINumber5 = null;
    target.dINumber6 = null;
    target.ll2 = null;
    target.dINumber7 = null;
    target.dINumber8 = null;
    target.dINumber9 = null;
    target.ll3 = null;
    target.dINumber0Left = null;
    target.dINumber0 = null;
    target.dINumber0Right = null;
    target.ll4 = null;
    target.tvQuxiao = null;

    // Clearing target last is what makes a repeated call hit the already-cleared check.
    this.target = null;
  }
}
