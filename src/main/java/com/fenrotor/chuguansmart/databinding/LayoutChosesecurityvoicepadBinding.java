/*
 * Binds layout_chosesecurityvoicepad. Its ConstraintLayout root holds a LinearLayoutCompat
 * ll_empty and a RecyclerView rc_list. Both inflate overloads hand the inflated root to bind. bind
 * checks ll_empty first and then rc_list, and builds the binding only when both are found under
 * that root.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutChosesecurityvoicepadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rcList;

  private LayoutChosesecurityvoicepadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llEmpty, @NonNull RecyclerView rcList) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rcList = rcList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosesecurityvoicepadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosesecurityvoicepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets layout params here. Attaching is done after inflation, so
    // the returned view is the ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_chosesecurityvoicepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosesecurityvoicepadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ll_empty is checked before rc_list, so when both are missing the exception names ll_empty.
      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      // Reached with both views present. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new LayoutChosesecurityvoicepadBinding((ConstraintLayout) rootView, llEmpty, rcList);
    }
    // getResourceName expands the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
