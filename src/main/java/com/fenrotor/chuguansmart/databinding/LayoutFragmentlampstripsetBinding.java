/*
 * Binds the layout_fragmentlampstripset layout, a ScrollView root with two NoScrollGridView
 * children, to a holder with final fields. The inflate overloads inflate the layout detached and
 * pass the root to bind. bind looks up each grid by id before constructing the holder, and a
 * missing grid is named in a NullPointerException.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.NoScrollGridView;

public final class LayoutFragmentlampstripsetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field named recyclerView holds a NoScrollGridView, not a RecyclerView. The same
   * recyclerView id is used as a RecyclerView in another layout, so the type depends on which
   * layout is bound.
   */
  @NonNull
  public final NoScrollGridView recyclerView;

  @NonNull
  public final NoScrollGridView recyclerViewModel;

  private LayoutFragmentlampstripsetBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollGridView recyclerView, @NonNull NoScrollGridView recyclerViewModel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewModel = recyclerViewModel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentlampstripsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentlampstripsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent afterward, never by the inflater, so the return value of this
    // call is always the ScrollView itself.
    View root = inflater.inflate(R.layout.layout_fragmentlampstripset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentlampstripsetBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A missing grid breaks out of the block before the return. Because recyclerView is checked
    // first, it is reported when both grids are absent.
    missingId: {
      id = R.id.recyclerView;
      NoScrollGridView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_model;
      NoScrollGridView recyclerViewModel = rootView.findViewById(id);
      if (recyclerViewModel == null) {
        break missingId;
      }

      // The cast requires a ScrollView as the layout's root. A root of another class fails here
      // with ClassCastException instead of the missing-view exception.
      return new LayoutFragmentlampstripsetBinding((ScrollView) rootView, recyclerView,
          recyclerViewModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
