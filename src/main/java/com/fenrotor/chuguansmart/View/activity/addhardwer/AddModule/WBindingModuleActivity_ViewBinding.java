/*
 * Connects the views of a WBindingModuleActivity layout to that activity's fields, sends taps to
 * its onViewClicked, and undoes both on unbind. The constructor looks up each id under the source
 * view. It assigns the name, room, two title views and the save button, and keeps the three
 * clickable views so unbind can detach their listeners later. unbind must run only once after
 * construction: it nulls the target's fields and clears the listeners, and a second call throws.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class WBindingModuleActivity_ViewBinding implements Unbinder {
  private WBindingModuleActivity target;

  private View nikenameClickView;
  private View roomnameClickView;
  private View saveClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public WBindingModuleActivity_ViewBinding(WBindingModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WBindingModuleActivity_ViewBinding(final WBindingModuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is absent,
    // so a layout without this id makes binding fail rather than leave a null field.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    nikenameClickView = view;
    // Butterknife's DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap
    // on a dialog-opening view fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
    target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
    roomnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title views take no clicks, so one call finds and casts each, and no view is kept for
    // unbind.
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WBindingModuleActivity target = this.target;
    // Because target is cleared right after this check, any second call trips the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.tv_tiele = null;
    target.sub_tiele = null;
    target.fDIYSave = null;

    nikenameClickView.setOnClickListener(null);
    nikenameClickView = null;
    roomnameClickView.setOnClickListener(null);
    roomnameClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
