/*
 * Binds the item_camerro layout, a LinearLayout root with five required children: a
 * ConstraintLayout container, an ImageView ic_log, a MediumBoldTextView name, a ShapeTextView
 * tvNumber and a TextView tv_room. inflate produces the tree, and bind resolves each child by id.
 * It builds the holder only when all five are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;

public final class ItemCamerroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icLog;

  @NonNull
  public final MediumBoldTextView name;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final TextView tvRoom;

  private ItemCamerroBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView icLog, @NonNull MediumBoldTextView name, @NonNull ShapeTextView tvNumber,
      @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.container = container;
    this.icLog = icLog;
    this.name = name;
    this.tvNumber = tvNumber;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCamerroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCamerroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camerro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCamerroBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent the exception reports the
      // earliest one. For example, with both container and tv_room missing, it names container.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_log;
      ImageView icLog = rootView.findViewById(id);
      if (icLog == null) {
        break missingId;
      }

      id = R.id.name;
      MediumBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This ID is looked up as tvNumber, so the layout must use that exact camel-case id.
      // Otherwise the lookup returns null and bind throws.
      id = R.id.tvNumber;
      ShapeTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemCamerroBinding((LinearLayout) rootView, container, icLog, name, tvNumber,
          tvRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
