/*
 * Binds R.layout.layout_sendlocl to final fields for a RecyclerView, a SmartRefreshLayout and a
 * BamButton, all found by id under a LinearLayout root. Inflation and binding share one path:
 * inflate creates the tree and bind checks each id in turn, throwing NullPointerException if any
 * is absent.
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

import wight.bambutton.BamButton;

public final class LayoutSendloclBinding implements ViewBinding {
  /**
   * Set once in the private constructor; bind casts to LinearLayout, so another root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipelayout;

  @NonNull
  public final BamButton tvAdd;

  private LayoutSendloclBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipelayout,
      @NonNull BamButton tvAdd) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipelayout = swipelayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendloclBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendloclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root; attaching to a parent, which
    // must be non-null, happens next.
    View root = inflater.inflate(R.layout.layout_sendlocl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendloclBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      // Reached only if recyclerView was found; with both recyclerView and swipelayout absent, the
      // reported name is recyclerView.
      SmartRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BamButton tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new LayoutSendloclBinding((LinearLayout) rootView, recyclerView, swipelayout, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
