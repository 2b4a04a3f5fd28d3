/*
 * Binds the RecyclerView with id ll_listview into the llListview field of CustemAddInfraredWhite,
 * and clears that field again on unbind.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class CustemAddInfraredWhite_ViewBinding implements Unbinder {
  private CustemAddInfraredWhite target;

  public CustemAddInfraredWhite_ViewBinding(CustemAddInfraredWhite target) {
    // Looks the view up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustemAddInfraredWhite_ViewBinding(CustemAddInfraredWhite target, View source) {
    this.target = target;

    target.llListview = Utils.findRequiredViewAsType(source, R.id.ll_listview, "field 'llListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustemAddInfraredWhite target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llListview = null;
  }
}
