/*
 * Connects HomeConcor's annotated fields and its onViewClicked handler to views found inside a
 * source view. The constructor looks up each required view, puts it in the target's field after a
 * type-checked cast, and keeps its own reference to every clickable view. unbind uses those
 * references to remove the listeners, clears the target's fields, and may run only once per
 * binding.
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

public class HomeConcor_ViewBinding<T extends HomeConcor> implements Unbinder {
  protected T target;

  /**
   * These hold the four clickable views only so that unbind can detach their listeners.
   */
  private View view2131296739;

  private View view2131296742;

  private View view2131296740;

  private View view2131296741;

  @UiThread
  public HomeConcor_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that is raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome' and method 'onViewClicked'");
    target.fPCenterFirmwareHome = Utils.castView(view, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome'", CustomMenu.class);
    view2131296739 = view;
    // Each listener passes the tapped view to onViewClicked, which switches on its id.
    // DebouncingOnClickListener collapses rapid repeat taps into one.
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
    // The icon list gets a typed field but no click listener.
    target.fHOverviewRVScene = Utils.findRequiredViewAsType(source, R.id.fHOverview_rV_scene, "field 'fHOverviewRVScene'", RecyclerView.class);
    // The add entry gets only a listener, because HomeConcor keeps no field for it.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fPCenterFirmwareHome = null;
    target.fPCenterFirmwareHomeShar = null;
    target.fPCenterFirmwareHomeDelete = null;
    target.fHOverviewRVScene = null;

    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;

    // Clearing target last is what marks this binding as used up.
    this.target = null;
  }
}
