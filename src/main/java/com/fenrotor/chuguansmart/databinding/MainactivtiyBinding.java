/*
 * Binds the mainactivtiy layout, whose RelativeLayout root holds a RecyclerView, a bottom
 * navigation view, a HorizontalDrawerLayout, two LinearLayouts and a RelativeLayout content area,
 * each found by ID. Callers inflate the layout or bind an existing root. bind looks up the six
 * children in declaration order and builds the binding only when all of them are found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import wight.HorizontalDrawerLayout;

public final class MainactivtiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RoomRc;

  @NonNull
  public final RelativeLayout aMainFrameContent;

  @NonNull
  public final HorizontalDrawerLayout hdDrawer;

  @NonNull
  public final LinearLayout llCloseDraw;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final BottomNavigationView nvaView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Private; its eight arguments come only from bind, in the order the fields are declared.
   */
  private MainactivtiyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView RoomRc,
      @NonNull RelativeLayout aMainFrameContent, @NonNull HorizontalDrawerLayout hdDrawer,
      @NonNull LinearLayout llCloseDraw, @NonNull LinearLayout llFather,
      @NonNull BottomNavigationView nvaView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.RoomRc = RoomRc;
    this.aMainFrameContent = aMainFrameContent;
    this.hdDrawer = hdDrawer;
    this.llCloseDraw = llCloseDraw;
    this.llFather = llFather;
    this.nvaView = nvaView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainactivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainactivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind then casts and searches.
    View root = inflater.inflate(R.layout.mainactivtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainactivtiyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first of RoomRc,
      // aMain_frame_content, hd_drawer, llCloseDraw, ll_father and nvaView is reported.
      id = R.id.RoomRc;
      RecyclerView RoomRc = rootView.findViewById(id);
      if (RoomRc == null) {
        break missingId;
      }

      id = R.id.aMain_frame_content;
      RelativeLayout aMainFrameContent = rootView.findViewById(id);
      if (aMainFrameContent == null) {
        break missingId;
      }

      id = R.id.hd_drawer;
      HorizontalDrawerLayout hdDrawer = rootView.findViewById(id);
      if (hdDrawer == null) {
        break missingId;
      }

      id = R.id.llCloseDraw;
      LinearLayout llCloseDraw = rootView.findViewById(id);
      if (llCloseDraw == null) {
        break missingId;
      }

      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.nvaView;
      BottomNavigationView nvaView = rootView.findViewById(id);
      if (nvaView == null) {
        break missingId;
      }

      // root needs no lookup: it is the root view itself, so root and getRoot() always refer to
      // the same object.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MainactivtiyBinding((RelativeLayout) rootView, RoomRc, aMainFrameContent, hdDrawer,
          llCloseDraw, llFather, nvaView, root);
    }
    // For example, if every view up to ll_father is found but nvaView is not, id is R.id.nvaView
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
