/*
 * Binds main_mask_hint_3, holding its RelativeLayout root, the hint_img ImageView and the tv_know
 * BamButton. inflate creates the view from that layout, optionally adds it to the parent, then
 * calls bind. bind looks up hint_img and tv_know in that order and throws a NullPointerException
 * naming the first one not found.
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

public final class MainMaskHint3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintImg;

  /**
   * Non-null for any instance, because bind throws before the constructor runs if tv_know is
   * absent.
   */
  @NonNull
  public final BamButton tvKnow;

  private MainMaskHint3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView hintImg,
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
  public static MainMaskHint3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskHint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.main_mask_hint_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskHint3Binding bind(@NonNull View rootView) {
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

      // Because the cast comes last, a wrong root type is reported only after both ids are found.
      return new MainMaskHint3Binding((RelativeLayout) rootView, hintImg, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
