/*
 * Butter Knife binding for the timer screen: it looks up each annotated view in the given root,
 * casts it to its field type, and stores it on the activity. Six clickable views are wrapped in
 * debouncing listeners that route to onViewClicked, and each is also kept in a field so that
 * unbind can detach it. unbind clears every field and listener, and it may run only once.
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

public class AddHardwareTiming_ViewBinding implements Unbinder {
  private AddHardwareTiming target;

  /**
   * References to the clicked views, held only so that unbind can remove their listeners.
   */
  private View llTopfinshView;
  private View tvFinshView;
  private View ivAddView;
  private View tvCompleteView;
  private View cusRepetView;
  private View cusStateView;

  public AddHardwareTiming_ViewBinding(AddHardwareTiming target) {
    // With no explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddHardwareTiming_ViewBinding(final AddHardwareTiming target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // layout and fields must stay in step.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // The debouncing wrapper ignores rapid repeat clicks, so one tap cannot, for example, send
    // bindTiming twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.wheelViewLeft = Utils.findRequiredViewAsType(source, R.id.wheel_view_left, "field 'wheelViewLeft'", WheelView.class);
    target.wheel_view_y = Utils.findRequiredViewAsType(source, R.id.wheel_view_y, "field 'wheel_view_y'", WheelView.class);
    target.wheelViewRight = Utils.findRequiredViewAsType(source, R.id.wheel_view_right, "field 'wheelViewRight'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    cusRepetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_state, "field 'cusState' and method 'onViewClicked'");
    target.cusState = Utils.castView(view, R.id.cus_state, "field 'cusState'", CustomList.class);
    cusStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 and view2 are typed as plain View, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    AddHardwareTiming target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    cusRepetView.setOnClickListener(null);
    cusRepetView = null;
    cusStateView.setOnClickListener(null);
    cusStateView = null;
  }
}
