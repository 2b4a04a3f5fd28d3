/*
 * Binds the layout_lockuserlist layout, whose only required child is a RecyclerView, into a typed
 * holder. inflate creates the tree and delegates to bind. bind finds the RecyclerView by ID and
 * throws a NullPointerException naming that ID when it is absent; otherwise it pairs the
 * RecyclerView with the root ConstraintLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutLockuserlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fHTimingRVContent;

  private LayoutLockuserlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fHTimingRVContent) {
    this.rootView = rootView;
    this.fHTimingRVContent = fHTimingRVContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockuserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockuserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching happens below, so root is always the
    // inflated layout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lockuserlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockuserlistBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means fHTiming_rV_content was not found in rootView or
    // its descendants.
    missingId: {
      id = R.id.fHTiming_rV_content;
      RecyclerView fHTimingRVContent = (RecyclerView) rootView.findViewById(id);
      if (fHTimingRVContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the lookup, so a root of another type throws
      // ClassCastException here.
      return new LayoutLockuserlistBinding((ConstraintLayout) rootView, fHTimingRVContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
