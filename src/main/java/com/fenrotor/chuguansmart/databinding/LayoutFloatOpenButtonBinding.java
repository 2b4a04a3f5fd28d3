/*
 * Binds the layout_float_open_button resource, whose root is a ShapeFrameLayout. It does no child
 * lookup: bind casts the root itself and stores it both as the root and as llFather. Because no ID
 * is searched, bind throws only for a null root or a root of the wrong type, never a missing-view
 * error.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeFrameLayout;

/** A view binding for layout_float_open_button.xml, wrapping the root ShapeFrameLayout. */
public final class LayoutFloatOpenButtonBinding implements ViewBinding {
  @NonNull private final ShapeFrameLayout rootView;

  /**
   * The same object as rootView, so getRoot and llFather always return one and the same view.
   */
  @NonNull public final ShapeFrameLayout llFather;

  private LayoutFloatOpenButtonBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeFrameLayout llFather) {
    this.rootView = rootView;
    this.llFather = llFather;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatOpenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatOpenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_open_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatOpenButtonBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but this explicit check still throws with the message
    // "rootView" if null is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound here; a root that is not a ShapeFrameLayout throws
    // ClassCastException at this cast.
    ShapeFrameLayout llFather = (ShapeFrameLayout) rootView;

    return new LayoutFloatOpenButtonBinding((ShapeFrameLayout) rootView, llFather);
  }
}
