/*
 * Holds typed references to the views of the fragment_wifi_air_conditioning layout, so callers can
 * reach them without repeated lookups. Both inflate methods inflate the layout and then hand the
 * new root to bind, and callers can also pass an already inflated tree to bind directly. bind
 * looks up all thirty required child IDs in a fixed order and calls the private constructor only
 * when every lookup succeeds. A returned binding therefore never holds a null view, and a missing
 * ID ends the call with an exception that names it.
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
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.AirViewByPath;
import wight.MediumBoldTextView;
import wight.PhilText;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * getRoot is the only ViewBinding method; everything else here is a public final view field or a
 * static factory.
 */
public final class FragmentWifiAirConditioningBinding implements ViewBinding {
  /**
   * Not public: callers reach it only through getRoot, which returns the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conClose;

  @NonNull
  public final ConstraintLayout conlay;

  /**
   * Each field's declared type is what the view at its ID must actually be, because bind assigns
   * the result of findViewById straight into a variable of that type.
   */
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
  public final ImageView fAConditioningSignWindSpeed;

  @NonNull
  public final FigureTxt fAConditioningSweepWindManual;

  @NonNull
  public final FigureTxt fAConditioningWindSpeed;

  @NonNull
  public final TextView fAConditioningWindSpeedDescribe;

  @NonNull
  public final Guideline guid05v;

  @NonNull
  public final Guideline guid5;

  /**
   * Unlike guid05v and guid5, which are Guideline, guid7 is typed as a plain View, so only View
   * methods are reachable through it without a cast.
   */
  @NonNull
  public final View guid7;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ProgressBar loadingIcon;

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
   * Private, so only bind calls it, and only after every lookup returned non-null; each final
   * field is therefore set once and stays non-null. Many parameters share a type, such as TextView
   * or FigureTxt, so swapping two arguments in the call from bind would still compile but wire the
   * wrong views.
   */
  private FragmentWifiAirConditioningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conClose, @NonNull ConstraintLayout conlay,
      @NonNull AirViewByPath cvPath, @NonNull FigureTxt fAConditioningHeating,
      @NonNull FigureTxt fAConditioningMode, @NonNull TextView fAConditioningModeDescribe,
      @NonNull FigureTxt fAConditioningPower, @NonNull FigureTxt fAConditioningRefrigeration,
      @NonNull ImageView fAConditioningSignMode, @NonNull ImageView fAConditioningSignWindSpeed,
      @NonNull FigureTxt fAConditioningSweepWindManual, @NonNull FigureTxt fAConditioningWindSpeed,
      @NonNull TextView fAConditioningWindSpeedDescribe, @NonNull Guideline guid05v,
      @NonNull Guideline guid5, @NonNull View guid7, @NonNull ImageView ivHonhwai,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ProgressBar loadingIcon,
      @NonNull ReplaceSelectorImageView reimage, @NonNull TextView tv1, @NonNull TextView tvName,
      @NonNull TextView tvNowTemp, @NonNull TextView tvNumbre,
      @NonNull MediumBoldTextView tvOpenstate, @NonNull TextView tvRoomname, @NonNull PhilText tvTemp,
      @NonNull TextView tvTemps) {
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
    this.fAConditioningSignWindSpeed = fAConditioningSignWindSpeed;
    this.fAConditioningSweepWindManual = fAConditioningSweepWindManual;
    this.fAConditioningWindSpeed = fAConditioningWindSpeed;
    this.fAConditioningWindSpeedDescribe = fAConditioningWindSpeedDescribe;
    this.guid05v = guid05v;
    this.guid5 = guid5;
    this.guid7 = guid7;
    this.ivHonhwai = ivHonhwai;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.loadingIcon = loadingIcon;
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the layout's top element are not applied; use the three-argument form when the
   * container is known.
   */
  @NonNull
  public static FragmentWifiAirConditioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiAirConditioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot is false so
    // the inflater returns the new root itself rather than the parent, and that root is what bind
    // must search.
    View root = inflater.inflate(R.layout.fragment_wifi_air_conditioning, parent, false);
    // Attaching is done by hand; when attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree is checked exactly like one passed to bind
    // directly.
    return bind(root);
  }

  /**
   * findViewById matches the root itself or any descendant and returns the first view with that
   * ID, so if an ID appears twice the first match found is the one bound.
   */
  @NonNull
  public static FragmentWifiAirConditioningBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. Checks run in the
    // order written, so when several views are missing, only the first in this order is reported:
    // with con_close present and both conlay and cv_path absent, the error names conlay.
    missingId: {
      id = R.id.con_close;
      // If the view with this ID is not a ConstraintLayout, the assignment throws
      // ClassCastException here rather than the missing-ID error below.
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

      id = R.id.guid05v;
      Guideline guid05v = rootView.findViewById(id);
      if (guid05v == null) {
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

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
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

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentWifiAirConditioningBinding((ConstraintLayout) rootView, conClose, conlay,
          cvPath, fAConditioningHeating, fAConditioningMode, fAConditioningModeDescribe,
          fAConditioningPower, fAConditioningRefrigeration, fAConditioningSignMode,
          fAConditioningSignWindSpeed, fAConditioningSweepWindManual, fAConditioningWindSpeed,
          fAConditioningWindSpeedDescribe, guid05v, guid5, guid7, ivHonhwai, ivTask, ivdingshi,
          ivmor, loadingIcon, reimage, tv1, tvName, tvNowTemp, tvNumbre, tvOpenstate, tvRoomname,
          tvTemp, tvTemps);
    }
    // getResourceName turns the int ID into its package:type/name form; for a missing conlay the
    // message reads "Missing required view with ID: <package>:id/conlay".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no binding with a null field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
