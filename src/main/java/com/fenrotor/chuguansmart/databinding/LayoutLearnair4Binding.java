/*
 * Binds the layout_learnair4 view tree, rooted at a LinearLayout, to five typed fields: an
 * ImageView, two Buttons, a BamButton and a TextView. Unlike the learnair2 and learnair3 bindings
 * it has no ivMorel, ivMorter or tvNumber fields, so code written against those classes cannot
 * read them from this one. bind finds each view or throws, and both inflate overloads end in bind.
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

public final class LayoutLearnair4Binding implements ViewBinding {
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
  public final TextView tvSubTitle;

  /**
   * All five views plus the root are stored once; the fields are final and public, so callers read
   * them directly.
   */
  private LayoutLearnair4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView fAConditioningSignMode, @NonNull Button fBLearnCeshiBtn,
      @NonNull Button fBLearnLearnBtn, @NonNull BamButton fDIYSave, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.fAConditioningSignMode = fAConditioningSignMode;
    this.fBLearnCeshiBtn = fBLearnCeshiBtn;
    this.fBLearnLearnBtn = fBLearnLearnBtn;
    this.fDIYSave = fDIYSave;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnair4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnair4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if requested, added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_learnair4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnair4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // There are five lookups in field order. For instance, if only fBLearn_learnBtn is absent, the
    // first two succeed and id is left at R.id.fBLearn_learnBtn for the message.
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new LayoutLearnair4Binding((LinearLayout) rootView, fAConditioningSignMode,
          fBLearnCeshiBtn, fBLearnLearnBtn, fDIYSave, tvSubTitle);
    }
    // The message carries the resource name of the failing ID, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
