/*
 * Wraps the item_top_finsh layout, whose root LinearLayout is also its only exposed view. bind
 * therefore performs no child lookups and cannot fail on a missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemTopFinshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopfinsh;

  private ItemTopFinshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopfinsh) {
    this.rootView = rootView;
    this.llTopfinsh = llTopfinsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopFinshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_finsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFinshBinding bind(@NonNull View rootView) {
    // No findViewById call runs here. Without this check, a null would pass the cast and be stored
    // in both fields instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llTopfinsh is the root itself, so getRoot() and llTopfinsh return the same view.
    LinearLayout llTopfinsh = (LinearLayout) rootView;

    return new ItemTopFinshBinding((LinearLayout) rootView, llTopfinsh);
  }
}
