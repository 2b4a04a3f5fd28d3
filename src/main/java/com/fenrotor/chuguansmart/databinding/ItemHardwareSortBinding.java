/*
 * Binds the item_hardware_sort layout to typed view fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind finds each required child by ID and hands the
 * results to the private constructor. The root must be a ConstraintLayout16_11 and is reachable
 * through both getRoot and fatherview. A missing child makes bind throw a NullPointerException
 * that names its ID, so a returned binding never holds a null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ConstraintLayout16_11;
import wight.MediumBoldTextView;

public final class ItemHardwareSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout16_11 rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout16_11 fatherview;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final ImageView iHRFIFRFSign;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final AppCompatImageView ivAddList;

  @NonNull
  public final ImageView ivMove;

  private ItemHardwareSortBinding(@NonNull ConstraintLayout16_11 rootView,
      @NonNull ConstraintLayout16_11 fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
      @NonNull ImageView iHRFIFRFSign, @NonNull TextView isOpen,
      @NonNull AppCompatImageView ivAddList, @NonNull ImageView ivMove) {
    this.rootView = rootView;
    this.fatherview = fatherview;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFSign = iHRFIFRFSign;
    this.isOpen = isOpen;
    this.ivAddList = ivAddList;
    this.ivMove = ivMove;
  }

  @Override
  @NonNull
  public ConstraintLayout16_11 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for parent, while the
    // returned view stays the layout's own root, which is what bind needs. Attaching is then done
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hardware_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareSortBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found. For
    // example, a tree lacking iv_move leaves id at R.id.iv_move, and the message ends
    // ":id/iv_move".
    missingId: {
      // A root of any other type raises ClassCastException here, before any child is looked up.
      ConstraintLayout16_11 fatherview = (ConstraintLayout16_11) rootView;
      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(R.id.iHRFIF_RF_name);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_sign;
      ImageView iHRFIFRFSign = rootView.findViewById(R.id.iHRFIF_RF_sign);
      if (iHRFIFRFSign == null) {
        break missingId;
      }

      id = R.id.is_open;
      TextView isOpen = rootView.findViewById(R.id.is_open);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.ivAddList;
      AppCompatImageView ivAddList = rootView.findViewById(R.id.ivAddList);
      if (ivAddList == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(R.id.iv_move);
      if (ivMove == null) {
        break missingId;
      }

      return new ItemHardwareSortBinding((ConstraintLayout16_11) rootView, fatherview,
          iHRFIFRFName, iHRFIFRFSign, isOpen, ivAddList, ivMove);
    }
    // getResourceName yields the full "package:type/entry" form, which is easier to trace than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
