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

/** A view binding for layout_fasthardwear.xml, wrapping the root FrameLayout. */
public final class LayoutFasthardwearBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so bind casts to FrameLayout, not LinearLayout.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView fHOverviewRVScene;

  @NonNull public final ImageView imNosecurtiy;

  @NonNull public final LinearLayout llNosecurtiy;

  private LayoutFasthardwearBinding(@NonNull FrameLayout rootView,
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
  public static LayoutFasthardwearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFasthardwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. The parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.layout_fasthardwear, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFasthardwearBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as RecyclerView, ImageView, then LinearLayout. The first missing one is the ID
    // reported.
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

      // This throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutFasthardwearBinding((FrameLayout) rootView, fHOverviewRVScene, imNosecurtiy,
          llNosecurtiy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
