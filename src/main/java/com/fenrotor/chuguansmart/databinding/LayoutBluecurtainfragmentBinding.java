/*
 * Wraps the layout R.layout.layout_bluecurtainfragment and holds typed references to its root
 * ConstraintLayout and twenty-two child views that have ids. Callers either use an inflate
 * overload, which inflates the layout and hands the new root to bind, or call bind directly on a
 * view tree that already exists. bind finds each child by id in a fixed order and builds the
 * object through the private constructor only after all of them are found, so every public field
 * is non-null once an instance exists. All fields are final and set once, and the object keeps no
 * other state.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.ShadowLayout;
import wight.bambutton.BamButton;

public final class LayoutBluecurtainfragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bt1 to bt3 come from R.id.bt1, R.id.bt2 and R.id.bt3; the fields are declared in the same
   * order in which bind looks them up.
   */
  @NonNull
  public final BamButton bt1;

  @NonNull
  public final BamButton bt2;

  @NonNull
  public final BamButton bt3;

  @NonNull
  public final ConstraintLayout conClose;

  @NonNull
  public final ConstraintLayout conDouble;

  @NonNull
  public final ConstraintLayout conOpen;

  @NonNull
  public final ConstraintLayout couOne;

  /**
   * Guidelines are required like any other child, so taking one out of the layout makes bind throw
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline guid051;

  @NonNull
  public final Guideline guid052;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivLefte;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Field names drop the underscores of their ids: llClose is bound from R.id.ll_close, so
   * searching the layout for the field name will not find the view.
   */
  @NonNull
  public final ShadowLayout llClose;

  @NonNull
  public final ShadowLayout llOpen;

  @NonNull
  public final ShadowLayout llStop;

  @NonNull
  public final FrameLayout moveFramlayout;

  @NonNull
  public final FrameLayout moveFramlayout1;

  @NonNull
  public final FrameLayout moveFramlayoutALll;

  /**
   * Bound from R.id.tv_postion and cast to ShapeTextView; a view of another type under that id
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvPostion;

  @NonNull
  public final TextView tvQiehuan;

  @NonNull
  public final ShapeTextView tvZanting;

  /**
   * Private, so bind is the only path that creates an instance, and that path runs only after
   * every lookup succeeded.
   */
  private LayoutBluecurtainfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BamButton bt1,
      @NonNull BamButton bt2, @NonNull BamButton bt3, @NonNull ConstraintLayout conClose,
      @NonNull ConstraintLayout conDouble, @NonNull ConstraintLayout conOpen,
      @NonNull ConstraintLayout couOne, @NonNull Guideline guid051, @NonNull Guideline guid052,
      @NonNull Guideline guid06, @NonNull AppCompatImageView ivCenter,
      @NonNull AppCompatImageView ivLefte, @NonNull AppCompatImageView ivRight,
      @NonNull ShadowLayout llClose, @NonNull ShadowLayout llOpen, @NonNull ShadowLayout llStop,
      @NonNull FrameLayout moveFramlayout, @NonNull FrameLayout moveFramlayout1,
      @NonNull FrameLayout moveFramlayoutALll, @NonNull ShapeTextView tvPostion,
      @NonNull TextView tvQiehuan, @NonNull ShapeTextView tvZanting) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.conClose = conClose;
    this.conDouble = conDouble;
    this.conOpen = conOpen;
    this.couOne = couOne;
    this.guid051 = guid051;
    this.guid052 = guid052;
    this.guid06 = guid06;
    this.ivCenter = ivCenter;
    this.ivLefte = ivLefte;
    this.ivRight = ivRight;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.llStop = llStop;
    this.moveFramlayout = moveFramlayout;
    this.moveFramlayout1 = moveFramlayout1;
    this.moveFramlayoutALll = moveFramlayoutALll;
    this.tvPostion = tvPostion;
    this.tvQiehuan = tvQiehuan;
    this.tvZanting = tvZanting;
  }

  /**
   * Returns the same root instance that was passed to bind; nothing is inflated again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static LayoutBluecurtainfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutBluecurtainfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the parent is still used to build
    // the root's layout params even when the view is not attached.
    View root = inflater.inflate(R.layout.layout_bluecurtainfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same checks as a caller-supplied view, so a layout lacking
    // any bound id fails here.
    return bind(root);
  }

  /**
   * Expects the layout's root view; a root that is not a ConstraintLayout fails with
   * ClassCastException at the final cast, after all children are found.
   */
  @NonNull
  public static LayoutBluecurtainfragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still holding the id that failed.
    missingId: {
      id = R.id.bt1;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this id has another type.
      BamButton bt1 = (BamButton) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      BamButton bt2 = (BamButton) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      BamButton bt3 = (BamButton) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.conClose;
      ConstraintLayout conClose = (ConstraintLayout) rootView.findViewById(id);
      if (conClose == null) {
        break missingId;
      }

      id = R.id.conDouble;
      ConstraintLayout conDouble = (ConstraintLayout) rootView.findViewById(id);
      if (conDouble == null) {
        break missingId;
      }

      id = R.id.conOpen;
      ConstraintLayout conOpen = (ConstraintLayout) rootView.findViewById(id);
      if (conOpen == null) {
        break missingId;
      }

      id = R.id.couOne;
      ConstraintLayout couOne = (ConstraintLayout) rootView.findViewById(id);
      if (couOne == null) {
        break missingId;
      }

      id = R.id.guid051;
      Guideline guid051 = (Guideline) rootView.findViewById(id);
      if (guid051 == null) {
        break missingId;
      }

      id = R.id.guid052;
      Guideline guid052 = (Guideline) rootView.findViewById(id);
      if (guid052 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = (Guideline) rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      AppCompatImageView ivCenter = (AppCompatImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivLefte;
      AppCompatImageView ivLefte = (AppCompatImageView) rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ShadowLayout llClose = (ShadowLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      ShadowLayout llOpen = (ShadowLayout) rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      ShadowLayout llStop = (ShadowLayout) rootView.findViewById(id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.moveFramlayout;
      FrameLayout moveFramlayout = (FrameLayout) rootView.findViewById(id);
      if (moveFramlayout == null) {
        break missingId;
      }

      id = R.id.moveFramlayout1;
      FrameLayout moveFramlayout1 = (FrameLayout) rootView.findViewById(id);
      if (moveFramlayout1 == null) {
        break missingId;
      }

      id = R.id.moveFramlayoutALll;
      FrameLayout moveFramlayoutALll = (FrameLayout) rootView.findViewById(id);
      if (moveFramlayoutALll == null) {
        break missingId;
      }

      id = R.id.tv_postion;
      ShapeTextView tvPostion = (ShapeTextView) rootView.findViewById(id);
      if (tvPostion == null) {
        break missingId;
      }

      id = R.id.tv_qiehuan;
      TextView tvQiehuan = (TextView) rootView.findViewById(id);
      if (tvQiehuan == null) {
        break missingId;
      }

      id = R.id.tv_zanting;
      ShapeTextView tvZanting = (ShapeTextView) rootView.findViewById(id);
      if (tvZanting == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view.
      return new LayoutBluecurtainfragmentBinding((ConstraintLayout) rootView, bt1, bt2, bt3,
          conClose, conDouble, conOpen, couOne, guid051, guid052, guid06, ivCenter, ivLefte,
          ivRight, llClose, llOpen, llStop, moveFramlayout, moveFramlayout1, moveFramlayoutALll,
          tvPostion, tvQiehuan, tvZanting);
    }
    // Example: if bt1 and bt2 are found but bt3 is not, id still equals R.id.bt3 and
    // getResourceName yields a name of the form package:id/bt3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return type of bind holds for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
