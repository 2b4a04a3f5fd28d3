/*
 * Binds the layout_fragment_screen1 layout, a FrameLayout root holding a CustomDragView and a
 * SuperImageView, to a holder with one final field per view. The inflate overloads inflate the
 * layout detached and hand the root to bind. bind checks both ids before constructing the holder,
 * and a missing view ends in a NullPointerException that names its resource.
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
import wight.screenswich.CustomDragView;

public final class LayoutFragmentScreen1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomDragView cusdragview;

  @NonNull
  public final SuperImageView superview;

  private LayoutFragmentScreen1Binding(@NonNull FrameLayout rootView,
      @NonNull CustomDragView cusdragview, @NonNull SuperImageView superview) {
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
  public static LayoutFragmentScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the view is added
    // to parent on the next lines.
    View view = inflater.inflate(R.layout.layout_fragment_screen1, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutFragmentScreen1Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Both lookups must succeed to reach the constructor. Breaking out skips the return, and the
    // exception is thrown using the last id assigned.
    missingId: {
      id = R.id.cusdragview;
      // findViewById is generic, so if the view with this id has a different class, the assignment
      // throws ClassCastException rather than returning null.
      CustomDragView cusdragview = rootView.findViewById(id);
      if (cusdragview == null) {
        break missingId;
      }

      id = R.id.superview;
      SuperImageView superview = rootView.findViewById(id);
      if (superview == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's outermost element must be a FrameLayout.
      return new LayoutFragmentScreen1Binding((FrameLayout) rootView, cusdragview, superview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
