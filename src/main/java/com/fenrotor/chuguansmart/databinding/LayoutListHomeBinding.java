/*
 * Binds the layout_list_home layout: a LinearLayout root holding a TextView and a NoScrollListView
 * from the app's wight package. inflate creates the tree and passes its root to bind. bind
 * requires both children and otherwise throws a NullPointerException naming the first ID not
 * found. add_ll_home is checked before ll_list, so if both are absent, add_ll_home is the one
 * reported.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.NoScrollListView;

public final class LayoutListHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLlHome;

  @NonNull
  public final NoScrollListView llList;

  private LayoutListHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView addLlHome,
      @NonNull NoScrollListView llList) {
    this.rootView = rootView;
    this.addLlHome = addLlHome;
    this.llList = llList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not the parent. The parent,
    // if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_list_home, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.add_ll_home;
      TextView addLlHome = rootView.findViewById(id);
      if (addLlHome == null) {
        break missingId;
      }

      id = R.id.ll_list;
      NoScrollListView llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of layout_list_home is not a LinearLayout.
      return new LayoutListHomeBinding((LinearLayout) rootView, addLlHome, llList);
    }
    // The name comes back as package:type/entry, so a missing ll_list yields a message ending in
    // id/ll_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
