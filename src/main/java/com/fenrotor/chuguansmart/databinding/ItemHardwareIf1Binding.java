/*
 * Binds the item_hardware_if1 layout, whose root is a ConstraintLayout16_11 that carries the
 * fatherview id itself. bind finds btOn2 and five other views by id, and reuses the root as
 * fatherview without any lookup. As a result, getRoot() and fatherview return the same object.
 * inflate creates the tree and sends it through bind. A missing view ends in a
 * NullPointerException naming the first absent id.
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
import wight.SelectLinearLayoutbt3;

public final class ItemHardwareIf1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout16_11 rootView;

  @NonNull
  public final SelectLinearLayoutbt3 btOn2;

  /**
   * Always the same object as rootView; bind fills it by casting the root rather than by searching
   * for it.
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

  private ItemHardwareIf1Binding(@NonNull ConstraintLayout16_11 rootView,
      @NonNull SelectLinearLayoutbt3 btOn2, @NonNull ConstraintLayout16_11 fatherview,
      @NonNull MediumBoldTextView iHRFIFRFName, @NonNull ImageView iHRFIFRFSign,
      @NonNull TextView isOpen, @NonNull ImageView ivDelete, @NonNull ImageView ivHidden,
      @NonNull ImageView ivMove) {
    this.rootView = rootView;
    this.btOn2 = btOn2;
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
    // Returns the root typed as ConstraintLayout16_11, which is the same view held in fatherview.
    return rootView;
  }

  @NonNull
  public static ItemHardwareIf1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareIf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root rather than the parent. The root
    // must be a ConstraintLayout16_11 for the casts in bind to succeed.
    View root = inflater.inflate(R.layout.item_hardware_if1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareIf1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run bt_on2, iHRFIF_RF_name, iHRFIF_RF_sign, is_open, iv_delete, ivHidden, iv_move.
    // The first null one breaks out of this block.
    missingId: {
      id = R.id.bt_on2;
      SelectLinearLayoutbt3 btOn2 = rootView.findViewById(id);
      if (btOn2 == null) {
        break missingId;
      }

      // There is no findViewById here: fatherview is taken by casting the root, so it can never be
      // null. If the root is some other class, this cast throws ClassCastException, and only after
      // bt_on2 has already been found.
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

      // This id is written in camel case while its neighbours use underscores, so the layout must
      // declare exactly ivHidden.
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

      // rootView and fatherview go into the constructor as the same object.
      return new ItemHardwareIf1Binding((ConstraintLayout16_11) rootView, btOn2, fatherview,
          iHRFIFRFName, iHRFIFRFSign, isOpen, ivDelete, ivHidden, ivMove);
    }
    // Only reached through a break. id never equals the fatherview id, because that view is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
