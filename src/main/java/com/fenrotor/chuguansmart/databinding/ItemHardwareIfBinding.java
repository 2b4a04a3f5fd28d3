/*
 * Binds the item_hardware_if layout, whose root is a ConstraintLayout16_11 that is also
 * fatherview. Where item_hardware_if1 has one bt_on2 view, this layout has a SelectLinearLayoutOFF
 * under bt_off and a SelectLinearLayout under bt_on. bind finds those two views and five more by
 * id, takes fatherview from the root, and builds a holder whose fields are all final. inflate
 * creates the tree and routes it through bind. If any looked-up view is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ConstraintLayout16_11;
import wight.MediumBoldTextView;
import wight.SelectLinearLayout;
import wight.SelectLinearLayoutOFF;

public final class ItemHardwareIfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout16_11 rootView;

  /**
   * Typed as SelectLinearLayoutOFF, so a layout declaring a different class under bt_off makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SelectLinearLayoutOFF btOff;

  @NonNull
  public final SelectLinearLayout btOn;

  /**
   * Same object as rootView; it is filled by a cast in bind, not by a lookup.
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
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final ImageView ivMove;

  private ItemHardwareIfBinding(@NonNull ConstraintLayout16_11 rootView,
      @NonNull SelectLinearLayoutOFF btOff, @NonNull SelectLinearLayout btOn,
      @NonNull ConstraintLayout16_11 fatherview, @NonNull MediumBoldTextView iHRFIFRFName,
      @NonNull ImageView iHRFIFRFSign, @NonNull TextView isOpen, @NonNull ImageView ivDelete,
      @NonNull ImageView ivHidden, @NonNull ImageView ivMove) {
    this.rootView = rootView;
    this.btOff = btOff;
    this.btOn = btOn;
    this.fatherview = fatherview;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFSign = iHRFIFRFSign;
    this.isOpen = isOpen;
    this.ivDelete = ivDelete;
    this.ivHidden = ivHidden;
    this.ivMove = ivMove;
  }

  @Override
  @NonNull
  public ConstraintLayout16_11 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardwareIfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareIfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hardware_if, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareIfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven lookups run in field order, starting with bt_off then bt_on, and the fatherview cast
    // sits between them and the rest. The first lookup that returns null jumps out of this block.
    missingId: {
      id = R.id.bt_off;
      SelectLinearLayoutOFF btOff = rootView.findViewById(id);
      if (btOff == null) {
        break missingId;
      }

      id = R.id.bt_on;
      SelectLinearLayout btOn = rootView.findViewById(id);
      if (btOn == null) {
        break missingId;
      }

      // The root itself is fatherview, so no search is done and the value cannot be null. A root
      // of another class throws ClassCastException here, after bt_off and bt_on were found.
      ConstraintLayout16_11 fatherview = (ConstraintLayout16_11) rootView;

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_sign;
      ImageView iHRFIFRFSign = rootView.findViewById(id);
      if (iHRFIFRFSign == null) {
        break missingId;
      }

      id = R.id.is_open;
      TextView isOpen = rootView.findViewById(id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // This id is in camel case, unlike the underscored ids around it.
      id = R.id.ivHidden;
      ImageView ivHidden = rootView.findViewById(id);
      if (ivHidden == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and fatherview are passed as the same
      // object.
      return new ItemHardwareIfBinding((ConstraintLayout16_11) rootView, btOff, btOn, fatherview,
          iHRFIFRFName, iHRFIFRFSign, isOpen, ivDelete, ivHidden, ivMove);
    }
    // Only reachable through a break. For example, if bt_on is missing, id is R.id.bt_on and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
