/*
 * Creates a typed holder for the twelve required views of the layout_add_tasktwo layout, with a
 * LinearLayout as the root. The single-argument inflate forwards to the three-argument form. That
 * form inflates the layout, optionally adds it to parent, and calls bind. bind fetches each view
 * by ID, stops at the first one that is absent, and in that case throws a NullPointerException
 * carrying the resource name. When every view is found, it constructs the binding with all of
 * them.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutAddTasktwoBinding implements ViewBinding {
  /**
   * The outer view, returned by getRoot; it differs from bTitleRoot, which is a ConstraintLayout
   * inside the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bTitleComlyte;

  @NonNull
  public final TextView bTitleRight;

  /**
   * Found by ID like the other children; getRoot never returns this view.
   */
  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final ImageView ivAddChose;

  @NonNull
  public final ImageView ivPicsecenadd;

  /**
   * Two fields are ShapeLinearLayout; the layout must declare that class for these IDs, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llAddChose;

  @NonNull
  public final ShapeLinearLayout llAddif;

  @NonNull
  public final TextView llDelete;

  /**
   * The two RecyclerView fields are only references; adapters and layout managers have to be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView llHard;

  @NonNull
  public final RecyclerView llHardIf;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Only bind calls this, after every one of the twelve views has been confirmed non-null.
   */
  private LayoutAddTasktwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bTitleComlyte, @NonNull TextView bTitleRight,
      @NonNull ConstraintLayout bTitleRoot, @NonNull TextView bTitleTViewTxt,
      @NonNull ImageView ivAddChose, @NonNull ImageView ivPicsecenadd,
      @NonNull ShapeLinearLayout llAddChose, @NonNull ShapeLinearLayout llAddif,
      @NonNull TextView llDelete, @NonNull RecyclerView llHard, @NonNull RecyclerView llHardIf,
      @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.bTitleComlyte = bTitleComlyte;
    this.bTitleRight = bTitleRight;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.ivAddChose = ivAddChose;
    this.ivPicsecenadd = ivPicsecenadd;
    this.llAddChose = llAddChose;
    this.llAddif = llAddif;
    this.llDelete = llDelete;
    this.llHard = llHard;
    this.llHardIf = llHardIf;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTasktwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTasktwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params here, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.layout_add_tasktwo, parent, false);
    // A true flag with a null parent fails at parent.addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTasktwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Order matters for the error: with bTitle_right and ll_hard both absent, the exception names
    // bTitle_right, which is checked first.
    missingId: {
      id = R.id.bTitle_comlyte;
      TextView bTitleComlyte = rootView.findViewById(id);
      if (bTitleComlyte == null) {
        break missingId;
      }

      id = R.id.bTitle_right;
      TextView bTitleRight = rootView.findViewById(id);
      if (bTitleRight == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      id = R.id.iv_add_chose;
      ImageView ivAddChose = rootView.findViewById(id);
      if (ivAddChose == null) {
        break missingId;
      }

      id = R.id.iv_picsecenadd;
      ImageView ivPicsecenadd = rootView.findViewById(id);
      if (ivPicsecenadd == null) {
        break missingId;
      }

      id = R.id.ll_add_chose;
      ShapeLinearLayout llAddChose = rootView.findViewById(id);
      if (llAddChose == null) {
        break missingId;
      }

      id = R.id.ll_addif;
      ShapeLinearLayout llAddif = rootView.findViewById(id);
      if (llAddif == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      TextView llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_hard;
      RecyclerView llHard = rootView.findViewById(id);
      if (llHard == null) {
        break missingId;
      }

      id = R.id.ll_hard_if;
      RecyclerView llHardIf = rootView.findViewById(id);
      if (llHardIf == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new LayoutAddTasktwoBinding((LinearLayout) rootView, bTitleComlyte, bTitleRight,
          bTitleRoot, bTitleTViewTxt, ivAddChose, ivPicsecenadd, llAddChose, llAddif, llDelete,
          llHard, llHardIf, tvTaskType);
    }
    // The resource name has package:type/entry form, so a missing tv_task_type shows up as
    // id/tv_task_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
