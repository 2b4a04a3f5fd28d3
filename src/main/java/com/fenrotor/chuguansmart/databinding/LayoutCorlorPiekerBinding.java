/*
 * Gives typed access to the two views of R.layout.layout_corlor_pieker. inflate builds the tree
 * and bind finds the HColorPieker1 and the ShapeTextView by id. It then returns an instance
 * holding them with the root ConstraintLayout, or throws a NullPointerException naming the first
 * id not found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.HColorPieker1;

public final class LayoutCorlorPiekerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HColorPieker1 hcolorpieker;

  @NonNull
  public final ShapeTextView moveView;

  private LayoutCorlorPiekerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HColorPieker1 hcolorpieker, @NonNull ShapeTextView moveView) {
    this.rootView = rootView;
    this.hcolorpieker = hcolorpieker;
    this.moveView = moveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorlorPiekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorlorPiekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the result is this layout's root; a given parent only supplies
    // layout parameters, and attaching happens just below.
    View root = inflater.inflate(R.layout.layout_corlor_pieker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorlorPiekerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hcolorpieker;
      HColorPieker1 hcolorpieker = rootView.findViewById(id);
      if (hcolorpieker == null) {
        break missingId;
      }

      id = R.id.moveView;
      ShapeTextView moveView = rootView.findViewById(id);
      if (moveView == null) {
        break missingId;
      }

      return new LayoutCorlorPiekerBinding((ConstraintLayout) rootView, hcolorpieker, moveView);
    }
    // Reached only through a break, with id holding the failed lookup. hcolorpieker is checked
    // first, so if both views are absent the message names hcolorpieker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
