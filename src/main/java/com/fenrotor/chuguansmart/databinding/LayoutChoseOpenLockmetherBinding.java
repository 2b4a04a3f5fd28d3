/*
 * Binds the two required views of layout_chose_open_lockmether, a RecyclerView and a CustomList,
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind checks rc_view
 * and then tv_alluser, throwing with the resource name of whichever is missing first.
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
import com.fenrotor.chuguansmart.customview.CustomList;

public final class LayoutChoseOpenLockmetherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Typed as CustomList, so bind's cast fails with ClassCastException if the view with ID
   * tv_alluser is of another class.
   */
  @NonNull
  public final CustomList tvAlluser;

  private LayoutChoseOpenLockmetherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcView, @NonNull CustomList tvAlluser) {
    this.rootView = rootView;
    this.rcView = rcView;
    this.tvAlluser = tvAlluser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseOpenLockmetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseOpenLockmetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the returned view is always the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.layout_chose_open_lockmether, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseOpenLockmetherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_view;
      RecyclerView rcView = (RecyclerView) rootView.findViewById(id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.tv_alluser;
      CustomList tvAlluser = (CustomList) rootView.findViewById(id);
      if (tvAlluser == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires a LinearLayout root.
      return new LayoutChoseOpenLockmetherBinding((LinearLayout) rootView, rcView, tvAlluser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
