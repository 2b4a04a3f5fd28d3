/*
 * Binds the item_hardware_wifi layout, the largest of these rows, to typed fields. inflate creates
 * the tree from the resource and passes its root to bind. bind casts the root to
 * ConstraintLayout16_11, then checks ten children in a fixed order and passes all eleven views
 * plus the root to the private constructor. A failed lookup stops the sequence and throws a
 * NullPointerException naming that ID, so a binding is only ever returned with every reference
 * present. Callers reach rows only through getRoot and the public final fields.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ConstraintLayout16_11;
import wight.MediumBoldTextView;
import wight.SelectLinearLayoutbt2;

public final class ItemHardwareWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout16_11 rootView;

  /**
   * The cast root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout16_11 fatherview;

  @NonNull
  public final LinearLayout iHOverviewWifiRlswitchs;

  @NonNull
  public final Switch iHOverviewWifiSwitch1;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final ImageView iHRFIFRFSign;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final ImageView ivLinkLogo;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final SelectLinearLayoutbt2 slOn2;

  /**
   * Private, so every instance comes from bind, which verifies all arguments before the call.
   */
  private ItemHardwareWifiBinding(@NonNull ConstraintLayout16_11 rootView,
      @NonNull ConstraintLayout16_11 fatherview, @NonNull LinearLayout iHOverviewWifiRlswitchs,
      @NonNull Switch iHOverviewWifiSwitch1, @NonNull MediumBoldTextView iHRFIFRFName,
      @NonNull ImageView iHRFIFRFSign, @NonNull TextView isOpen, @NonNull ImageView ivDelete,
      @NonNull ImageView ivHidden, @NonNull ImageView ivLinkLogo, @NonNull ImageView ivMove,
      @NonNull SelectLinearLayoutbt2 slOn2) {
    this.rootView = rootView;
    this.fatherview = fatherview;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFSign = iHRFIFRFSign;
    this.isOpen = isOpen;
    this.ivDelete = ivDelete;
    this.ivHidden = ivHidden;
    this.ivLinkLogo = ivLinkLogo;
    this.ivMove = ivMove;
    this.slOn2 = slOn2;
  }

  @Override
  @NonNull
  public ConstraintLayout16_11 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent. Passing parent still
    // lets the root's layout params match it. The manual addView that follows needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hardware_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so the first absent view is
    // the one reported. For example, if ivHidden and sl_on2 were both missing, the check stops at
    // ivHidden and the message names only ivHidden.
    missingId: {
      // A root of another type fails here with ClassCastException before any child lookup runs.
      ConstraintLayout16_11 fatherview = (ConstraintLayout16_11) rootView;
      id = R.id.iHOverview_wifi_rlswitchs;
      LinearLayout iHOverviewWifiRlswitchs = rootView.findViewById(R.id.iHOverview_wifi_rlswitchs);
      if (iHOverviewWifiRlswitchs == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_switch1;
      Switch iHOverviewWifiSwitch1 = rootView.findViewById(R.id.iHOverview_wifi_switch1);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(R.id.iHRFIF_RF_name);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_sign;
      ImageView iHRFIFRFSign = rootView.findViewById(R.id.iHRFIF_RF_sign);
      if (iHRFIFRFSign == null) {
        break missingId;
      }

      id = R.id.is_open;
      TextView isOpen = rootView.findViewById(R.id.is_open);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHidden;
      ImageView ivHidden = rootView.findViewById(R.id.ivHidden);
      if (ivHidden == null) {
        break missingId;
      }

      id = R.id.ivLinkLogo;
      ImageView ivLinkLogo = rootView.findViewById(R.id.ivLinkLogo);
      if (ivLinkLogo == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(R.id.iv_move);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.sl_on2;
      SelectLinearLayoutbt2 slOn2 = rootView.findViewById(R.id.sl_on2);
      if (slOn2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, so the constructor never
      // receives null.
      return new ItemHardwareWifiBinding((ConstraintLayout16_11) rootView, fatherview,
          iHOverviewWifiRlswitchs, iHOverviewWifiSwitch1, iHRFIFRFName, iHRFIFRFSign, isOpen,
          ivDelete, ivHidden, ivLinkLogo, ivMove, slOn2);
    }
    // Translates the stored integer ID into its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
