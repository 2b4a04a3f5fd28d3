/*
 * Binds the five required views of the layout_add_wifichild layout to typed fields on an object
 * whose root is a ConstraintLayout. Callers go through inflate, which inflates the layout and then
 * delegates to bind, or call bind directly on an existing tree. bind needs every view to be
 * present. The first missing one makes it throw a NullPointerException that names the ID, and no
 * binding is created.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

public final class LayoutAddWifichildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusRoom;

  @NonNull
  public final CustomList cusType;

  @NonNull
  public final LinearLayout llRoom;

  /**
   * A platform Switch; the layout must declare this class for R.id.switch1, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Switch switch1;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private LayoutAddWifichildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomList cusName, @NonNull CustomList cusRoom, @NonNull CustomList cusType,
      @NonNull LinearLayout llRoom, @NonNull Switch switch1) {
    this.rootView = rootView;
    this.cusName = cusName;
    this.cusRoom = cusRoom;
    this.cusType = cusType;
    this.llRoom = llRoom;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddWifichildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddWifichildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and a true
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_add_wifichild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddWifichildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The IDs cus_name and cus_room are also used by layout_add_wifi_airchild; each lookup
    // searches only under the rootView passed in, so the two layouts do not interfere. With
    // cus_type and switch1 both missing, cus_type is reported first.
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

      id = R.id.cus_type;
      CustomList cusType = rootView.findViewById(id);
      if (cusType == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout, even after every child has been
      // found.
      return new LayoutAddWifichildBinding((ConstraintLayout) rootView, cusName, cusRoom, cusType,
          llRoom, switch1);
    }
    // getResourceName gives the package:type/entry form, so a missing ll_room yields a message
    // ending in id/ll_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
