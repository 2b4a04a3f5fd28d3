/*
 * Binds layout_swich3, a LinearLayout root holding three ImageViews, to final fields. inflate
 * builds the views, optionally adds them to a parent, then calls bind, which looks up iv_swich1,
 * iv_swich2 and iv_swich3 in that order. Only a root with all three yields a binding; otherwise a
 * NullPointerException names the first missing ID.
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

public final class LayoutSwich3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwich1;

  @NonNull
  public final ImageView ivSwich2;

  @NonNull
  public final ImageView ivSwich3;

  private LayoutSwich3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwich1,
      @NonNull ImageView ivSwich2, @NonNull ImageView ivSwich3) {
    this.rootView = rootView;
    this.ivSwich1 = ivSwich1;
    this.ivSwich2 = ivSwich2;
    this.ivSwich3 = ivSwich3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwich3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwich3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, so bind
    // receives the LinearLayout it expects.
    View root = inflater.inflate(R.layout.layout_swich3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwich3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      // Example: if iv_swich1 and iv_swich2 exist but iv_swich3 does not, id is iv_swich3 at the
      // break, and that name goes into the exception.
      id = R.id.iv_swich3;
      ImageView ivSwich3 = rootView.findViewById(id);
      if (ivSwich3 == null) {
        break missingId;
      }

      return new LayoutSwich3Binding((LinearLayout) rootView, ivSwich1, ivSwich2, ivSwich3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
