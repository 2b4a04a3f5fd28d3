/*
 * Connects UdpHardwerBindingActivity's view fields by id and routes clicks on the name, room and
 * save views to onViewClicked. Each of these three listeners is a DebouncingOnClickListener. The
 * three views are kept in fields so that unbind can remove their listeners before dropping them.
 */
package cn.telnelix.ui.addhardwer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public class UdpHardwerBindingActivity_ViewBinding implements Unbinder {
  private UdpHardwerBindingActivity target;

  /**
   * Held only so that unbind can detach the click listeners it set on these views.
   */
  private View nikenameView;

  private View roomnameView;

  private View fDIYSaveView;

  public UdpHardwerBindingActivity_ViewBinding(UdpHardwerBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UdpHardwerBindingActivity_ViewBinding(final UdpHardwerBindingActivity target,
          View source) {
    this.target = target;

    View view;
    // One findRequiredView call serves both the field and the listener, so the same view instance
    // gets both.
    view = Utils.findRequiredView(source, R.id.aSWIFI_wifiName, "field 'nikename' and method 'onViewClicked'");
    target.nikename = Utils.castView(view, R.id.aSWIFI_wifiName, "field 'nikename'", TextView.class);
    nikenameView = view;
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
    // The title and subtitle are bound as fields only, with no click handling.
    target.tv_tiele = Utils.findRequiredViewAsType(source, R.id.tv_tiele, "field 'tv_tiele'", TextView.class);
    target.sub_tiele = Utils.findRequiredViewAsType(source, R.id.sub_tiele, "field 'sub_tiele'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    fDIYSaveView = view;
    // Debouncing drops a click that arrives before the previous one has finished, so a fast double
    // tap on save does not send AddDevice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UdpHardwerBindingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nikename = null;
    target.roomname = null;
    target.tv_tiele = null;
    target.sub_tiele = null;
    target.fDIYSave = null;

    // Removing each listener before nulling its view stops the views from calling onViewClicked on
    // the detached activity.
    nikenameView.setOnClickListener(null);
    nikenameView = null;
    roomnameView.setOnClickListener(null);
    roomnameView = null;
    fDIYSaveView.setOnClickListener(null);
    fDIYSaveView = null;
  }
}
