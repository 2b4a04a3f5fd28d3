/*
 * Binds a layout whose root is a ConstraintLayout and exposes thirteen of its children as public
 * final fields, among them five ReplaceSelectorImageView items, three ShapeLinearLayout items, a
 * SeekBar and three text views. Callers get an instance from either inflate overload or from bind
 * on an existing view. Each path runs the same ordered chain of lookups, and the private
 * constructor is reached only after every lookup succeeds, so no field of a returned instance is
 * null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutManipulatoractivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ReplaceSelectorImageView ivTongbu;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final ShapeLinearLayout llClose;

  @NonNull
  public final ShapeLinearLayout llOpen;

  @NonNull
  public final ShapeLinearLayout llStop;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Parameter order must match the argument order used in bind, since several parameters share a
   * type and a swapped pair would still compile.
   */
  private LayoutManipulatoractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ReplaceSelectorImageView ivTongbu,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView ivshangdian, @NonNull ReplaceSelectorImageView ivyanshi,
      @NonNull ShapeLinearLayout llClose, @NonNull ShapeLinearLayout llOpen,
      @NonNull ShapeLinearLayout llStop, @NonNull SeekBar seekbar, @NonNull TextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTongbu = ivTongbu;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.llStop = llStop;
    this.seekbar = seekbar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManipulatoractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManipulatoractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; the parent still lends layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_manipulatoractivity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManipulatoractivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_tongbu;
      // findViewById takes its return type from the target variable, so a view with this id that
      // is not a ReplaceSelectorImageView throws ClassCastException here instead of taking the
      // missing-view path.
      ReplaceSelectorImageView ivTongbu = rootView.findViewById(R.id.iv_tongbu);
      if (ivTongbu == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(R.id.ivdingshi);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(R.id.ivmor);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivshangdian;
      ReplaceSelectorImageView ivshangdian = rootView.findViewById(R.id.ivshangdian);
      if (ivshangdian == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(R.id.ivyanshi);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ShapeLinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      ShapeLinearLayout llOpen = rootView.findViewById(R.id.ll_open);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      ShapeLinearLayout llStop = rootView.findViewById(R.id.ll_stop);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Lookups stop at the first null: if iv_logo through ll_stop exist but seekbar does not, id
      // is left at R.id.seekbar and tv_name, tv_percent and tv_roomname are never searched.
      SeekBar seekbar = rootView.findViewById(R.id.seekbar);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(R.id.tv_percent);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(R.id.tv_roomname);
      if (tvRoomname == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException only after all thirteen lookups pass.
      return new LayoutManipulatoractivityBinding((ConstraintLayout) rootView, ivLogo, ivTongbu,
          ivdingshi, ivmor, ivshangdian, ivyanshi, llClose, llOpen, llStop, seekbar, tvName,
          tvPercent, tvRoomname);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view's id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
