/*
 * Wraps the main_mask_hint_scren2 layout so callers get its image, text and button views as typed
 * fields. Both inflate overloads end in bind, which finds each child by ID and only then calls the
 * private constructor, so every field is set once and is never null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class MainMaskHintScren2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final BamButton tvKnow;

  private MainMaskHintScren2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView hintImg,
      @NonNull TextView tv1, @NonNull BamButton tvKnow) {
    this.rootView = rootView;
    this.hintImg = hintImg;
    this.tv1 = tv1;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMaskHintScren2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskHintScren2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout parameters without attaching it, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.main_mask_hint_scren2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskHintScren2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hint_img;
      ImageView hintImg = rootView.findViewById(id);
      if (hintImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      BamButton tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The layout must have a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new MainMaskHintScren2Binding((RelativeLayout) rootView, hintImg, tv1, tvKnow);
    }
    // id still holds the last ID tried: if hint_img is found but tv_1 is not, the message names
    // tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
