/*
 * Binds the item_voice_pad_hard_sort layout, a ShadowLayout root holding an AppCompatImageView, an
 * ImageView for iv_move, a MediumBoldTextView name label and a TextView room-name label. inflate
 * creates the tree and passes it to bind. bind checks four ids in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException whose message uses
 * getResourceName for the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public final class ItemVoicePadHardSortBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView ivHardBg;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final MediumBoldTextView tvHardName;

  @NonNull
  public final TextView tvHardRoomName;

  private ItemVoicePadHardSortBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView ivHardBg, @NonNull ImageView ivMove,
      @NonNull MediumBoldTextView tvHardName, @NonNull TextView tvHardRoomName) {
    this.rootView = rootView;
    this.ivHardBg = ivHardBg;
    this.ivMove = ivMove;
    this.tvHardName = tvHardName;
    this.tvHardRoomName = tvHardRoomName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePadHardSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePadHardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent true, addView is
    // called on it, so a null parent fails there.
    View root = inflater.inflate(R.layout.item_voice_pad_hard_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePadHardSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break lands on the throw with id still set. For example, if iv_move is missing, id holds
    // R.id.iv_move, and tv_hard_name and tv_hard_room_name are never looked up.
    missingId: {
      id = R.id.iv_hard_bg;
      AppCompatImageView ivHardBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivHardBg == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = (ImageView) rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.tv_hard_name;
      // The cast requires the layout to declare MediumBoldTextView for tv_hard_name; a plain
      // TextView there raises ClassCastException.
      MediumBoldTextView tvHardName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvHardName == null) {
        break missingId;
      }

      id = R.id.tv_hard_room_name;
      TextView tvHardRoomName = (TextView) rootView.findViewById(id);
      if (tvHardRoomName == null) {
        break missingId;
      }

      // The root cast assumes a ShadowLayout and raises ClassCastException for any other root
      // type.
      return new ItemVoicePadHardSortBinding((ShadowLayout) rootView, ivHardBg, ivMove, tvHardName,
          tvHardRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
