/*
 * Gives typed access to the seventeen child views of layout_music_one, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and delegate to bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the first missing ID's resource name. The
 * root and all children are kept in final fields set once by the private constructor. No other
 * state is held, so a binding is tied to exactly one inflated tree.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import wight.CircleImageView;

/**
 * Child fields are public for direct use. getRoot returns the LinearLayout that contains them all.
 */
public final class LayoutMusicOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrev;

  /**
   * clFather is a ConstraintLayout found below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clFather;

  @NonNull
  public final CircleImageView ivBitmap;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSd;

  @NonNull
  public final ImageView ivUsb;

  @NonNull
  public final RecyclerView prListview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvNeme;

  @NonNull
  public final TextView tvNemeuser;

  @NonNull
  public final TextView tvOnlinMusic;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvUsb;

  /**
   * Private so that instances come only from bind, which guarantees non-null arguments. Each
   * argument is assigned to its field unchanged.
   */
  private LayoutMusicOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPrev,
      @NonNull ConstraintLayout clFather, @NonNull CircleImageView ivBitmap,
      @NonNull ImageView ivLocal, @NonNull ImageView ivMusic, @NonNull ImageView ivSd,
      @NonNull ImageView ivUsb, @NonNull RecyclerView prListview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLocal,
      @NonNull TextView tvNeme, @NonNull TextView tvNemeuser, @NonNull TextView tvOnlinMusic,
      @NonNull TextView tvSd, @NonNull TextView tvUsb) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.clFather = clFather;
    this.ivBitmap = ivBitmap;
    this.ivLocal = ivLocal;
    this.ivMusic = ivMusic;
    this.ivSd = ivSd;
    this.ivUsb = ivUsb;
    this.prListview = prListview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLocal = tvLocal;
    this.tvNeme = tvNeme;
    this.tvNemeuser = tvNemeuser;
    this.tvOnlinMusic = tvOnlinMusic;
    this.tvSd = tvSd;
    this.tvUsb = tvUsb;
  }

  /**
   * Returns the view originally passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. The returned root has no container-derived layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it receives addView.
   */
  @NonNull
  public static LayoutMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater create layout params suited to
    // parent. The attach itself waits for the addView below, so the root is not added twice.
    View root = inflater.inflate(R.layout.layout_music_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs. If a child is missing, the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. A view found under an ID but of another
   * class, such as a plain ImageView at iv_bitmap, fails with ClassCastException on assignment
   * rather than with the missing-view error.
   */
  @NonNull
  public static LayoutMusicOneBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each null result breaks out of this label with id still holding the failed ID. The return is
    // skipped and the code falls through to the throw. Checking stops at the first miss, so later
    // absent views go unreported.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.cl_father;
      ConstraintLayout clFather = rootView.findViewById(id);
      if (clFather == null) {
        break missingId;
      }

      id = R.id.iv_bitmap;
      CircleImageView ivBitmap = rootView.findViewById(id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_sd;
      ImageView ivSd = rootView.findViewById(id);
      if (ivSd == null) {
        break missingId;
      }

      id = R.id.iv_usb;
      ImageView ivUsb = rootView.findViewById(id);
      if (ivUsb == null) {
        break missingId;
      }

      id = R.id.pr_listview;
      RecyclerView prListview = rootView.findViewById(id);
      if (prListview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_neme;
      TextView tvNeme = rootView.findViewById(id);
      if (tvNeme == null) {
        break missingId;
      }

      id = R.id.tv_nemeuser;
      TextView tvNemeuser = rootView.findViewById(id);
      if (tvNemeuser == null) {
        break missingId;
      }

      id = R.id.tv_onlin_music;
      TextView tvOnlinMusic = rootView.findViewById(id);
      if (tvOnlinMusic == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = rootView.findViewById(id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_usb;
      TextView tvUsb = rootView.findViewById(id);
      if (tvUsb == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups succeeded. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new LayoutMusicOneBinding((LinearLayout) rootView, btnNext, btnPlay, btnPrev,
          clFather, ivBitmap, ivLocal, ivMusic, ivSd, ivUsb, prListview, smartRefreshLayout,
          tvLocal, tvNeme, tvNemeuser, tvOnlinMusic, tvSd, tvUsb);
    }
    // Example: if tv_usb is the only absent view, the loop of checks ends with id equal to
    // R.id.tv_usb. The message then ends in a name of the form package:id/tv_usb. getResourceName
    // throws Resources.NotFoundException for an ID the resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
