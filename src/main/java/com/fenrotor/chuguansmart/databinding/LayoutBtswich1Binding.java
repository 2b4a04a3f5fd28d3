/*
 * Binds the layout_btswich1 tree, whose root is a ShapeConstraintLayout, to its button1 and llKey1
 * views. inflate creates the tree and passes it to bind, or a caller gives bind an existing tree.
 * bind throws naming the first of the two ids it cannot find, so a returned instance has both
 * fields set.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutBtswich1Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView button1;

  @NonNull
  public final ShapeLinearLayout llKey1;

  private LayoutBtswich1Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView button1, @NonNull ShapeLinearLayout llKey1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.llKey1 = llKey1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtswich1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_* attributes get no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtswich1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is never passed to the inflater, so the returned view is the layout's own root;
    // attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_btswich1, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtswich1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id keeps the last id tried, so if button1 is found but llKey1 is not, the exception names
    // llKey1.
    missingId: {
      id = R.id.button1;
      ShapeTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.llKey1;
      ShapeLinearLayout llKey1 = rootView.findViewById(id);
      if (llKey1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShapeConstraintLayout.
      return new LayoutBtswich1Binding((ShapeConstraintLayout) rootView, button1, llKey1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
