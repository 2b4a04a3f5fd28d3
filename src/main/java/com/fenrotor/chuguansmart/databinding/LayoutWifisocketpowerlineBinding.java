/*
 * Binds the layout_wifisocketpowerline layout, rooted in a FrameLayout, to nine typed fields,
 * among them a ViewPager2 and two ShapeTextViews. The inflate overloads create the tree from
 * R.layout.layout_wifisocketpowerline and hand its root to bind, which can also wrap a tree
 * inflated elsewhere. bind checks the nine ids in declaration order. It either returns a fully
 * populated binding or throws naming the first absent id, so no field is ever null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;

public final class LayoutWifisocketpowerlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout connectTip;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final ShadowLayout llLogin;

  @NonNull
  public final ShapeTextView textBiao;

  @NonNull
  public final ShapeTextView textList;

  @NonNull
  public final MediumBoldTextView tvComplete;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  /**
   * bind only finds this pager and sets no adapter on it; supplying one is left to the code
   * holding the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private LayoutWifisocketpowerlineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout connectTip, @NonNull ImageView ivFinsh,
      @NonNull BamLinearLayout llFinish, @NonNull ShadowLayout llLogin,
      @NonNull ShapeTextView textBiao, @NonNull ShapeTextView textList,
      @NonNull MediumBoldTextView tvComplete, @NonNull MediumBoldTextView tvFinsh,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.connectTip = connectTip;
    this.ivFinsh = ivFinsh;
    this.llFinish = llFinish;
    this.llLogin = llLogin;
    this.textBiao = textBiao;
    this.textList = textList;
    this.tvComplete = tvComplete;
    this.tvFinsh = tvFinsh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached root: with no parent, the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static LayoutWifisocketpowerlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifisocketpowerlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the FrameLayout root itself. The explicit addView
    // below attaches it when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wifisocketpowerline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifisocketpowerlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, skipping
    // the constructor call. For example, a layout without text_list fails after five successful
    // lookups and reaches the throw with id equal to R.id.text_list.
    missingId: {
      id = R.id.connectTip;
      ConstraintLayout connectTip = rootView.findViewById(id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_login;
      ShadowLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.text_biao;
      ShapeTextView textBiao = rootView.findViewById(id);
      if (textBiao == null) {
        break missingId;
      }

      id = R.id.text_list;
      ShapeTextView textList = rootView.findViewById(id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      MediumBoldTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new LayoutWifisocketpowerlineBinding((FrameLayout) rootView, connectTip, ivFinsh,
          llFinish, llLogin, textBiao, textList, tvComplete, tvFinsh, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
