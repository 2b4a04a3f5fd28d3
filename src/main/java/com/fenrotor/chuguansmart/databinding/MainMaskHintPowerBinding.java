/*
 * Binds main_mask_hint_power, whose RelativeLayout root holds an ImageView hint_img and, under the
 * id tv_know, a BamFramLayout. The numbered mask hint bindings use a BamButton for that id
 * instead. inflate builds and optionally attaches the tree, and bind checks both ids before
 * creating the holder.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamFramLayout;

public final class MainMaskHintPowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintImg;

  /**
   * Code copied from the numbered hint bindings must use BamFramLayout here. The field type
   * decides the cast applied to the view found as tv_know.
   */
  @NonNull
  public final BamFramLayout tvKnow;

  private MainMaskHintPowerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hintImg,
      @NonNull BamFramLayout tvKnow) {
    this.rootView = rootView;
    this.hintImg = hintImg;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMaskHintPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskHintPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.main_mask_hint_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskHintPowerBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.hint_img;
      ImageView hintImg = rootView.findViewById(id);
      if (hintImg == null) {
        break missingId;
      }

      id = R.id.tv_know;
      // If the tv_know view is not a BamFramLayout, this assignment throws ClassCastException
      // instead of the missing-view error.
      BamFramLayout tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      return new MainMaskHintPowerBinding((RelativeLayout) rootView, hintImg, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
