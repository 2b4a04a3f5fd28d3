/*
 * Connects NomarHomeConcor's annotated fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each id in the source view, assigns the CustomMenu and
 * RecyclerView fields, and routes clicks on four rows to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the target's fields and detaching each listener.
 */
package com.fenrotor.chuguansmart.View.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.R;

public class NomarHomeConcor_ViewBinding<T extends NomarHomeConcor> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131296739;

  private View view2131296741;

  private View view2131296740;

  private View view2131296742;

  @UiThread
  public NomarHomeConcor_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome' and method 'onViewClicked'");
    target.fPCenterFirmwareHome = Utils.castView(view, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome'", CustomMenu.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home_shar, "field 'fPCenterFirmwareHomeShar' and method 'onViewClicked'");
    target.fPCenterFirmwareHomeShar = Utils.castView(view, R.id.fPCenter_firmware_home_shar, "field 'fPCenterFirmwareHomeShar'", CustomMenu.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home_delete, "field 'fPCenterFirmwareHomeDelete' and method 'onViewClicked'");
    target.fPCenterFirmwareHomeDelete = Utils.castView(view, R.id.fPCenter_firmware_home_delete, "field 'fPCenterFirmwareHomeDelete'", CustomMenu.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is only assigned and gets no click listener.
    target.fHOverviewRVScene = Utils.findRequiredViewAsType(source, R.id.fHOverview_rV_scene, "field 'fHOverviewRVScene'", RecyclerView.class);
    // The add row has no field on the target. It is looked up only so its clicks can be routed.
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home_add, "method 'onViewClicked'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fPCenterFirmwareHome = null;
    target.fPCenterFirmwareHomeShar = null;
    target.fPCenterFirmwareHomeDelete = null;
    target.fHOverviewRVScene = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;

    this.target = null;
  }
}
