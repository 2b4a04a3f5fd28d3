/*
 * Binds the item_hard_facebake layout: a LinearLayout root with two TextViews under ids
 * iHRFIF_RF_name and iHRFIF_RF_room, an ImageView and a ShapeTextView. inflate builds the tree and
 * bind finds the four views in turn. If one is absent, bind throws a NullPointerException naming
 * the first missing one; otherwise it returns a holder of the four views and the root.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemHardFacebakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iHRFIFRFName;

  @NonNull
  public final TextView iHRFIFRFRoom;

  @NonNull
  public final ImageView ivSine;

  @NonNull
  public final ShapeTextView tvNumber;

  /**
   * Only reachable from bind, after all four lookups returned non-null.
   */
  private ItemHardFacebakeBinding(@NonNull LinearLayout rootView, @NonNull TextView iHRFIFRFName,
      @NonNull TextView iHRFIFRFRoom, @NonNull ImageView ivSine, @NonNull ShapeTextView tvNumber) {
    this.rootView = rootView;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFRoom = iHRFIFRFRoom;
    this.ivSine = ivSine;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardFacebakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardFacebakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for bind. The parent is attached
    // afterwards only on request, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_hard_facebake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardFacebakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run name, room, sine, number. The first null jumps out of this block with id still
    // set to that view's id.
    missingId: {
      id = R.id.iHRFIF_RF_name;
      TextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_room;
      TextView iHRFIFRFRoom = rootView.findViewById(id);
      if (iHRFIFRFRoom == null) {
        break missingId;
      }

      id = R.id.iv_sine;
      ImageView ivSine = rootView.findViewById(id);
      if (ivSine == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its underscored neighbours, so the layout must
      // declare exactly tvNumber.
      id = R.id.tvNumber;
      ShapeTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemHardFacebakeBinding((LinearLayout) rootView, iHRFIFRFName, iHRFIFRFRoom,
          ivSine, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
