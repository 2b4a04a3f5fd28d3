/*
 * Binds the activity_binding_modules_usb layout. inflate builds the tree and passes it to bind,
 * which looks up eight child views by id in a fixed order. Only when all eight are found does bind
 * pass them, with the root, to the private constructor. The ids are the same six used by the
 * wifi-ok binding plus sub_tiele and tvType, and each is checked by the same rule. A missing id
 * ends the lookups and is reported by resource name in a NullPointerException, so no binding ever
 * exists with a null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class ActivityBindingModulesUsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aSWIFIWifiName;

  @NonNull
  public final TextView aSWIFIWifiPassword;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final ImageView iv20;

  @NonNull
  public final TextView subTiele;

  @NonNull
  public final TextView tvMSType;

  @NonNull
  public final TextView tvTiele;

  /**
   * This field is looked up under the id tvType, not tv_type as in the change-password binding;
   * the id in bind must stay matched to the layout or the lookup fails.
   */
  @NonNull
  public final TextView tvType;

  private ActivityBindingModulesUsbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aSWIFIWifiName, @NonNull TextView aSWIFIWifiPassword,
      @NonNull BamButton fDIYSave, @NonNull ImageView iv20, @NonNull TextView subTiele,
      @NonNull TextView tvMSType, @NonNull TextView tvTiele, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.aSWIFIWifiName = aSWIFIWifiName;
    this.aSWIFIWifiPassword = aSWIFIWifiPassword;
    this.fDIYSave = fDIYSave;
    this.iv20 = iv20;
    this.subTiele = subTiele;
    this.tvMSType = tvMSType;
    this.tvTiele = tvTiele;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingModulesUsbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingModulesUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only shapes the root's layout params. Attaching is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_modules_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingModulesUsbBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in the listed order, so when several views are absent only the first is named in
    // the error; for example, aSWIFI_wifiName is reported before sub_tiele.
    missingId: {
      id = R.id.aSWIFI_wifiName;
      TextView aSWIFIWifiName = rootView.findViewById(id);
      if (aSWIFIWifiName == null) {
        break missingId;
      }

      id = R.id.aSWIFI_wifiPassword;
      TextView aSWIFIWifiPassword = rootView.findViewById(id);
      if (aSWIFIWifiPassword == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.iv20;
      ImageView iv20 = rootView.findViewById(id);
      if (iv20 == null) {
        break missingId;
      }

      id = R.id.sub_tiele;
      TextView subTiele = rootView.findViewById(id);
      if (subTiele == null) {
        break missingId;
      }

      id = R.id.tv_mS_type;
      TextView tvMSType = rootView.findViewById(id);
      if (tvMSType == null) {
        break missingId;
      }

      id = R.id.tv_tiele;
      TextView tvTiele = rootView.findViewById(id);
      if (tvTiele == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all eight children were found.
      return new ActivityBindingModulesUsbBinding((LinearLayout) rootView, aSWIFIWifiName,
          aSWIFIWifiPassword, fDIYSave, iv20, subTiele, tvMSType, tvTiele, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
