/*
 * Gives typed access to the views of the item_hardware_wifiok layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and calls bind. bind finds five children by ID, uses
 * the root itself as fatherview, and passes everything to the private constructor. The first
 * missing child aborts bind with a NullPointerException carrying its resource name.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;

public final class ItemHardwareWifiokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BamButton btAdd;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout fatherview;

  @NonNull
  public final FrameLayout flComit;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final ImageView ivSine;

  @NonNull
  public final ShapeImageView ivTop;

  private ItemHardwareWifiokBinding(@NonNull ConstraintLayout rootView, @NonNull BamButton btAdd,
      @NonNull ConstraintLayout fatherview, @NonNull FrameLayout flComit,
      @NonNull MediumBoldTextView iHRFIFRFName, @NonNull ImageView ivSine,
      @NonNull ShapeImageView ivTop) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.fatherview = fatherview;
    this.flComit = flComit;
    this.iHRFIFRFName = iHRFIFRFName;
    this.ivSine = ivSine;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareWifiokBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareWifiokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; attaching is done manually, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hardware_wifiok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareWifiokBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned just before each lookup, so on a break it holds the ID that returned null,
    // and the shared error path reports exactly that view.
    missingId: {
      id = R.id.bt_add;
      BamButton btAdd = rootView.findViewById(R.id.bt_add);
      if (btAdd == null) {
        break missingId;
      }

      // This cast comes after the bt_add lookup. A tree lacking bt_add is therefore reported as a
      // missing view even if its root is not a ConstraintLayout; otherwise a wrong root type
      // raises ClassCastException here.
      ConstraintLayout fatherview = (ConstraintLayout) rootView;
      id = R.id.fl_comit;
      FrameLayout flComit = rootView.findViewById(R.id.fl_comit);
      if (flComit == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(R.id.iHRFIF_RF_name);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iv_sine;
      ImageView ivSine = rootView.findViewById(R.id.iv_sine);
      if (ivSine == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ShapeImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      return new ItemHardwareWifiokBinding((ConstraintLayout) rootView, btAdd, fatherview, flComit,
          iHRFIFRFName, ivSine, ivTop);
    }
    // getResourceName expands the ID to "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
