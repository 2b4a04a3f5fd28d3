/*
 * Binds the layout_test layout, whose root is a FrameLayout, to fields for two FrameLayout
 * children, fragm1 and fragm2, and a HorizontalDrawerLayout, hdDrawer. inflate produces the tree,
 * and bind resolves the three ids. bind either returns a binding with all fields set or throws a
 * NullPointerException that names the first id not found.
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

import wight.HorizontalDrawerLayout;

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragm1;

  @NonNull
  public final FrameLayout fragm2;

  @NonNull
  public final HorizontalDrawerLayout hdDrawer;

  private LayoutTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragm1,
      @NonNull FrameLayout fragm2, @NonNull HorizontalDrawerLayout hdDrawer) {
    this.rootView = rootView;
    this.fragm1 = fragm1;
    this.fragm2 = fragm2;
    this.hdDrawer = hdDrawer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams during inflation. Attaching is a separate
   * addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only after all three lookups succeed, so an absent child is
   * reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragm1;
      FrameLayout fragm1 = rootView.findViewById(id);
      if (fragm1 == null) {
        break missingId;
      }

      id = R.id.fragm2;
      FrameLayout fragm2 = rootView.findViewById(id);
      if (fragm2 == null) {
        break missingId;
      }

      id = R.id.hd_drawer;
      HorizontalDrawerLayout hdDrawer = rootView.findViewById(id);
      if (hdDrawer == null) {
        break missingId;
      }

      return new LayoutTestBinding((FrameLayout) rootView, fragm1, fragm2, hdDrawer);
    }
    // Converts the failing numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
