/*
 * Binds the item_t2skacao layout: a ConstraintLayout root holding a ShapeConstraintLayout, an
 * inner ConstraintLayout, a delete image and three labels. inflate creates the tree and bind
 * resolves all six children in one pass, so code that fills the item only touches fields. Because
 * construction happens only after every lookup succeeds, an instance either has all six views or
 * is never created.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemT2skacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout addDevice;

  @NonNull
  public final ConstraintLayout dragView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvWeizhi;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ItemT2skacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout addDevice, @NonNull ConstraintLayout dragView,
      @NonNull ImageView ivDelete, @NonNull TextView tvName, @NonNull TextView tvRoomName,
      @NonNull TextView tvWeizhi) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.dragView = dragView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.tvWeizhi = tvWeizhi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemT2skacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent afterwards when attachToParent
   * is true. parent must then be non-null.
   */
  @NonNull
  public static ItemT2skacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_t2skacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemT2skacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six ids are checked in this order: addDevice, dragView, ivDelete, tvName, tvRoomName,
    // tvWeizhi. If, say, only tvRoomName and tvWeizhi are missing, id holds R.id.tvRoomName when
    // the block is left, so only that name appears in the error.
    missingId: {
      id = R.id.addDevice;
      ShapeConstraintLayout addDevice = rootView.findViewById(id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.dragView;
      ConstraintLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvWeizhi;
      TextView tvWeizhi = rootView.findViewById(id);
      if (tvWeizhi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemT2skacaoBinding((ConstraintLayout) rootView, addDevice, dragView, ivDelete,
          tvName, tvRoomName, tvWeizhi);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
