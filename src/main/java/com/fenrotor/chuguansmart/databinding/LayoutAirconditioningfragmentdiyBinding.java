/*
 * Binds a layout whose root is a ConstraintLayout to twenty-three typed fields. These cover plain
 * TextViews and ImageViews, nested ConstraintLayouts, a Guideline and several app-specific view
 * types. inflate inflates the layout resource and passes its root to bind, or callers can call
 * bind directly on an existing root. bind searches each id in a fixed order under the root, breaks
 * out at the first missing one and throws NullPointerException with that id's resource name. Only
 * when all twenty-three are found does it cast the root and call the private constructor; after
 * that the object never changes, and every field refers into the same hierarchy as getRoot.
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

public final class LayoutAirconditioningfragmentdiyBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, typed as ConstraintLayout.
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
  public final TextView fAConditioningModeDescribe;

  @NonNull
  public final FigureTxt fAConditioningPower;

  @NonNull
  public final FigureTxt fAConditioningRefrigeration;

  @NonNull
  public final ImageView fAConditioningSignMode;

  /**
   * A ConstraintLayout Guideline, which is used for positioning and is not drawn, so this
   * reference is useful for reading or changing its layout params.
   */
  @NonNull
  public final Guideline guid5;

  /**
   * Typed only as View, unlike guid5, so callers get no Guideline methods through this field and
   * need a cast for anything more specific.
   */
  @NonNull
  public final View guid7;

  @NonNull
  public final ImageView ivHonhwai;

  /**
   * One of four fields of this custom image view type; like every other field, it is looked up by
   * id in bind and never reassigned.
   */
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
   * Only bind calls this, after every lookup has returned non-null; it stores all twenty-four
   * references as given.
   */
  private LayoutAirconditioningfragmentdiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conClose, @NonNull ConstraintLayout conlay,
      @NonNull AirViewByPath cvPath, @NonNull FigureTxt fAConditioningHeating,
      @NonNull TextView fAConditioningModeDescribe, @NonNull FigureTxt fAConditioningPower,
      @NonNull FigureTxt fAConditioningRefrigeration, @NonNull ImageView fAConditioningSignMode,
      @NonNull Guideline guid5, @NonNull View guid7, @NonNull ImageView ivHonhwai,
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
    this.fAConditioningModeDescribe = fAConditioningModeDescribe;
    this.fAConditioningPower = fAConditioningPower;
    this.fAConditioningRefrigeration = fAConditioningRefrigeration;
    this.fAConditioningSignMode = fAConditioningSignMode;
    this.guid5 = guid5;
    this.guid7 = guid7;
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

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use constraint APIs
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirconditioningfragmentdiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirconditioningfragmentdiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives parent-based layout params while still returning the
    // inflated root, which bind needs instead of the parent.
    View root = inflater.inflate(R.layout.layout_airconditioningfragmentdiy, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each assignment below casts to the declared type. A view that has
   * the right id but the wrong class throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static LayoutAirconditioningfragmentdiyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return. For example, if
    // guid7 is absent, lookups stop right after guid5 succeeds, id holds guid7's id, and the
    // thirteen views after it are never searched.
    missingId: {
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

      // Found under the root like the other views, even though it is not drawn.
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

      // The root is cast only here, after all lookups; a root of another type gives
      // ClassCastException even though every id was found.
      return new LayoutAirconditioningfragmentdiyBinding((ConstraintLayout) rootView, conClose,
          conlay, cvPath, fAConditioningHeating, fAConditioningModeDescribe, fAConditioningPower,
          fAConditioningRefrigeration, fAConditioningSignMode, guid5, guid7, ivHonhwai, ivTask,
          ivdingshi, ivmor, reimage, tv1, tvName, tvNowTemp, tvNumbre, tvOpenstate, tvRoomname,
          tvTemp, tvTemps);
    }
    // getResourceName turns the int id into package:type/entry form, for example ending in
    // id/tv_temp, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
