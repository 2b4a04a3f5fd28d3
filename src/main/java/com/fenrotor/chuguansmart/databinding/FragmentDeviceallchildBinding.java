/*
 * Wraps the fragment_deviceallchild layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, and exposes both as final fields. inflate passes the inflated root to bind. bind
 * looks up the one child id and throws a NullPointerException naming it when it is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeviceallchildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView fHOverviewRVScene;

  /**
   * Same object as rootView; bind stores the root twice, once for getRoot and once in this public
   * field.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentDeviceallchildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView fHOverviewRVScene, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.fHOverviewRVScene = fHOverviewRVScene;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceallchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceallchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deviceallchild, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceallchildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(id);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      // No lookup is made for this view, so id is not updated; if the root is not a
      // SmartRefreshLayout, this cast throws ClassCastException instead of the missing-id
      // exception.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      return new FragmentDeviceallchildBinding((SmartRefreshLayout) rootView, fHOverviewRVScene,
          smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
