/*
 * Binds the two required children of layout_secen_bind, a RecyclerView and a LinearLayout, under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind checks both ids in order
 * and throws a NullPointerException naming the first absent one, so a returned binding has both
 * fields set.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutSecenBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHOverviewRVScene;

  @NonNull
  public final LinearLayout llNolist;

  private LayoutSecenBindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHOverviewRVScene, @NonNull LinearLayout llNolist) {
    this.rootView = rootView;
    this.fHOverviewRVScene = fHOverviewRVScene;
    this.llNolist = llNolist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecenBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecenBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent, which is used
    // only for LayoutParams.
    View root = inflater.inflate(R.layout.layout_secen_bind, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecenBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if the RecyclerView is missing, ll_nolist is never checked
    // and only the RecyclerView's id is reported.
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(id);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      id = R.id.ll_nolist;
      LinearLayout llNolist = rootView.findViewById(id);
      if (llNolist == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root element is not a LinearLayout.
      return new LayoutSecenBindBinding((LinearLayout) rootView, fHOverviewRVScene, llNolist);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
