/*
 * Binds the item_room_device_number layout: a LinearLayout root that contains a ShapeLinearLayout,
 * a MediumBoldTextView and a TextView. Construction goes through inflate and then bind. bind
 * checks llShapliner, tvRoomName and tvRoomNumber in that order and throws a NullPointerException
 * carrying the resource name of the first id not found, so a returned binding has no null fields.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MediumBoldTextView;

public final class ItemRoomDeviceNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id in bind. The root itself is reachable only through getRoot.
   */
  @NonNull
  public final ShapeLinearLayout llShapliner;

  @NonNull
  public final MediumBoldTextView tvRoomName;

  @NonNull
  public final TextView tvRoomNumber;

  private ItemRoomDeviceNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llShapliner, @NonNull MediumBoldTextView tvRoomName,
      @NonNull TextView tvRoomNumber) {
    this.rootView = rootView;
    this.llShapliner = llShapliner;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDeviceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDeviceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_device_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDeviceNumberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById also checks the root view itself, so this lookup succeeds if the root carries
      // this id.
      id = R.id.llShapliner;
      ShapeLinearLayout llShapliner = rootView.findViewById(id);
      if (llShapliner == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      MediumBoldTextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      return new ItemRoomDeviceNumberBinding((LinearLayout) rootView, llShapliner, tvRoomName,
          tvRoomNumber);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
