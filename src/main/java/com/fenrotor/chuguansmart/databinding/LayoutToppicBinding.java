/*
 * Wraps the RelativeLayout root of layout_toppic together with a plain View and an ImageView,
 * which callers reach through final fields. inflate builds the tree and hands it to bind. bind
 * finds back_view, then iv_shop_bg, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutToppicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backView;

  @NonNull
  public final ImageView ivShopBg;

  private LayoutToppicBinding(@NonNull RelativeLayout rootView, @NonNull View backView,
      @NonNull ImageView ivShopBg) {
    this.rootView = rootView;
    this.backView = backView;
    this.ivShopBg = ivShopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToppicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToppicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get the parent's LayoutParams; the add
    // happens below only on request.
    View root = inflater.inflate(R.layout.layout_toppic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToppicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If neither view exists, the break happens at back_view and
    // only that id is reported.
    missingId: {
      id = R.id.back_view;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.iv_shop_bg;
      ImageView ivShopBg = rootView.findViewById(id);
      if (ivShopBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new LayoutToppicBinding((RelativeLayout) rootView, backView, ivShopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
