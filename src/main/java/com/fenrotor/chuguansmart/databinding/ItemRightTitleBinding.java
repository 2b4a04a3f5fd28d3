/*
 * Gives typed references to the item_right_title layout, a LinearLayout root containing a
 * ConstraintLayout, an ImageView, a RecyclerView and a MediumBoldTextView. The inflate overloads
 * produce the view tree and pass its root to bind. bind resolves the four children in declaration
 * order and builds the binding only when all are found. This class sets no adapter or layout
 * manager on the RecyclerView; it only holds the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemRightTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conSafe;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final MediumBoldTextView rightTitle;

  private ItemRightTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conSafe, @NonNull ImageView ivTop,
      @NonNull RecyclerView recRight, @NonNull MediumBoldTextView rightTitle) {
    this.rootView = rootView;
    this.conSafe = conSafe;
    this.ivTop = ivTop;
    this.recRight = recRight;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so that the value handed to bind is the item's own
    // root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each found child is kept in a local, and any null breaks to the shared throw below with id
      // set to the failed lookup. For example, id is R.id.rec_right when con_safe and iv_top were
      // found but rec_right was not.
      id = R.id.con_safe;
      ConstraintLayout conSafe = rootView.findViewById(id);
      if (conSafe == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.right_title;
      MediumBoldTextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is not checked beforehand, so a different root type throws
      // ClassCastException here.
      return new ItemRightTitleBinding((LinearLayout) rootView, conSafe, ivTop, recRight,
          rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
