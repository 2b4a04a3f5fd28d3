/*
 * Connects IRControlMainp to its layout. It looks up each view by id inside a root view and stores
 * it in the activity's field. It then attaches debouncing click listeners to six views, and every
 * listener forwards to onViewClicked. The views carrying listeners are kept in fields so unbind
 * can detach them later. unbind also clears the activity's fields, and a second call throws
 * IllegalStateException.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class IRControlMainp_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private IRControlMainp target;

  /**
   * Views that hold a listener are kept here because four of them, ll_stop, ll_open, ll_close and
   * ll_topfinsh, have no field on the activity to reach them through.
   */
  private View viewIvDingshi;
  private View viewIvMor;
  private View viewLlStop;
  private View viewLlOpen;
  private View viewLlClose;
  private View viewLlTopfinsh;

  public IRControlMainp_ViewBinding(IRControlMainp target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IRControlMainp_ViewBinding(final IRControlMainp target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast and wired. If an id
    // is missing, the lookup fails with the quoted text naming the field or method.
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ImageView.class);
    viewIvDingshi = view;
    // Debouncing keeps rapid repeat taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ImageView.class);
    viewIvMor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    viewLlStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    viewLlOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    viewLlTopfinsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IRControlMainp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that have fields on the activity are nulled there; the listener views are
    // released below, after their listeners are removed.
    target.ivShopBg = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.tv_shuoming = null;

    viewIvDingshi.setOnClickListener(null);
    viewIvDingshi = null;
    viewIvMor.setOnClickListener(null);
    viewIvMor = null;
    viewLlStop.setOnClickListener(null);
    viewLlStop = null;
    viewLlOpen.setOnClickListener(null);
    viewLlOpen = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewLlTopfinsh.setOnClickListener(null);
    viewLlTopfinsh = null;
  }
}
