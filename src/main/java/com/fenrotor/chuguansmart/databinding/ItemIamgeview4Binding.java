/*
 * Wraps the item_iamgeview4 layout: a ConstraintLayout root, exposed both through getRoot and as
 * shadfather, containing an ImageView iv_chose and a SuperImageView iv_logo. inflate passes the
 * inflated root to bind, which resolves the two children and throws, naming the first missing ID.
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

import wight.SuperImageView;

public final class ItemIamgeview4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final SuperImageView ivLogo;

  /**
   * Holds the root view itself, not a child, so changes made through this field and through
   * getRoot affect the same layout.
   */
  @NonNull
  public final ConstraintLayout shadfather;

  private ItemIamgeview4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChose,
      @NonNull SuperImageView ivLogo, @NonNull ConstraintLayout shadfather) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.ivLogo = ivLogo;
    this.shadfather = shadfather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIamgeview4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIamgeview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_iamgeview4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIamgeview4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from the root after the lookups, so it needs no null check and can never be named in
      // the missing-ID error.
      ConstraintLayout shadfather = (ConstraintLayout) rootView;

      return new ItemIamgeview4Binding((ConstraintLayout) rootView, ivChose, ivLogo, shadfather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
