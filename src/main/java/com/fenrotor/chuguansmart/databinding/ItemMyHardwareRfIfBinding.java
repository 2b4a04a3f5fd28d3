/*
 * Binds an inflated item_my_hardware_rf_if layout whose root is a ConstraintLayout16_11. It
 * exposes eleven children plus the root, several of them types from the wight package. The two
 * inflate overloads inflate the layout and call bind, and bind can also wrap a view inflated
 * elsewhere. bind checks the eleven children by id in a fixed order and reaches the constructor
 * only when all are found, so no field of a returned binding is null. fatherview and the private
 * root field reference the same view.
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
import wight.SelectLinearLayout;
import wight.SelectLinearLayoutOFF;
import wight.SelectLinearLayoutbt2;
import wight.SelectLinearLayoutbt3;

public final class ItemMyHardwareRfIfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout16_11 rootView;

  @NonNull
  public final SelectLinearLayoutOFF btOff;

  @NonNull
  public final SelectLinearLayout btOn;

  @NonNull
  public final SelectLinearLayoutbt3 btOn2;

  /**
   * Set from the root by cast in bind, so it is never looked up and can't be the view reported as
   * missing.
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
  public final ImageView ivMove;

  @NonNull
  public final SelectLinearLayoutbt2 slOn2;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null here.
   */
  private ItemMyHardwareRfIfBinding(@NonNull ConstraintLayout16_11 rootView,
      @NonNull SelectLinearLayoutOFF btOff, @NonNull SelectLinearLayout btOn,
      @NonNull SelectLinearLayoutbt3 btOn2, @NonNull ConstraintLayout16_11 fatherview,
      @NonNull LinearLayout iHOverviewWifiRlswitchs, @NonNull Switch iHOverviewWifiSwitch1,
      @NonNull MediumBoldTextView iHRFIFRFName, @NonNull ImageView iHRFIFRFSign,
      @NonNull TextView isOpen, @NonNull ImageView ivDelete, @NonNull ImageView ivMove,
      @NonNull SelectLinearLayoutbt2 slOn2) {
    this.rootView = rootView;
    this.btOff = btOff;
    this.btOn = btOn;
    this.btOn2 = btOn2;
    this.fatherview = fatherview;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFSign = iHRFIFRFSign;
    this.isOpen = isOpen;
    this.ivDelete = ivDelete;
    this.ivMove = ivMove;
    this.slOn2 = slOn2;
  }

  @Override
  @NonNull
  public ConstraintLayout16_11 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHardwareRfIfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams during
    // inflation, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHardwareRfIfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent for layout parameters but never attaches. Attaching is done on the
    // next line only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_hardware_rf_if, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHardwareRfIfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each findViewById result is checked before moving on, and the first null breaks out with id
    // holding that view's id. Checks stop at the first failure, so adding one missing id can
    // expose the next. For example, a layout lacking both bt_on2 and sl_on2 first reports bt_on2,
    // then sl_on2.
    missingId: {
      id = R.id.bt_off;
      SelectLinearLayoutOFF btOff = rootView.findViewById(id);
      if (btOff == null) {
        break missingId;
      }

      id = R.id.bt_on;
      SelectLinearLayout btOn = rootView.findViewById(id);
      if (btOn == null) {
        break missingId;
      }

      id = R.id.bt_on2;
      SelectLinearLayoutbt3 btOn2 = rootView.findViewById(id);
      if (btOn2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout16_11 throws ClassCastException here, not the
      // missing-view exception, and the remaining lookups do not run.
      ConstraintLayout16_11 fatherview = (ConstraintLayout16_11) rootView;

      id = R.id.iHOverview_wifi_rlswitchs;
      LinearLayout iHOverviewWifiRlswitchs = rootView.findViewById(id);
      if (iHOverviewWifiRlswitchs == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_switch1;
      // Typed as the platform Switch, so the view with this id must be that class or a subclass,
      // or the implicit cast on assignment fails.
      Switch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_sign;
      ImageView iHRFIFRFSign = rootView.findViewById(id);
      if (iHRFIFRFSign == null) {
        break missingId;
      }

      id = R.id.is_open;
      TextView isOpen = rootView.findViewById(id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.sl_on2;
      SelectLinearLayoutbt2 slOn2 = rootView.findViewById(id);
      if (slOn2 == null) {
        break missingId;
      }

      return new ItemMyHardwareRfIfBinding((ConstraintLayout16_11) rootView, btOff, btOn, btOn2,
          fatherview, iHOverviewWifiRlswitchs, iHOverviewWifiSwitch1, iHRFIFRFName, iHRFIFRFSign,
          isOpen, ivDelete, ivMove, slOn2);
    }
    // Resolves id to a resource name, so the message identifies which of the eleven checked views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
