/*
 * Binds the item_top_title_nomore layout, a ShadowLayout root with an add icon, a finish container
 * and three MediumBoldTextView labels. bind checks five child ids in order and throws, naming the
 * first one missing, before any binding is built. llLogin needs no lookup because it is the root
 * itself.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class ItemTopTitleNomoreBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ReplaceSelectorImageView ivAdd;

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

  private ItemTopTitleNomoreBinding(@NonNull ShadowLayout rootView,
      @NonNull ReplaceSelectorImageView ivAdd, @NonNull BamLinearLayout llFinish,
      @NonNull ShadowLayout llLogin, @NonNull MediumBoldTextView tvComplete,
      @NonNull MediumBoldTextView tvFinsh, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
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
  public static ItemTopTitleNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopTitleNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent true, addView is
    // called on it, so a null parent fails there.
    View root = inflater.inflate(R.layout.item_top_title_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopTitleNomoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, a missing tv_complete
    // makes the message name tv_complete, and tv_finsh and tv_title are never looked up.
    missingId: {
      id = R.id.iv_add;
      ReplaceSelectorImageView ivAdd = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = (BamLinearLayout) rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      // This cast assumes a ShadowLayout root, as the constructor call below does. A different
      // root type fails here with ClassCastException before the remaining three lookups run.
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

      // rootView and llLogin both receive the same ShadowLayout instance.
      return new ItemTopTitleNomoreBinding((ShadowLayout) rootView, ivAdd, llFinish, llLogin,
          tvComplete, tvFinsh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
