/*
 * Binds the layout_btswich2 tree to two buttons, two key containers and viewLine1, under a
 * ShapeConstraintLayout root. Callers either inflate the layout, which ends in bind, or call bind
 * on a tree they already have. bind checks the ids in a fixed order and throws with the resource
 * name of the first missing one, so every field of a returned instance is set. It uses the same
 * R.id.button1 and R.id.llKey1 ids as LayoutBtswich1Binding, but accepts only a tree that also
 * holds button2, llKey2 and viewLine1.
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

public final class LayoutBtswich2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView button1;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final ShapeLinearLayout llKey1;

  @NonNull
  public final ShapeLinearLayout llKey2;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine1;

  private LayoutBtswich2Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView button1, @NonNull ShapeTextView button2,
      @NonNull ShapeLinearLayout llKey1, @NonNull ShapeLinearLayout llKey2,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.llKey1 = llKey1;
    this.llKey2 = llKey2;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtswich2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtswich2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching so the layout root, not parent, is returned; attaching happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_btswich2, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtswich2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each break, id holds the view being tried; with button1 and button2 found but llKey1
    // missing, the message names llKey1.
    missingId: {
      id = R.id.button1;
      ShapeTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ShapeTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.llKey1;
      ShapeLinearLayout llKey1 = rootView.findViewById(id);
      if (llKey1 == null) {
        break missingId;
      }

      id = R.id.llKey2;
      ShapeLinearLayout llKey2 = rootView.findViewById(id);
      if (llKey2 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Even a plain View must be present; this is the last check before construction.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as ClassCastException only after all
      // ids are found.
      return new LayoutBtswich2Binding((ShapeConstraintLayout) rootView, button1, button2, llKey1,
          llKey2, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
