/*
 * Binds the item_hoel_device layout to typed fields, with a ConstraintLayout as root. inflate
 * creates the tree and passes it to bind. bind looks up five children by ID, reuses the root as
 * myRelaItem, and builds the binding through the private constructor. The first child not found
 * ends bind with a NullPointerException naming that ID, so no binding is returned with a null
 * field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemHoelDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idAdd;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView ivSing;

  /**
   * The root itself, assigned by casting in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout myRelaItem;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvRoom;

  private ItemHoelDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idAdd,
      @NonNull ImageView imgEdit, @NonNull ImageView ivSing,
      @NonNull ConstraintLayout myRelaItem, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.idAdd = idAdd;
    this.imgEdit = imgEdit;
    this.ivSing = ivSing;
    this.myRelaItem = myRelaItem;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach getRoot() and the root's layout params
    // come from the container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root, as bind expects; a true attachToParent then calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hoel_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoelDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id first, so the error path after the block reports the view
    // that was missing. For example, a missing tv_room leaves id at R.id.tv_room.
    missingId: {
      id = R.id.id_add;
      ImageView idAdd = rootView.findViewById(R.id.id_add);
      if (idAdd == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(R.id.img_edit);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.iv_sing;
      ImageView ivSing = rootView.findViewById(R.id.iv_sing);
      if (ivSing == null) {
        break missingId;
      }

      // The cast sits after the three image lookups. A missing id_add, img_edit or iv_sing is
      // therefore reported before the root type is checked, and a non-ConstraintLayout root fails
      // here only when those three exist.
      ConstraintLayout myRelaItem = (ConstraintLayout) rootView;
      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(R.id.tv_room);
      if (tvRoom == null) {
        break missingId;
      }

      return new ItemHoelDeviceBinding((ConstraintLayout) rootView, idAdd, imgEdit, ivSing,
          myRelaItem, tvName, tvRoom);
    }
    // Expands the integer ID to its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
