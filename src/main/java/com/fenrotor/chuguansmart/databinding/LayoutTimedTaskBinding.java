/*
 * Binds the layout_timed_task layout, a FrameLayout root, to fields for a RecyclerView
 * fHOverviewRVScene, an ImageView imNosecurtiy and a LinearLayout llNosecurtiy. inflate builds the
 * tree from the layout, and bind resolves the three children by id, constructing the binding only
 * if all are present.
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

public final class LayoutTimedTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fHOverviewRVScene;

  @NonNull
  public final ImageView imNosecurtiy;

  @NonNull
  public final LinearLayout llNosecurtiy;

  private LayoutTimedTaskBinding(@NonNull FrameLayout rootView,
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
  public static LayoutTimedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent without attaching still gives the root LayoutParams of parent's type.
   * Attaching via addView needs a non-null parent.
   */
  @NonNull
  public static LayoutTimedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_timed_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go fHOverview_rV_scene, im_nosecurtiy, ll_nosecurtiy. If the last two are absent, only
   * im_nosecurtiy is reported, since the first failure ends the block.
   */
  @NonNull
  public static LayoutTimedTaskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(id);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      id = R.id.im_nosecurtiy;
      ImageView imNosecurtiy = rootView.findViewById(id);
      if (imNosecurtiy == null) {
        break missingId;
      }

      id = R.id.ll_nosecurtiy;
      LinearLayout llNosecurtiy = rootView.findViewById(id);
      if (llNosecurtiy == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new LayoutTimedTaskBinding((FrameLayout) rootView, fHOverviewRVScene, imNosecurtiy,
          llNosecurtiy);
    }
    // id here is whatever the failed lookup set, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
