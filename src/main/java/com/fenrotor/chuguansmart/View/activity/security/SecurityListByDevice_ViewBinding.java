/*
 * Finds the per-device security list's recycler view and its empty-state image and layout, in the
 * decor view or a given root, and stores them in the activity's fields. unbind sets them back to
 * null. Every lookup is required, so a layout that lacks any of the three ids makes construction
 * fail, and a second unbind throws.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class SecurityListByDevice_ViewBinding implements Unbinder {
  private SecurityListByDevice target;

  public SecurityListByDevice_ViewBinding(SecurityListByDevice target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityListByDevice_ViewBinding(final SecurityListByDevice target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.im_nosecurtiy = Utils.findRequiredViewAsType(source, R.id.im_nosecurtiy, "field 'im_nosecurtiy'", ImageView.class);
    target.ll_nosecurtiy = Utils.findRequiredViewAsType(source, R.id.ll_nosecurtiy, "field 'll_nosecurtiy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecurityListByDevice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.im_nosecurtiy = null;
    target.ll_nosecurtiy = null;
  }
}
