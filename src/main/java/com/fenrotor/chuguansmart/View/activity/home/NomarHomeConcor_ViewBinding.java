/*
 * Connects the views of a NomarHomeConcor screen to its fields and routes clicks on ten of them to
 * its single onViewClicked method. The constructor looks up each ID under a root view, casts it to
 * the declared widget type and stores it on the target. For clickable views it also installs a
 * debouncing listener and keeps the view in a private field. unbind reverses this: it nulls the
 * target's fields and strips each stored listener, and it can run only once per binding.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.SuperImageView;

public class NomarHomeConcor_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private NomarHomeConcor target;

  /**
   * Each clickable view is also kept in a field like this one, so unbind can detach its listener.
   * This includes views such as iv_open that have no field on the target.
   */
  private View firmwareHomeView;

  private View firmwareHomeSharView;

  private View firmwareHomeDeleteView;

  private View shallView;

  private View userpicView;

  private View usermoreView;

  private View homemaView;

  private View homeAdressView;

  private View openView;

  private View homeRoomView;

  public NomarHomeConcor_ViewBinding(NomarHomeConcor target) {
    // Binds against the window's decor view, so the target's layout must already be set; otherwise
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NomarHomeConcor_ViewBinding(final NomarHomeConcor target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description text when the ID is
    // absent, and castView throws when the view is not a CustomList. A layout mismatch therefore
    // fails here at bind time rather than later as a null or cast error.
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome' and method 'onViewClicked'");
    target.fPCenterFirmwareHome = Utils.castView(view, R.id.fPCenter_firmware_home, "field 'fPCenterFirmwareHome'", CustomList.class);
    firmwareHomeView = view;
    // DebouncingOnClickListener suppresses repeat clicks arriving in quick succession and passes
    // the rest to doClick. Every handler calls the same onViewClicked, so the target must tell the
    // views apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home_shar, "field 'fPCenterFirmwareHomeShar' and method 'onViewClicked'");
    target.fPCenterFirmwareHomeShar = Utils.castView(view, R.id.fPCenter_firmware_home_shar, "field 'fPCenterFirmwareHomeShar'", CustomList.class);
    firmwareHomeSharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_home_delete, "field 'fPCenterFirmwareHomeDelete' and method 'onViewClicked'");
    target.fPCenterFirmwareHomeDelete = Utils.castView(view, R.id.fPCenter_firmware_home_delete, "field 'fPCenterFirmwareHomeDelete'", TextView.class);
    firmwareHomeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_shall, "field 'fPCenter_shall' and method 'onViewClicked'");
    target.fPCenter_shall = Utils.castView(view, R.id.fPCenter_shall, "field 'fPCenter_shall'", CustomList.class);
    shallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userpic, "field 'll_userpic' and method 'onViewClicked'");
    target.ll_userpic = Utils.castView(view, R.id.ll_userpic, "field 'll_userpic'", LinearLayout.class);
    userpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_userpic and recyclerView are bound without a click handler, so they get no private field
    // and unbind only nulls them on the target.
    target.iv_userpic = Utils.findRequiredViewAsType(source, R.id.iv_userpic, "field 'iv_userpic'", SuperImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_usermore, "field 'll_usermore' and method 'onViewClicked'");
    target.ll_usermore = Utils.castView(view, R.id.ll_usermore, "field 'll_usermore'", LinearLayout.class);
    usermoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_newfamily = Utils.findRequiredViewAsType(source, R.id.ll_newfamily, "field 'll_newfamily'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_homema, "field 'll_homema' and method 'onViewClicked'");
    target.ll_homema = Utils.castView(view, R.id.ll_homema, "field 'll_homema'", LinearLayout.class);
    homemaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_fangzhu = Utils.findRequiredViewAsType(source, R.id.ll_fangzhu, "field 'll_fangzhu'", LinearLayout.class);
    target.switzhiwen = Utils.findRequiredViewAsType(source, R.id.switzhiwen, "field 'switzhiwen'", Switch.class);
    view = Utils.findRequiredView(source, R.id.fPCenter_home_adress, "field 'fPCenter_home_adress' and method 'onViewClicked'");
    target.fPCenter_home_adress = Utils.castView(view, R.id.fPCenter_home_adress, "field 'fPCenter_home_adress'", CustomList.class);
    homeAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_open is looked up only to attach a click handler; no target field is set, but the view is
    // still required, so removing it from the layout breaks binding.
    view = Utils.findRequiredView(source, R.id.iv_open, "method 'onViewClicked'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fPCenter_home_room, "method 'onViewClicked'");
    homeRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second unbind
    // hits the check and throws instead of clearing twice.
    NomarHomeConcor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every target field set in the constructor, so the target no longer references these
    // views after unbind.
    target.fPCenterFirmwareHome = null;
    target.fPCenterFirmwareHomeShar = null;
    target.fPCenterFirmwareHomeDelete = null;
    target.fPCenter_shall = null;
    target.ll_userpic = null;
    target.iv_userpic = null;
    target.recyclerView = null;
    target.ll_usermore = null;
    target.ll_newfamily = null;
    target.ll_homema = null;
    target.ll_fangzhu = null;
    target.switzhiwen = null;
    target.fPCenter_home_adress = null;

    // Each stored view loses its listener before the reference is dropped. The listener captures
    // the final target, so leaving it attached would keep the target reachable from the view.
    firmwareHomeView.setOnClickListener(null);
    firmwareHomeView = null;
    firmwareHomeSharView.setOnClickListener(null);
    firmwareHomeSharView = null;
    firmwareHomeDeleteView.setOnClickListener(null);
    firmwareHomeDeleteView = null;
    shallView.setOnClickListener(null);
    shallView = null;
    userpicView.setOnClickListener(null);
    userpicView = null;
    usermoreView.setOnClickListener(null);
    usermoreView = null;
    homemaView.setOnClickListener(null);
    homemaView = null;
    homeAdressView.setOnClickListener(null);
    homeAdressView = null;
    openView.setOnClickListener(null);
    openView = null;
    homeRoomView.setOnClickListener(null);
    homeRoomView = null;
  }
}
