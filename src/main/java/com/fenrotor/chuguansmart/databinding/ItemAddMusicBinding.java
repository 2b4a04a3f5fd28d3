/*
 * Binds the item_add_music layout, whose root is a LinearLayout, to six child views: three
 * ImageViews, a ConstraintLayout, a ShapeTextView and a TextView. inflate builds the view tree and
 * forwards its root to bind. bind resolves every child by ID in a fixed order and fails on the
 * first one that is absent. The resulting instance only holds the found references for callers to
 * read.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemAddMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ConstraintLayout llSet;

  @NonNull
  public final ShapeTextView tvLink;

  @NonNull
  public final TextView tvMac;

  private ItemAddMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBofang,
      @NonNull ImageView ivJia, @NonNull ImageView ivJian, @NonNull ConstraintLayout llSet,
      @NonNull ShapeTextView tvLink, @NonNull TextView tvMac) {
    this.rootView = rootView;
    this.ivBofang = ivBofang;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llSet = llSet;
    this.tvLink = tvLink;
    this.tvMac = tvMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent only shapes the
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMusicBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the exact ID that failed.
    int id;
    missingId: {
      id = R.id.iv_bofang;
      // findViewById is generic, so a view with this ID that is not an ImageView fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView ivBofang = rootView.findViewById(id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_set;
      // llSet is only located here; none of its own children are bound by this class.
      ConstraintLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.tv_link;
      ShapeTextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      // Example: a layout lacking tv_link stops at that lookup and never checks tv_mac, so only
      // tv_link is named in the error.
      return new ItemAddMusicBinding((LinearLayout) rootView, ivBofang, ivJia, ivJian, llSet,
          tvLink, tvMac);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which keeps the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
