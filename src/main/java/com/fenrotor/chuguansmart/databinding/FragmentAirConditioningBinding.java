/*
 * Wraps a view tree inflated from the fragment_air_conditioning layout and gives each required
 * child its own typed, final, non-null field, so callers never look views up by id themselves.
 * Control runs from either inflate overload into bind. Bind looks up every child by id in a fixed
 * order and calls the private constructor only when all of them are found; otherwise it throws,
 * naming the first id that is absent. An instance holds nothing but these view references, and
 * getRoot returns the ConstraintLayout the tree was bound from.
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

import wight.AirViewByPath;
import wight.MediumBoldTextView;
import wight.PhilText;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements ViewBinding, so code written against that interface can reach the bound tree through
 * getRoot alone.
 */
public final class FragmentAirConditioningBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout object that bind received and cast. It is kept private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conClose;

  @NonNull
  public final ConstraintLayout conlay;

  @NonNull
  public final AirViewByPath cvPath;

  @NonNull
  public final FigureTxt fAConditioningHeating;

  @NonNull
  public final FigureTxt fAConditioningMode;

  @NonNull
  public final TextView fAConditioningModeDescribe;

  @NonNull
  public final FigureTxt fAConditioningPower;

  @NonNull
  public final FigureTxt fAConditioningRefrigeration;

  @NonNull
  public final ImageView fAConditioningSignMode;

  @NonNull
  public final ImageView fAConditioningSignSweepWind;

  @NonNull
  public final ImageView fAConditioningSignWindSpeed;

  @NonNull
  public final FigureTxt fAConditioningSweepWindManual;

  @NonNull
  public final TextView fAConditioningWindDescribe;

  @NonNull
  public final FigureTxt fAConditioningWindSpeed;

  @NonNull
  public final TextView fAConditioningWindSpeedDescribe;

  /**
   * Typed as Guideline, so bind accepts only a Guideline under this id. A view of any other class
   * with the id throws ClassCastException during lookup instead of taking the missing-view path.
   */
  @NonNull
  public final Guideline guid5;

  /**
   * Declared as plain View, unlike guid5, so bind accepts whatever view class the layout places
   * under guid7 and only checks that it exists.
   */
  @NonNull
  public final View guid7;

  @NonNull
  public final ImageView icNorice;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView reimage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowTemp;

  @NonNull
  public final TextView tvNumbre;

  @NonNull
  public final MediumBoldTextView tvOpenstate;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final PhilText tvTemp;

  @NonNull
  public final TextView tvTemps;

  /**
   * The constructor is private, so bind is the only way to build an instance. Bind has already
   * checked every argument for null, so the constructor stores them without further checks.
   */
  private FragmentAirConditioningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conClose, @NonNull ConstraintLayout conlay,
      @NonNull AirViewByPath cvPath, @NonNull FigureTxt fAConditioningHeating,
      @NonNull FigureTxt fAConditioningMode, @NonNull TextView fAConditioningModeDescribe,
      @NonNull FigureTxt fAConditioningPower, @NonNull FigureTxt fAConditioningRefrigeration,
      @NonNull ImageView fAConditioningSignMode, @NonNull ImageView fAConditioningSignSweepWind,
      @NonNull ImageView fAConditioningSignWindSpeed,
      @NonNull FigureTxt fAConditioningSweepWindManual,
      @NonNull TextView fAConditioningWindDescribe, @NonNull FigureTxt fAConditioningWindSpeed,
      @NonNull TextView fAConditioningWindSpeedDescribe, @NonNull Guideline guid5,
      @NonNull View guid7, @NonNull ImageView icNorice, @NonNull ImageView ivHonhwai,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView reimage,
      @NonNull TextView tv1, @NonNull TextView tvName, @NonNull TextView tvNowTemp,
      @NonNull TextView tvNumbre, @NonNull MediumBoldTextView tvOpenstate,
      @NonNull TextView tvRoomname, @NonNull PhilText tvTemp, @NonNull TextView tvTemps) {
    this.rootView = rootView;
    this.conClose = conClose;
    this.conlay = conlay;
    this.cvPath = cvPath;
    this.fAConditioningHeating = fAConditioningHeating;
    this.fAConditioningMode = fAConditioningMode;
    this.fAConditioningModeDescribe = fAConditioningModeDescribe;
    this.fAConditioningPower = fAConditioningPower;
    this.fAConditioningRefrigeration = fAConditioningRefrigeration;
    this.fAConditioningSignMode = fAConditioningSignMode;
    this.fAConditioningSignSweepWind = fAConditioningSignSweepWind;
    this.fAConditioningSignWindSpeed = fAConditioningSignWindSpeed;
    this.fAConditioningSweepWindManual = fAConditioningSweepWindManual;
    this.fAConditioningWindDescribe = fAConditioningWindDescribe;
    this.fAConditioningWindSpeed = fAConditioningWindSpeed;
    this.fAConditioningWindSpeedDescribe = fAConditioningWindSpeedDescribe;
    this.guid5 = guid5;
    this.guid7 = guid7;
    this.icNorice = icNorice;
    this.ivHonhwai = ivHonhwai;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.reimage = reimage;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvNowTemp = tvNowTemp;
    this.tvNumbre = tvNumbre;
    this.tvOpenstate = tvOpenstate;
    this.tvRoomname = tvRoomname;
    this.tvTemp = tvTemp;
    this.tvTemps = tvTemps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference itself, so changes made through it show in the live layout.
    return rootView;
  }

  @NonNull
  public static FragmentAirConditioningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root is given no LayoutParams from a
    // container. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirConditioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, even when the caller asked to attach. With true it
    // would return parent rather than the inflated layout, and bind would then run on the wrong
    // root. A non-null parent still supplies layout params for root.
    View root = inflater.inflate(R.layout.fragment_air_conditioning, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose tree contains every id looked up below.
   * findViewById searches rootView itself as well as all of its descendants.
   */
  @NonNull
  public static FragmentAirConditioningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block reports exactly that view. For example, if con_close and conlay
    // resolve but cv_path does not, id equals R.id.cv_path at the break, and the exception carries
    // that resource's name.
    missingId: {
      // The order of these checks matters only when several views are missing, because it decides
      // which one is reported. Later ids are never tried once one lookup fails.
      id = R.id.con_close;
      ConstraintLayout conClose = rootView.findViewById(id);
      if (conClose == null) {
        break missingId;
      }

      id = R.id.conlay;
      ConstraintLayout conlay = rootView.findViewById(id);
      if (conlay == null) {
        break missingId;
      }

      id = R.id.cv_path;
      AirViewByPath cvPath = rootView.findViewById(id);
      if (cvPath == null) {
        break missingId;
      }

      id = R.id.fAConditioning_heating;
      FigureTxt fAConditioningHeating = rootView.findViewById(id);
      if (fAConditioningHeating == null) {
        break missingId;
      }

      id = R.id.fAConditioning_mode;
      FigureTxt fAConditioningMode = rootView.findViewById(id);
      if (fAConditioningMode == null) {
        break missingId;
      }

      id = R.id.fAConditioning_modeDescribe;
      TextView fAConditioningModeDescribe = rootView.findViewById(id);
      if (fAConditioningModeDescribe == null) {
        break missingId;
      }

      id = R.id.fAConditioning_power;
      FigureTxt fAConditioningPower = rootView.findViewById(id);
      if (fAConditioningPower == null) {
        break missingId;
      }

      id = R.id.fAConditioning_refrigeration;
      FigureTxt fAConditioningRefrigeration = rootView.findViewById(id);
      if (fAConditioningRefrigeration == null) {
        break missingId;
      }

      id = R.id.fAConditioning_sign_mode;
      ImageView fAConditioningSignMode = rootView.findViewById(id);
      if (fAConditioningSignMode == null) {
        break missingId;
      }

      id = R.id.fAConditioning_sign_sweepWind;
      ImageView fAConditioningSignSweepWind = rootView.findViewById(id);
      if (fAConditioningSignSweepWind == null) {
        break missingId;
      }

      id = R.id.fAConditioning_sign_windSpeed;
      ImageView fAConditioningSignWindSpeed = rootView.findViewById(id);
      if (fAConditioningSignWindSpeed == null) {
        break missingId;
      }

      id = R.id.fAConditioning_sweepWindManual;
      FigureTxt fAConditioningSweepWindManual = rootView.findViewById(id);
      if (fAConditioningSweepWindManual == null) {
        break missingId;
      }

      id = R.id.fAConditioning_windDescribe;
      TextView fAConditioningWindDescribe = rootView.findViewById(id);
      if (fAConditioningWindDescribe == null) {
        break missingId;
      }

      id = R.id.fAConditioning_windSpeed;
      FigureTxt fAConditioningWindSpeed = rootView.findViewById(id);
      if (fAConditioningWindSpeed == null) {
        break missingId;
      }

      id = R.id.fAConditioning_windSpeedDescribe;
      TextView fAConditioningWindSpeedDescribe = rootView.findViewById(id);
      if (fAConditioningWindSpeedDescribe == null) {
        break missingId;
      }

      id = R.id.guid5;
      Guideline guid5 = rootView.findViewById(id);
      if (guid5 == null) {
        break missingId;
      }

      id = R.id.guid7;
      View guid7 = rootView.findViewById(id);
      if (guid7 == null) {
        break missingId;
      }

      id = R.id.ic_norice;
      ImageView icNorice = rootView.findViewById(id);
      if (icNorice == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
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

      id = R.id.reimage;
      ReplaceSelectorImageView reimage = rootView.findViewById(id);
      if (reimage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_temp;
      TextView tvNowTemp = rootView.findViewById(id);
      if (tvNowTemp == null) {
        break missingId;
      }

      id = R.id.tv_numbre;
      TextView tvNumbre = rootView.findViewById(id);
      if (tvNumbre == null) {
        break missingId;
      }

      id = R.id.tv_openstate;
      MediumBoldTextView tvOpenstate = rootView.findViewById(id);
      if (tvOpenstate == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      PhilText tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTemps;
      TextView tvTemps = rootView.findViewById(id);
      if (tvTemps == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout, so that rule is enforced here
      // and not earlier.
      return new FragmentAirConditioningBinding((ConstraintLayout) rootView, conClose, conlay,
          cvPath, fAConditioningHeating, fAConditioningMode, fAConditioningModeDescribe,
          fAConditioningPower, fAConditioningRefrigeration, fAConditioningSignMode,
          fAConditioningSignSweepWind, fAConditioningSignWindSpeed, fAConditioningSweepWindManual,
          fAConditioningWindDescribe, fAConditioningWindSpeed, fAConditioningWindSpeedDescribe,
          guid5, guid7, icNorice, ivHonhwai, ivTask, ivdingshi, ivmor, reimage, tv1, tvName,
          tvNowTemp, tvNumbre, tvOpenstate, tvRoomname, tvTemp, tvTemps);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message identify the layout child to look for.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller of bind or either inflate overload ever
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
