/*
 * Wraps the layout_fragment_t4_screen layout: a FrameLayout root with a CustomDragViewBig and a
 * SuperImageView. It reuses the cusdragview and superview ids from the screen1 layout but expects
 * a different drag view class under the first id. inflate produces the detached root and bind
 * resolves both children, so every instance it returns has both fields set.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.SuperImageView;
import wight.screenswich.CustomDragViewBig;

public final class LayoutFragmentT4ScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomDragViewBig cusdragview;

  @NonNull
  public final SuperImageView superview;

  private LayoutFragmentT4ScreenBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDragViewBig cusdragview, @NonNull SuperImageView superview) {
    this.rootView = rootView;
    this.cusdragview = cusdragview;
    this.superview = superview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentT4ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentT4ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward means the returned root is
    // always the inflated view itself, never the parent.
    View view = inflater.inflate(R.layout.layout_fragment_t4_screen, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutFragmentT4ScreenBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Ids are checked in field order. If cusdragview is missing, superview is never looked up, and
    // the exception names cusdragview.
    missingId: {
      id = R.id.cusdragview;
      // This id is the same as in the screen1 binding. Here the view found must be a
      // CustomDragViewBig, or the typed assignment throws ClassCastException.
      CustomDragViewBig cusdragview = rootView.findViewById(id);
      if (cusdragview == null) {
        break missingId;
      }

      id = R.id.superview;
      SuperImageView superview = rootView.findViewById(id);
      if (superview == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of this layout.
      return new LayoutFragmentT4ScreenBinding((FrameLayout) rootView, cusdragview, superview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
