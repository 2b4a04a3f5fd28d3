/*
 * Binds the item_add_wifi_child_logo layout, whose root is a ConstraintLayout holding four
 * ImageViews. inflate creates the tree and forwards the root to bind. bind resolves iv_1 to iv_4
 * in order and fails on the first gap. The root is stored twice, as rootView and as llChildType4.
 * Unlike the numbered logo bindings, this one's root and llChildType4 are ConstraintLayouts rather
 * than LinearLayouts.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemAddWifiChildLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ConstraintLayout llChildType4;

  private ItemAddWifiChildLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ConstraintLayout llChildType4) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llChildType4 = llChildType4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWifiChildLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWifiChildLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView below attaches the root, so
    // attaching is never left to the inflater as well.
    View root = inflater.inflate(R.layout.item_add_wifi_child_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWifiChildLogoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the failure message can name the exact missing child.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // The fourth and last lookup; reaching it means iv_1 to iv_3 all exist.
      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      // The root is reused as llChildType4 with no lookup, so this step cannot change id or fail
      // on a missing view.
      ConstraintLayout llChildType4 = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAddWifiChildLogoBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
          llChildType4);
    }
    // Example: if iv_2 and iv_4 are both missing, the break happens at iv_2, so only iv_2 is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
