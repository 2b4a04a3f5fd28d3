/*
 * Binds the item_point layout, whose only view is a ShapeTextView root. There are no child
 * lookups, so bind never consults resource ids.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemPointBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvShape;

  private ItemPointBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvShape) {
    this.rootView = rootView;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else dereferences rootView before the casts. Without this
    // check, a null root would produce a binding holding nulls instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvShape and rootView end up as the same object. A root of any other type fails here with
    // ClassCastException.
    ShapeTextView tvShape = (ShapeTextView) rootView;

    return new ItemPointBinding((ShapeTextView) rootView, tvShape);
  }
}
