/*
 * Connects BindingMaster's annotated view fields to views found under a source view and sends
 * clicks on four views, the name row, room row, save button and type text, to its onViewClicked.
 * The one-argument constructor uses the activity window's decor view as that source. Each view is
 * looked up as required, so a missing id or a wrong view type makes the ButterKnife Utils calls
 * throw. unbind nulls every bound field, detaches the four listeners and may run only once.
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

public class BindingMaster_ViewBinding implements Unbinder {
  private BindingMaster target;

  private View view7f090036;

  private View view7f090037;

  private View view7f090269;

  /**
   * Extra view kept for the clickable type text, so unbind can detach its listener as well.
   */
  private View view7f090975;

  public BindingMaster_ViewBinding(BindingMaster target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingMaster_ViewBinding(final BindingMaster target, View source) {
    this.target = target;

    View view;
    target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv20, "field 'iv20'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'aName' and method 'onViewClicked'");
    target.aName = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'aName'", TextView.class);
    view7f090036 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap reaches onViewClicked once.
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
    // Unlike in BindingMasterSecurityActivity_ViewBinding, tv_mS_type is clickable here and routes
    // to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_mS_type, "field 'tv_mS_type' and method 'onViewClicked'");
    target.tv_mS_type = Utils.castView(view, R.id.tv_mS_type, "field 'tv_mS_type'", TextView.class);
    view7f090975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingMaster target = this.target;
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
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
  }
}
