/*
 * Binds the views of the hardware upgrade screen to the activity's fields and routes three
 * clickable views to its onViewClicked, following the ButterKnife pattern. The constructor looks
 * up each id in the given root view and casts it. unbind reverses this by nulling the fields and
 * removing the click listeners, and it may run only once.
 */
package com.fenrotor.chuguansmart.View.activity.upvison;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class UpHardVison_ViewBinding implements Unbinder {
  private UpHardVison target;

  /**
   * The three clicked views are kept so that unbind can remove their listeners.
   */
  private View loginView;

  private View topFinishView;

  private View finishView;

  public UpHardVison_ViewBinding(UpHardVison target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpHardVison_ViewBinding(final UpHardVison target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view is of another type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.iv_huojian = Utils.findRequiredViewAsType(source, R.id.iv_huojian, "field 'iv_huojian'", ImageView.class);
    target.iv_ok = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'iv_ok'", ImageView.class);
    // This view is both a field and a click source, so it is found untyped, kept for its listener
    // and then cast.
    view = Utils.findRequiredView(source, R.id.aLogin_login, "field 'aLogin_login' and method 'onViewClicked'");
    target.aLogin_login = Utils.castView(view, R.id.aLogin_login, "field 'aLogin_login'", BamButton.class);
    loginView = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats, before
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_upversion = Utils.findRequiredViewAsType(source, R.id.ll_upversion, "field 'll_upversion'", LinearLayout.class);
    target.tv_vison = Utils.findRequiredViewAsType(source, R.id.tv_vison, "field 'tv_vison'", TextView.class);
    target.tv_modelversion = Utils.findRequiredViewAsType(source, R.id.tv_modelversion, "field 'tv_modelversion'", TextView.class);
    target.tv_nowversion = Utils.findRequiredViewAsType(source, R.id.tv_nowversion, "field 'tv_nowversion'", TextView.class);
    target.tv_cuntent = Utils.findRequiredViewAsType(source, R.id.tv_cuntent, "field 'tv_cuntent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    topFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpHardVison target = this.target;
    // The target is cleared first, so a second call fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tv_title = null;
    target.tv_times = null;
    target.iv_huojian = null;
    target.iv_ok = null;
    target.aLogin_login = null;
    target.ll_upversion = null;
    target.tv_vison = null;
    target.tv_modelversion = null;
    target.tv_nowversion = null;
    target.tv_cuntent = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    loginView.setOnClickListener(null);
    loginView = null;
    topFinishView.setOnClickListener(null);
    topFinishView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
