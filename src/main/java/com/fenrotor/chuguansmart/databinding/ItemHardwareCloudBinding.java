/*
 * Binds the item_hardware_cloud layout, whose LinearLayout root contains a ConstraintLayout with
 * id fatherview, two text views, two images and a RecyclerView. inflate builds the tree, and bind
 * looks up the six views by id in declaration order before building a holder whose fields are all
 * final. Unlike in the item_hardware_if layouts, fatherview is a ConstraintLayout while the root
 * is a LinearLayout. So fatherview is always a separate view from rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemHardwareCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fatherview;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final TextView iHRFIFRFRoom;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSine;

  /**
   * bind only finds this view. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemHardwareCloudBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
      @NonNull TextView iHRFIFRFRoom, @NonNull ImageView ivMore, @NonNull ImageView ivSine,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fatherview = fatherview;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFRoom = iHRFIFRFRoom;
    this.ivMore = ivMore;
    this.ivSine = ivSine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root and not the parent. Attaching, if
    // asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.item_hardware_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order, and a null from any of them breaks out of this block. For
    // example, if iv_sine and recyclerView are both missing, the message names only iv_sine.
    missingId: {
      id = R.id.fatherview;
      ConstraintLayout fatherview = rootView.findViewById(id);
      if (fatherview == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_room;
      TextView iHRFIFRFRoom = rootView.findViewById(id);
      if (iHRFIFRFRoom == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sine;
      ImageView ivSine = rootView.findViewById(id);
      if (ivSine == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view has been found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not rooted in a LinearLayout.
      return new ItemHardwareCloudBinding((LinearLayout) rootView, fatherview, iHRFIFRFName,
          iHRFIFRFRoom, ivMore, ivSine, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
