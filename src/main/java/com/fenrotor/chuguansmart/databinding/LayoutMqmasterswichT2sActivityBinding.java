/*
 * Connects the layout_mqmasterswich_t2s_activity layout, rooted at a ConstraintLayout, to typed
 * view references. These include a DraggableView, a Guideline, a ProgressBar, four
 * ReplaceSelectorImageView keys and four tvChildname text views. inflate builds the tree and
 * passes the root to bind, and bind can also be called on a tree created elsewhere. bind checks
 * every required id in a fixed order and builds a holder of fixed references only when all are
 * present; otherwise it throws with the name of the first missing id. Each call returns a new,
 * independent holder.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

import wight.DraggableView;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutMqmasterswichT2sActivityBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree; getRoot returns it with its own type, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DraggableView draggableView;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is found by id like any other child.
   */
  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ShapeImageView ivState;

  @NonNull
  public final LinearLayoutCompat linFriend;

  @NonNull
  public final ShapeLinearLayout lineBot;

  @NonNull
  public final FrameLayout llAddSwichway;

  @NonNull
  public final LinearLayoutCompat llLianPing;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayout llstate;

  @NonNull
  public final ProgressBar loadingIcon;

  /**
   * The four switchKey views are separate fields rather than an array, so code that handles them
   * by number has to pick the field itself. tvChildname1 to tvChildname4 follow the same pattern.
   */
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
   * Private: bind is the only caller, and it passes only views it has confirmed non-null, so each
   * field holds a real view for the binding's life.
   */
  private LayoutMqmasterswichT2sActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DraggableView draggableView, @NonNull Guideline guid06,
      @NonNull ShapeImageView ivState, @NonNull LinearLayoutCompat linFriend,
      @NonNull ShapeLinearLayout lineBot, @NonNull FrameLayout llAddSwichway,
      @NonNull LinearLayoutCompat llLianPing, @NonNull LinearLayoutCompat llSetting,
      @NonNull LinearLayout llstate, @NonNull ProgressBar loadingIcon,
      @NonNull ReplaceSelectorImageView switchKey1, @NonNull ReplaceSelectorImageView switchKey2,
      @NonNull ReplaceSelectorImageView switchKey3, @NonNull ReplaceSelectorImageView switchKey4,
      @NonNull TextView tvChildname1, @NonNull TextView tvChildname2,
      @NonNull TextView tvChildname3, @NonNull TextView tvChildname4, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.draggableView = draggableView;
    this.guid06 = guid06;
    this.ivState = ivState;
    this.linFriend = linFriend;
    this.lineBot = lineBot;
    this.llAddSwichway = llAddSwichway;
    this.llLianPing = llLianPing;
    this.llSetting = llSetting;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMqmasterswichT2sActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no layout params from a container, and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMqmasterswichT2sActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false keeps the return value the
    // layout root, which bind needs, and attaching is done afterwards.
    View root = inflater.inflate(R.layout.layout_mqmasterswich_t2s_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMqmasterswichT2sActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching, so a failed lookup leaves id pointing at that view.
      // With several views absent, the one earliest in this order is reported.
      id = R.id.draggableView;
      // findViewById searches the root and its whole subtree. The returned view's class is
      // inferred from the local type, so a wrong class gives ClassCastException.
      DraggableView draggableView = rootView.findViewById(id);
      if (draggableView == null) {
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

      id = R.id.lin_friend;
      LinearLayoutCompat linFriend = rootView.findViewById(id);
      if (linFriend == null) {
        break missingId;
      }

      id = R.id.line_bot;
      ShapeLinearLayout lineBot = rootView.findViewById(id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.ll_add_swichway;
      FrameLayout llAddSwichway = rootView.findViewById(id);
      if (llAddSwichway == null) {
        break missingId;
      }

      id = R.id.llLianPing;
      LinearLayoutCompat llLianPing = rootView.findViewById(id);
      if (llLianPing == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = rootView.findViewById(id);
      if (llSetting == null) {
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

      // Reached only when all lookups succeeded. Casting the root to ConstraintLayout fails with
      // ClassCastException if the layout's root is another type.
      return new LayoutMqmasterswichT2sActivityBinding((ConstraintLayout) rootView, draggableView,
          guid06, ivState, linFriend, lineBot, llAddSwichway, llLianPing, llSetting, llstate,
          loadingIcon, switchKey1, switchKey2, switchKey3, switchKey4, tvChildname1, tvChildname2,
          tvChildname3, tvChildname4, tvModel);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a partial binding, so no caller ever reads a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
