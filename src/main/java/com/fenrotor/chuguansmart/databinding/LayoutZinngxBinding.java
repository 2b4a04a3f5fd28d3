/*
 * Holds typed references to the five required child views of layout_zinngx, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by id and casts the root before it calls the private constructor. bind also works on
 * a view that was inflated elsewhere.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.SuperImageView;

public final class LayoutZinngxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutZinngxBinding(@NonNull LinearLayout rootView, @NonNull ImageView choseiv,
      @NonNull ConstraintLayout conUserpic, @NonNull ImageView ivHuanggauna,
      @NonNull SuperImageView ivUserpic, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.choseiv = choseiv;
    this.conUserpic = conUserpic;
    this.ivHuanggauna = ivHuanggauna;
    this.ivUserpic = ivUserpic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZinngxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZinngxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching
    // happens below, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_zinngx, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZinngxBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // A break leaves this block with id still set to the failed lookup. For example, if choseiv
    // and con_userpic are found but iv_huanggauna is not, the message names iv_huanggauna, and
    // iv_userpic and tv_name are never searched.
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

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutZinngxBinding((LinearLayout) rootView, choseiv, conUserpic, ivHuanggauna,
          ivUserpic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
