/*
 * Binds the dialog_show_yuba_time layout, which has a LinearLayout root, to seventeen final
 * fields. These are two BamButton views, three TextViews, and six ImageView and six LinearLayout
 * fields sharing the suffixes none, 1, 2, 3, 30 and 4. inflate builds the tree and forwards its
 * root to bind. bind looks up all seventeen ids in order and constructs the binding only when each
 * one is present. Every field is required, so removing or renaming any of those ids in the layout
 * makes bind throw on every inflate.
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

import wight.bambutton.BamButton;

public final class DialogShowYubaTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton dTSDefaultCansel;

  @NonNull
  public final BamButton dTSDefaultOk;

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
  public final ImageView ivChose30;

  @NonNull
  public final ImageView ivChose4;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final LinearLayout llFather1;

  @NonNull
  public final LinearLayout llFather2;

  @NonNull
  public final LinearLayout llFather3;

  @NonNull
  public final LinearLayout llFather30;

  @NonNull
  public final LinearLayout llFather4;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvClear;

  /**
   * Private, so instances only come from bind after each argument has been checked non-null.
   * Arguments follow the field order, which sorts names as strings; that is why ivChose30 sits
   * between ivChose3 and ivChose4. A new view must be inserted at the matching position both here
   * and in the call inside bind.
   */
  private DialogShowYubaTimeBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton dTSDefaultCansel, @NonNull BamButton dTSDefaultOk,
      @NonNull TextView dTSDefaultTitle, @NonNull ImageView ivChose, @NonNull ImageView ivChose1,
      @NonNull ImageView ivChose2, @NonNull ImageView ivChose3, @NonNull ImageView ivChose30,
      @NonNull ImageView ivChose4, @NonNull LinearLayout llFather, @NonNull LinearLayout llFather1,
      @NonNull LinearLayout llFather2, @NonNull LinearLayout llFather3,
      @NonNull LinearLayout llFather30, @NonNull LinearLayout llFather4,
      @NonNull TextView textContent, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.dTSDefaultCansel = dTSDefaultCansel;
    this.dTSDefaultOk = dTSDefaultOk;
    this.dTSDefaultTitle = dTSDefaultTitle;
    this.ivChose = ivChose;
    this.ivChose1 = ivChose1;
    this.ivChose2 = ivChose2;
    this.ivChose3 = ivChose3;
    this.ivChose30 = ivChose30;
    this.ivChose4 = ivChose4;
    this.llFather = llFather;
    this.llFather1 = llFather1;
    this.llFather2 = llFather2;
    this.llFather3 = llFather3;
    this.llFather30 = llFather30;
    this.llFather4 = llFather4;
    this.textContent = textContent;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogShowYubaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowYubaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and the parent only supplies
    // layout params. When attachToParent is true the parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_show_yuba_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowYubaTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Take ll_father2 and tv_clear both absent: the walk makes eleven successful lookups, stops
      // at ll_father2 and reports only that id. tv_clear is reported only once ll_father2 is
      // restored.
      id = R.id.dTSDefault_cansel;
      BamButton dTSDefaultCansel = rootView.findViewById(id);
      if (dTSDefaultCansel == null) {
        break missingId;
      }

      id = R.id.dTSDefault_ok;
      BamButton dTSDefaultOk = rootView.findViewById(id);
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

      id = R.id.iv_chose30;
      ImageView ivChose30 = rootView.findViewById(id);
      if (ivChose30 == null) {
        break missingId;
      }

      id = R.id.iv_chose4;
      ImageView ivChose4 = rootView.findViewById(id);
      if (ivChose4 == null) {
        break missingId;
      }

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

      id = R.id.ll_father30;
      LinearLayout llFather30 = rootView.findViewById(id);
      if (llFather30 == null) {
        break missingId;
      }

      id = R.id.ll_father4;
      LinearLayout llFather4 = rootView.findViewById(id);
      if (llFather4 == null) {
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

      // All seventeen lookups have succeeded at this point. The root cast is the only remaining
      // failure point and throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogShowYubaTimeBinding((LinearLayout) rootView, dTSDefaultCansel, dTSDefaultOk,
          dTSDefaultTitle, ivChose, ivChose1, ivChose2, ivChose3, ivChose30, ivChose4, llFather,
          llFather1, llFather2, llFather3, llFather30, llFather4, textContent, tvClear);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
