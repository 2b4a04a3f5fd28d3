/*
 * Binds layout_swich2, a LinearLayout root with two ImageViews. inflate produces the tree and
 * delegates to bind, which resolves iv_swich1 and then iv_swich2; the binding only exists once
 * both are found. Callers keep the returned object and reach each image through its final field.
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

public final class LayoutSwich2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwich1;

  @NonNull
  public final ImageView ivSwich2;

  private LayoutSwich2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwich1,
      @NonNull ImageView ivSwich2) {
    this.rootView = rootView;
    this.ivSwich1 = ivSwich1;
    this.ivSwich2 = ivSwich2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwich2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwich2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_swich2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwich2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so when both images are
      // absent the error names iv_swich1, the first to fail.
      id = R.id.iv_swich1;
      ImageView ivSwich1 = rootView.findViewById(id);
      if (ivSwich1 == null) {
        break missingId;
      }

      id = R.id.iv_swich2;
      ImageView ivSwich2 = rootView.findViewById(id);
      if (ivSwich2 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is anything but a LinearLayout, even
      // when both images were found.
      return new LayoutSwich2Binding((LinearLayout) rootView, ivSwich1, ivSwich2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
