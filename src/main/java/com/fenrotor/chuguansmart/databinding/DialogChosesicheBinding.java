/*
 * Binds the dialog_chosesiche layout under a LinearLayout root to a LottieAnimationView, an
 * ImageView and two TextViews. inflate creates the tree and bind resolves each ID in order,
 * building the binding only when all four are present. The binding neither loads nor starts the
 * animation; callers drive icplat and the other views.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

public final class DialogChosesicheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView icplat;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLiaojie;

  /**
   * Receives the four resolved views from bind, so every field is non-null in any instance.
   */
  private DialogChosesicheBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView icplat, @NonNull ImageView ivGif, @NonNull TextView tv,
      @NonNull TextView tvLiaojie) {
    this.rootView = rootView;
    this.icplat = icplat;
    this.ivGif = ivGif;
    this.tv = tv;
    this.tvLiaojie = tvLiaojie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChosesicheBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChosesicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent supplies only layout params, and the flag below
    // decides attachment.
    View root = inflater.inflate(R.layout.dialog_chosesiche, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChosesicheBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // After a break, id holds the first ID not found, since lookups stop there; a missing iv_gif
    // means tv and tv_liaojie are never checked.
    missingId: {
      id = R.id.icplat;
      // The view with this ID must be a LottieAnimationView; any other type throws
      // ClassCastException on assignment.
      LottieAnimationView icplat = rootView.findViewById(id);
      if (icplat == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_liaojie;
      TextView tvLiaojie = rootView.findViewById(id);
      if (tvLiaojie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogChosesicheBinding((LinearLayout) rootView, icplat, ivGif, tv, tvLiaojie);
    }
    // getResourceName renders the missing ID as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
