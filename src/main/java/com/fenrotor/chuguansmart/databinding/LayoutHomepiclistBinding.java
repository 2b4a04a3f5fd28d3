/*
 * Wraps an inflated layout_homepiclist view tree, holding its LinearLayout root and one
 * RecyclerView found by id. Both inflate overloads build the layout detached, add it to the parent
 * if asked, then hand the root to bind, which does the lookup. bind can also be called on its own
 * to wrap a view tree that already exists.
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
 * {@link ViewBinding} for {@code R.layout.layout_homepiclist}
 */
public final class LayoutHomepiclistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHOverviewRVScene;

  private LayoutHomepiclistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHOverviewRVScene) {
    this.rootView = rootView;
    this.fHOverviewRVScene = fHOverviewRVScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomepiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomepiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters. Adding the view is
    // left to the explicit addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_homepiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomepiclistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(id);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutHomepiclistBinding((LinearLayout) rootView, fHOverviewRVScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
