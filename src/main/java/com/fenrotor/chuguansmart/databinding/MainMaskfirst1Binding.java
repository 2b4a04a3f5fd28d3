/*
 * Binds the main_maskfirst1 layout and exposes two children: hintImg, which here is a
 * ConstraintLayout, and the text view tvKnow. Every path to an instance passes through bind, which
 * fails fast with the missing ID instead of returning a binding with a null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class MainMaskfirst1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout hintImg;

  @NonNull
  public final TextView tvKnow;

  /**
   * Private, so fields are only filled from views that bind has already found.
   */
  private MainMaskfirst1Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout hintImg, @NonNull TextView tvKnow) {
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
  public static MainMaskfirst1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskfirst1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but always false for attaching, so the call
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.main_maskfirst1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskfirst1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hint_img;
      // The lookup is typed by assignment, so if the hint_img view is not a ConstraintLayout this
      // throws ClassCastException rather than breaking out.
      ConstraintLayout hintImg = rootView.findViewById(id);
      if (hintImg == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      return new MainMaskfirst1Binding((RelativeLayout) rootView, hintImg, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
