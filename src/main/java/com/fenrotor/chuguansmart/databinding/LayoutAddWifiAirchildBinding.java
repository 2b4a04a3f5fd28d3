/*
 * Binds the two required CustomList views of the layout_add_wifi_airchild layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind. bind throws a NullPointerException
 * naming the first missing ID, or otherwise builds the binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

public final class LayoutAddWifiAirchildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusRoom;

  private LayoutAddWifiAirchildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusName, @NonNull CustomList cusRoom) {
    this.rootView = rootView;
    this.cusName = cusName;
    this.cusRoom = cusRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddWifiAirchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddWifiAirchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_wifi_airchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddWifiAirchildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // If both views are missing, only cus_name is reported, because it is checked first.
    missingId: {
      id = R.id.cus_name;
      CustomList cusName = rootView.findViewById(id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.cus_room;
      CustomList cusRoom = rootView.findViewById(id);
      if (cusRoom == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutAddWifiAirchildBinding((ConstraintLayout) rootView, cusName, cusRoom);
    }
    // The message carries the full resource name, for example one ending in id/cus_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
