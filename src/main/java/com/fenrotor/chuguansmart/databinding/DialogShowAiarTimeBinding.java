/*
 * Binds the dialog_show_aiar_time layout to twelve looked-up views under a LinearLayout root.
 * These include four LinearLayouts (llFather through llFather3) and four ImageViews (ivChose
 * through ivChose3). inflate builds the hierarchy and hands its root to bind, and bind can also be
 * called alone. Every lookup must succeed before the constructor runs, so the fields are never
 * null once an instance exists. The instance only holds references to views that stay in their
 * hierarchy.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class DialogShowAiarTimeBinding implements ViewBinding {
  /**
   * Kept separately from llFather: in this binding llFather is found by id, while the root is
   * taken as passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dTSDefaultOk;

  @NonNull
  public final TextView dTSDefaultTitle;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivChose1;

  @NonNull
  public final ImageView ivChose2;

  @NonNull
  public final ImageView ivChose3;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final LinearLayout llFather1;

  @NonNull
  public final LinearLayout llFather2;

  @NonNull
  public final LinearLayout llFather3;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvClear;

  private DialogShowAiarTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dTSDefaultOk, @NonNull TextView dTSDefaultTitle,
      @NonNull ImageView ivChose, @NonNull ImageView ivChose1, @NonNull ImageView ivChose2,
      @NonNull ImageView ivChose3, @NonNull LinearLayout llFather,
      @NonNull LinearLayout llFather1, @NonNull LinearLayout llFather2,
      @NonNull LinearLayout llFather3, @NonNull TextView textContent, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.dTSDefaultOk = dTSDefaultOk;
    this.dTSDefaultTitle = dTSDefaultTitle;
    this.ivChose = ivChose;
    this.ivChose1 = ivChose1;
    this.ivChose2 = ivChose2;
    this.ivChose3 = ivChose3;
    this.llFather = llFather;
    this.llFather1 = llFather1;
    this.llFather2 = llFather2;
    this.llFather3 = llFather3;
    this.textContent = textContent;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAiarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAiarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; when attachToParent is set, the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_aiar_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAiarTimeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id equal to the first required id that was not found, and
    // later views are never searched.
    missingId: {
      id = R.id.dTSDefault_ok;
      TextView dTSDefaultOk = rootView.findViewById(id);
      if (dTSDefaultOk == null) {
        break missingId;
      }

      id = R.id.dTSDefault_title;
      TextView dTSDefaultTitle = rootView.findViewById(id);
      if (dTSDefaultTitle == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_chose1;
      ImageView ivChose1 = rootView.findViewById(id);
      if (ivChose1 == null) {
        break missingId;
      }

      id = R.id.iv_chose2;
      ImageView ivChose2 = rootView.findViewById(id);
      if (ivChose2 == null) {
        break missingId;
      }

      id = R.id.iv_chose3;
      ImageView ivChose3 = rootView.findViewById(id);
      if (ivChose3 == null) {
        break missingId;
      }

      // llFather is looked up like any other view; findViewById also matches the view it is called
      // on, so a root carrying ll_father would resolve to the root.
      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.ll_father1;
      LinearLayout llFather1 = rootView.findViewById(id);
      if (llFather1 == null) {
        break missingId;
      }

      id = R.id.ll_father2;
      LinearLayout llFather2 = rootView.findViewById(id);
      if (llFather2 == null) {
        break missingId;
      }

      id = R.id.ll_father3;
      LinearLayout llFather3 = rootView.findViewById(id);
      if (llFather3 == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here
      // even after all twelve lookups passed.
      return new DialogShowAiarTimeBinding((LinearLayout) rootView, dTSDefaultOk, dTSDefaultTitle,
          ivChose, ivChose1, ivChose2, ivChose3, llFather, llFather1, llFather2, llFather3,
          textContent, tvClear);
    }
    // Example: with iv_chose2 missing, ivChose and ivChose1 resolve, id becomes R.id.iv_chose2,
    // the break lands here, and the message ends with id/iv_chose2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
