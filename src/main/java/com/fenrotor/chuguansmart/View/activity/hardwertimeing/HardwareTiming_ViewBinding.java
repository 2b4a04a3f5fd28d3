/*
 * Connects the views of HardwareTiming to its fields and click handler, in the form of ButterKnife
 * binding code. The constructor looks up each view by id, stores it into the activity and attaches
 * debouncing click listeners that forward to onViewClicked. The clicked views are also kept in
 * fields here, so unbind can null the activity's view fields and then detach and release those
 * listeners.
 */
package com.fenrotor.chuguansmart.View.activity.hardwertimeing;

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

/**
 * A binding holds the activity until unbind, which may run once; a second call throws.
 */
public class HardwareTiming_ViewBinding implements Unbinder {
  private HardwareTiming target;

  private View llTopfinshView;

  private View ivFinshView;

  private View ivAddView;

  private View tvAddhardwerView;

  private View tvFinshView;

  /**
   * Looks views up under the window's decor view, so they can be found only after the activity's
   * content view is set.
   */
  public HardwareTiming_ViewBinding(HardwareTiming target) {
    this(target, target.getWindow().getDecorView());
  }

  public HardwareTiming_ViewBinding(final HardwareTiming target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, instead of leaving the field null.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which keeps a
    // quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finsh, "field 'ivFinsh' and method 'onViewClicked'");
    target.ivFinsh = Utils.castView(view, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    ivFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.fHTiming_rV_content = Utils.findRequiredViewAsType(source, R.id.fHTiming_rV_content, "field 'fHTiming_rV_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_addhardwer, "field 'tv_addhardwer' and method 'onViewClicked'");
    target.tv_addhardwer = Utils.castView(view, R.id.tv_addhardwer, "field 'tv_addhardwer'", TextView.class);
    tvAddhardwerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_finsh has no field in the activity, so only its click is bound and the view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finsh, "method 'onViewClicked'");
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HardwareTiming target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer refers to these views after unbinding.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tv_title = null;
    target.llLogin = null;
    target.tv_complete = null;
    target.iv_add = null;
    target.ll_empty = null;
    target.fHTiming_rV_content = null;
    target.tv_addhardwer = null;

    // Listeners are removed from the stored views, which is why the constructor kept each clicked
    // view in a field.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivFinshView.setOnClickListener(null);
    ivFinshView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvAddhardwerView.setOnClickListener(null);
    tvAddhardwerView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
  }
}
