/*
 * Wraps the item_lampstrip_mode layout, whose root is a ConstraintLayout1_1 holding two
 * ImageViews. inflate builds the tree, and bind finds iv_seleckt, then iv_top, before calling the
 * private constructor. The binding holds only these references plus the root, all final and
 * non-null after construction.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import com.fenrotor.chuguansmart.util.wight.ConstraintLayout1_1;

public final class ItemLampstripModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout1_1 rootView;

  @NonNull
  public final ImageView ivSeleckt;

  @NonNull
  public final ImageView ivTop;

  private ItemLampstripModeBinding(@NonNull ConstraintLayout1_1 rootView,
      @NonNull ImageView ivSeleckt, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivSeleckt = ivSeleckt;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout1_1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampstripModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampstripModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_lampstrip_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampstripModeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_seleckt;
      ImageView ivSeleckt = (ImageView) rootView.findViewById(id);
      if (ivSeleckt == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point, so the binding is never built with a null
      // field.
      return new ItemLampstripModeBinding((ConstraintLayout1_1) rootView, ivSeleckt, ivTop);
    }
    // This is reached only through a break; if iv_seleckt is found but iv_top is missing, the
    // message names iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
