/*
 * Binds the layout_hardwaretiming layout, a ConstraintLayout root with one RecyclerView child. The
 * inflate overloads inflate without attaching, add the root to the parent only on request, and
 * pass it to bind. bind finds the list by id, casts the root, and builds the object, or throws
 * naming the missing id.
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

public final class LayoutHardwaretimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fHTimingRVContent;

  private LayoutHardwaretimingBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHardwaretimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHardwaretimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_hardwaretiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHardwaretimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name as LayoutHardwaresfaerBinding uses, looked up here in a different layout.
      id = R.id.fHTiming_rV_content;
      RecyclerView fHTimingRVContent = rootView.findViewById(id);
      if (fHTimingRVContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutHardwaretimingBinding((ConstraintLayout) rootView, fHTimingRVContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
