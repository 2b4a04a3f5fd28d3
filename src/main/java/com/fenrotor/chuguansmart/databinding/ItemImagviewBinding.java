/*
 * Holds the item_imagview layout: a LinearLayout root with one ImageView, iv_d. inflate builds the
 * view tree and passes its root to bind. bind finds iv_d and returns the binding, or throws naming
 * iv_d if the layout lacks it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemImagviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivD;

  private ItemImagviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivD) {
    this.rootView = rootView;
    this.ivD = ivD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_d;
      ImageView ivD = rootView.findViewById(id);
      if (ivD == null) {
        break missingId;
      }

      // Reached only after iv_d was found, so the binding never holds a null view. A root that is
      // not a LinearLayout throws ClassCastException here.
      return new ItemImagviewBinding((LinearLayout) rootView, ivD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
