/*
 * Binds the layout_learnair3 view tree to typed fields, using the same eight IDs, view classes and
 * field names as LayoutLearnair2Binding; only the inflated layout resource differs. Both inflate
 * overloads route through bind, which accepts any LinearLayout-rooted tree holding those IDs, so
 * it would also bind a tree inflated from another layout that defines them. A missing ID throws a
 * NullPointerException naming it, and nothing is returned until all eight are found.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutLearnair3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fAConditioningSignMode;

  @NonNull
  public final Button fBLearnCeshiBtn;

  @NonNull
  public final Button fBLearnLearnBtn;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final LinearLayout ivMorel;

  @NonNull
  public final LinearLayout ivMorter;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Arguments are stored as given and no lookups happen here, so the constructor relies on bind
   * having checked each one.
   */
  private LayoutLearnair3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView fAConditioningSignMode, @NonNull Button fBLearnCeshiBtn,
      @NonNull Button fBLearnLearnBtn, @NonNull BamButton fDIYSave, @NonNull LinearLayout ivMorel,
      @NonNull LinearLayout ivMorter, @NonNull TextView tvNumber, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.fAConditioningSignMode = fAConditioningSignMode;
    this.fBLearnCeshiBtn = fBLearnCeshiBtn;
    this.fBLearnLearnBtn = fBLearnLearnBtn;
    this.fDIYSave = fDIYSave;
    this.ivMorel = ivMorel;
    this.ivMorter = ivMorter;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are dropped;
   * add getRoot() to a container afterwards.
   */
  @NonNull
  public static LayoutLearnair3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnair3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the returned view is this layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_learnair3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnair3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // fAConditioning_sign_mode is checked first and tv_sub_title last; the first null found
    // decides which ID the error names.
    missingId: {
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

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if a tree with another root
      // type was passed in.
      return new LayoutLearnair3Binding((LinearLayout) rootView, fAConditioningSignMode,
          fBLearnCeshiBtn, fBLearnLearnBtn, fDIYSave, ivMorel, ivMorter, tvNumber, tvSubTitle);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
