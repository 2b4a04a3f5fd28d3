/*
 * Binds the builder_title layout, whose root is a ConstraintLayout. Its views are bTitleDelete and
 * bTitleRight, both MediumBoldTextView, a TochImageview under bTitle_imgBtn_backs, a menu image, a
 * title text view and tvRedBall. inflate builds the tree and passes its root to bind, which looks
 * up six ids in order and binds bTitleRoot to the root itself. The result is a binding with all
 * fields non-null, or a NullPointerException naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.TochImageview;

public final class BuilderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from ids with underscores removed and the following letters capitalised, as
   * bTitle_imgBtn_backs becomes bTitleImgBtnBacks.
   */
  @NonNull
  public final MediumBoldTextView bTitleDelete;

  @NonNull
  public final TochImageview bTitleImgBtnBacks;

  @NonNull
  public final ImageView bTitleMenu;

  @NonNull
  public final MediumBoldTextView bTitleRight;

  /**
   * Same object as rootView, so bTitleRoot and getRoot always return one view.
   */
  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final TextView tvRedBall;

  private BuilderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView bTitleDelete, @NonNull TochImageview bTitleImgBtnBacks,
      @NonNull ImageView bTitleMenu, @NonNull MediumBoldTextView bTitleRight,
      @NonNull ConstraintLayout bTitleRoot, @NonNull TextView bTitleTViewTxt,
      @NonNull TextView tvRedBall) {
    this.rootView = rootView;
    this.bTitleDelete = bTitleDelete;
    this.bTitleImgBtnBacks = bTitleImgBtnBacks;
    this.bTitleMenu = bTitleMenu;
    this.bTitleRight = bTitleRight;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.tvRedBall = tvRedBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuilderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuilderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.builder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuilderTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.bTitle_delete;
      MediumBoldTextView bTitleDelete = rootView.findViewById(id);
      if (bTitleDelete == null) {
        break missingId;
      }

      // findViewById casts to TochImageview, so a view of another class under this id throws
      // ClassCastException here.
      id = R.id.bTitle_imgBtn_backs;
      TochImageview bTitleImgBtnBacks = rootView.findViewById(id);
      if (bTitleImgBtnBacks == null) {
        break missingId;
      }

      id = R.id.bTitle_menu;
      ImageView bTitleMenu = rootView.findViewById(id);
      if (bTitleMenu == null) {
        break missingId;
      }

      id = R.id.bTitle_right;
      MediumBoldTextView bTitleRight = rootView.findViewById(id);
      if (bTitleRight == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the view itself, and id is left at bTitle_right's
      // value, which no break can report since the next assignment comes first. This cast runs
      // before the last two lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if those views are missing.
      ConstraintLayout bTitleRoot = (ConstraintLayout) rootView;

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      id = R.id.tv_red_ball;
      TextView tvRedBall = rootView.findViewById(id);
      if (tvRedBall == null) {
        break missingId;
      }

      return new BuilderTitleBinding((ConstraintLayout) rootView, bTitleDelete, bTitleImgBtnBacks,
          bTitleMenu, bTitleRight, bTitleRoot, bTitleTViewTxt, tvRedBall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
