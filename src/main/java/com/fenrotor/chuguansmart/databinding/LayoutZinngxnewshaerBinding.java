/*
 * Holds typed references to the five required child views of layout_zinngxnewshaer. They have the
 * same ids and view types that LayoutZinngxBinding binds, but here the root is a ConstraintLayout.
 * inflate builds the tree and hands its root to bind, which looks up each child, casts the root
 * and calls the private constructor.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.SuperImageView;

public final class LayoutZinngxnewshaerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout. conUserpic has the same type but is a child
   * found by id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choseiv;

  @NonNull
  public final ConstraintLayout conUserpic;

  @NonNull
  public final ImageView ivHuanggauna;

  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final MediumBoldTextView tvName;

  private LayoutZinngxnewshaerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choseiv, @NonNull ConstraintLayout conUserpic,
      @NonNull ImageView ivHuanggauna, @NonNull SuperImageView ivUserpic,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.choseiv = choseiv;
    this.conUserpic = conUserpic;
    this.ivHuanggauna = ivHuanggauna;
    this.ivUserpic = ivUserpic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZinngxnewshaerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to turn the root's layout attributes into
    // layout params, and the view is left unattached. A container it is later added to then falls
    // back to its default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZinngxnewshaerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_zinngxnewshaer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZinngxnewshaerBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // The id of the lookup that failed survives the break. With every view but tv_name present, id
    // is R.id.tv_name when control reaches the throw.
    missingId: {
      id = R.id.choseiv;
      ImageView choseiv = rootView.findViewById(id);
      if (choseiv == null) {
        break missingId;
      }

      id = R.id.con_userpic;
      ConstraintLayout conUserpic = rootView.findViewById(id);
      if (conUserpic == null) {
        break missingId;
      }

      id = R.id.iv_huanggauna;
      ImageView ivHuanggauna = rootView.findViewById(id);
      if (ivHuanggauna == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      SuperImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutZinngxnewshaerBinding((ConstraintLayout) rootView, choseiv, conUserpic,
          ivHuanggauna, ivUserpic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
