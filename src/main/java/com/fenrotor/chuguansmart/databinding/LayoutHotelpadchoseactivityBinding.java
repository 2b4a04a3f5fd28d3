/*
 * Wraps layout_hotelpadchoseactivity, a LinearLayout root holding two RecyclerViews with the ids
 * addRecyclerView and recyclerView. bind checks them in that order and builds the binding only
 * when both exist; otherwise it throws NullPointerException naming the first absent id. inflate
 * just inflates the layout and feeds the root to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * {@link ViewBinding} for {@code R.layout.layout_hotelpadchoseactivity}
 */
public final class LayoutHotelpadchoseactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both RecyclerView fields have the same type, so they are told apart only by id. Swapping the
   * ids in bind would silently swap the lists rather than fail.
   */
  @NonNull
  public final RecyclerView addRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutHotelpadchoseactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addRecyclerView = addRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelpadchoseactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelpadchoseactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hotelpadchoseactivity, parent, false);
    // Adding the view here, rather than having the inflater attach it, keeps the returned root as
    // the layout's own LinearLayout instead of the parent. The cast in bind depends on this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelpadchoseactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addRecyclerView;
      RecyclerView addRecyclerView = rootView.findViewById(id);
      if (addRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutHotelpadchoseactivityBinding((LinearLayout) rootView, addRecyclerView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
