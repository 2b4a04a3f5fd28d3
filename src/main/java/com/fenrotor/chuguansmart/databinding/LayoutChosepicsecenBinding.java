/*
 * Binds layout_chosepicsecen, whose LinearLayout root holds two ImageViews, a LinearLayout field
 * named ivUserpic, a ShadowLayout and a GridViewPager. inflate builds the tree and passes its root
 * to bind. bind checks the five ids in order and either returns a binding with every view set or
 * throws naming the first absent id.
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
import com.kerchin.widget.GridViewPager;

import wight.ShadowLayout;

public final class LayoutChosepicsecenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final LinearLayout ivUserpic;

  @NonNull
  public final ShadowLayout llLogin;

  @NonNull
  public final GridViewPager mGridViewPager;

  private LayoutChosepicsecenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivFinsh, @NonNull LinearLayout ivUserpic,
      @NonNull ShadowLayout llLogin, @NonNull GridViewPager mGridViewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivFinsh = ivFinsh;
    this.ivUserpic = ivUserpic;
    this.llLogin = llLogin;
    this.mGridViewPager = mGridViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChosepicsecenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosepicsecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the layout's own top
    // view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_chosepicsecen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosepicsecenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so if imageView is missing it is reported even when other ids are missing
      // too.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      // The field ivUserpic is typed as a LinearLayout. The view with id iv_userpic must be one,
      // or the assignment throws ClassCastException rather than breaking out.
      LinearLayout ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_login;
      ShadowLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mGridViewPager;
      GridViewPager mGridViewPager = rootView.findViewById(id);
      if (mGridViewPager == null) {
        break missingId;
      }

      // All five views were found. This cast needs a LinearLayout root.
      return new LayoutChosepicsecenBinding((LinearLayout) rootView, imageView, ivFinsh, ivUserpic,
          llLogin, mGridViewPager);
    }
    // Reached only by a break, with id still naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
