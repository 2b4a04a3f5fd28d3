/*
 * Binds the activity_welcome layout into typed references for its root RelativeLayout, one text
 * view and one image view. inflate creates the tree and passes its root to bind, which looks up
 * both ids in order and throws with the name of the first one not found.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShuomign;

  @NonNull
  public final ImageView welcomeBg;

  /**
   * Called only by bind once both lookups are non-null.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShuomign,
      @NonNull ImageView welcomeBg) {
    this.rootView = rootView;
    this.tvShuomign = tvShuomign;
    this.welcomeBg = welcomeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false means the returned view is the layout root. The explicit addView
    // handles attaching when it is requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // If tv_shuomign is absent, the break leaves id equal to R.id.tv_shuomign and welcome_bg is
    // never searched.
    missingId: {
      id = R.id.tv_shuomign;
      TextView tvShuomign = rootView.findViewById(id);
      if (tvShuomign == null) {
        break missingId;
      }

      id = R.id.welcome_bg;
      ImageView welcomeBg = rootView.findViewById(id);
      if (welcomeBg == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type fails here after both
      // lookups succeed.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, tvShuomign, welcomeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
