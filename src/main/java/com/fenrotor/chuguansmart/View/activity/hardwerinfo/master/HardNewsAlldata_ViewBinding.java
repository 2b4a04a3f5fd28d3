/*
 * Connects the views in HardNewsAlldata's layout to its fields and routes their clicks to its
 * onViewClicked. The constructor looks up each id in the given root view and casts it to the
 * field's type. For clickable ids it installs a DebouncingOnClickListener that forwards the
 * clicked view, and it keeps each such view in a field of its own. unbind reverses this: it clears
 * the target's fields and removes every listener it set, and a second call throws because target
 * is already null.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;

public class HardNewsAlldata_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the marker that bindings are still
   * active.
   */
  private HardNewsAlldata target;

  /**
   * Clickable views are held only so unbind can remove their listeners later.
   */
  private View fPCenterFirmwareUpgradeView;

  private View cusDirectionView;

  private View fPCenterFirmwareVoiceView;

  private View cusResetView;

  private View cusUplineView;

  private View cusSoketTestView;

  private View llFinishView;

  private View llTopfinshView;

  public HardNewsAlldata_ViewBinding(HardNewsAlldata target) {
    // Uses the window's decor view as the root, so it can only find the views after setContentView
    // has run; any id missing from that tree makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HardNewsAlldata_ViewBinding(final HardNewsAlldata target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.cMenu_wifissi = Utils.findRequiredViewAsType(source, R.id.cMenu_wifissi, "field 'cMenu_wifissi'", TextView.class);
    target.tv_numberup = Utils.findRequiredViewAsType(source, R.id.tv_numberup, "field 'tv_numberup'", TextView.class);
    target.iv_qr_ok = Utils.findRequiredViewAsType(source, R.id.iv_qr_ok, "field 'iv_qr_ok'", ImageView.class);
    // A view that is both a field and a click target is fetched untyped first, then cast for the
    // field, and the untyped reference is kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_upgrade, "field 'fPCenter_firmware_upgrade' and method 'onViewClicked'");
    target.fPCenter_firmware_upgrade = Utils.castView(view, R.id.fPCenter_firmware_upgrade, "field 'fPCenter_firmware_upgrade'", CustomList.class);
    fPCenterFirmwareUpgradeView = view;
    // Every listener calls the same onViewClicked, which tells rows apart by view id; the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_direction, "field 'cus_direction' and method 'onViewClicked'");
    target.cus_direction = Utils.castView(view, R.id.cus_direction, "field 'cus_direction'", CustomList.class);
    cusDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cus_hardmodel = Utils.findRequiredViewAsType(source, R.id.cus_hardmodel, "field 'cus_hardmodel'", CustomList.class);
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_voice, "field 'fPCenter_firmware_voice' and method 'onViewClicked'");
    target.fPCenter_firmware_voice = Utils.castView(view, R.id.fPCenter_firmware_voice, "field 'fPCenter_firmware_voice'", CustomList.class);
    fPCenterFirmwareVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_reset, "field 'cus_reset' and method 'onViewClicked'");
    target.cus_reset = Utils.castView(view, R.id.cus_reset, "field 'cus_reset'", CustomList.class);
    cusResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cusId = Utils.findRequiredViewAsType(source, R.id.cusId, "field 'cusId'", CustomList.class);
    view = Utils.findRequiredView(source, R.id.cus_upline, "field 'cus_upline' and method 'onViewClicked'");
    target.cus_upline = Utils.castView(view, R.id.cus_upline, "field 'cus_upline'", CustomList.class);
    cusUplineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_number_voice = Utils.findRequiredViewAsType(source, R.id.tv_number_voice, "field 'tv_number_voice'", TextView.class);
    target.ll_newfamily = Utils.findRequiredViewAsType(source, R.id.ll_newfamily, "field 'll_newfamily'", LinearLayout.class);
    // These three ids have no field in the activity, so only the listener is set and the view is
    // kept.
    view = Utils.findRequiredView(source, R.id.cusSoketTest, "method 'onViewClicked'");
    cusSoketTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    llTopfinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HardNewsAlldata target = this.target;
    // target is nulled before the fields are cleared, so this guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShopBg = null;
    target.cMenu_wifissi = null;
    target.tv_numberup = null;
    target.iv_qr_ok = null;
    target.fPCenter_firmware_upgrade = null;
    target.cus_direction = null;
    target.cus_hardmodel = null;
    target.fPCenter_firmware_voice = null;
    target.cus_reset = null;
    target.cusId = null;
    target.cus_upline = null;
    target.tv_number_voice = null;
    target.ll_newfamily = null;

    // Removing the listeners means the views stop holding the anonymous classes, and through them
    // the activity.
    fPCenterFirmwareUpgradeView.setOnClickListener(null);
    fPCenterFirmwareUpgradeView = null;
    cusDirectionView.setOnClickListener(null);
    cusDirectionView = null;
    fPCenterFirmwareVoiceView.setOnClickListener(null);
    fPCenterFirmwareVoiceView = null;
    cusResetView.setOnClickListener(null);
    cusResetView = null;
    cusUplineView.setOnClickListener(null);
    cusUplineView = null;
    cusSoketTestView.setOnClickListener(null);
    cusSoketTestView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
  }
}
