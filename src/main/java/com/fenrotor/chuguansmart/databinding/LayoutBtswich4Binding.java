/*
 * Binds the views of the layout_btswich4 layout to typed fields: four ShapeTextView buttons, four
 * ShapeLinearLayout containers and two plain views, all under a ShapeConstraintLayout root. Both
 * inflate overloads turn the layout resource into a view tree and pass it to bind. bind looks up
 * each field by ID once and then builds the instance. A caller that already holds an inflated tree
 * can call bind directly.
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

public final class LayoutBtswich4Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView button1;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final ShapeTextView button3;

  @NonNull
  public final ShapeTextView button4;

  @NonNull
  public final ShapeLinearLayout llKey1;

  @NonNull
  public final ShapeLinearLayout llKey2;

  @NonNull
  public final ShapeLinearLayout llKey3;

  @NonNull
  public final ShapeLinearLayout llKey4;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so within this class bind is its sole caller, and bind reaches it
   * only after all ten lookups have succeeded.
   */
  private LayoutBtswich4Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView button1, @NonNull ShapeTextView button2, @NonNull ShapeTextView button3,
      @NonNull ShapeTextView button4, @NonNull ShapeLinearLayout llKey1,
      @NonNull ShapeLinearLayout llKey2, @NonNull ShapeLinearLayout llKey3,
      @NonNull ShapeLinearLayout llKey4, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.llKey1 = llKey1;
    this.llKey2 = llKey2;
    this.llKey3 = llKey3;
    this.llKey4 = llKey4;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtswich4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtswich4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root's layout attributes
    // become layout params for that parent's type while the returned view stays the layout root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_btswich4, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtswich4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found. For
      // example, if button1 and button2 are present but button3 is absent, the third check breaks
      // with id equal to R.id.button3 and button4 is never searched.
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

      id = R.id.button3;
      ShapeTextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ShapeTextView button4 = rootView.findViewById(id);
      if (button4 == null) {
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

      id = R.id.llKey3;
      ShapeLinearLayout llKey3 = rootView.findViewById(id);
      if (llKey3 == null) {
        break missingId;
      }

      id = R.id.llKey4;
      ShapeLinearLayout llKey4 = rootView.findViewById(id);
      if (llKey4 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout, even when
      // all ten children were found.
      return new LayoutBtswich4Binding((ShapeConstraintLayout) rootView, button1, button2, button3,
          button4, llKey1, llKey2, llKey3, llKey4, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
