/*
 * Binds the music-list item layout to typed fields. The inflate methods build the view tree from
 * R.layout.item_voice_pad_musiclist and pass its root to bind. bind looks up the Lottie animation
 * and the two text views by ID and returns one holder of final fields. The root also serves as
 * relFather, so getRoot() and relFather return the same layout object. If any looked-up ID is
 * absent, bind throws a NullPointerException naming that ID rather than returning a holder with
 * null fields.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemVoicePadMusiclistBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShapeRelativeLayout relFather;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongUserName;

  private ItemVoicePadMusiclistBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ShapeRelativeLayout relFather,
      @NonNull TextView tvSongName, @NonNull TextView tvSongUserName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.relFather = relFather;
    this.tvSongName = tvSongName;
    this.tvSongUserName = tvSongUserName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePadMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePadMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The root is
    // then added by hand only when asked, so bind always receives the item's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_voice_pad_musiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePadMusiclistBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // relFather is the root itself, cast rather than searched for. A root of any other class
      // throws ClassCastException here, and only once animation_view has been found.
      ShapeRelativeLayout relFather = (ShapeRelativeLayout) rootView;

      id = R.id.tv_song_name;
      TextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_song_user_name;
      TextView tvSongUserName = rootView.findViewById(id);
      if (tvSongUserName == null) {
        break missingId;
      }

      return new ItemVoicePadMusiclistBinding((ShapeRelativeLayout) rootView, animationView,
          relFather, tvSongName, tvSongUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
