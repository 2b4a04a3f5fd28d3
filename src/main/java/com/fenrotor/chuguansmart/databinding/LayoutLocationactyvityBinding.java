/*
 * Wraps the views of the layout_locationactyvity layout in one object with typed access to its
 * title bar, buttons, images, map view and address text. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every required child by id, stops at the first one
 * missing and throws, and otherwise returns a binding whose root must be a LinearLayout. Fields
 * are final and set only through the private constructor, so a binding never changes which views
 * it holds.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class LayoutLocationactyvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bTitleComlyte;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final Button btnEditAddressCenter;

  @NonNull
  public final Button btnHomeLoction;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView sanjiao;

  @NonNull
  public final ShapeTextView tvAdress;

  private LayoutLocationactyvityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bTitleComlyte, @NonNull ConstraintLayout bTitleRoot,
      @NonNull TextView bTitleTViewTxt, @NonNull Button btnEditAddressCenter,
      @NonNull Button btnHomeLoction, @NonNull ImageView ivMapCenter, @NonNull MapView mapview,
      @NonNull ImageView sanjiao, @NonNull ShapeTextView tvAdress) {
    this.rootView = rootView;
    this.bTitleComlyte = bTitleComlyte;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.btnEditAddressCenter = btnEditAddressCenter;
    this.btnHomeLoction = btnHomeLoction;
    this.ivMapCenter = ivMapCenter;
    this.mapview = mapview;
    this.sanjiao = sanjiao;
    this.tvAdress = tvAdress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so it is the outermost view of the
    // layout and not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static LayoutLocationactyvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationactyvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attaching is
    // always false here and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_locationactyvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationactyvityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.btn_edit_address_center;
      Button btnEditAddressCenter = rootView.findViewById(id);
      if (btnEditAddressCenter == null) {
        break missingId;
      }

      id = R.id.btn_home_loction;
      Button btnHomeLoction = rootView.findViewById(id);
      if (btnHomeLoction == null) {
        break missingId;
      }

      id = R.id.iv_map_center;
      ImageView ivMapCenter = rootView.findViewById(id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.sanjiao;
      ImageView sanjiao = rootView.findViewById(id);
      if (sanjiao == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      ShapeTextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new LayoutLocationactyvityBinding((LinearLayout) rootView, bTitleComlyte, bTitleRoot,
          bTitleTViewTxt, btnEditAddressCenter, btnHomeLoction, ivMapCenter, mapview, sanjiao,
          tvAdress);
    }
    // Reached only through a break, so id holds the first id in lookup order that had no view.
    // getResourceName turns it into the package:type/entry form, for example
    // com.fenrotor.chuguansmart:id/mapview when the map view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
