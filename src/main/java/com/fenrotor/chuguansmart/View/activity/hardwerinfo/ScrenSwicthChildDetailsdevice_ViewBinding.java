/*
 * Connects ScrenSwicthChildDetailsdevice's annotated fields and its click handler to the views of
 * its layout. The constructor finds each view by id, assigns the eight bound fields, and gives
 * each clickable view a listener that forwards to onViewClicked, keeping that view in a field.
 * unbind reverses this by clearing the fields and detaching each listener, and it may run only
 * once.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;

public class ScrenSwicthChildDetailsdevice_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private ScrenSwicthChildDetailsdevice target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131297654;
  private View view2131296904;
  private View view2131296705;
  private View view2131296663;
  private View view2131297533;
  private View view2131297405;
  private View view2131298619;
  private View view2131296694;
  private View view2131296692;
  private View view2131296680;
  private View view2131296676;

  /**
   * Searches the activity window's decor view, so the content view must already be set when this
   * runs.
   */
  public ScrenSwicthChildDetailsdevice_ViewBinding(ScrenSwicthChildDetailsdevice target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups fail when an id is missing or the view has another type; the description
   * string names the field or method for that error.
   */
  public ScrenSwicthChildDetailsdevice_ViewBinding(final ScrenSwicthChildDetailsdevice target, View source) {
    this.target = target;

    View view;
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    // These rows are bound both as fields and to the click handler.
    view = Utils.findRequiredView(source, R.id.cus_roomname, "field 'cus_roomname' and method 'onViewClicked'");
    target.cus_roomname = Utils.castView(view, R.id.cus_roomname, "field 'cus_roomname'", CustomList.class);
    view2131297654 = view;
    // DebouncingOnClickListener forwards to doClick and drops clicks arriving while an earlier one
    // is still pending; all eleven clickable views share the one onViewClicked target, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cus_name' and method 'onViewClicked'");
    target.cus_name = Utils.castView(view, R.id.cus_name, "field 'cus_name'", CustomList.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_shaer, "field 'cus_shaer' and method 'onViewClicked'");
    target.cus_shaer = Utils.castView(view, R.id.cus_shaer, "field 'cus_shaer'", CustomList.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_hardnews, "field 'cus_hardnews' and method 'onViewClicked'");
    target.cus_hardnews = Utils.castView(view, R.id.cus_hardnews, "field 'cus_hardnews'", CustomList.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout and the switch are bound as fields only; the switch's listener is set in config.
    target.ll_room = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'll_room'", LinearLayout.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'aSwitch'", Switch.class);
    // From here on, views get a click listener only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.cus_clear_peiduibs, "method 'onViewClicked'");
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_upline, "method 'onViewClicked'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_upgrade, "method 'onViewClicked'");
    view2131298619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_lern, "method 'onViewClicked'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScrenSwicthChildDetailsdevice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it stop referencing the views.
    target.ivShopBg = null;
    target.tvTitle = null;
    target.cus_roomname = null;
    target.cus_name = null;
    target.cus_shaer = null;
    target.cus_hardnews = null;
    target.ll_room = null;
    target.aSwitch = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131298619.setOnClickListener(null);
    view2131298619 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
  }
}
