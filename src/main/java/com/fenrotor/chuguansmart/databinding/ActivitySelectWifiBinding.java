/*
 * Binds the activity_select_wifi layout into typed references for three views found by id and one
 * text view. The root LinearLayout is exposed both through getRoot and through llFatherLayout,
 * which bind takes from the root itself instead of looking it up. inflate produces the root and
 * bind checks each id in order, throwing for the first missing one.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.WifiPwdEditText;
import wight.WifiSsidEditText;
import wight.bambutton.BamButton;

public final class ActivitySelectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WifiSsidEditText aSWIFIWifiName;

  @NonNull
  public final WifiPwdEditText aSWIFIWifiPassword;

  @NonNull
  public final BamButton fDIYSave;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout llFatherLayout;

  @NonNull
  public final TextView tvWifisetting;

  private ActivitySelectWifiBinding(@NonNull LinearLayout rootView,
      @NonNull WifiSsidEditText aSWIFIWifiName, @NonNull WifiPwdEditText aSWIFIWifiPassword,
      @NonNull BamButton fDIYSave, @NonNull LinearLayout llFatherLayout,
      @NonNull TextView tvWifisetting) {
    this.rootView = rootView;
    this.aSWIFIWifiName = aSWIFIWifiName;
    this.aSWIFIWifiPassword = aSWIFIWifiPassword;
    this.fDIYSave = fDIYSave;
    this.llFatherLayout = llFatherLayout;
    this.tvWifisetting = tvWifisetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, leaving the caller to insert getRoot() into the hierarchy.
   */
  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. Any parent given
    // only supplies its layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_select_wifi, parent, false);
    // A true attachToParent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out with id naming the view not found, which is reported after the
    // block.
    missingId: {
      id = R.id.aSWIFI_wifiName;
      WifiSsidEditText aSWIFIWifiName = rootView.findViewById(id);
      if (aSWIFIWifiName == null) {
        break missingId;
      }

      id = R.id.aSWIFI_wifiPassword;
      WifiPwdEditText aSWIFIWifiPassword = rootView.findViewById(id);
      if (aSWIFIWifiPassword == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      // The cast happens before tv_wifisetting is searched, so a root that is not a LinearLayout
      // fails with ClassCastException even if tv_wifisetting is missing too.
      LinearLayout llFatherLayout = (LinearLayout) rootView;

      id = R.id.tv_wifisetting;
      TextView tvWifisetting = rootView.findViewById(id);
      if (tvWifisetting == null) {
        break missingId;
      }

      return new ActivitySelectWifiBinding((LinearLayout) rootView, aSWIFIWifiName,
          aSWIFIWifiPassword, fDIYSave, llFatherLayout, tvWifisetting);
    }
    // Converts the id held at the break, for example R.id.fDIY_save, into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
