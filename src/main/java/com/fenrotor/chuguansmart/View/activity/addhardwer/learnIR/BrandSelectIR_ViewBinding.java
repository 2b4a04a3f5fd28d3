/*
 * Connects BrandSelectIR's ll_no view to its argument-free onViewClicked through a debouncing
 * click listener that ignores rapid repeats. No fields are assigned, so unbind only detaches and
 * drops the stored view. A second unbind throws IllegalStateException.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class BrandSelectIR_ViewBinding implements Unbinder {
  private BrandSelectIR target;

  private View llNoView;

  public BrandSelectIR_ViewBinding(BrandSelectIR target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandSelectIR_ViewBinding(final BrandSelectIR target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_no, "method 'onViewClicked'");
    llNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BrandSelectIR target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    llNoView.setOnClickListener(null);
    llNoView = null;
  }
}
