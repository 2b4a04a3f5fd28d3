/*
 * Binds the activity_binding_module_wifi_ok layout to typed fields. inflate builds the view tree
 * from that layout and hands it to bind. bind finds six child views by id and passes them, with
 * the root, to the private constructor. A binding is built only after every lookup has succeeded,
 * so each public field holds a view. The first id that cannot be found stops the lookups and
 * throws a NullPointerException naming that id. Callers either inflate a fresh tree or call bind
 * on a tree they already hold.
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

public final class ActivityBindingModuleWifiOkBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot is the only way this field is
   * exposed.
   */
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
  public final TextView tvMSType;

  @NonNull
  public final TextView tvTiele;

  private ActivityBindingModuleWifiOkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aSWIFIWifiName, @NonNull TextView aSWIFIWifiPassword,
      @NonNull BamButton fDIYSave, @NonNull ImageView iv20, @NonNull TextView tvMSType,
      @NonNull TextView tvTiele) {
    this.rootView = rootView;
    this.aSWIFIWifiName = aSWIFIWifiName;
    this.aSWIFIWifiPassword = aSWIFIWifiPassword;
    this.fDIYSave = fDIYSave;
    this.iv20 = iv20;
    this.tvMSType = tvMSType;
    this.tvTiele = tvTiele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingModuleWifiOkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the inflater, so the result is a detached
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingModuleWifiOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // that parent without adding the view. The add is done explicitly below, which means
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_binding_module_wifi_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingModuleWifiOkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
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

      // Example: if the tree lacks fDIY_save, the first two lookups pass, id is left at
      // R.id.fDIY_save, and the error message ends with that view's full resource name in
      // package:id/fDIY_save form.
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all six children were found.
      return new ActivityBindingModuleWifiOkBinding((LinearLayout) rootView, aSWIFIWifiName,
          aSWIFIWifiPassword, fDIYSave, iv20, tvMSType, tvTiele);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
