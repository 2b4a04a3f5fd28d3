/*
 * Gives typed access to the main_maskfirst2 layout's ConstraintLayout hintImg and TextView tvKnow.
 * Inflation and binding are split so the same bind can serve a view built here or one inflated
 * elsewhere. bind returns a binding only when both IDs resolve under the given root.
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

public final class MainMaskfirst2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout hintImg;

  @NonNull
  public final TextView tvKnow;

  private MainMaskfirst2Binding(@NonNull RelativeLayout rootView,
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
  public static MainMaskfirst2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskfirst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against parent,
    // while the return value stays the root instead of the parent.
    View root = inflater.inflate(R.layout.main_maskfirst2, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskfirst2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hint_img;
      ConstraintLayout hintImg = rootView.findViewById(id);
      if (hintImg == null) {
        break missingId;
      }

      // Reached only after hint_img was found, so a missing tv_know leaves id at R.id.tv_know for
      // the message below.
      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      return new MainMaskfirst2Binding((RelativeLayout) rootView, hintImg, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
