/*
 * Binds the views of the layout_learnairconditioningfragmentdiy layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. You can also call bind directly on a tree that is already inflated. bind resolves
 * thirteen child views by ID and passes them, with the root, to the private constructor. Every
 * field is final and set once, so a binding belongs to the tree it was built from and must be
 * rebuilt for each new inflation.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

public final class LayoutLearnairconditioningfragmentdiyBinding implements ViewBinding {
  /**
   * The inflated root itself. It stays private and is reached only through getRoot, which returns
   * it typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conClose;

  @NonNull
  public final FigureTxt fAConditioningHeating;

  @NonNull
  public final FigureTxt fAConditioningPower;

  @NonNull
  public final FigureTxt fAConditioningRefrigeration;

  @NonNull
  public final ImageView fAConditioningSignMode;

  @NonNull
  public final Button fBLearnCeshiBtn;

  @NonNull
  public final Button fBLearnLearnBtn;

  /**
   * A Guideline is a View subclass used only for positioning inside a ConstraintLayout. It is
   * still looked up like any other child, so the layout must keep the guid5 ID or bind fails.
   */
  @NonNull
  public final Guideline guid5;

  @NonNull
  public final LinearLayout ivMorel;

  @NonNull
  public final LinearLayout ivMorter;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvZhileng;

  /**
   * Private, so instances come only from bind, which passes every argument only after a successful
   * non-null lookup.
   */
  private LayoutLearnairconditioningfragmentdiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conClose, @NonNull FigureTxt fAConditioningHeating,
      @NonNull FigureTxt fAConditioningPower, @NonNull FigureTxt fAConditioningRefrigeration,
      @NonNull ImageView fAConditioningSignMode, @NonNull Button fBLearnCeshiBtn,
      @NonNull Button fBLearnLearnBtn, @NonNull Guideline guid5, @NonNull LinearLayout ivMorel,
      @NonNull LinearLayout ivMorter, @NonNull TextView tv1, @NonNull TextView tvNumber,
      @NonNull TextView tvZhileng) {
    this.rootView = rootView;
    this.conClose = conClose;
    this.fAConditioningHeating = fAConditioningHeating;
    this.fAConditioningPower = fAConditioningPower;
    this.fAConditioningRefrigeration = fAConditioningRefrigeration;
    this.fAConditioningSignMode = fAConditioningSignMode;
    this.fBLearnCeshiBtn = fBLearnCeshiBtn;
    this.fBLearnLearnBtn = fBLearnLearnBtn;
    this.guid5 = guid5;
    this.ivMorel = ivMorel;
    this.ivMorter = ivMorter;
    this.tv1 = tv1;
    this.tvNumber = tvNumber;
    this.tvZhileng = tvZhileng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnairconditioningfragmentdiyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no container to resolve against. The
    // caller must attach the returned root, for example with setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnairconditioningfragmentdiyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root instead of the parent, and
    // bind needs that root. A given parent still supplies the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_learnairconditioningfragmentdiy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnairconditioningfragmentdiyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // A break out of this labeled block leaves id holding the ID that was not found, which the
    // code after the block reports. Only a complete set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.con_close;
      ConstraintLayout conClose = rootView.findViewById(id);
      if (conClose == null) {
        break missingId;
      }

      id = R.id.fAConditioning_heating;
      FigureTxt fAConditioningHeating = rootView.findViewById(id);
      if (fAConditioningHeating == null) {
        break missingId;
      }

      id = R.id.fAConditioning_power;
      FigureTxt fAConditioningPower = rootView.findViewById(id);
      if (fAConditioningPower == null) {
        break missingId;
      }

      id = R.id.fAConditioning_refrigeration;
      FigureTxt fAConditioningRefrigeration = rootView.findViewById(id);
      if (fAConditioningRefrigeration == null) {
        break missingId;
      }

      id = R.id.fAConditioning_sign_mode;
      ImageView fAConditioningSignMode = rootView.findViewById(id);
      if (fAConditioningSignMode == null) {
        break missingId;
      }

      id = R.id.fBLearn_ceshiBtn;
      Button fBLearnCeshiBtn = rootView.findViewById(id);
      if (fBLearnCeshiBtn == null) {
        break missingId;
      }

      id = R.id.fBLearn_learnBtn;
      Button fBLearnLearnBtn = rootView.findViewById(id);
      if (fBLearnLearnBtn == null) {
        break missingId;
      }

      id = R.id.guid5;
      Guideline guid5 = rootView.findViewById(id);
      if (guid5 == null) {
        break missingId;
      }

      id = R.id.iv_morel;
      LinearLayout ivMorel = rootView.findViewById(id);
      if (ivMorel == null) {
        break missingId;
      }

      id = R.id.iv_morter;
      LinearLayout ivMorter = rootView.findViewById(id);
      if (ivMorter == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_zhileng;
      TextView tvZhileng = rootView.findViewById(id);
      if (tvZhileng == null) {
        break missingId;
      }

      // The root is cast, not checked. If the root is not a ConstraintLayout, this throws
      // ClassCastException even when every child was found.
      return new LayoutLearnairconditioningfragmentdiyBinding((ConstraintLayout) rootView,
          conClose, fAConditioningHeating, fAConditioningPower, fAConditioningRefrigeration,
          fAConditioningSignMode, fBLearnCeshiBtn, fBLearnLearnBtn, guid5, ivMorel, ivMorter, tv1,
          tvNumber, tvZhileng);
    }
    // getResourceName returns the package:type/entry form. If tv_number were missing, the
    // exception message would end with id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
