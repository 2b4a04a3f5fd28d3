/*
 * Gives typed access to the views of the layout_whitelightnew layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up seven child views by id and throws
 * on the first one it cannot find. father is the exception: it is not searched for but taken from
 * the root itself, so father and getRoot() return the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.HLampDimmingPieker;
import wight.ViewPagerConstraintLayout;
import wight.bambutton.BamFramLayout;

public final class LayoutWhitelightnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind has already null-checked.
   */
  @NonNull
  public final BamFramLayout blPower;

  /**
   * Same object as rootView, so it exists whenever the binding does and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ViewPagerConstraintLayout hcconsparent;

  @NonNull
  public final ImageView ivBressState;

  @NonNull
  public final HLampDimmingPieker lampDimming;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvBrightness;

  /**
   * Private; bind, its only caller, passes the root twice, as rootView and as father.
   */
  private LayoutWhitelightnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BamFramLayout blPower, @NonNull ConstraintLayout father,
      @NonNull ViewPagerConstraintLayout hcconsparent, @NonNull ImageView ivBressState,
      @NonNull HLampDimmingPieker lampDimming, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar seekbar, @NonNull TextView tvBrightness) {
    this.rootView = rootView;
    this.blPower = blPower;
    this.father = father;
    this.hcconsparent = hcconsparent;
    this.ivBressState = ivBressState;
    this.lampDimming = lampDimming;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.tvBrightness = tvBrightness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhitelightnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhitelightnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_whitelightnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhitelightnewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id breaks out to the error.
    int id;
    missingId: {
      id = R.id.bl_power;
      BamFramLayout blPower = rootView.findViewById(id);
      if (blPower == null) {
        break missingId;
      }

      // A direct cast with no null check. A root of another type throws ClassCastException here,
      // but only after bl_power was found, because a missing bl_power breaks out first.
      ConstraintLayout father = (ConstraintLayout) rootView;

      id = R.id.hcconsparent;
      ViewPagerConstraintLayout hcconsparent = rootView.findViewById(id);
      if (hcconsparent == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      return new LayoutWhitelightnewBinding((ConstraintLayout) rootView, blPower, father,
          hcconsparent, ivBressState, lampDimming, recyclerView, seekbar, tvBrightness);
    }
    // id still holds the failed lookup's id, for example R.id.seekbar when only the seek bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
