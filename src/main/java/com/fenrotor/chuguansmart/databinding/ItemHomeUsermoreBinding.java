/*
 * Exposes the item_home_usermore layout: a LinearLayout root with ImageViews iv_huanggauna and
 * iv_yaoshi, a SuperImageView iv_userpic, a MediumBoldTextView tv_name and a ShapeTextView
 * tv_user_role. The inflate overloads build the view tree and pass its root to bind. bind fetches
 * the five views in a fixed order and only then calls the private constructor, so every field of a
 * returned binding is non-null.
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
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;
import wight.SuperImageView;

public final class ItemHomeUsermoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHuanggauna;

  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final ImageView ivYaoshi;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final ShapeTextView tvUserRole;

  private ItemHomeUsermoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHuanggauna,
      @NonNull SuperImageView ivUserpic, @NonNull ImageView ivYaoshi,
      @NonNull MediumBoldTextView tvName, @NonNull ShapeTextView tvUserRole) {
    this.rootView = rootView;
    this.ivHuanggauna = ivHuanggauna;
    this.ivUserpic = ivUserpic;
    this.ivYaoshi = ivYaoshi;
    this.tvName = tvName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUsermoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUsermoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_usermore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUsermoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and the first null breaks out. With iv_yaoshi and tv_user_role
    // both absent, the message names only iv_yaoshi, and tv_name and tv_user_role are never looked
    // up.
    missingId: {
      id = R.id.iv_huanggauna;
      ImageView ivHuanggauna = rootView.findViewById(id);
      if (ivHuanggauna == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      SuperImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.iv_yaoshi;
      ImageView ivYaoshi = rootView.findViewById(id);
      if (ivYaoshi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // findViewById searches the root and its descendants, so a tv_name anywhere in the tree
      // satisfies this. It must be a MediumBoldTextView, or the assignment throws
      // ClassCastException.
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      ShapeTextView tvUserRole = rootView.findViewById(id);
      if (tvUserRole == null) {
        break missingId;
      }

      return new ItemHomeUsermoreBinding((LinearLayout) rootView, ivHuanggauna, ivUserpic, ivYaoshi,
          tvName, tvUserRole);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/tv_user_role
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
