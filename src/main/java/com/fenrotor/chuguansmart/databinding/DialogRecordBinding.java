/*
 * Binds the dialog_record layout to typed fields under a ConstraintLayout root: a WXVoiceButton, a
 * Guideline, two AppCompatImageView views, a ShapeTextView and two MediumBoldTextView views.
 * Instances are created only by bind, which inflate calls on the tree it has just built; bind also
 * works on a tree inflated elsewhere. Each field is set once, so the binding points at the same
 * views for as long as it is held.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import voice.WXVoiceButton;

import wight.MediumBoldTextView;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WXVoiceButton btnWxVoice;

  /**
   * Guideline is a ConstraintLayout helper view, but bind still requires a view under this ID like
   * every other field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivMaike;

  @NonNull
  public final ShapeTextView shapeview;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvTime;

  /**
   * Called only from bind, once all seven child lookups have returned non-null.
   */
  private DialogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull WXVoiceButton btnWxVoice, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivMaike,
      @NonNull ShapeTextView shapeview, @NonNull MediumBoldTextView tvCancel,
      @NonNull MediumBoldTextView tvTime) {
    this.rootView = rootView;
    this.btnWxVoice = btnWxVoice;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.ivMaike = ivMaike;
    this.shapeview = shapeview;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to produce layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root itself; any requested
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return, so the code after this block runs only for a missing view, with id
    // naming that view.
    missingId: {
      id = R.id.btn_wx_voice;
      // The typed assignment casts the found view, so a view of another class under btn_wx_voice
      // throws ClassCastException rather than the missing-view exception.
      WXVoiceButton btnWxVoice = rootView.findViewById(id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_maike;
      AppCompatImageView ivMaike = rootView.findViewById(id);
      if (ivMaike == null) {
        break missingId;
      }

      id = R.id.shapeview;
      ShapeTextView shapeview = rootView.findViewById(id);
      if (shapeview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumBoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MediumBoldTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups passed.
      return new DialogRecordBinding((ConstraintLayout) rootView, btnWxVoice, guideline, ivCancel,
          ivMaike, shapeview, tvCancel, tvTime);
    }
    // Converts the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
