/*
 * Looks up seventeen child views of a source view by resource id, checks each against an expected
 * widget type and stores it in the matching field of the target object. The target reference is
 * kept so that unbind can later set every one of those fields back to null. The constructor must
 * run first, and unbind works only once: the second call finds the stored target already cleared
 * and throws.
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

public class PIcDialogChangeChannel_ViewBinding<T extends PIcDialogChangeChannel> implements Unbinder {
  /**
   * Holds the object whose fields were filled; it is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public PIcDialogChangeChannel_ViewBinding(T target, View source) {
    // The target is stored before any lookup, so it is already recorded if a lookup throws partway
    // through.
    this.target = target;

    // Each lookup requires the view to exist under the given id and to have the given class; the
    // quoted field description is used in the error raised when either check fails.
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
    // Copies the field to a local so the null check and the clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the target drop its references to the views it no longer needs.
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

    // Setting this last makes any later unbind call throw instead of clearing the fields again.
    this.target = null;
  }
}
