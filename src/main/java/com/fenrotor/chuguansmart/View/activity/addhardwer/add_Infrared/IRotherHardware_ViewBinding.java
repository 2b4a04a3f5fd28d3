/*
 * Binds IRotherHardware's seven view fields by resource id and sends clicks on four of them to
 * onViewClicked. Each of those four views gets a debouncing listener and is also kept in a field,
 * so unbind can detach its listener. unbind clears the fields and listeners and can run only once
 * per binding.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class IRotherHardware_ViewBinding implements Unbinder {
  private IRotherHardware target;

  /**
   * Click views are kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View tvMSTypeClick;
  private View aNameClick;
  private View roomnameClick;
  private View fDIYSaveClick;

  /**
   * Binds against the window's decor view, so the layout must already be set when this runs.
   */
  public IRotherHardware_ViewBinding(IRotherHardware target) {
    this(target, target.getWindow().getDecorView());
  }

  public IRotherHardware_ViewBinding(final IRotherHardware target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time,
    // not at first use.
    view = Utils.findRequiredView(source, R.id.tv_mS_type, "field 'tvMSType' and method 'onViewClicked'");
    target.tvMSType = Utils.castView(view, R.id.tv_mS_type, "field 'tvMSType'", TextView.class);
    tvMSTypeClick = view;
    // The debouncing listener ignores a click that comes too soon after another one, so a quick
    // double tap does not open a dialog twice or send the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv20 gets no listener; only its field is set.
    target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'aName' and method 'onViewClicked'");
    target.aName = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'aName'", TextView.class);
    aNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
    target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
    roomnameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    fDIYSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
  }

  @Override
  public void unbind() {
    IRotherHardware target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMSType = null;
    target.iv20 = null;
    target.aName = null;
    target.roomname = null;
    target.fDIYSave = null;
    target.tv_tiele = null;
    target.sub_tiele = null;

    tvMSTypeClick.setOnClickListener(null);
    tvMSTypeClick = null;
    aNameClick.setOnClickListener(null);
    aNameClick = null;
    roomnameClick.setOnClickListener(null);
    roomnameClick = null;
    fDIYSaveClick.setOnClickListener(null);
    fDIYSaveClick = null;
  }
}
