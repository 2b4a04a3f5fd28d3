/*
 * Holds typed references to the views of the item_hardware_testlamp layout, whose root must be a
 * plain ConstraintLayout. inflate builds the tree from the resource and delegates to bind. bind
 * checks seven children in a fixed order and passes them, together with the root, to the private
 * constructor. The root doubles as fatherview. The first absent child ends the search with a
 * NullPointerException carrying its resource name, so callers either get a fully populated binding
 * or an exception.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemHardwareTestlampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout fatherview;

  @NonNull
  public final FrameLayout flComit;

  @NonNull
  public final LinearLayout iHOverviewWifiRlswitchs;

  @NonNull
  public final Switch iHOverviewWifiSwitch1;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final ImageView ivSine;

  @NonNull
  public final MediumBoldTextView tvBaoJing;

  @NonNull
  public final TextView tvGongLv;

  /**
   * Private, so bind is the only path that creates a binding, and every argument it receives has
   * already been checked for null.
   */
  private ItemHardwareTestlampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fatherview, @NonNull FrameLayout flComit,
      @NonNull LinearLayout iHOverviewWifiRlswitchs, @NonNull Switch iHOverviewWifiSwitch1,
      @NonNull MediumBoldTextView iHRFIFRFName, @NonNull ImageView ivSine,
      @NonNull MediumBoldTextView tvBaoJing, @NonNull TextView tvGongLv) {
    this.rootView = rootView;
    this.fatherview = fatherview;
    this.flComit = flComit;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.iHRFIFRFName = iHRFIFRFName;
    this.ivSine = ivSine;
    this.tvBaoJing = tvBaoJing;
    this.tvGongLv = tvGongLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareTestlampBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without a parent for layout-param resolution; the caller
    // is expected to add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareTestlampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when parent is given; the manual
    // addView below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hardware_testlamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareTestlampBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the ID most recently tried. If fl_comit and tvGongLv were both absent, only fl_comit would
    // be reported, because the lookups stop at the first null.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout fatherview = (ConstraintLayout) rootView;
      id = R.id.fl_comit;
      FrameLayout flComit = rootView.findViewById(R.id.fl_comit);
      if (flComit == null) {
        break missingId;
      }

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

      id = R.id.iv_sine;
      ImageView ivSine = rootView.findViewById(R.id.iv_sine);
      if (ivSine == null) {
        break missingId;
      }

      id = R.id.tvBaoJing;
      MediumBoldTextView tvBaoJing = rootView.findViewById(R.id.tvBaoJing);
      if (tvBaoJing == null) {
        break missingId;
      }

      id = R.id.tvGongLv;
      TextView tvGongLv = rootView.findViewById(R.id.tvGongLv);
      if (tvGongLv == null) {
        break missingId;
      }

      return new ItemHardwareTestlampBinding((ConstraintLayout) rootView, fatherview, flComit,
          iHOverviewWifiRlswitchs, iHOverviewWifiSwitch1, iHRFIFRFName, ivSine, tvBaoJing, tvGongLv);
    }
    // Converts the integer ID into its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
