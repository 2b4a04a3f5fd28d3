/*
 * Binds layout_swich4, whose root is a ConstraintLayout rather than the LinearLayout of the
 * smaller variants, to four ImageViews. inflate creates the tree and passes its root to bind,
 * which resolves iv_swich1 through iv_swich4 in order and builds the binding only when all four
 * are present. getRoot hands back that same ConstraintLayout for callers that need the whole tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutSwich4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwich1;

  @NonNull
  public final ImageView ivSwich2;

  @NonNull
  public final ImageView ivSwich3;

  @NonNull
  public final ImageView ivSwich4;

  private LayoutSwich4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSwich1,
      @NonNull ImageView ivSwich2, @NonNull ImageView ivSwich3, @NonNull ImageView ivSwich4) {
    this.rootView = rootView;
    this.ivSwich1 = ivSwich1;
    this.ivSwich2 = ivSwich2;
    this.ivSwich3 = ivSwich3;
    this.ivSwich4 = ivSwich4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwich4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwich4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true the next step adds the
    // root, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_swich4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwich4Binding bind(@NonNull View rootView) {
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

      id = R.id.iv_swich3;
      ImageView ivSwich3 = rootView.findViewById(id);
      if (ivSwich3 == null) {
        break missingId;
      }

      id = R.id.iv_swich4;
      ImageView ivSwich4 = rootView.findViewById(id);
      if (ivSwich4 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout matches this layout's root type; a root of another type throws
      // ClassCastException after all four lookups pass.
      return new LayoutSwich4Binding((ConstraintLayout) rootView, ivSwich1, ivSwich2, ivSwich3,
          ivSwich4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
