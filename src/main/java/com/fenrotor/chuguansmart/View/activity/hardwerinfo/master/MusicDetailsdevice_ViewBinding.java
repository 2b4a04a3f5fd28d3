/*
 * Binds the views of MusicDetailsdevice to its fields and routes clicks on seven views to its
 * onViewClicked, in the ButterKnife pattern. The constructor looks up each view in the given root,
 * failing with the quoted field description when a required view is missing or has the wrong type.
 * It keeps each clickable view so that unbind can detach its listener. unbind clears the
 * activity's fields and listeners and may run only once.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public class MusicDetailsdevice_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private MusicDetailsdevice target;

  /**
   * Clickable views are held only so that unbind can remove their listeners.
   */
  private View topfinshClick;
  private View roomnameClick;
  private View nameClick;
  private View shaerClick;
  private View deleteClick;
  private View swichClick;
  private View finishClick;

  public MusicDetailsdevice_ViewBinding(MusicDetailsdevice target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MusicDetailsdevice_ViewBinding(final MusicDetailsdevice target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // A view that is both a field and a click source is found first and then cast, and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    topfinshClick = view;
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables clicks
    // after an accepted one, and this holds across all the bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.cus_roomname, "field 'cus_roomname' and method 'onViewClicked'");
    target.cus_roomname = Utils.castView(view, R.id.cus_roomname, "field 'cus_roomname'", CustomList.class);
    roomnameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cus_name' and method 'onViewClicked'");
    target.cus_name = Utils.castView(view, R.id.cus_name, "field 'cus_name'", CustomList.class);
    nameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_shaer, "field 'cus_shaer' and method 'onViewClicked'");
    target.cus_shaer = Utils.castView(view, R.id.cus_shaer, "field 'cus_shaer'", CustomList.class);
    shaerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_fenqu and switchlock are bound only as fields, and the switch gets no listener here, so
    // zone toggling goes through iv_swich.
    target.ll_fenqu = Utils.findRequiredViewAsType(source, R.id.ll_fenqu, "field 'll_fenqu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_swich, "field 'iv_swich' and method 'onViewClicked'");
    target.iv_swich = Utils.castView(view, R.id.iv_swich, "field 'iv_swich'", ImageView.class);
    swichClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchlock = Utils.findRequiredViewAsType(source, R.id.switchlock, "field 'switchlock'", Switch.class);
    // ll_finish has no field in the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    finishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicDetailsdevice target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbind.
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tvFinsh = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.cus_roomname = null;
    target.cus_name = null;
    target.cus_shaer = null;
    target.tv_delete = null;
    target.ll_fenqu = null;
    target.iv_swich = null;
    target.switchlock = null;

    // Each listener is removed so the views no longer refer back to the activity.
    topfinshClick.setOnClickListener(null);
    topfinshClick = null;
    roomnameClick.setOnClickListener(null);
    roomnameClick = null;
    nameClick.setOnClickListener(null);
    nameClick = null;
    shaerClick.setOnClickListener(null);
    shaerClick = null;
    deleteClick.setOnClickListener(null);
    deleteClick = null;
    swichClick.setOnClickListener(null);
    swichClick = null;
    finishClick.setOnClickListener(null);
    finishClick = null;
  }
}
