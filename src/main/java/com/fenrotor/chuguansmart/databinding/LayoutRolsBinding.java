/*
 * Binds the layout_rols tree, rooted at a ConstraintLayout, to thirteen typed fields: a Guideline,
 * an ImageView, a MyImagviewRols, three ReplaceSelectorImageView views, three ShadowLayout
 * containers, a ProgressBar and three TextViews. inflate builds the tree and hands the root to
 * bind. bind checks the thirteen ids one by one in a fixed order and throws on the first absent
 * one, so an instance never holds a null child. Callers get the view to display from getRoot and
 * reach its children through the public final fields.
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

import et.song.wizards.onemaster.MyImagviewRols;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutRolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final MyImagviewRols ivLefte;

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
   * Private: only bind calls it, and only after every lookup has returned non-null.
   */
  private LayoutRolsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid06,
      @NonNull ImageView ivHonhwai, @NonNull MyImagviewRols ivLefte,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ShadowLayout llClose,
      @NonNull ShadowLayout llOpen, @NonNull ShadowLayout llStop, @NonNull ProgressBar loadingIcon,
      @NonNull TextView tvName, @NonNull TextView tvRoomname, @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.guid06 = guid06;
    this.ivHonhwai = ivHonhwai;
    this.ivLefte = ivLefte;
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
  public static LayoutRolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root is left detached, and its XML layout attributes produce no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which bind requires; a
    // given parent still shapes the root's layout params, and the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guid06;
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // the declared type, so a view of another class under this id throws ClassCastException
      // instead of being reported missing.
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_lefte;
      MyImagviewRols ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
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

      id = R.id.ll_close;
      ShadowLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      ShadowLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      ShadowLayout llStop = rootView.findViewById(id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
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

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutRolsBinding((ConstraintLayout) rootView, guid06, ivHonhwai, ivLefte, ivTask,
          ivdingshi, ivmor, llClose, llOpen, llStop, loadingIcon, tvName, tvRoomname, tvShuoming);
    }
    // id holds the last id tried, which is the one that failed; getResourceName turns it into a
    // package:type/entry name, so a missing loadingIcon is reported with a name ending in
    // ":id/loadingIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
