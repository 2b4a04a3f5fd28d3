/*
 * Binds layout_pid_secen, whose FrameLayout root holds a RecyclerView, an ImageView and a
 * LinearLayout, to typed fields. Both inflate overloads pass the new tree to bind. bind looks up
 * the three views in order and returns the wrapper only when all exist, otherwise it throws with
 * the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutPidSecenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name comes from the id fHOverview_rV_scene with underscores dropped and the
   * following letters capitalized.
   */
  @NonNull
  public final RecyclerView fHOverviewRVScene;

  @NonNull
  public final ImageView imNosecurtiy;

  @NonNull
  public final LinearLayout llNosecurtiy;

  private LayoutPidSecenBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fHOverviewRVScene, @NonNull ImageView imNosecurtiy,
      @NonNull LinearLayout llNosecurtiy) {
    this.rootView = rootView;
    this.fHOverviewRVScene = fHOverviewRVScene;
    this.imNosecurtiy = imNosecurtiy;
    this.llNosecurtiy = llNosecurtiy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPidSecenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPidSecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, only by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pid_secen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPidSecenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // The three lookups share one labelled block: each sets id, then breaks on null. For example,
    // a missing im_nosecurtiy is reported, and ll_nosecurtiy is not searched.
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(R.id.fHOverview_rV_scene);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      id = R.id.im_nosecurtiy;
      ImageView imNosecurtiy = rootView.findViewById(R.id.im_nosecurtiy);
      if (imNosecurtiy == null) {
        break missingId;
      }

      id = R.id.ll_nosecurtiy;
      LinearLayout llNosecurtiy = rootView.findViewById(R.id.ll_nosecurtiy);
      if (llNosecurtiy == null) {
        break missingId;
      }

      // Only reached when all three views exist; a root that is not a FrameLayout makes this cast
      // throw.
      return new LayoutPidSecenBinding((FrameLayout) rootView, fHOverviewRVScene, imNosecurtiy,
          llNosecurtiy);
    }
    // Turns the failing int id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
