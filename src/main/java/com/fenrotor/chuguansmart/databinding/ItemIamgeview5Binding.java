/*
 * Exposes the item_iamgeview5 layout: a ConstraintLayout root with a TextView ic_tvtest and the
 * ImageViews iv_chose and iv_logo, with the root itself also exposed as shadfather. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the three children in order
 * and builds the binding only when all of them exist.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemIamgeview5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView icTvtest;

  @NonNull
  public final ImageView ivChose;

  /**
   * Typed as a plain ImageView, unlike the SuperImageView iv_logo of item_iamgeview3 and
   * item_iamgeview4, so any ImageView satisfies the lookup.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout shadfather;

  private ItemIamgeview5Binding(@NonNull ConstraintLayout rootView, @NonNull TextView icTvtest,
      @NonNull ImageView ivChose, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout shadfather) {
    this.rootView = rootView;
    this.icTvtest = icTvtest;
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
  public static ItemIamgeview5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIamgeview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iamgeview5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIamgeview5Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // ic_tvtest is checked first, so when several children are missing the message names ic_tvtest
    // ahead of iv_chose or iv_logo.
    missingId: {
      id = R.id.ic_tvtest;
      TextView icTvtest = rootView.findViewById(id);
      if (icTvtest == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Same object as the root. It comes from a cast, not a lookup, so it never triggers the
      // missing-ID error.
      ConstraintLayout shadfather = (ConstraintLayout) rootView;

      return new ItemIamgeview5Binding((ConstraintLayout) rootView, icTvtest, ivChose, ivLogo,
          shadfather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
