/*
 * Binds main_mask_hint_1, a RelativeLayout root with an ImageView hint_img and a BamButton
 * tv_know. The same two ids and types appear in main_mask_hint_2 to 4. bind checks only ids and
 * types, not which layout it got, so binding a main_mask_hint_2 view through this class succeeds.
 * Only inflate ties the binding to its matching layout.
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

public final class MainMaskHint1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintImg;

  /**
   * Looked up by the id tv_know but typed as BamButton, so findViewById's generic result is cast
   * to that class at assignment.
   */
  @NonNull
  public final BamButton tvKnow;

  private MainMaskHint1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView hintImg,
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
  public static MainMaskHint1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_mask_hint_1, parent, false);
    // When true, this needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskHint1Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // A missing hint_img skips the tv_know lookup and is the id reported.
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

      return new MainMaskHint1Binding((RelativeLayout) rootView, hintImg, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
