/*
 * Gives typed access to the layout_fragment_open_decice layout: a RecyclerView, a
 * LinearLayoutCompat used as an empty-state container, a TextView and a ShapeButton, all under a
 * LinearLayout root. Inflation goes through bind, which looks up each child by id in field order.
 * The first child it cannot find is reported by resource name in a NullPointerException. The
 * holder's fields are final, so one instance stays tied to the single view tree it was built from.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutFragmentOpenDeciceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHOverviewRVScene;

  @NonNull
  public final LinearLayoutCompat llEmptyView;

  @NonNull
  public final TextView tvButoom;

  @NonNull
  public final ShapeButton tvCloseAll;

  private LayoutFragmentOpenDeciceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHOverviewRVScene, @NonNull LinearLayoutCompat llEmptyView,
      @NonNull TextView tvButoom, @NonNull ShapeButton tvCloseAll) {
    this.rootView = rootView;
    this.fHOverviewRVScene = fHOverviewRVScene;
    this.llEmptyView = llEmptyView;
    this.tvButoom = tvButoom;
    this.tvCloseAll = tvCloseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentOpenDeciceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not applied, and the
    // returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentOpenDeciceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView below rather than by the inflater. Passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_fragment_open_decice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentOpenDeciceBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields, so only the first missing view is reported. For
    // example, if both ll_empty_view and tv_close_all are absent, the loop stops at ll_empty_view
    // and id holds that value.
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(id);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayoutCompat llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_butoom;
      TextView tvButoom = rootView.findViewById(id);
      if (tvButoom == null) {
        break missingId;
      }

      id = R.id.tv_close_all;
      ShapeButton tvCloseAll = rootView.findViewById(id);
      if (tvCloseAll == null) {
        break missingId;
      }

      return new LayoutFragmentOpenDeciceBinding((LinearLayout) rootView, fHOverviewRVScene,
          llEmptyView, tvButoom, tvCloseAll);
    }
    // getResourceName turns the int id into its "package:type/entry" form, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
