/*
 * Wraps layout_homewifimaster, giving typed access to a RecyclerView and a SmartRefreshLayout
 * under its LinearLayout root. Callers either inflate, which builds the tree and then calls bind,
 * or call bind on a view they already have. Either way, a binding only exists once both children
 * have been found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * {@link ViewBinding} for {@code R.layout.layout_homewifimaster}
 */
public final class LayoutHomewifimasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDevice;

  @NonNull
  public final SmartRefreshLayout samrtRefresh;

  private LayoutHomewifimasterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDevice, @NonNull SmartRefreshLayout samrtRefresh) {
    this.rootView = rootView;
    this.recyclerViewDevice = recyclerViewDevice;
    this.samrtRefresh = samrtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomewifimasterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the view is not attached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomewifimasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homewifimaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomewifimasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewDevice;
      RecyclerView recyclerViewDevice = rootView.findViewById(id);
      if (recyclerViewDevice == null) {
        break missingId;
      }

      id = R.id.samrtRefresh;
      // Assigning id before each lookup keeps the failure message pointing at this view if it is
      // absent. recyclerViewDevice is checked first, so when both are missing only
      // recyclerViewDevice is reported.
      SmartRefreshLayout samrtRefresh = rootView.findViewById(id);
      if (samrtRefresh == null) {
        break missingId;
      }

      return new LayoutHomewifimasterBinding((LinearLayout) rootView, recyclerViewDevice,
          samrtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
