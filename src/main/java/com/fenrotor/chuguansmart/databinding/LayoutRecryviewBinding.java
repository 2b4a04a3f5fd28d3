/*
 * Wraps the layout_recryview layout, whose root element is itself a RecyclerView. bind does no
 * child lookup: getRoot and recyclerViewPoint both refer to that same RecyclerView object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutRecryviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewPoint;

  private LayoutRecryviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewPoint) {
    this.rootView = rootView;
    this.recyclerViewPoint = recyclerViewPoint;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecryviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecryviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recryview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecryviewBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, the only checked error is a null root, reported by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View class throws ClassCastException here.
    RecyclerView recyclerViewPoint = (RecyclerView) rootView;

    return new LayoutRecryviewBinding((RecyclerView) rootView, recyclerViewPoint);
  }
}
