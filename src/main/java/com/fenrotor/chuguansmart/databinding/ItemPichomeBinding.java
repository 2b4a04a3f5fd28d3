/*
 * Holds the children of the item_pichome layout, whose root is a LinearLayout1_1 containing two
 * image views. The inflate overloads build the tree without attaching it, add it to the parent on
 * request, and delegate to bind. bind requires both iv_chosepic and iv_userpic to be present
 * before it builds the binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import com.fenrotor.chuguansmart.util.wight.LinearLayout1_1;
import wight.SuperImageView;

public final class ItemPichomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout1_1 rootView;

  @NonNull
  public final ImageView ivChosepic;

  /**
   * Typed as SuperImageView, so the view with id iv_userpic must be that class or a subclass, or
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SuperImageView ivUserpic;

  private ItemPichomeBinding(@NonNull LinearLayout1_1 rootView, @NonNull ImageView ivChosepic,
      @NonNull SuperImageView ivUserpic) {
    this.rootView = rootView;
    this.ivChosepic = ivChosepic;
    this.ivUserpic = ivUserpic;
  }

  @Override
  @NonNull
  public LinearLayout1_1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPichomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPichomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pichome, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPichomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_chosepic;
      ImageView ivChosepic = rootView.findViewById(id);
      if (ivChosepic == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      SuperImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      // Both lookups passed. The root is cast to LinearLayout1_1, which throws ClassCastException
      // if the layout's top element is another type.
      return new ItemPichomeBinding((LinearLayout1_1) rootView, ivChosepic, ivUserpic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
