/*
 * Binds R.layout.activity_lamp_wy_model, whose root is a ConstraintLayout rather than the
 * LinearLayout used by the other bindings here. bind finds a ShapeConstraintLayout and a
 * RecyclerView by ID and passes them, with the cast root, to the private constructor. If either
 * view is missing, it throws instead.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ActivityLampWyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout consparent;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLampWyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout consparent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.consparent = consparent;
    this.recyclerView = recyclerView;
  }

  /**
   * The narrowed return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampWyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added to it only after
   * inflation finishes unattached.
   */
  @NonNull
  public static ActivityLampWyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lamp_wy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampWyModelBinding bind(@NonNull View rootView) {
    int id;
    // consparent is checked before recyclerView, so if both are missing the error names
    // consparent.
    missingId: {
      id = R.id.consparent;
      ShapeConstraintLayout consparent = (ShapeConstraintLayout) rootView.findViewById(id);
      if (consparent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ActivityLampWyModelBinding((ConstraintLayout) rootView, consparent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
