/*
 * Connects a VoicePadDetailsdevice to its layout: it finds the six annotated views, stores them in
 * the activity's fields, and sends clicks from seven views to the same onViewClicked method. Each
 * clickable view is kept in a field of its own, so unbind can later remove its listener and
 * release it.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;

public class VoicePadDetailsdevice_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which makes a second unbind call fail.
   */
  private VoicePadDetailsdevice target;

  private View view2131296692;

  private View view2131296680;

  private View view2131296694;

  private View view2131296674;

  private View view2131297654;

  private View view2131297558;

  private View view2131298619;

  /**
   * Searches the activity window's decor view, so the layout must already be set before this
   * constructor runs.
   */
  public VoicePadDetailsdevice_ViewBinding(VoicePadDetailsdevice target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoicePadDetailsdevice_ViewBinding(final VoicePadDetailsdevice target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup throw, naming the field given in
    // the description text.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    // Looks the view up once, then uses it both as the field value and as the view that gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.cus_roomname, "field 'cus_roomname' and method 'onViewClicked'");
    target.cus_roomname = Utils.castView(view, R.id.cus_roomname, "field 'cus_roomname'", CustomList.class);
    view2131296692 = view;
    // Debouncing listeners drop rapid repeat clicks before they reach onViewClicked, so a quick
    // double tap starts an action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cus_name' and method 'onViewClicked'");
    target.cus_name = Utils.castView(view, R.id.cus_name, "field 'cus_name'", CustomList.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_shaer, "field 'cus_shaer' and method 'onViewClicked'");
    target.cus_shaer = Utils.castView(view, R.id.cus_shaer, "field 'cus_shaer'", CustomList.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_hardnews, "field 'cus_hardnews' and method 'onViewClicked'");
    target.cus_hardnews = Utils.castView(view, R.id.cus_hardnews, "field 'cus_hardnews'", CustomList.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, finish and delete views are not stored in the activity, only here, so that their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131298619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoicePadDetailsdevice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.tvTitle = null;
    target.cus_roomname = null;
    target.cus_name = null;
    target.cus_shaer = null;
    target.cus_hardnews = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
    view2131298619.setOnClickListener(null);
    view2131298619 = null;
  }
}
