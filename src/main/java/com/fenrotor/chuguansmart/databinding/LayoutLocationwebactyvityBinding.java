/*
 * Binds the layout_locationwebactyvity layout, a LinearLayout root holding a title bar, a
 * LoadingView and a FrameLayout, to typed fields. inflate builds the tree and passes it to bind,
 * which checks each required id in turn. It either returns a binding with all five views or throws
 * naming the first missing one.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.loading.LoadingView;

public final class LayoutLocationwebactyvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bTitleComlyte;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private so that every instance has passed bind's null checks, which is what lets the fields be
   * marked NonNull.
   */
  private LayoutLocationwebactyvityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bTitleComlyte, @NonNull ConstraintLayout bTitleRoot,
      @NonNull TextView bTitleTViewTxt, @NonNull LoadingView loadingView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.bTitleComlyte = bTitleComlyte;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.loadingView = loadingView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationwebactyvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationwebactyvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_locationwebactyvity, parent, false);
    // The inflater was told not to attach, so adding here is the only attach step, and it needs a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationwebactyvityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the return with a break and fall through to
    // the exception below.
    missingId: {
      id = R.id.bTitle_comlyte;
      TextView bTitleComlyte = rootView.findViewById(id);
      if (bTitleComlyte == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both loadingView and webViewContainer are missing,
      // the error names loadingView only.
      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Casts the root, so bind only accepts a view whose type is LinearLayout, even when every
      // child id is found.
      return new LayoutLocationwebactyvityBinding((LinearLayout) rootView, bTitleComlyte,
          bTitleRoot, bTitleTViewTxt, loadingView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
