/*
 * Binds the item_viewpager layout, a RelativeLayout root holding a CardView and a SuperImageView.
 * bind looks up cardView and then imageView, throwing a NullPointerException that names the first
 * one missing. It also exposes the root a second time as the relativelayout field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.SuperImageView;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SuperImageView imageView;

  @NonNull
  public final RelativeLayout relativelayout;

  private ItemViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull SuperImageView imageView, @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens via addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if cardView is present but imageView is not, id is R.id.imageView when the
    // break fires, so the message names imageView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SuperImageView imageView = (SuperImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; relativelayout and getRoot() return the
      // same object.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      return new ItemViewpagerBinding((RelativeLayout) rootView, cardView, imageView,
          relativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
