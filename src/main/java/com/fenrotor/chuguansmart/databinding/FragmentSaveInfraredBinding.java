/*
 * Gives typed access to the views of the fragment_save_infrared layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up each required
 * id in turn and either stores the views through the private constructor or throws, naming the
 * first id it cannot find.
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

public final class FragmentSaveInfraredBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids in camel case; for example, aSWIFI_wifiName becomes
   * aSWIFIWifiName and tv_mS_type becomes tvMSType.
   */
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

  private FragmentSaveInfraredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aSWIFIWifiName, @NonNull TextView aSWIFIWifiPassword,
      @NonNull BamButton fDIYSave, @NonNull ImageView iv20, @NonNull TextView subTiele,
      @NonNull TextView tvMSType, @NonNull TextView tvTiele) {
    this.rootView = rootView;
    this.aSWIFIWifiName = aSWIFIWifiName;
    this.aSWIFIWifiPassword = aSWIFIWifiPassword;
    this.fDIYSave = fDIYSave;
    this.iv20 = iv20;
    this.subTiele = subTiele;
    this.tvMSType = tvMSType;
    this.tvTiele = tvTiele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveInfraredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveInfraredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens on the next lines
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_save_infrared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveInfraredBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both iv20 and tv_tiele were missing, the error would
      // name iv20.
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

      return new FragmentSaveInfraredBinding((LinearLayout) rootView, aSWIFIWifiName,
          aSWIFIWifiPassword, fDIYSave, iv20, subTiele, tvMSType, tvTiele);
    }
    // At this point id holds the id of the failed lookup, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
