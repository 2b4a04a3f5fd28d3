/*
 * Binds the layout_facedbackelist resource to typed fields for its root LinearLayout, the
 * ll_nolist LinearLayout and a RecyclerView. inflate builds the tree and calls bind. bind finds
 * both children by ID and throws if either is absent, so any binding that is created holds
 * non-null views.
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

/** A view binding for layout_facedbackelist.xml, wrapping the root LinearLayout. */
public final class LayoutFacedbackelistBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llNolist;

  @NonNull public final RecyclerView recyclerView;

  private LayoutFacedbackelistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNolist, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNolist = llNolist;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacedbackelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacedbackelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; attaching is done by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_facedbackelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacedbackelistBinding bind(@NonNull View rootView) {
    int id;
    // ll_nolist is checked before recyclerView, so if both are missing the exception names
    // ll_nolist.
    missingId: {
      id = R.id.ll_nolist;
      LinearLayout llNolist = rootView.findViewById(id);
      if (llNolist == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutFacedbackelistBinding((LinearLayout) rootView, llNolist, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
