/*
 * Holds typed references to the views of the item_security layout, so callers can reach them
 * without repeated lookups. Either inflate overload ends in bind. bind finds each required child
 * by ID under the root, stops at the first one that is absent, and throws a NullPointerException
 * carrying its resource name. The root must be a FrameLayout, and it is stored twice: as the
 * private root and as fatheviewview. All fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemSecurityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumBoldTextView cFTxtTxt;

  /**
   * Same object as the root, taken by casting rather than by an ID lookup, so anything done to it
   * also affects what getRoot() returns.
   */
  @NonNull
  public final FrameLayout fatheviewview;

  @NonNull
  public final ImageView iHOverviewWifiRlswitch;

  @NonNull
  public final RelativeLayout iHOverviewWifiRlswitchs;

  @NonNull
  public final Switch iHOverviewWifiSwitch1;

  @NonNull
  public final ImageView iHRFIFRFSign;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNumber;

  private ItemSecurityBinding(@NonNull FrameLayout rootView, @NonNull MediumBoldTextView cFTxtTxt,
      @NonNull FrameLayout fatheviewview, @NonNull ImageView iHOverviewWifiRlswitch,
      @NonNull RelativeLayout iHOverviewWifiRlswitchs, @NonNull Switch iHOverviewWifiSwitch1,
      @NonNull ImageView iHRFIFRFSign, @NonNull ImageView ivDelete, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cFTxtTxt = cFTxtTxt;
    this.fatheviewview = fatheviewview;
    this.iHOverviewWifiRlswitch = iHOverviewWifiRlswitch;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.iHRFIFRFSign = iHRFIFRFSign;
    this.ivDelete = ivDelete;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by hand below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // missing; the checks run in a fixed order, so when several are missing only the earliest is
    // reported.
    missingId: {
      id = R.id.cFTxt_txt;
      MediumBoldTextView cFTxtTxt = rootView.findViewById(id);
      if (cFTxtTxt == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view; a root that is not a FrameLayout
      // throws ClassCastException at this cast rather than the missing-ID error.
      FrameLayout fatheviewview = (FrameLayout) rootView;

      id = R.id.iHOverview_wifi_rlswitch;
      ImageView iHOverviewWifiRlswitch = rootView.findViewById(id);
      if (iHOverviewWifiRlswitch == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_rlswitchs;
      RelativeLayout iHOverviewWifiRlswitchs = rootView.findViewById(id);
      if (iHOverviewWifiRlswitchs == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_switch1;
      Switch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_sign;
      ImageView iHRFIFRFSign = rootView.findViewById(id);
      if (iHRFIFRFSign == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemSecurityBinding((FrameLayout) rootView, cFTxtTxt, fatheviewview,
          iHOverviewWifiRlswitch, iHOverviewWifiRlswitchs, iHOverviewWifiSwitch1, iHRFIFRFSign,
          ivDelete, tvNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; for example, if
    // the first lookup failed, the message ends with the entry cFTxt_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
