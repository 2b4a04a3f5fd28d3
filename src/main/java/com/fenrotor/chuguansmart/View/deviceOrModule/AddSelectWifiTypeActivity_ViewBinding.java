/*
 * Connects AddSelectWifiTypeActivity's four annotated view fields to the views found by id under
 * source, failing if any is absent, and clears them again in unbind.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class AddSelectWifiTypeActivity_ViewBinding<T extends AddSelectWifiTypeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddSelectWifiTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field in its error if the view is missing or has another type.
    target.aASTypeHint = Utils.findRequiredViewAsType(source, R.id.aASType_hint, "field 'aASTypeHint'", TextView.class);
    target.aASTypeRViewWifi = Utils.findRequiredViewAsType(source, R.id.aASType_rView_wifi, "field 'aASTypeRViewWifi'", RecyclerView.class);
    target.aASTypeHintIr = Utils.findRequiredViewAsType(source, R.id.aASType_hint_ir, "field 'aASTypeHintIr'", TextView.class);
    target.aASTypeRViewOld = Utils.findRequiredViewAsType(source, R.id.aASType_rView_old, "field 'aASTypeRViewOld'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aASTypeHint = null;
    target.aASTypeRViewWifi = null;
    target.aASTypeHintIr = null;
    target.aASTypeRViewOld = null;

    this.target = null;
  }
}
