/*
 * Gives typed access to the views of layout_music_yijia_activity. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up five required child views by ID in a
 * fixed order and stores them in final fields next to the ConstraintLayout root. A missing view
 * stops binding with an exception that names it, so any binding that is returned has every field
 * set.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutMusicYijiaActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final ViewPager viewpager;

  private LayoutMusicYijiaActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull TextView tvName, @NonNull TextView tvRoomname, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicYijiaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout params for the root
   * from parent without adding it. addView then attaches the root only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static LayoutMusicYijiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music_yijia_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicYijiaActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if ivdingshi is found but ivmor is not, the message names ivmor and the last three
    // IDs are never searched.
    missingId: {
      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new LayoutMusicYijiaActivityBinding((ConstraintLayout) rootView, ivdingshi, ivmor,
          tvName, tvRoomname, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
