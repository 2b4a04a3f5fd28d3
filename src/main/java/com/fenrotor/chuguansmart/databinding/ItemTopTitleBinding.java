/*
 * Binds the item_top_title layout, whose root is a ShadowLayout, exposing an add icon, a finish
 * image, a finish container and three MediumBoldTextView labels. inflate creates the tree, and
 * bind fills the fields by checking six child ids in a fixed order, throwing for the first one
 * absent. llLogin is not looked up; it is the root itself, so it and getRoot() return the same
 * object.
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

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class ItemTopTitleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ReplaceSelectorImageView ivAdd;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final ShadowLayout llLogin;

  @NonNull
  public final MediumBoldTextView tvComplete;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemTopTitleBinding(@NonNull ShadowLayout rootView, @NonNull ReplaceSelectorImageView ivAdd,
      @NonNull ImageView ivFinsh, @NonNull BamLinearLayout llFinish, @NonNull ShadowLayout llLogin,
      @NonNull MediumBoldTextView tvComplete, @NonNull MediumBoldTextView tvFinsh,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivFinsh = ivFinsh;
    this.llFinish = llFinish;
    this.llLogin = llLogin;
    this.tvComplete = tvComplete;
    this.tvFinsh = tvFinsh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent true, addView is
    // called on it, so it must not be null.
    View root = inflater.inflate(R.layout.item_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // When a lookup fails, control jumps past the constructor call to the throw, with id naming
    // the failing entry. For example, a missing ll_finish leaves id set to R.id.ll_finish, and the
    // three text views are never looked up.
    missingId: {
      id = R.id.iv_add;
      // Each cast to a custom widget type assumes the layout declares that exact class under this
      // id. A different view type causes ClassCastException rather than the missing-view message.
      ReplaceSelectorImageView ivAdd = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = (ImageView) rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = (BamLinearLayout) rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      // The root doubles as llLogin, so this step needs no lookup, cannot fail and leaves id
      // unchanged.
      ShadowLayout llLogin = (ShadowLayout) rootView;

      id = R.id.tv_complete;
      MediumBoldTextView tvComplete = (MediumBoldTextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = (MediumBoldTextView) rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTopTitleBinding((ShadowLayout) rootView, ivAdd, ivFinsh, llFinish, llLogin,
          tvComplete, tvFinsh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
