/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the type, name, room and save views to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. unbind nulls the fields and removes the listeners,
 * and it can succeed only once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class BindingMasterRfSwitchActivity_ViewBinding implements Unbinder {
  private BindingMasterRfSwitchActivity target;

  /**
   * These views are kept so that unbind can remove their click listeners.
   */
  private View aNameView;
  private View roomnameView;
  private View fDIYSaveView;
  private View tvMSTypeView;

  public BindingMasterRfSwitchActivity_ViewBinding(BindingMasterRfSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingMasterRfSwitchActivity_ViewBinding(final BindingMasterRfSwitchActivity target,
      View source) {
    this.target = target;

    // Butterknife's required lookups throw if the id is absent from the source view, so the layout
    // must contain every one of these ids.
    target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'aName' and method 'onViewClicked'");
    target.aName = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'aName'", TextView.class);
    aNameView = view;
    // The debouncing listener drops repeat clicks that arrive right after an earlier one before it
    // forwards to onViewClicked.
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
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    fDIYSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mS_type, "field 'tv_mS_type' and method 'onViewClicked'");
    target.tv_mS_type = Utils.castView(view, R.id.tv_mS_type, "field 'tv_mS_type'", TextView.class);
    tvMSTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingMasterRfSwitchActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv20 = null;
    target.aName = null;
    target.roomname = null;
    target.tv_sub_title = null;
    target.tv_title = null;
    target.fDIYSave = null;
    target.tv_mS_type = null;

    // Removing the listeners stops the views from holding the activity through their callbacks.
    aNameView.setOnClickListener(null);
    aNameView = null;
    roomnameView.setOnClickListener(null);
    roomnameView = null;
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
    tvMSTypeView.setOnClickListener(null);
    tvMSTypeView = null;
  }
}
