/*
 * Binds the layout_header_recyclerview layout, whose root view is itself the RecyclerView, so no
 * child lookup is needed. inflate inflates without attaching, adds the root on request, and hands
 * it to bind, which only casts it.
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

public final class LayoutHeaderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  private LayoutHeaderRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewHeader) {
    this.rootView = rootView;
    this.recyclerViewHeader = recyclerViewHeader;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRecyclerviewBinding bind(@NonNull View rootView) {
    // Checks for null explicitly even though the parameter is marked NonNull, so a null argument
    // fails with the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so recyclerViewHeader and the root returned by getRoot are the
    // same object.
    RecyclerView recyclerViewHeader = (RecyclerView) rootView;

    // Both casts throw ClassCastException if the root is not a RecyclerView.
    return new LayoutHeaderRecyclerviewBinding((RecyclerView) rootView, recyclerViewHeader);
  }
}
