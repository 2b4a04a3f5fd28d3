/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id under the given root, casts it and stores it in the target. It also attaches
 * debounced click listeners to six views, each of which forwards to onViewClicked. unbind()
 * reverses this by clearing the fields and listeners, and it may be called only once.
 */
package com.fenrotor.chuguansmart.View.activity.hardwertimeing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.contrarywind.view.WheelView;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public class ModyfiHardwareTiming_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private ModyfiHardwareTiming target;

  /**
   * Views that hold click listeners, kept so unbind() can remove those listeners.
   */
  private View llTopfinshClick;
  private View tvFinshClick;
  private View ivAddClick;
  private View tvCompleteClick;
  private View cusRepetClick;
  private View cusStateClick;

  public ModyfiHardwareTiming_ViewBinding(ModyfiHardwareTiming target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ModyfiHardwareTiming_ViewBinding(final ModyfiHardwareTiming target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException if the id is missing or the view has the wrong
    // type; the quoted text names the field in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClick = view;
    // A click that arrives while an earlier one is still pending is dropped, so a rapid double tap
    // leads to one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    tvFinshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    tvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLogin, the three wheels and the two plain views are bound as fields only and get no
    // listener.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.wheelViewLeft = Utils.findRequiredViewAsType(source, R.id.wheel_view_left, "field 'wheelViewLeft'", WheelView.class);
    target.wheel_view_y = Utils.findRequiredViewAsType(source, R.id.wheel_view_y, "field 'wheel_view_y'", WheelView.class);
    target.wheelViewRight = Utils.findRequiredViewAsType(source, R.id.wheel_view_right, "field 'wheelViewRight'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    cusRepetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_state, "field 'cusState' and method 'onViewClicked'");
    target.cusState = Utils.castView(view, R.id.cus_state, "field 'cusState'", CustomList.class);
    cusStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    ModyfiHardwareTiming target = this.target;
    // A second unbind() fails fast here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvFinsh = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.wheelViewLeft = null;
    target.wheel_view_y = null;
    target.wheelViewRight = null;
    target.cusRepet = null;
    target.cusState = null;
    target.view1 = null;
    target.view2 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    llTopfinshClick.setOnClickListener(null);
    llTopfinshClick = null;
    tvFinshClick.setOnClickListener(null);
    tvFinshClick = null;
    ivAddClick.setOnClickListener(null);
    ivAddClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
    cusRepetClick.setOnClickListener(null);
    cusRepetClick = null;
    cusStateClick.setOnClickListener(null);
    cusStateClick = null;
  }
}
