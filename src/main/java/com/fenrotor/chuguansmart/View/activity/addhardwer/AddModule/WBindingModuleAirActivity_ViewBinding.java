/*
 * Binds the WBindingModuleAirActivity layout: it finds the name, room, title and save views by id
 * and stores them in the activity's fields. Taps on the name, room and save views go to
 * onViewClicked, which chooses the action by view id. The three clickable views are also kept
 * here, because unbind needs them to remove the listeners after the activity's fields are nulled.
 * Each instance binds once in its constructor and may be unbound only once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class WBindingModuleAirActivity_ViewBinding implements Unbinder {
  private WBindingModuleAirActivity target;

  private View nikenameClickView;
  private View roomnameClickView;
  private View saveClickView;

  /**
   * Searches from the decor view, which requires the activity's layout to be set before this
   * constructor runs.
   */
  public WBindingModuleAirActivity_ViewBinding(WBindingModuleAirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WBindingModuleAirActivity_ViewBinding(final WBindingModuleAirActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if the id is missing, naming both
    // the field and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    nikenameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, so changing the widget type in the layout
    // needs a matching change to the field's type.
    target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
    roomnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    saveClickView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap on save does not send
    // the add request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WBindingModuleAirActivity target = this.target;
    // target is cleared right after this check, so calling unbind again throws instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.tv_tiele = null;
    target.sub_tiele = null;
    target.fDIYSave = null;

    // Each listener holds the final target, so removing the listeners drops the views' hold on the
    // activity.
    nikenameClickView.setOnClickListener(null);
    nikenameClickView = null;
    roomnameClickView.setOnClickListener(null);
    roomnameClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
