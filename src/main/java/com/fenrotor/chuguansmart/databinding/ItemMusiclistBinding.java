/*
 * Holds the views of an inflated item_musiclist layout: a RelativeLayout root, a
 * LottieAnimationView and three TextViews. Both inflate overloads inflate the layout and pass the
 * root to bind. bind fetches each child by id and stops at the first one absent. Otherwise it
 * builds an instance whose final fields never change afterwards.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

public final class ItemMusiclistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout relFather;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScenanme;

  @NonNull
  public final TextView tvUsername;

  private ItemMusiclistBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout relFather,
      @NonNull TextView tvNumber, @NonNull TextView tvScenanme, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.relFather = relFather;
    this.tvNumber = tvNumber;
    this.tvScenanme = tvScenanme;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. When attachToParent is true the view is
    // added on the next line, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_musiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusiclistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw below with id left at the failing value. The order here
    // decides which view is named when more than one is absent, e.g. tv_number is named before
    // tv_username.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of findViewById, so it can never be the missing view;
      // a root of another type fails the cast.
      RelativeLayout relFather = (RelativeLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_scenanme;
      TextView tvScenanme = rootView.findViewById(id);
      if (tvScenanme == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemMusiclistBinding((RelativeLayout) rootView, animationView, relFather,
          tvNumber, tvScenanme, tvUsername);
    }
    // getResourceName maps the int id to its declared name, so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
