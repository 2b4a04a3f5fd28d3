/*
 * Holds the item_iamgeview3 layout: a ConstraintLayout root with an ImageView iv_chose and a
 * SuperImageView iv_logo. Callers get a binding either by inflating through one of the inflate
 * overloads or by calling bind on a root that is already inflated. Both ways end in the same two
 * lookups.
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

public final class ItemIamgeview3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final SuperImageView ivLogo;

  private ItemIamgeview3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChose,
      @NonNull SuperImageView ivLogo) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIamgeview3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIamgeview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added with addView.
    // That way bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_iamgeview3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIamgeview3Binding bind(@NonNull View rootView) {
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

      // Both views have been found by this point; the cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new ItemIamgeview3Binding((ConstraintLayout) rootView, ivChose, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
