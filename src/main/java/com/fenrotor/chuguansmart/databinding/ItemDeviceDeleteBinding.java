/*
 * Wraps the item_device_delete layout, whose root is a SwipeItemLayout, in an object exposing five
 * child views. inflate creates the view tree and hands it to bind. bind can also take a tree built
 * elsewhere, provided its root is a SwipeItemLayout and all five ids resolve.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;
import wight.recyclerview.SwipeItemLayout;

public final class ItemDeviceDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ShapeLinearLayout constrain0;

  @NonNull
  public final MediumBoldTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceRoom;

  @NonNull
  public final AppCompatImageView ivSine;

  @NonNull
  public final ShapeTextView tvDelete;

  private ItemDeviceDeleteBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ShapeLinearLayout constrain0, @NonNull MediumBoldTextView deviceName,
      @NonNull AppCompatTextView deviceRoom, @NonNull AppCompatImageView ivSine,
      @NonNull ShapeTextView tvDelete) {
    this.rootView = rootView;
    this.constrain0 = constrain0;
    this.deviceName = deviceName;
    this.deviceRoom = deviceRoom;
    this.ivSine = ivSine;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller positions the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from that parent without adding it.
    View root = inflater.inflate(R.layout.item_device_delete, parent, false);
    // parent is nullable, but attachToParent true needs a real parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Ids are tried in a fixed order: constrain0, device_name, device_room, iv_sine, tv_delete.
      // If only device_room and tv_delete are absent, the error names device_room.
      id = R.id.constrain0;
      ShapeLinearLayout constrain0 = rootView.findViewById(id);
      if (constrain0 == null) {
        break missingId;
      }

      id = R.id.device_name;
      MediumBoldTextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_room;
      AppCompatTextView deviceRoom = rootView.findViewById(id);
      if (deviceRoom == null) {
        break missingId;
      }

      id = R.id.iv_sine;
      AppCompatImageView ivSine = rootView.findViewById(id);
      if (ivSine == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's root is not a SwipeItemLayout, even
      // when all five children were found.
      return new ItemDeviceDeleteBinding((SwipeItemLayout) rootView, constrain0, deviceName,
          deviceRoom, ivSine, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
