/*
 * Holds the views of the layout_fragmentlampstripnew layout under a ConstraintLayout root: an
 * image view, a BamFramLayout, two nested containers, an HColorPieker1 color picker, a state
 * ImageView, a RecyclerView, a SeekBar and a brightness TextView. The inflate overloads create the
 * detached view tree and pass it to bind. bind resolves nine children by id, checking each in
 * field order and stopping at the first missing one. It reuses the root itself as the father
 * field, so father never needs a lookup and cannot be reported missing.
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

import wight.HColorPieker1;
import wight.ViewPagerConstraintLayout;
import wight.bambutton.BamFramLayout;

public final class LayoutFragmentlampstripnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalized name of its view id, ColorBgView, so it reads like a type name
   * but is an instance field.
   */
  @NonNull
  public final AppCompatImageView ColorBgView;

  @NonNull
  public final BamFramLayout blPower;

  /**
   * Refers to the same object as rootView, as set in bind. It is exposed publicly because getRoot
   * is the only other way to reach that ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout father;

  /**
   * The outer container is typed as ViewPagerConstraintLayout, while hcconsparent1 below is a
   * plain ConstraintLayout. Each lookup must match the class declared in the layout.
   */
  @NonNull
  public final ViewPagerConstraintLayout hcconsparent;

  @NonNull
  public final ConstraintLayout hcconsparent1;

  @NonNull
  public final HColorPieker1 hcolorpieker;

  @NonNull
  public final ImageView ivBressState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvBrightness;

  /**
   * All ten view arguments must be non-null, and the constructor is private. bind checks those
   * conditions, so an instance can only come from there.
   */
  private LayoutFragmentlampstripnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ColorBgView, @NonNull BamFramLayout blPower,
      @NonNull ConstraintLayout father, @NonNull ViewPagerConstraintLayout hcconsparent,
      @NonNull ConstraintLayout hcconsparent1, @NonNull HColorPieker1 hcolorpieker,
      @NonNull ImageView ivBressState, @NonNull RecyclerView recyclerView, @NonNull SeekBar seekbar,
      @NonNull TextView tvBrightness) {
    this.rootView = rootView;
    this.ColorBgView = ColorBgView;
    this.blPower = blPower;
    this.father = father;
    this.hcconsparent = hcconsparent;
    this.hcconsparent1 = hcconsparent1;
    this.hcolorpieker = hcolorpieker;
    this.ivBressState = ivBressState;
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
  public static LayoutFragmentlampstripnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentlampstripnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the root returned here
    // is always the inflated ConstraintLayout and never the parent.
    View root = inflater.inflate(R.layout.layout_fragmentlampstripnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentlampstripnewBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // There are nine lookups, each assigning id before searching. A break at any of them leaves id
    // naming the first absent view; if ivBressState and seekbar are both missing, the message
    // names ivBressState.
    missingId: {
      id = R.id.ColorBgView;
      AppCompatImageView ColorBgView = rootView.findViewById(id);
      if (ColorBgView == null) {
        break missingId;
      }

      id = R.id.bl_power;
      BamFramLayout blPower = rootView.findViewById(id);
      if (blPower == null) {
        break missingId;
      }

      // The root is cast and reused rather than found by id, which is why no id assignment or null
      // check precedes it. This cast and the one in the constructor call both require a
      // ConstraintLayout root.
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

      // father and the first constructor argument are the same object, because both come from the
      // single root passed to bind.
      return new LayoutFragmentlampstripnewBinding((ConstraintLayout) rootView, ColorBgView,
          blPower, father, hcconsparent, hcconsparent1, hcolorpieker, ivBressState, recyclerView,
          seekbar, tvBrightness);
    }
    // Reached only through a break, so id always holds one of the nine looked-up ids and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
