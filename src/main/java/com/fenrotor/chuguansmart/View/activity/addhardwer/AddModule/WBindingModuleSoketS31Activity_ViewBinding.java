/*
 * Connects WBindingModuleSoketS31Activity's annotated fields to views found by resource id and
 * routes clicks on five of them to onViewClicked. The one-argument constructor searches the
 * window's decor view, and the two-argument one does the lookups. Each clickable view is also kept
 * in a field so unbind can later clear its listener and drop all references. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class WBindingModuleSoketS31Activity_ViewBinding implements Unbinder {
  private WBindingModuleSoketS31Activity target;

  /**
   * Each of these view fields exists only so unbind can remove its click listener.
   */
  private View view7f090036;

  private View view7f090037;

  private View view7f090269;

  private View view7f090975;

  private View view7f0908ea;

  public WBindingModuleSoketS31Activity_ViewBinding(WBindingModuleSoketS31Activity target) {
    // Using the decor view as root resolves ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WBindingModuleSoketS31Activity_ViewBinding(final WBindingModuleSoketS31Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string to name the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    view7f090036 = view;
    // DebouncingOnClickListener forwards to onViewClicked but drops rapid repeat clicks, so a
    // double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiPassword, "field 'roomname' and method 'onViewClicked'");
    target.roomname = Utils.castView(view, R.id.aSWIFI_wifiPassword, "field 'roomname'", TextView.class);
    view7f090037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title views are bound but not clickable, so no view field is kept for them.
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mS_type, "field 'tv_mS_type' and method 'onViewClicked'");
    target.tv_mS_type = Utils.castView(view, R.id.tv_mS_type, "field 'tv_mS_type'", TextView.class);
    view7f090975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    view7f0908ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WBindingModuleSoketS31Activity target = this.target;
    // Cleared target marks the binding as already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.tv_tiele = null;
    target.sub_tiele = null;
    target.fDIYSave = null;
    target.tv_mS_type = null;
    target.tvType = null;

    // Removing listeners stops the views from holding the binding and, through it, the activity.
    view7f090036.setOnClickListener(null);
    view7f090036 = null;
    view7f090037.setOnClickListener(null);
    view7f090037 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f0908ea.setOnClickListener(null);
    view7f0908ea = null;
  }
}
