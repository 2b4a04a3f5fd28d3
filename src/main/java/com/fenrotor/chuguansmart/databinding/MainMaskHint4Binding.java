/*
 * Binds main_mask_hint_4 with a RelativeLayout root, an ImageView hint_img and a BamButton
 * tv_know. Creation runs inflate, then an optional addView on the parent, then bind. bind alone
 * can wrap any inflated view whose root is a RelativeLayout containing both ids, whatever layout
 * it came from.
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

/**
 * The class is final and instances are built only through bind, so every instance has passed the
 * id checks.
 */
public final class MainMaskHint4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final BamButton tvKnow;

  private MainMaskHint4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView hintImg,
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
  public static MainMaskHint4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskHint4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_mask_hint_4, parent, false);
    // Setting this flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskHint4Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.hint_img;
      ImageView hintImg = rootView.findViewById(id);
      if (hintImg == null) {
        break missingId;
      }

      id = R.id.tv_know;
      // Reached only after hint_img was found. If tv_know is absent, id now holds R.id.tv_know for
      // the message.
      BamButton tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      return new MainMaskHint4Binding((RelativeLayout) rootView, hintImg, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
