/*
 * Binds HardwareShear's annotated fields to layout views by id and routes clicks on four views to
 * onViewClicked. The one-argument constructor uses the activity's decor view as the search root.
 * Four View fields keep the click targets so that unbind can detach their listeners. unbind clears
 * both the activity's fields and those listeners.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;

public class HardwareShear_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HardwareShear target;

  /**
   * The click targets are kept only so unbind can remove their listeners.
   */
  private View llTopfinshView;

  private View ivAddView;

  private View llFinishView;

  private View tvAddhardwerView;

  public HardwareShear_ViewBinding(HardwareShear target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HardwareShear_ViewBinding(final HardwareShear target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // ll_topfinsh is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, then forwards
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.fHTiming_rV_content = Utils.findRequiredViewAsType(source, R.id.fHTiming_rV_content, "field 'fHTiming_rV_content'", RecyclerView.class);
    // ll_finish has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_addhardwer is also click-only; onViewClicked treats it like iv_add.
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "method 'onViewClicked'");
    tvAddhardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HardwareShear target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to the views.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tv_title = null;
    target.llLogin = null;
    target.tv_complete = null;
    target.tv_time = null;
    target.iv_add = null;
    target.iv_time = null;
    target.ll_empty = null;
    target.fHTiming_rV_content = null;

    // Removing each listener drops the anonymous handler, and through it the reference to the
    // activity.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    tvAddhardwerView.setOnClickListener(null);
    tvAddhardwerView = null;
  }
}
