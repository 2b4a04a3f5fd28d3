/*
 * Binds the item_wifi_air_child layout to one holder of final fields. The root is a LinearLayout,
 * and beneath it the binding finds a ConstraintLayout, a LinearLayout, a Switch and four text
 * views. Callers either inflate a fresh tree or bind an existing root, and both paths end in bind.
 * bind checks the seven IDs in order and throws a NullPointerException naming the first one not
 * found. The holder keeps only these references and stays tied to the view tree it was bound to.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemWifiAirChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conFather;

  @NonNull
  public final LinearLayout iHOverviewWifiRlswitchs;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSetting;

  private ItemWifiAirChildBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conFather, @NonNull LinearLayout iHOverviewWifiRlswitchs,
      @NonNull Switch switch1, @NonNull TextView tvAdress, @NonNull TextView tvName,
      @NonNull TextView tvRoomName, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.conFather = conFather;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.switch1 = switch1;
    this.tvAdress = tvAdress;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiAirChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiAirChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to compute layout parameters for the root. Attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wifi_air_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiAirChildBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The lookups stop at the first null. A layout missing both tv_name and tv_setting reports
    // only tv_name, since tv_name is checked first.
    missingId: {
      id = R.id.con_father;
      ConstraintLayout conFather = rootView.findViewById(id);
      if (conFather == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_rlswitchs;
      LinearLayout iHOverviewWifiRlswitchs = rootView.findViewById(id);
      if (iHOverviewWifiRlswitchs == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // All seven views are non-null at this point, which is what allows every field to be marked
      // @NonNull.
      return new ItemWifiAirChildBinding((LinearLayout) rootView, conFather, iHOverviewWifiRlswitchs,
          switch1, tvAdress, tvName, tvRoomName, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
