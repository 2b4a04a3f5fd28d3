/*
 * Connects AddDeviceTR's layout views to its fields and sends clicks on four of them to its single
 * onViewClicked handler. Each view is looked up as a required view under the given root, checked
 * against its expected class and kept so the listener can be removed later. iv20 is only assigned
 * and gets no click listener. unbind clears the fields and listeners and may run once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class AddDeviceTR_ViewBinding implements Unbinder {
  private AddDeviceTR target;

  /**
   * Each view is kept so unbind can detach its listener after the target's field is nulled.
   */
  private View tvMSTypeView;

  private View aNameView;

  private View roomnameView;

  private View fDIYSaveView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public AddDeviceTR_ViewBinding(AddDeviceTR target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceTR_ViewBinding(final AddDeviceTR target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mS_type, "field 'tvMSType' and method 'onViewClicked'");
    target.tvMSType = Utils.castView(view, R.id.tv_mS_type, "field 'tvMSType'", TextView.class);
    tvMSTypeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'aName' and method 'onViewClicked'");
    target.aName = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'aName'", TextView.class);
    aNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
    target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
    roomnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    fDIYSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the target is nulled on the first call.
   */
  @Override
  public void unbind() {
    AddDeviceTR target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMSType = null;
    target.iv20 = null;
    target.aName = null;
    target.roomname = null;
    target.fDIYSave = null;

    tvMSTypeView.setOnClickListener(null);
    tvMSTypeView = null;
    aNameView.setOnClickListener(null);
    aNameView = null;
    roomnameView.setOnClickListener(null);
    roomnameView = null;
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
  }
}
