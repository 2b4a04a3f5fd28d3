/*
 * Binds the views of the dialog_infrared_number layout to typed public fields so callers reach
 * them without repeated id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id. The root must be a ConstraintLayout, and it is held twice: as rootView for
 * getRoot and as mRelativeLayoutView.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

public final class DialogInfraredNumberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is the one method the ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first of thirteen FigureTxt fields, dINumber0 through dINumberCansle, each taken
   * from a child of the root; bind null-checks every one before the constructor runs.
   */
  @NonNull
  public final FigureTxt dINumber0;

  @NonNull
  public final FigureTxt dINumber0Left;

  @NonNull
  public final FigureTxt dINumber0Right;

  @NonNull
  public final FigureTxt dINumber1;

  @NonNull
  public final FigureTxt dINumber2;

  @NonNull
  public final FigureTxt dINumber3;

  @NonNull
  public final FigureTxt dINumber4;

  @NonNull
  public final FigureTxt dINumber5;

  @NonNull
  public final FigureTxt dINumber6;

  @NonNull
  public final FigureTxt dINumber7;

  @NonNull
  public final FigureTxt dINumber8;

  @NonNull
  public final FigureTxt dINumber9;

  @NonNull
  public final FigureTxt dINumberCansle;

  /**
   * gui08 and guiv01 are required like every other child, so a layout that lacks either guideline
   * fails in bind even though no caller reads them.
   */
  @NonNull
  public final Guideline gui08;

  @NonNull
  public final Guideline guiv01;

  @NonNull
  public final ImageView ivHonhwai;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mRelativeLayoutView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check by then.
   */
  private DialogInfraredNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FigureTxt dINumber0, @NonNull FigureTxt dINumber0Left,
      @NonNull FigureTxt dINumber0Right, @NonNull FigureTxt dINumber1,
      @NonNull FigureTxt dINumber2, @NonNull FigureTxt dINumber3, @NonNull FigureTxt dINumber4,
      @NonNull FigureTxt dINumber5, @NonNull FigureTxt dINumber6, @NonNull FigureTxt dINumber7,
      @NonNull FigureTxt dINumber8, @NonNull FigureTxt dINumber9, @NonNull FigureTxt dINumberCansle,
      @NonNull Guideline gui08, @NonNull Guideline guiv01, @NonNull ImageView ivHonhwai,
      @NonNull ConstraintLayout mRelativeLayoutView) {
    this.rootView = rootView;
    this.dINumber0 = dINumber0;
    this.dINumber0Left = dINumber0Left;
    this.dINumber0Right = dINumber0Right;
    this.dINumber1 = dINumber1;
    this.dINumber2 = dINumber2;
    this.dINumber3 = dINumber3;
    this.dINumber4 = dINumber4;
    this.dINumber5 = dINumber5;
    this.dINumber6 = dINumber6;
    this.dINumber7 = dINumber7;
    this.dINumber8 = dINumber8;
    this.dINumber9 = dINumber9;
    this.dINumberCansle = dINumberCansle;
    this.gui08 = gui08;
    this.guiv01 = guiv01;
    this.ivHonhwai = ivHonhwai;
    this.mRelativeLayoutView = mRelativeLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static DialogInfraredNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called directly.
   */
  @NonNull
  public static DialogInfraredNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attach stays false
    // because inflate with attach set to true returns the parent rather than the inflated view,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_infrared_number, parent, false);
    // Attaching here, after inflation, still puts the view in parent while root remains the
    // inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfraredNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if dINumber_0 is
      // present and dINumber_0Left is absent, id still holds R.id.dINumber_0Left at the break, and
      // that name goes into the message.
      id = R.id.dINumber_0;
      // findViewById searches rootView and all of its descendants, so a child nested at any depth
      // is still found.
      FigureTxt dINumber0 = rootView.findViewById(id);
      if (dINumber0 == null) {
        break missingId;
      }

      id = R.id.dINumber_0Left;
      FigureTxt dINumber0Left = rootView.findViewById(id);
      if (dINumber0Left == null) {
        break missingId;
      }

      id = R.id.dINumber_0Right;
      FigureTxt dINumber0Right = rootView.findViewById(id);
      if (dINumber0Right == null) {
        break missingId;
      }

      id = R.id.dINumber_1;
      FigureTxt dINumber1 = rootView.findViewById(id);
      if (dINumber1 == null) {
        break missingId;
      }

      id = R.id.dINumber_2;
      FigureTxt dINumber2 = rootView.findViewById(id);
      if (dINumber2 == null) {
        break missingId;
      }

      id = R.id.dINumber_3;
      FigureTxt dINumber3 = rootView.findViewById(id);
      if (dINumber3 == null) {
        break missingId;
      }

      id = R.id.dINumber_4;
      FigureTxt dINumber4 = rootView.findViewById(id);
      if (dINumber4 == null) {
        break missingId;
      }

      id = R.id.dINumber_5;
      FigureTxt dINumber5 = rootView.findViewById(id);
      if (dINumber5 == null) {
        break missingId;
      }

      id = R.id.dINumber_6;
      FigureTxt dINumber6 = rootView.findViewById(id);
      if (dINumber6 == null) {
        break missingId;
      }

      id = R.id.dINumber_7;
      FigureTxt dINumber7 = rootView.findViewById(id);
      if (dINumber7 == null) {
        break missingId;
      }

      id = R.id.dINumber_8;
      FigureTxt dINumber8 = rootView.findViewById(id);
      if (dINumber8 == null) {
        break missingId;
      }

      id = R.id.dINumber_9;
      FigureTxt dINumber9 = rootView.findViewById(id);
      if (dINumber9 == null) {
        break missingId;
      }

      id = R.id.dINumber_cansle;
      FigureTxt dINumberCansle = rootView.findViewById(id);
      if (dINumberCansle == null) {
        break missingId;
      }

      id = R.id.gui08;
      Guideline gui08 = rootView.findViewById(id);
      if (gui08 == null) {
        break missingId;
      }

      id = R.id.guiv01;
      Guideline guiv01 = rootView.findViewById(id);
      if (guiv01 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException here.
      ConstraintLayout mRelativeLayoutView = (ConstraintLayout) rootView;

      return new DialogInfraredNumberBinding((ConstraintLayout) rootView, dINumber0, dINumber0Left,
          dINumber0Right, dINumber1, dINumber2, dINumber3, dINumber4, dINumber5, dINumber6,
          dINumber7, dINumber8, dINumber9, dINumberCansle, gui08, guiv01, ivHonhwai,
          mRelativeLayoutView);
    }
    // id holds the value set just before the break. getResourceName returns the package:type/entry
    // form, for example one ending in id/dINumber_cansle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is added to the message so the log shows which id the inflated layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
