/*
 * Wraps the layout R.layout.layout_bobotfragment, keeping its root ConstraintLayout and fifteen
 * child views as typed final fields. The inflate overloads inflate the layout and pass the new
 * root to bind; bind can also be called on an existing view tree. bind looks up each child by id
 * in declaration order and only builds the object when all are present, otherwise it throws with
 * the name of the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutBobotfragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid5;

  /**
   * Declared as plain View even though its name matches the Guideline field above, so bind does no
   * cast for it and any view type under R.id.guid7 is accepted.
   */
  @NonNull
  public final View guid7;

  /**
   * Bound from R.id.iv_honhwai; the underscore in the id is dropped in the field name.
   */
  @NonNull
  public final ImageView ivHonhwai;

  /**
   * ivTask, ivdingshi and ivmor share the type ReplaceSelectorImageView and each must be that type
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  /**
   * The six FigureTxt fields from here on are bound from ids with underscores, such as
   * R.id.more_btn and R.id.text_robot_power_off.
   */
  @NonNull
  public final FigureTxt moreBtn;

  @NonNull
  public final FigureTxt textRobotHc;

  @NonNull
  public final FigureTxt textRobotPowerOff;

  @NonNull
  public final FigureTxt textRobotPowerOn;

  @NonNull
  public final FigureTxt textRobotYb;

  @NonNull
  public final FigureTxt textRobotYy;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Private, so only bind creates instances, after all fifteen lookups have succeeded.
   */
  private LayoutBobotfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid5,
      @NonNull View guid7, @NonNull ImageView ivHonhwai, @NonNull ReplaceSelectorImageView ivTask,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull FigureTxt moreBtn, @NonNull FigureTxt textRobotHc,
      @NonNull FigureTxt textRobotPowerOff, @NonNull FigureTxt textRobotPowerOn,
      @NonNull FigureTxt textRobotYb, @NonNull FigureTxt textRobotYy, @NonNull TextView tv1,
      @NonNull TextView tvName, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.guid5 = guid5;
    this.guid7 = guid7;
    this.ivHonhwai = ivHonhwai;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.moreBtn = moreBtn;
    this.textRobotHc = textRobotHc;
    this.textRobotPowerOff = textRobotPowerOff;
    this.textRobotPowerOn = textRobotPowerOn;
    this.textRobotYb = textRobotYb;
    this.textRobotYy = textRobotYy;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static LayoutBobotfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBobotfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.layout_bobotfragment, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutBobotfragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block jumps to the throw below with id set to the lookup that failed.
    missingId: {
      id = R.id.guid5;
      Guideline guid5 = (Guideline) rootView.findViewById(id);
      if (guid5 == null) {
        break missingId;
      }

      id = R.id.guid7;
      // No cast here because the field type is View.
      View guid7 = rootView.findViewById(id);
      if (guid7 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = (ImageView) rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_task;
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

      id = R.id.more_btn;
      FigureTxt moreBtn = (FigureTxt) rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.text_robot_hc;
      FigureTxt textRobotHc = (FigureTxt) rootView.findViewById(id);
      if (textRobotHc == null) {
        break missingId;
      }

      id = R.id.text_robot_power_off;
      FigureTxt textRobotPowerOff = (FigureTxt) rootView.findViewById(id);
      if (textRobotPowerOff == null) {
        break missingId;
      }

      id = R.id.text_robot_power_on;
      FigureTxt textRobotPowerOn = (FigureTxt) rootView.findViewById(id);
      if (textRobotPowerOn == null) {
        break missingId;
      }

      id = R.id.text_robot_yb;
      FigureTxt textRobotYb = (FigureTxt) rootView.findViewById(id);
      if (textRobotYb == null) {
        break missingId;
      }

      id = R.id.text_robot_yy;
      FigureTxt textRobotYy = (FigureTxt) rootView.findViewById(id);
      if (textRobotYy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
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

      // Reached only when every view above was found.
      return new LayoutBobotfragmentBinding((ConstraintLayout) rootView, guid5, guid7, ivHonhwai,
          ivTask, ivdingshi, ivmor, moreBtn, textRobotHc, textRobotPowerOff, textRobotPowerOn,
          textRobotYb, textRobotYy, tv1, tvName, tvRoomname);
    }
    // Example: if only R.id.tv_roomname is missing, all earlier lookups pass, id equals
    // R.id.tv_roomname and the message ends with a name of the form package:id/tv_roomname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
