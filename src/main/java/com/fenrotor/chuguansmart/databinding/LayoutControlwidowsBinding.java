/*
 * Wraps the inflated R.layout.layout_controlwidows tree with direct references to its views, so
 * callers make no lookups of their own. Both inflate methods build the tree and pass it to bind.
 * bind resolves sixteen ids, sorted by resource name, and returns an instance holding every view,
 * or throws naming the first id it could not find. The fields are final and set once in the
 * private constructor, so an instance keeps the views found at bind time; getRoot returns the top
 * ConstraintLayout for the caller to place.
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

public final class LayoutControlwidowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid03;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final Guideline guid07;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ImageView ivMove;

  /**
   * Typed as ReplaceSelectorImageView, so the assignment from findViewById throws
   * ClassCastException if the layout puts another view class under iv_task; the same holds for
   * ivdingshi and ivmor.
   */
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
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private LayoutControlwidowsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid03,
      @NonNull Guideline guid06, @NonNull Guideline guid07, @NonNull ImageView iv1,
      @NonNull ImageView ivHonhwai, @NonNull ImageView ivMove,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ShadowLayout llClose,
      @NonNull ShadowLayout llOpen, @NonNull ShadowLayout llStop,
      @NonNull ProgressBar loadingIcon, @NonNull TextView tvName, @NonNull TextView tvRoomname,
      @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.guid03 = guid03;
    this.guid06 = guid06;
    this.guid07 = guid07;
    this.iv1 = iv1;
    this.ivHonhwai = ivHonhwai;
    this.ivMove = ivMove;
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
  public static LayoutControlwidowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlwidowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns this layout's root rather than the
    // parent. A non-null parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_controlwidows, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlwidowsBinding bind(@NonNull View rootView) {
    // Each step assigns id before its search, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, landing on the error
    // path. Because the first statement assigns id, id is always set when the block is left.
    missingId: {
      id = R.id.guid03;
      Guideline guid03 = rootView.findViewById(id);
      if (guid03 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.guid07;
      Guideline guid07 = rootView.findViewById(id);
      if (guid07 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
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

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutControlwidowsBinding((ConstraintLayout) rootView, guid03, guid06, guid07,
          iv1, ivHonhwai, ivMove, ivTask, ivdingshi, ivmor, llClose, llOpen, llStop, loadingIcon,
          tvName, tvRoomname, tvShuoming);
    }
    // Example: if ll_open is absent, the ten earlier lookups pass, id stays R.id.ll_open, and the
    // message ends with a name of the form package:id/ll_open. This local shares its name with the
    // block label, which Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
