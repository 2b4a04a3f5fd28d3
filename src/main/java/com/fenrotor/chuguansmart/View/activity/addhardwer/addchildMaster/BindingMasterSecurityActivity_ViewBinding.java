/*
 * Connects BindingMasterSecurityActivity's annotated view fields to views found under a source
 * view and sends clicks on the name row, room row and save button to its onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that source. Each view is
 * looked up as required, so a missing id or a wrong view type makes the ButterKnife Utils calls
 * throw. unbind clears the fields and listeners and may run once.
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

public class BindingMasterSecurityActivity_ViewBinding implements Unbinder {
  private BindingMasterSecurityActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090036;

  private View view7f090037;

  private View view7f090269;

  public BindingMasterSecurityActivity_ViewBinding(BindingMasterSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingMasterSecurityActivity_ViewBinding(final BindingMasterSecurityActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'aName' and method 'onViewClicked'");
    target.aName = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'aName'", TextView.class);
    view7f090036 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // double tap does not open two dialogs or send two save requests.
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
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_mS_type is bound here without a click listener, unlike in BindingMaster_ViewBinding.
    target.tv_mS_type = Utils.findRequiredViewAsType(source, R.id.tv_mS_type, "field 'tv_mS_type'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingMasterSecurityActivity target = this.target;
    // Clearing target right after this check makes any second call fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv20 = null;
    target.aName = null;
    target.roomname = null;
    target.tv_sub_title = null;
    target.tv_title = null;
    target.fDIYSave = null;
    target.tv_mS_type = null;

    // Removing the listeners releases the activity reference their anonymous classes hold through
    // target.
    view7f090036.setOnClickListener(null);
    view7f090036 = null;
    view7f090037.setOnClickListener(null);
    view7f090037 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
