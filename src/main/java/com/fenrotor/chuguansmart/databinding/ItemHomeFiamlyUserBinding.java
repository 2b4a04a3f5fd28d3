/*
 * Wraps the item_home_fiamly_user layout, whose root is a ConstraintLayout, so callers reach its
 * views through fields instead of their own lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up iv_huanggauna and then iv_userpic, and builds the binding
 * only when both are found.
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

public final class ItemHomeFiamlyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills this field by casting the root itself, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout conFather;

  @NonNull
  public final ImageView ivHuanggauna;

  @NonNull
  public final SuperImageView ivUserpic;

  private ItemHomeFiamlyUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conFather, @NonNull ImageView ivHuanggauna,
      @NonNull SuperImageView ivUserpic) {
    this.rootView = rootView;
    this.conFather = conFather;
    this.ivHuanggauna = ivHuanggauna;
    this.ivUserpic = ivUserpic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFiamlyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFiamlyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent only supply layout params, and the
    // inflated root is returned instead of the parent. Attaching happens by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_fiamly_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFiamlyUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ConstraintLayout conFather = (ConstraintLayout) rootView;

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

      return new ItemHomeFiamlyUserBinding((ConstraintLayout) rootView, conFather, ivHuanggauna,
          ivUserpic);
    }
    // Reached only through a break, with id holding the lookup that returned null; a missing
    // iv_userpic gives a message ending in id/iv_userpic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
