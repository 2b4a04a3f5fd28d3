/*
 * Binds the activity_bluesocketactivity layout, whose root is a ConstraintLayout, to thirty-one
 * typed child fields. inflate builds the view tree and hands it to bind. bind checks each id in
 * turn and, only once all are found, calls the private constructor, which just stores the
 * references. Several fields use classes from com.hjq.shape, com.xj.marqueeview and the wight
 * package instead of platform widgets, and the declared type of each field decides which view
 * classes bind accepts. The first absent id aborts binding with a NullPointerException that names
 * that id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.marqueeview.MarqueeView;

import wight.MediumBoldTextView;
import wight.SelectConstrainLayout2;
import wight.bambutton.BamFramLayout;

public final class ActivityBluesocketactivityBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BamFramLayout blLamp;

  @NonNull
  public final BamFramLayout blUsb;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final SelectConstrainLayout2 constrainSwitch;

  /**
   * guid05 is a ConstraintLayout Guideline, which is a view in the tree like the others, so it is
   * looked up and required the same way.
   */
  @NonNull
  public final Guideline guid05;

  /**
   * guid08 shares the guid prefix with guid05 but is typed ShapeLinearLayout, so its lookup casts
   * to that class and not to Guideline.
   */
  @NonNull
  public final ShapeLinearLayout guid08;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final FrameLayout ivFramelayout;

  @NonNull
  public final ImageView ivHose;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout llBotmTop;

  /**
   * llMore1 and llState are found by id under rootView; getRoot returns rootView itself, never
   * either of these.
   */
  @NonNull
  public final ConstraintLayout llMore1;

  @NonNull
  public final ConstraintLayout llState;

  @NonNull
  public final LinearLayout llVols;

  @NonNull
  public final ShapeLinearLayout llWarn;

  @NonNull
  public final MarqueeView mvMultiText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * tvGl and tvVoltage are typed MediumBoldTextView rather than TextView. The views with ids tv_gl
   * and tv_voltage must be of that class for the assignments in bind to pass.
   */
  @NonNull
  public final MediumBoldTextView tvGl;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvStataHose;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final MediumBoldTextView tvVoltage;

  /**
   * Stores references only. Every argument has already passed a null check in bind, which is what
   * keeps the NonNull fields true.
   */
  private ActivityBluesocketactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BamFramLayout blLamp, @NonNull BamFramLayout blUsb, @NonNull ImageView cMenuRight,
      @NonNull SelectConstrainLayout2 constrainSwitch, @NonNull Guideline guid05,
      @NonNull ShapeLinearLayout guid08, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivDian, @NonNull FrameLayout ivFramelayout,
      @NonNull ImageView ivHose, @NonNull ImageView ivSocket, @NonNull ImageView ivWarn,
      @NonNull LinearLayout ll1, @NonNull ShapeLinearLayout llBotmTop,
      @NonNull ConstraintLayout llMore1, @NonNull ConstraintLayout llState,
      @NonNull LinearLayout llVols, @NonNull ShapeLinearLayout llWarn,
      @NonNull MarqueeView mvMultiText, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull MediumBoldTextView tvGl, @NonNull TextView tvModel,
      @NonNull TextView tvStataHose, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTimes, @NonNull MediumBoldTextView tvVoltage) {
    this.rootView = rootView;
    this.blLamp = blLamp;
    this.blUsb = blUsb;
    this.cMenuRight = cMenuRight;
    this.constrainSwitch = constrainSwitch;
    this.guid05 = guid05;
    this.guid08 = guid08;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivDian = ivDian;
    this.ivFramelayout = ivFramelayout;
    this.ivHose = ivHose;
    this.ivSocket = ivSocket;
    this.ivWarn = ivWarn;
    this.ll1 = ll1;
    this.llBotmTop = llBotmTop;
    this.llMore1 = llMore1;
    this.llState = llState;
    this.llVols = llVols;
    this.llWarn = llWarn;
    this.mvMultiText = mvMultiText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGl = tvGl;
    this.tvModel = tvModel;
    this.tvStataHose = tvStataHose;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvVoltage = tvVoltage;
  }

  /**
   * Returns the same ConstraintLayout the constructor stored; the narrowed return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluesocketactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluesocketactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can give the root layout
    // params for that parent. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bluesocketactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluesocketactivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The thirty-one lookups run in field order. For example, if both iv_warn and tv_time are
    // absent, id stops at R.id.iv_warn and only iv_warn is reported.
    missingId: {
      id = R.id.bl_lamp;
      BamFramLayout blLamp = rootView.findViewById(id);
      if (blLamp == null) {
        break missingId;
      }

      id = R.id.bl_usb;
      BamFramLayout blUsb = rootView.findViewById(id);
      if (blUsb == null) {
        break missingId;
      }

      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.constrain_switch;
      // The declared local type becomes a cast on the generic result of findViewById. A view under
      // constrain_switch of another class therefore throws ClassCastException instead of reaching
      // the null check.
      SelectConstrainLayout2 constrainSwitch = rootView.findViewById(id);
      if (constrainSwitch == null) {
        break missingId;
      }

      id = R.id.guid05;
      Guideline guid05 = rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid08;
      ShapeLinearLayout guid08 = rootView.findViewById(id);
      if (guid08 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_dian;
      ImageView ivDian = rootView.findViewById(id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.iv_framelayout;
      FrameLayout ivFramelayout = rootView.findViewById(id);
      if (ivFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_hose;
      ImageView ivHose = rootView.findViewById(id);
      if (ivHose == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = rootView.findViewById(id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = rootView.findViewById(id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_botm_top;
      ShapeLinearLayout llBotmTop = rootView.findViewById(id);
      if (llBotmTop == null) {
        break missingId;
      }

      id = R.id.ll_more1;
      ConstraintLayout llMore1 = rootView.findViewById(id);
      if (llMore1 == null) {
        break missingId;
      }

      id = R.id.ll_state;
      ConstraintLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_vols;
      LinearLayout llVols = rootView.findViewById(id);
      if (llVols == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      ShapeLinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.mv_multi_text;
      MarqueeView mvMultiText = rootView.findViewById(id);
      if (mvMultiText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_gl;
      MediumBoldTextView tvGl = rootView.findViewById(id);
      if (tvGl == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_stata_hose;
      TextView tvStataHose = rootView.findViewById(id);
      if (tvStataHose == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      MediumBoldTextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityBluesocketactivityBinding((ConstraintLayout) rootView, blLamp, blUsb,
          cMenuRight, constrainSwitch, guid05, guid08, iv1, iv2, iv3, ivDian, ivFramelayout, ivHose,
          ivSocket, ivWarn, ll1, llBotmTop, llMore1, llState, llVols, llWarn, mvMultiText, tv1, tv2,
          tv3, tvGl, tvModel, tvStataHose, tvState, tvTime, tvTimes, tvVoltage);
    }
    // getResourceName gives the full package:type/entry name, so when bl_lamp is absent the
    // message ends with the package name followed by :id/bl_lamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
