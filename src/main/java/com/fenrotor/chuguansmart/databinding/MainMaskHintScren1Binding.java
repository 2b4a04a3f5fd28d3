/*
 * Binds main_mask_hint_scren1: a RelativeLayout root with an ImageView hint_img, a TextView tv_1
 * and a BamButton tv_know. inflate creates the view, attaches it to the parent when asked, and
 * hands the root to bind. bind requires all three ids, in the order hint_img, tv_1, tv_know,
 * before it calls the private constructor.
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

public final class MainMaskHintScren1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final BamButton tvKnow;

  private MainMaskHintScren1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView hintImg,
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
  public static MainMaskHintScren1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaskHintScren1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is left to addView so bind receives the root, not the
    // parent.
    View root = inflater.inflate(R.layout.main_mask_hint_scren1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaskHintScren1Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // If hint_img is present but tv_1 is not, the break happens with id set to R.id.tv_1, and
    // tv_know is not searched.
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

      // The cast to RelativeLayout runs only after all three views are found.
      return new MainMaskHintScren1Binding((RelativeLayout) rootView, hintImg, tv1, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the package:id/entry name from getResourceName, such as an
    // id/tv_1 entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
