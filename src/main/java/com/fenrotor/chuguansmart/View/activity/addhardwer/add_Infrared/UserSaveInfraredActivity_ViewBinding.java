/*
 * Binds the activity's annotated view fields to views found under a root view, and routes clicks
 * on the name, room and save views to onViewClicked through debounced listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field and
 * removes the three click listeners, and calling it a second time throws IllegalStateException.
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

public class UserSaveInfraredActivity_ViewBinding implements Unbinder {
  private UserSaveInfraredActivity target;

  /**
   * The three clicked views are held here so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view7f090036;

  private View view7f090037;

  private View view7f090269;

  public UserSaveInfraredActivity_ViewBinding(UserSaveInfraredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSaveInfraredActivity_ViewBinding(final UserSaveInfraredActivity target, View source) {
    this.target = target;

    View view;
    target.tvMSType = Utils.findRequiredViewAsType(source, R.id.tv_mS_type, "field 'tvMSType'", TextView.class);
    target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
    // The description string names both the field and the method, and appears in the error raised
    // when the required view is absent.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'aName' and method 'onViewClicked'");
    target.aName = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'aName'", TextView.class);
    view7f090036 = view;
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
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSaveInfraredActivity target = this.target;
    // target serves as the bound flag: null means the bindings were already cleared, so a repeated
    // unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMSType = null;
    target.iv20 = null;
    target.aName = null;
    target.roomname = null;
    target.fDIYSave = null;

    view7f090036.setOnClickListener(null);
    view7f090036 = null;
    view7f090037.setOnClickListener(null);
    view7f090037 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
