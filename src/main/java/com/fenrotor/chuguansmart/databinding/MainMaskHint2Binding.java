/*
 * Binds main_mask_hint_2: a RelativeLayout root, its ImageView hint_img and its BamButton tv_know,
 * held as final fields. Apart from the layout resource in inflate, the code matches
 * MainMaskHint1Binding, MainMaskHint3Binding and MainMaskHint4Binding. So a view of any of those
 * layouts passes this bind, as long as its root is a RelativeLayout holding both ids.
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

import wight.bambutton.BamButton;

public final class MainMaskHint2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final BamButton tvKnow;

  private MainMaskHint2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView hintImg,
      @NonNull BamButton tvKnow) {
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
  public static MainMaskHint2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): no parent, so no parent-derived layout params and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskHint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot set to false lets the method return the inflated root to bind even when a
    // parent is given.
    View root = inflater.inflate(R.layout.main_mask_hint_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskHint2Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.hint_img;
      ImageView hintImg = rootView.findViewById(id);
      if (hintImg == null) {
        break missingId;
      }

      id = R.id.tv_know;
      BamButton tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The two-view constructor runs only if both lookups return non-null.
      return new MainMaskHint2Binding((RelativeLayout) rootView, hintImg, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
