/*
 * Binds the custom-remote screen's views for Butterknife: the constructor looks up each view by id
 * in the given root, assigns it to the matching field on the activity, and attaches click
 * listeners that forward to onViewClicked. The click views are also kept here so unbind can detach
 * their listeners and clear every field, after which a second unbind throws.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class DIYFragmentSave_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means bindings are already released.
   */
  private DIYFragmentSave target;

  /**
   * Only views with a click listener are kept, so unbind can remove exactly those listeners.
   */
  private View llTopfinshView;
  private View fDIYSaveView;
  private View fDIYAddView;
  private View ivDingshiView;
  private View ivMorView;
  private View tvAddhardwerView;

  public DIYFragmentSave_ViewBinding(DIYFragmentSave target) {
    // Uses the window's decor view as the lookup root, so this must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public DIYFragmentSave_ViewBinding(final DIYFragmentSave target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so each of
    // these ids must exist in the layout.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // Butterknife's debouncing listener drops clicks that arrive before the previous click has
    // been dispatched, which keeps double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIY_save' and method 'onViewClicked'");
    target.fDIY_save = Utils.castView(view, R.id.fDIY_save, "field 'fDIY_save'", TextView.class);
    fDIYSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_add, "field 'fDIY_add' and method 'onViewClicked'");
    target.fDIY_add = Utils.castView(view, R.id.fDIY_add, "field 'fDIY_add'", ReplaceSelectorImageView.class);
    fDIYAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    ivDingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    ivMorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fDIYRLControl = Utils.findRequiredViewAsType(source, R.id.fDIY_rL_control, "field 'fDIYRLControl'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    // This view has no field, only the click handler, and shares the learn branch with fDIY_add in
    // onViewClicked.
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
    DIYFragmentSave target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.fDIY_save = null;
    target.tv_name = null;
    target.ivHonhwai = null;
    target.fDIY_add = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.fDIYRLControl = null;
    target.ll_empty = null;

    // Listeners are removed before dropping the references so the views no longer hold the
    // activity.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
    fDIYAddView.setOnClickListener(null);
    fDIYAddView = null;
    ivDingshiView.setOnClickListener(null);
    ivDingshiView = null;
    ivMorView.setOnClickListener(null);
    ivMorView = null;
    tvAddhardwerView.setOnClickListener(null);
    tvAddhardwerView = null;
  }
}
