/*
 * Connects the timer-editing screen ModyfiMqttHardwareTiming to its layout. The constructor looks
 * up each view by resource id and stores it in the activity's fields. It also attaches click
 * listeners to six of those views, and all six forward to the activity's single
 * onViewClicked(View). The clicked views are kept in this object's own fields so that unbind can
 * detach their listeners later. unbind may run only once: it drops the activity reference first,
 * then nulls every bound field and removes each listener.
 */
package cn.telnelix.mqtthardwertimeing;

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

public class ModyfiMqttHardwareTiming_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ModyfiMqttHardwareTiming target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its listener;
   * nothing else here reads them.
   */
  private View llTopfinshView;

  private View tvFinshView;

  private View ivAddView;

  private View tvCompleteView;

  private View cusRepetView;

  private View cusStateView;

  public ModyfiMqttHardwareTiming_ViewBinding(ModyfiMqttHardwareTiming target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's content; a missing id makes the required lookup throw instead of leaving a null
    // field.
    this(target, target.getWindow().getDecorView());
  }

  public ModyfiMqttHardwareTiming_ViewBinding(final ModyfiMqttHardwareTiming target, View source) {
    this.target = target;

    View view;
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one step;
    // the quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // Clickable views are first found as a plain View and then cast for the field, so the same
    // uncast object can be kept for the listener bookkeeping.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshView = view;
    // The listener passes the clicked view p0 on, so onViewClicked receives the view itself and
    // can tell the six sources apart by p0's id.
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
    // The three wheel pickers and llLogin are bound with no listener here.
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
    // No cast is made, so these fields receive the View exactly as found.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    ModyfiMqttHardwareTiming target = this.target;
    // Guards against a double unbind: target is cleared on the next line, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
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

    // Each anonymous listener holds the final target, so a view left with its listener attached
    // would keep the activity reachable; every listener is therefore removed before its stored
    // view is dropped.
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
