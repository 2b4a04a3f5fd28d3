/*
 * Binds the layout_btmasterswichactivity tree to typed fields: guidelines, image views, frames, a
 * linear layout, a progress bar and text views, plus two included sub-layouts held as their own
 * binding objects. inflate creates the tree and delegates to bind, and bind can also be called
 * directly on an existing tree. bind resolves ids in the order the fields are declared and stops
 * at the first missing view by throwing with its resource name, so a returned instance has every
 * field non-null. For finishView and topView it first finds the include's root view and then calls
 * that type's bind, and any exception from there propagates out of this bind.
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

public final class LayoutBtmasterswichactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTopFinshBinding finishView;

  /**
   * A Guideline only positions other views and draws nothing, but bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guid01;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final com.hjq.shape.view.ShapeImageView ivState;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final FrameLayout llAddSwichway;

  @NonNull
  public final FrameLayout llAddSwichway2;

  @NonNull
  public final LinearLayout llstate;

  /**
   * Like every other field it must be present in the layout; bind does not change its visibility.
   */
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
  public final LayoutToppicBinding topView;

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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Private; only bind constructs it, after every argument has been found and checked.
   */
  private LayoutBtmasterswichactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTopFinshBinding finishView, @NonNull Guideline guid01,
      @NonNull Guideline guid06, @NonNull ShapeImageView ivState,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull FrameLayout llAddSwichway,
      @NonNull FrameLayout llAddSwichway2, @NonNull LinearLayout llstate,
      @NonNull ProgressBar loadingIcon, @NonNull ReplaceSelectorImageView switchKey1,
      @NonNull ReplaceSelectorImageView switchKey2, @NonNull ReplaceSelectorImageView switchKey3,
      @NonNull ReplaceSelectorImageView switchKey4, @NonNull LayoutToppicBinding topView,
      @NonNull TextView tvChildname1, @NonNull TextView tvChildname2,
      @NonNull TextView tvChildname3, @NonNull TextView tvChildname4, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.finishView = finishView;
    this.guid01 = guid01;
    this.guid06 = guid06;
    this.ivState = ivState;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.llAddSwichway = llAddSwichway;
    this.llAddSwichway2 = llAddSwichway2;
    this.llstate = llstate;
    this.loadingIcon = loadingIcon;
    this.switchKey1 = switchKey1;
    this.switchKey2 = switchKey2;
    this.switchKey3 = switchKey3;
    this.switchKey4 = switchKey4;
    this.topView = topView;
    this.tvChildname1 = tvChildname1;
    this.tvChildname2 = tvChildname2;
    this.tvChildname3 = tvChildname3;
    this.tvChildname4 = tvChildname4;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtmasterswichactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtmasterswichactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, so it returns the layout's root instead of
    // parent; parent, if given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_btmasterswichactivity, parent, false);
    if (attachToRoot) {
      // Attachment happens here instead; attachToRoot true with a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtmasterswichactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Steps set id before each lookup, so a break leaves id at the first missing view; if
    // finishView through loadingIcon are found but switchKey1 is not, id is R.id.switchKey1.
    missingId: {
      id = R.id.finishView;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding.
      View finishView = rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }
      // Runs before guid01 is checked, so a failure inside the included layout surfaces ahead of
      // any missing view later in this layout.
      ItemTopFinshBinding binding_finishView = ItemTopFinshBinding.bind(finishView);

      id = R.id.guid01;
      // findViewById searches rootView and its descendants and returns the first view with the id,
      // so an id that also occurs inside an include resolves to whichever is found first.
      Guideline guid01 = rootView.findViewById(id);
      if (guid01 == null) {
        break missingId;
      }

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

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivshangdian;
      ReplaceSelectorImageView ivshangdian = rootView.findViewById(id);
      if (ivshangdian == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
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
      // The four switch keys are checked one by one and none is optional, so a tree lacking any of
      // them cannot be bound here.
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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      // Same pattern as finishView: the include root is found first, then wrapped by
      // LayoutToppicBinding.bind.
      LayoutToppicBinding binding_topView = LayoutToppicBinding.bind(topView);

      id = R.id.tv_childname1;
      // The four child-name text views are all required as well, checked in number order after the
      // keys.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException even though every child was found.
      return new LayoutBtmasterswichactivityBinding((ConstraintLayout) rootView,
          binding_finishView, guid01, guid06, ivState, ivTask, ivdingshi, ivmor, ivshangdian,
          ivyanshi, llAddSwichway, llAddSwichway2, llstate, loadingIcon, switchKey1, switchKey2,
          switchKey3, switchKey4, binding_topView, tvChildname1, tvChildname2, tvChildname3,
          tvChildname4, tvModel, tvName, tvRoomname);
    }
    // getResourceName returns package:type/entry, so the message ends with e.g. id/switchKey1;
    // reusing the label's name for this variable is legal because labels and variables are
    // separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
