/*
 * Gives typed access to the item_iamgeview layout: a LinearLayout root holding one SuperImageView,
 * ic_bg. The inflate overloads inflate the layout and pass the root to bind, which finds ic_bg or
 * throws a NullPointerException carrying its resource name.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.SuperImageView;

public final class ItemIamgeviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView icBg;

  private ItemIamgeviewBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView icBg) {
    this.rootView = rootView;
    this.icBg = icBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIamgeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIamgeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root the inflated view
    // rather than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_iamgeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIamgeviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If ic_bg is missing, the message built below from getResourceName ends in id/ic_bg.
      id = R.id.ic_bg;
      SuperImageView icBg = rootView.findViewById(id);
      if (icBg == null) {
        break missingId;
      }

      return new ItemIamgeviewBinding((LinearLayout) rootView, icBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
