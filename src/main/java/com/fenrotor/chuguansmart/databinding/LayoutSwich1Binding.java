/*
 * Gives typed access to layout_swich1, a LinearLayout root with a single ImageView, ivSwich1.
 * inflate builds the tree, bind finds the image by ID, and the constructor stores both as final
 * fields, so they never change after binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutSwich1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwich1;

  private LayoutSwich1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwich1) {
    this.rootView = rootView;
    this.ivSwich1 = ivSwich1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwich1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwich1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the view is added to parent at
    // most once, whichever flag is given.
    View root = inflater.inflate(R.layout.layout_swich1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwich1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_swich1;
      // findViewById also checks rootView itself, so the ID may sit on the root or on any
      // descendant.
      ImageView ivSwich1 = rootView.findViewById(id);
      if (ivSwich1 == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the root to be a LinearLayout.
      return new LayoutSwich1Binding((LinearLayout) rootView, ivSwich1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
