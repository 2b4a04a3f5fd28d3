/*
 * Gives typed access to the views of the ez_play_control layout, whose LinearLayout root holds a
 * CheckTextButton, a TextView, two ImageButtons and a Button. Both inflate methods inflate that
 * layout and pass the result to bind, and callers may also call bind on a view inflated elsewhere.
 * bind looks up each child by resource id in a fixed order and builds the object only when every
 * lookup succeeds, so every public field of an instance is non-null. A missing child makes bind
 * throw a NullPointerException naming the first id that was not found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.CheckTextButton;

public final class EzPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckTextButton fullscreenButton;

  @NonNull
  public final LinearLayout realplayControlRl;

  @NonNull
  public final TextView realplayFlowTv;

  @NonNull
  public final ImageButton realplayPlayBtn;

  @NonNull
  public final Button realplayQualityBtn;

  @NonNull
  public final ImageButton realplaySoundBtn;

  private EzPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckTextButton fullscreenButton, @NonNull LinearLayout realplayControlRl,
      @NonNull TextView realplayFlowTv, @NonNull ImageButton realplayPlayBtn,
      @NonNull Button realplayQualityBtn, @NonNull ImageButton realplaySoundBtn) {
    this.rootView = rootView;
    this.fullscreenButton = fullscreenButton;
    this.realplayControlRl = realplayControlRl;
    this.realplayFlowTv = realplayFlowTv;
    this.realplayPlayBtn = realplayPlayBtn;
    this.realplayQualityBtn = realplayQualityBtn;
    this.realplaySoundBtn = realplaySoundBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by addView below, so root is the layout's own root view, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.ez_play_control, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzPlayControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored just before its lookup, so after a break, id holds the one that failed.
    // The block otherwise ends in return, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.fullscreen_button;
      CheckTextButton fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      // The root itself serves as realplayControlRl. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout realplayControlRl = (LinearLayout) rootView;

      id = R.id.realplay_flow_tv;
      TextView realplayFlowTv = rootView.findViewById(id);
      if (realplayFlowTv == null) {
        break missingId;
      }

      id = R.id.realplay_play_btn;
      ImageButton realplayPlayBtn = rootView.findViewById(id);
      if (realplayPlayBtn == null) {
        break missingId;
      }

      id = R.id.realplay_quality_btn;
      Button realplayQualityBtn = rootView.findViewById(id);
      if (realplayQualityBtn == null) {
        break missingId;
      }

      id = R.id.realplay_sound_btn;
      ImageButton realplaySoundBtn = rootView.findViewById(id);
      if (realplaySoundBtn == null) {
        break missingId;
      }

      return new EzPlayControlBinding((LinearLayout) rootView, fullscreenButton, realplayControlRl,
          realplayFlowTv, realplayPlayBtn, realplayQualityBtn, realplaySoundBtn);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
