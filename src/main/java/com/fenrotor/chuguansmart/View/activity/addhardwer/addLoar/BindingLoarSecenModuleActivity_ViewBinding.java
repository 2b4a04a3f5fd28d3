/*
 * Connects BindingLoarSecenModuleActivity to its layout. The constructor looks up the nickname
 * text, room text and save button by id and stores them in the activity's fields. It sends each
 * view's clicks to onViewClicked, which tells them apart by id. unbind undoes this by clearing the
 * fields and listeners, and it may run only once.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class BindingLoarSecenModuleActivity_ViewBinding implements Unbinder {
  private BindingLoarSecenModuleActivity target;

  private View nikenameView;
  private View roomnameView;
  private View fDIYSaveView;

  public BindingLoarSecenModuleActivity_ViewBinding(BindingLoarSecenModuleActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BindingLoarSecenModuleActivity_ViewBinding(final BindingLoarSecenModuleActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The message names the field and the handler.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    nikenameView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // been posted back on the main thread, so a quick double tap runs onViewClicked once.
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

  @Override
  public void unbind() {
    BindingLoarSecenModuleActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.fDIYSave = null;

    // Removing the listeners drops their references to the activity.
    nikenameView.setOnClickListener(null);
    nikenameView = null;
    roomnameView.setOnClickListener(null);
    roomnameView = null;
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
  }
}
