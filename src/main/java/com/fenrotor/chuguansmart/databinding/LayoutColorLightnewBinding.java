/*
 * Gives typed access to the required views of the color-light layout, with a ConstraintLayout as
 * the tree root. Either inflate overload builds the tree and passes it to bind, which checks
 * twenty child views by id in a fixed order before calling the private constructor. One field,
 * father, is not looked up: it is the root itself, so it and getRoot return the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import wight.HColorPieker1;
import wight.HLampDimmingPieker;
import wight.MaskView;
import wight.ViewPagerConstraintLayout;
import wight.bambutton.BamFramLayout;

/**
 * Because it implements ViewBinding, callers can treat it like any other binding through getRoot.
 */
public final class LayoutColorLightnewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same instance as father.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set from a lookup in bind that has already been checked for
   * null. The type declared in the layout must match the field type, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ColorBgView;

  @NonNull
  public final AppCompatImageView bgbiew;

  @NonNull
  public final BamFramLayout blPower;

  @NonNull
  public final MaskView closeList;

  @NonNull
  public final ShapeTextView closeView;

  /**
   * bind sets this from the root itself and never searches by id, so no missing-view error can
   * ever name it.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ViewPagerConstraintLayout hcconsparent;

  @NonNull
  public final ConstraintLayout hcconsparent1;

  @NonNull
  public final HColorPieker1 hcolorpieker;

  @NonNull
  public final ImageView ivBressState;

  @NonNull
  public final HLampDimmingPieker lampDimming;

  @NonNull
  public final ShapeLinearLayout llShapLintop;

  /**
   * recyclerView and recyclerViewSeWen share a type, so if their ids were swapped in bind, the
   * code would still compile and bind them crosswise.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSeWen;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ShapeFrameLayout shapGuang;

  @NonNull
  public final ShapeLinearLayout shapSewen;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final ShapeTextView tvRgb;

  @NonNull
  public final ShapeTextView tvSeWen;

  /**
   * Only bind calls this constructor. Its parameter order must match the argument order in the
   * call at the end of bind, including father in sixth place.
   */
  private LayoutColorLightnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ColorBgView, @NonNull AppCompatImageView bgbiew,
      @NonNull BamFramLayout blPower, @NonNull MaskView closeList,
      @NonNull ShapeTextView closeView, @NonNull ConstraintLayout father,
      @NonNull ViewPagerConstraintLayout hcconsparent, @NonNull ConstraintLayout hcconsparent1,
      @NonNull HColorPieker1 hcolorpieker, @NonNull ImageView ivBressState,
      @NonNull HLampDimmingPieker lampDimming, @NonNull ShapeLinearLayout llShapLintop,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSeWen,
      @NonNull SeekBar seekbar, @NonNull ShapeFrameLayout shapGuang,
      @NonNull ShapeLinearLayout shapSewen, @NonNull TextView tvBrightness,
      @NonNull ShapeTextView tvRgb, @NonNull ShapeTextView tvSeWen) {
    this.rootView = rootView;
    this.ColorBgView = ColorBgView;
    this.bgbiew = bgbiew;
    this.blPower = blPower;
    this.closeList = closeList;
    this.closeView = closeView;
    this.father = father;
    this.hcconsparent = hcconsparent;
    this.hcconsparent1 = hcconsparent1;
    this.hcolorpieker = hcolorpieker;
    this.ivBressState = ivBressState;
    this.lampDimming = lampDimming;
    this.llShapLintop = llShapLintop;
    this.recyclerView = recyclerView;
    this.recyclerViewSeWen = recyclerViewSeWen;
    this.seekbar = seekbar;
    this.shapGuang = shapGuang;
    this.shapSewen = shapSewen;
    this.tvBrightness = tvBrightness;
    this.tvRgb = tvRgb;
    this.tvSeWen = tvSeWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorLightnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorLightnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned View is the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_color_lightnew, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully filled binding or throws; it never returns null.
   */
  @NonNull
  public static LayoutColorLightnewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ColorBgView;
      AppCompatImageView ColorBgView = rootView.findViewById(id);
      if (ColorBgView == null) {
        break missingId;
      }

      id = R.id.bgbiew;
      AppCompatImageView bgbiew = rootView.findViewById(id);
      if (bgbiew == null) {
        break missingId;
      }

      id = R.id.bl_power;
      BamFramLayout blPower = rootView.findViewById(id);
      if (blPower == null) {
        break missingId;
      }

      id = R.id.closeList;
      MaskView closeList = rootView.findViewById(id);
      if (closeList == null) {
        break missingId;
      }

      id = R.id.closeView;
      ShapeTextView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. So a root that is not a ConstraintLayout
      // fails here with ClassCastException once the first five views are found, before the later
      // ids are checked. Its place in the sequence keeps the constructor's argument order.
      ConstraintLayout father = (ConstraintLayout) rootView;

      id = R.id.hcconsparent;
      ViewPagerConstraintLayout hcconsparent = rootView.findViewById(id);
      if (hcconsparent == null) {
        break missingId;
      }

      id = R.id.hcconsparent1;
      ConstraintLayout hcconsparent1 = rootView.findViewById(id);
      if (hcconsparent1 == null) {
        break missingId;
      }

      id = R.id.hcolorpieker;
      HColorPieker1 hcolorpieker = rootView.findViewById(id);
      if (hcolorpieker == null) {
        break missingId;
      }

      id = R.id.ivBressState;
      ImageView ivBressState = rootView.findViewById(id);
      if (ivBressState == null) {
        break missingId;
      }

      id = R.id.lampDimming;
      HLampDimmingPieker lampDimming = rootView.findViewById(id);
      if (lampDimming == null) {
        break missingId;
      }

      id = R.id.llShapLintop;
      ShapeLinearLayout llShapLintop = rootView.findViewById(id);
      if (llShapLintop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeWen;
      RecyclerView recyclerViewSeWen = rootView.findViewById(id);
      if (recyclerViewSeWen == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shapGuang;
      ShapeFrameLayout shapGuang = rootView.findViewById(id);
      if (shapGuang == null) {
        break missingId;
      }

      id = R.id.shapSewen;
      ShapeLinearLayout shapSewen = rootView.findViewById(id);
      if (shapSewen == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvRgb;
      ShapeTextView tvRgb = rootView.findViewById(id);
      if (tvRgb == null) {
        break missingId;
      }

      id = R.id.tvSeWen;
      ShapeTextView tvSeWen = rootView.findViewById(id);
      if (tvSeWen == null) {
        break missingId;
      }

      // rootView is cast again here, but that cast cannot fail, because the earlier cast to father
      // has already passed.
      return new LayoutColorLightnewBinding((ConstraintLayout) rootView, ColorBgView, bgbiew,
          blPower, closeList, closeView, father, hcconsparent, hcconsparent1, hcolorpieker,
          ivBressState, lampDimming, llShapLintop, recyclerView, recyclerViewSeWen, seekbar,
          shapGuang, shapSewen, tvBrightness, tvRgb, tvSeWen);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
