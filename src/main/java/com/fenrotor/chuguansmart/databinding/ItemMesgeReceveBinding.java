/*
 * Binds the item_mesge_receve layout, which consists of a single ShapeTextView with no children.
 * bind exposes that view as both the root and tvMesage1, so text set on tvMesage1 is set on the
 * root itself. inflate creates the view and optionally adds it to parent before binding.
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

public final class ItemMesgeReceveBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvMesage1;

  private ItemMesgeReceveBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvMesage1) {
    this.rootView = rootView;
    this.tvMesage1 = tvMesage1;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesgeReceveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMesgeReceveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mesge_receve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesgeReceveBinding bind(@NonNull View rootView) {
    // There is no child to find, so this null check and the cast below are the only validation of
    // the given root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeTextView throws ClassCastException here.
    ShapeTextView tvMesage1 = (ShapeTextView) rootView;

    return new ItemMesgeReceveBinding((ShapeTextView) rootView, tvMesage1);
  }
}
