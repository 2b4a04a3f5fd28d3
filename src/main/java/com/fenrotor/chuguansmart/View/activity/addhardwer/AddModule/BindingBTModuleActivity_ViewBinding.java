/*
 * Binds five views of BindingBTModuleActivity and routes clicks on the nickname, room and save
 * views to its onViewClicked. The three clickable views are also kept here so unbind can detach
 * their listeners as well as clearing the activity's fields. Every id must exist with the expected
 * type when the binding is constructed.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class BindingBTModuleActivity_ViewBinding implements Unbinder {
  private BindingBTModuleActivity target;

  /**
   * Kept only so unbind can detach the click listener; set to null once that is done.
   */
  private View nikenameView;

  private View roomnameView;

  private View fDIYSaveView;

  public BindingBTModuleActivity_ViewBinding(BindingBTModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingBTModuleActivity_ViewBinding(final BindingBTModuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks that the view is a
    // TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    nikenameView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save reaches
    // onViewClicked only once.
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
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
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

  @Override
  public void unbind() {
    BindingBTModuleActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.tv_tiele = null;
    target.sub_tiele = null;
    target.fDIYSave = null;

    // Detaching listeners removes the click callbacks' reference to the activity, so the views no
    // longer hold it after unbind.
    nikenameView.setOnClickListener(null);
    nikenameView = null;
    roomnameView.setOnClickListener(null);
    roomnameView = null;
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
  }
}
