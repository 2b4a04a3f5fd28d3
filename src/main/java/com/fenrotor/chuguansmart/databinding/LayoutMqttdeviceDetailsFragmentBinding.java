/*
 * Binds layout_mqttdevice_details_fragment, whose root is a LinearLayout, to typed fields. Each
 * inflate overload inflates the layout and passes its root to bind. bind resolves five children by
 * ID, reuses the root itself as llFather, and passes everything to the private constructor. The
 * first child it cannot find ends binding with a NullPointerException naming that ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.siwch.MySwitch;

/**
 * The six public fields are fixed at construction and never null.
 */
public final class LayoutMqttdeviceDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomList cusClearPeidui;

  @NonNull
  public final CustomList cusPeidui;

  @NonNull
  public final CustomList cusRepet;

  @NonNull
  public final MySwitch iHOverviewWifiSwitch1;

  @NonNull
  public final LinearLayout llFangxiang;

  /**
   * llFather and getRoot return the same object, since bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout llFather;

  private LayoutMqttdeviceDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomList cusClearPeidui, @NonNull CustomList cusPeidui,
      @NonNull CustomList cusRepet, @NonNull MySwitch iHOverviewWifiSwitch1,
      @NonNull LinearLayout llFangxiang, @NonNull LinearLayout llFather) {
    this.rootView = rootView;
    this.cusClearPeidui = cusClearPeidui;
    this.cusPeidui = cusPeidui;
    this.cusRepet = cusRepet;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.llFangxiang = llFangxiang;
    this.llFather = llFather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMqttdeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with parent but false borrows
   * its layout params, and the addView below then performs the single attach.
   */
  @NonNull
  public static LayoutMqttdeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mqttdevice_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutMqttdeviceDetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves id set to that ID and jumps past the return to the throw. Only the
    // first absent child is reported.
    missingId: {
      id = R.id.cus_clear_peidui;
      CustomList cusClearPeidui = rootView.findViewById(id);
      if (cusClearPeidui == null) {
        break missingId;
      }

      id = R.id.cus_peidui;
      CustomList cusPeidui = rootView.findViewById(id);
      if (cusPeidui == null) {
        break missingId;
      }

      id = R.id.cus_repet;
      CustomList cusRepet = rootView.findViewById(id);
      if (cusRepet == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_switch1;
      MySwitch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.ll_fangxiang;
      LinearLayout llFangxiang = rootView.findViewById(id);
      if (llFangxiang == null) {
        break missingId;
      }

      // The root layout itself is the llFather view.
      LinearLayout llFather = (LinearLayout) rootView;

      // The root appears twice in this call, once as the binding's root and once as llFather.
      return new LayoutMqttdeviceDetailsFragmentBinding((LinearLayout) rootView, cusClearPeidui,
          cusPeidui, cusRepet, iHOverviewWifiSwitch1, llFangxiang, llFather);
    }
    // The message ends with a name of the form package:id/entry, for example package:id/cus_repet
    // when that child is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
