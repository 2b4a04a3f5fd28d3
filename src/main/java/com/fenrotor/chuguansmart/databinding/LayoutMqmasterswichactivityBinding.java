/*
 * Binds the layout_mqmasterswichactivity layout to typed fields so callers reach its fifteen child
 * views without doing their own lookups. Each inflate overload inflates the layout and hands the
 * root to bind. bind finds each child by ID, checks that it is present, and passes all of them
 * with the root to the private constructor. An absent child stops construction with a
 * NullPointerException that names its ID, so a returned binding never holds a null field.
 * Instances keep no other state, and every field is fixed once the constructor runs.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * Holds the root plus one final reference per required child. The child fields are public, so
 * callers read them directly and need no getters.
 */
public final class LayoutMqmasterswichactivityBinding implements ViewBinding {
  /**
   * This is the layout's top view, the one bind receives. bind casts it to ConstraintLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ShapeImageView ivState;

  @NonNull
  public final FrameLayout llAddSwichway;

  @NonNull
  public final FrameLayout llAddSwichway2;

  @NonNull
  public final LinearLayout llstate;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final ReplaceSelectorImageView switchKey1;

  @NonNull
  public final ReplaceSelectorImageView switchKey2;

  @NonNull
  public final ReplaceSelectorImageView switchKey3;

  @NonNull
  public final ReplaceSelectorImageView switchKey4;

  @NonNull
  public final TextView tvChildname1;

  @NonNull
  public final TextView tvChildname2;

  @NonNull
  public final TextView tvChildname3;

  @NonNull
  public final TextView tvChildname4;

  @NonNull
  public final TextView tvModel;

  /**
   * Private, so bind, after every lookup has succeeded, is the only way to obtain an instance. It
   * only stores each argument in the matching field.
   */
  private LayoutMqmasterswichactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guid06, @NonNull ShapeImageView ivState,
      @NonNull FrameLayout llAddSwichway, @NonNull FrameLayout llAddSwichway2,
      @NonNull LinearLayout llstate, @NonNull ProgressBar loadingIcon,
      @NonNull ReplaceSelectorImageView switchKey1, @NonNull ReplaceSelectorImageView switchKey2,
      @NonNull ReplaceSelectorImageView switchKey3, @NonNull ReplaceSelectorImageView switchKey4,
      @NonNull TextView tvChildname1, @NonNull TextView tvChildname2,
      @NonNull TextView tvChildname3, @NonNull TextView tvChildname4, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.guid06 = guid06;
    this.ivState = ivState;
    this.llAddSwichway = llAddSwichway;
    this.llAddSwichway2 = llAddSwichway2;
    this.llstate = llstate;
    this.loadingIcon = loadingIcon;
    this.switchKey1 = switchKey1;
    this.switchKey2 = switchKey2;
    this.switchKey3 = switchKey3;
    this.switchKey4 = switchKey4;
    this.tvChildname1 = tvChildname1;
    this.tvChildname2 = tvChildname2;
    this.tvChildname3 = tvChildname3;
    this.tvChildname4 = tvChildname4;
    this.tvModel = tvModel;
  }

  /**
   * Returns the view that was passed to bind, unchanged on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * container, and the caller must add or set the returned root itself.
   */
  @NonNull
  public static LayoutMqmasterswichactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static LayoutMqmasterswichactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent's
    // type. The actual attach is left to the explicit addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.layout_mqmasterswichactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen IDs. findViewById also matches the root
   * itself. A found view whose class does not fit the declared local type fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public static LayoutMqmasterswichactivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return below. id is left
    // holding the ID that was not found. Views are checked in the listed order, so only the
    // earliest missing one is reported.
    missingId: {
      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ShapeImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_add_swichway;
      FrameLayout llAddSwichway = rootView.findViewById(id);
      if (llAddSwichway == null) {
        break missingId;
      }

      id = R.id.ll_add_swichway2;
      FrameLayout llAddSwichway2 = rootView.findViewById(id);
      if (llAddSwichway2 == null) {
        break missingId;
      }

      id = R.id.llstate;
      LinearLayout llstate = rootView.findViewById(id);
      if (llstate == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.switchKey1;
      ReplaceSelectorImageView switchKey1 = rootView.findViewById(id);
      if (switchKey1 == null) {
        break missingId;
      }

      id = R.id.switchKey2;
      ReplaceSelectorImageView switchKey2 = rootView.findViewById(id);
      if (switchKey2 == null) {
        break missingId;
      }

      id = R.id.switchKey3;
      ReplaceSelectorImageView switchKey3 = rootView.findViewById(id);
      if (switchKey3 == null) {
        break missingId;
      }

      id = R.id.switchKey4;
      ReplaceSelectorImageView switchKey4 = rootView.findViewById(id);
      if (switchKey4 == null) {
        break missingId;
      }

      id = R.id.tv_childname1;
      TextView tvChildname1 = rootView.findViewById(id);
      if (tvChildname1 == null) {
        break missingId;
      }

      id = R.id.tv_childname2;
      TextView tvChildname2 = rootView.findViewById(id);
      if (tvChildname2 == null) {
        break missingId;
      }

      id = R.id.tv_childname3;
      TextView tvChildname3 = rootView.findViewById(id);
      if (tvChildname3 == null) {
        break missingId;
      }

      id = R.id.tv_childname4;
      TextView tvChildname4 = rootView.findViewById(id);
      if (tvChildname4 == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new LayoutMqmasterswichactivityBinding((ConstraintLayout) rootView, guid06, ivState,
          llAddSwichway, llAddSwichway2, llstate, loadingIcon, switchKey1, switchKey2, switchKey3,
          switchKey4, tvChildname1, tvChildname2, tvChildname3, tvChildname4, tvModel);
    }
    // Example: if tv_model alone is absent, id here is R.id.tv_model. getResourceName then yields
    // a name of the form package:id/tv_model, which ends the exception message. An ID unknown to
    // the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
