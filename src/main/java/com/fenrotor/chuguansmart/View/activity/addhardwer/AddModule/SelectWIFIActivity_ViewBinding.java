package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

/**
 * ButterKnife binding for SelectWIFIActivity: fills its view fields and wires the save button to
 * onViewClicked.
 */
public class SelectWIFIActivity_ViewBinding implements Unbinder {
  private SelectWIFIActivity target;

  /**
   * Kept only so unbind can remove the click listener again.
   */
  private View view7f090269;

  @UiThread
  public SelectWIFIActivity_ViewBinding(SelectWIFIActivity target) {
    // Uses the window's decor view as the root, so the views are only found once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWIFIActivity_ViewBinding(final SelectWIFIActivity target, View source) {
    this.target = target;

    // The required lookups throw when an id is absent from the layout, so every bound id must
    // exist in activity_select_wifi.
    target.aSWIFIWifiName = Utils.findRequiredViewAsType(source, R.id.aSWIFI_wifiName, "field 'aSWIFIWifiName'", EditText.class);
    target.aSWIFIWifiPassword = Utils.findRequiredViewAsType(source, R.id.aSWIFI_wifiPassword, "field 'aSWIFIWifiPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view7f090269 = view;
    // The debouncing listener drops rapid repeat clicks on the save button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_wifisetting = Utils.findRequiredViewAsType(source, R.id.tv_wifisetting, "field 'tv_wifisetting'", TextView.class);
    target.llFatherLayout = Utils.findRequiredViewAsType(source, R.id.llFatherLayout, "field 'llFatherLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectWIFIActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aSWIFIWifiName = null;
    target.aSWIFIWifiPassword = null;
    target.fDIYSave = null;
    target.tv_wifisetting = null;
    target.llFatherLayout = null;

    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
