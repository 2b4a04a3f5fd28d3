// Generated code from Butter Knife. Do not modify!
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import java.lang.IllegalStateException;
import java.lang.Override;
import wight.MediumBoldTextView;

/**
 * Binds the DetailsLockdevice activity's views: 14 become activity fields, and 9 get a click
 * listener that forwards to the single onViewClicked. That method receives only the tapped view,
 * so it must tell the 9 apart by that view. cus_hardnews and ll_finish are bound only for their
 * clicks and have no activity field.
 */
public class DetailsLockdevice_ViewBinding implements Unbinder {
  private DetailsLockdevice target;

  /**
   * Each of these nine fields keeps a clickable view only so that unbind can remove its listener
   * later.
   */
  private View view7f0d01c3;

  private View view7f0d01cf;

  private View view7f0d01d1;

  private View view7f0d01c0;

  private View view7f0d01d9;

  private View view7f0d05dd;

  private View view7f0d089b;

  private View view7f0d01bd;

  private View view7f0d0573;

  @UiThread
  public DetailsLockdevice_ViewBinding(DetailsLockdevice target) {
    // Searches the window's decor view, so the activity's content must already be set. If any of
    // the 16 ids is missing, IllegalStateException is thrown naming the field or method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsLockdevice_ViewBinding(final DetailsLockdevice target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cus_name' and method 'onViewClicked'");
    target.cus_name = Utils.castView(view, R.id.cus_name, "field 'cus_name'", CustomList.class);
    view7f0d01c3 = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicks.
    // Butter Knife keeps that flag static, so a tap on one bound view briefly blocks taps on all
    // the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_roomname, "field 'cus_roomname' and method 'onViewClicked'");
    target.cus_roomname = Utils.castView(view, R.id.cus_roomname, "field 'cus_roomname'", CustomList.class);
    view7f0d01cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_shaer, "field 'cus_shaer' and method 'onViewClicked'");
    target.cus_shaer = Utils.castView(view, R.id.cus_shaer, "field 'cus_shaer'", CustomList.class);
    view7f0d01d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_lock, "field 'cus_lock' and method 'onViewClicked'");
    target.cus_lock = Utils.castView(view, R.id.cus_lock, "field 'cus_lock'", CustomList.class);
    view7f0d01c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_time, "field 'cus_time' and method 'onViewClicked'");
    target.cus_time = Utils.castView(view, R.id.cus_time, "field 'cus_time'", CustomList.class);
    view7f0d01d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only: the field is set and no listener is added. A layout view of
    // another type, such as a plain TextView at tv_title, fails castView with
    // IllegalStateException.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // tv_delete is a TextView that is both kept as a field and passed to onViewClicked on tap.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view7f0d089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    // switzhiwen is bound as a Switch, and no listener is set on it here.
    target.switzhiwen = Utils.findRequiredViewAsType(source, R.id.switzhiwen, "field 'switzhiwen'", Switch.class);
    // cus_hardnews is click-only: the activity keeps no field for it, so the view is held only by
    // this binding until unbind.
    view = Utils.findRequiredView(source, R.id.cus_hardnews, "method 'onViewClicked'");
    view7f0d01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_finish, like cus_hardnews, is bound only for its click, and onViewClicked must recognise
    // it from the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view7f0d0573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsLockdevice target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 14 fields are nulled, so the activity must not use any of them after unbind.
    target.cus_name = null;
    target.cus_roomname = null;
    target.cus_shaer = null;
    target.cus_lock = null;
    target.cus_time = null;
    target.ivShopBg = null;
    target.tvTitle = null;
    target.tvComplete = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.ivAdd = null;
    target.tv_delete = null;
    target.tvFinsh = null;
    target.switzhiwen = null;

    // Removing the nine listeners drops each view's reference to its anonymous listener, which
    // holds the activity.
    view7f0d01c3.setOnClickListener(null);
    view7f0d01c3 = null;
    view7f0d01cf.setOnClickListener(null);
    view7f0d01cf = null;
    view7f0d01d1.setOnClickListener(null);
    view7f0d01d1 = null;
    view7f0d01c0.setOnClickListener(null);
    view7f0d01c0 = null;
    view7f0d01d9.setOnClickListener(null);
    view7f0d01d9 = null;
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d089b.setOnClickListener(null);
    view7f0d089b = null;
    view7f0d01bd.setOnClickListener(null);
    view7f0d01bd = null;
    view7f0d0573.setOnClickListener(null);
    view7f0d0573 = null;
  }
}
