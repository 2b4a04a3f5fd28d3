/*
 * Gives typed field access to the views of layout_device_wifi_link. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id, wraps the nested
 * empty-state subtree in its own binding, and constructs the instance. Code that already holds an
 * inflated view can call bind directly. A missing child makes bind throw, so any returned binding
 * has every field non-null.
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
import com.hjq.shape.view.ShapeTextView;

public final class LayoutDeviceWifiLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRoomnohardwerBinding emptyView;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final ShapeTextView tvName;

  private LayoutDeviceWifiLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRoomnohardwerBinding emptyView, @NonNull RecyclerView linkRecyclerView,
      @NonNull LinearLayout llRoom, @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linkRecyclerView = linkRecyclerView;
    this.llRoom = llRoom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceWifiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceWifiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only lends layout parameters and the addView
    // below does the attaching; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_wifi_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceWifiLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the id of the view that was not found.
    missingId: {
      View emptyView;
      id = R.id.emptyView;
      emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutRoomnohardwerBinding binding_emptyView = LayoutRoomnohardwerBinding.bind(emptyView);

      id = R.id.linkRecyclerView;
      RecyclerView linkRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      // llRoom is the root itself, so it needs no lookup; a root that is not a LinearLayout fails
      // this cast.
      LinearLayout llRoom = (LinearLayout) rootView;

      id = R.id.tvName;
      ShapeTextView tvName = (ShapeTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutDeviceWifiLinkBinding((LinearLayout) rootView, binding_emptyView,
          linkRecyclerView, llRoom, tvName);
    }
    // For a missing tvName, the message ends in a resource name of the form package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
