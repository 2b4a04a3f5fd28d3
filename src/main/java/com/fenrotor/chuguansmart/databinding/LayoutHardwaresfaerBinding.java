/*
 * Binds the layout_hardwaresfaer layout, whose ConstraintLayout root holds one RecyclerView. The
 * inflate overloads inflate the layout without attaching and pass the root to bind. bind either
 * finds the list by id and builds the object, or throws naming the missing id.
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

public final class LayoutHardwaresfaerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fHTimingRVContent;

  private LayoutHardwaresfaerBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHardwaresfaerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHardwaresfaerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_hardwaresfaer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHardwaresfaerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is fHTiming_rV_content, the same id name LayoutHardwaretimingBinding looks up in
      // its own layout.
      id = R.id.fHTiming_rV_content;
      RecyclerView fHTimingRVContent = rootView.findViewById(id);
      if (fHTimingRVContent == null) {
        break missingId;
      }

      return new LayoutHardwaresfaerBinding((ConstraintLayout) rootView, fHTimingRVContent);
    }
    // Reached only if the lookup above returned null; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
