/*
 * Connects BindingModuleWifiOkActivity's @BindView fields and @OnClick handler to its layout. The
 * constructor looks up each view by id and casts it into the activity field. For the three
 * clickable views it also installs a debouncing listener that forwards to onViewClicked. unbind()
 * reverses all of this.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class BindingModuleWifiOkActivity_ViewBinding implements Unbinder {
  private BindingModuleWifiOkActivity target;

  private View nikenameView;

  private View roomnameView;

  private View saveView;

  /**
   * The one-argument form searches from the window's decor view.
   */
  public BindingModuleWifiOkActivity_ViewBinding(BindingModuleWifiOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingModuleWifiOkActivity_ViewBinding(final BindingModuleWifiOkActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description string in
    // its message.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    nikenameView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // dispatched, so a rapid double tap calls onViewClicked once.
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
    // tv_tiele gets no listener; it is only used to show the title.
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once; a second call throws because target is already null. The kept View
   * references let the listeners be removed after the activity fields are cleared.
   */
  @Override
  public void unbind() {
    BindingModuleWifiOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.tv_tiele = null;
    target.fDIYSave = null;

    nikenameView.setOnClickListener(null);
    nikenameView = null;
    roomnameView.setOnClickListener(null);
    roomnameView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
