/*
 * Wires ChoseSenor's three view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType throws if an
 * id is missing or the view has the wrong type.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ChoseSenor_ViewBinding implements Unbinder {
  private ChoseSenor target;

  public ChoseSenor_ViewBinding(ChoseSenor target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseSenor_ViewBinding(ChoseSenor target, View source) {
    this.target = target;

    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_addhardwer = Utils.findRequiredViewAsType(source, R.id.tv_addhardwer, "field 'tv_addhardwer'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseSenor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the null check above and throws.
    this.target = null;

    target.rcList = null;
    target.ll_empty = null;
    target.tv_addhardwer = null;
  }
}
