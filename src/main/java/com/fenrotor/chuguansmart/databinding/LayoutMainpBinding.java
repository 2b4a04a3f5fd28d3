/*
 * Binds the layout_mainp layout into typed fields under a ConstraintLayout root. The fields are a
 * nested ConstraintLayout, a Guideline, an ImageView, three ReplaceSelectorImageViews, three
 * ShadowLayouts, a ProgressBar and three TextViews. The inflate overloads create the tree and
 * route it through bind, which resolves each child by ID. bind stops at the first absent child and
 * throws a NullPointerException carrying its resource name; otherwise it builds the instance
 * through the private constructor. getRoot returns the root unchanged on every call.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutMainpBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a ConstraintLayout rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID beneath the root, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout contop;

  /**
   * Required like every other field, so a layout without this Guideline fails in bind.
   */
  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ShadowLayout llClose;

  @NonNull
  public final ShadowLayout llOpen;

  @NonNull
  public final ShadowLayout llStop;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvShuoming;

  /**
   * Private, so every instance has passed the null checks in bind; the constructor only stores the
   * references.
   */
  private LayoutMainpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contop, @NonNull Guideline guid06, @NonNull ImageView ivHonhwai,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ShadowLayout llClose,
      @NonNull ShadowLayout llOpen, @NonNull ShadowLayout llStop, @NonNull ProgressBar loadingIcon,
      @NonNull TextView tvName, @NonNull TextView tvRoomname, @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.contop = contop;
    this.guid06 = guid06;
    this.ivHonhwai = ivHonhwai;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.llStop = llStop;
    this.loadingIcon = loadingIcon;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is the inflated layout; attaching happens in
    // the next step when requested.
    View root = inflater.inflate(R.layout.layout_mainp, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainpBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the first view that was
    // not found.
    int id;
    // Lookups run in field order, and the first null one breaks out of the block. For example, if
    // both ll_open and tv_name are missing, only ll_open is reported.
    missingId: {
      id = R.id.contop;
      ConstraintLayout contop = (ConstraintLayout) rootView.findViewById(id);
      if (contop == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = (Guideline) rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = (ImageView) rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_task;
      // The cast to ReplaceSelectorImageView throws ClassCastException if the view with this ID is
      // of another type; only a missing view takes the break.
      ReplaceSelectorImageView ivTask = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = (ReplaceSelectorImageView) rootView.findViewById(id);
      if (ivmor == null) {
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

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = (ProgressBar) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = (TextView) rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = (TextView) rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a non-ConstraintLayout root
      // throws ClassCastException here instead of the missing-view exception.
      return new LayoutMainpBinding((ConstraintLayout) rootView, contop, guid06, ivHonhwai, ivTask,
          ivdingshi, ivmor, llClose, llOpen, llStop, loadingIcon, tvName, tvRoomname, tvShuoming);
    }
    // Reached only through a break, so id names the view that was not found, e.g.
    // "com.fenrotor.chuguansmart:id/loadingIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so every binding it returns has all thirteen public
    // view fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
