/*
 * Wraps the footview_recylerview layout, whose root is itself the RecyclerView. The holder
 * therefore has no child lookups: bind casts the root and stores it twice, as rootView and as
 * footRecyclerView.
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

public final class FootviewRecylerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, since the layout's root is the RecyclerView itself.
   */
  @NonNull
  public final RecyclerView footRecyclerView;

  private FootviewRecylerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView footRecyclerView) {
    this.rootView = rootView;
    this.footRecyclerView = footRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewRecylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewRecylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RecyclerView root instead of the parent, so bind receives the view it
    // casts.
    View root = inflater.inflate(R.layout.footview_recylerview, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewRecylerviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a holder with null fields
    // from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView footRecyclerView = (RecyclerView) rootView;

    return new FootviewRecylerviewBinding((RecyclerView) rootView, footRecyclerView);
  }
}
