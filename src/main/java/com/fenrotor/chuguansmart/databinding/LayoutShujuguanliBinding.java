/*
 * Gives typed, non-null access to the four CustomMenu entries and the text view in the
 * layout_shujuguanli layout. Callers either use an inflate overload or call bind directly on an
 * existing tree. bind resolves the five IDs in a fixed order. If any is absent, it throws a
 * NullPointerException naming the first gap instead of returning a partly filled binding. After
 * construction the fields never change.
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
import com.fenrotor.chuguansmart.customview.CustomMenu;

public final class LayoutShujuguanliBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type; a root of a different type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMenu fPCenterFirmwareDingshi;

  @NonNull
  public final CustomMenu fPCenterFirmwareLiandong;

  @NonNull
  public final CustomMenu fPCenterFirmwareUpgrade;

  @NonNull
  public final CustomMenu fPCenterFirmwareYunduan;

  @NonNull
  public final TextView tvNumberup;

  /**
   * Reachable only through bind, so every field is known to be non-null.
   */
  private LayoutShujuguanliBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMenu fPCenterFirmwareDingshi, @NonNull CustomMenu fPCenterFirmwareLiandong,
      @NonNull CustomMenu fPCenterFirmwareUpgrade, @NonNull CustomMenu fPCenterFirmwareYunduan,
      @NonNull TextView tvNumberup) {
    this.rootView = rootView;
    this.fPCenterFirmwareDingshi = fPCenterFirmwareDingshi;
    this.fPCenterFirmwareLiandong = fPCenterFirmwareLiandong;
    this.fPCenterFirmwareUpgrade = fPCenterFirmwareUpgrade;
    this.fPCenterFirmwareYunduan = fPCenterFirmwareYunduan;
    this.tvNumberup = tvNumberup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShujuguanliBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShujuguanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent supplies
    // layout parameters, but the single addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_shujuguanli, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShujuguanliBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a single exit for every failure: each check that finds null breaks
    // here, leaving id pointing at the missing view.
    missingId: {
      id = R.id.fPCenter_firmware_dingshi;
      // A view with this ID but of a class other than CustomMenu causes a ClassCastException at
      // this assignment, not a null.
      CustomMenu fPCenterFirmwareDingshi = rootView.findViewById(id);
      if (fPCenterFirmwareDingshi == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_liandong;
      CustomMenu fPCenterFirmwareLiandong = rootView.findViewById(id);
      if (fPCenterFirmwareLiandong == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_upgrade;
      CustomMenu fPCenterFirmwareUpgrade = rootView.findViewById(id);
      if (fPCenterFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_yunduan;
      CustomMenu fPCenterFirmwareYunduan = rootView.findViewById(id);
      if (fPCenterFirmwareYunduan == null) {
        break missingId;
      }

      id = R.id.tv_numberup;
      TextView tvNumberup = rootView.findViewById(id);
      if (tvNumberup == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new LayoutShujuguanliBinding((LinearLayout) rootView, fPCenterFirmwareDingshi,
          fPCenterFirmwareLiandong, fPCenterFirmwareUpgrade, fPCenterFirmwareYunduan, tvNumberup);
    }
    // Converts the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
