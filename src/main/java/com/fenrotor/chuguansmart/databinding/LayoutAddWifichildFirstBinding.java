/*
 * Binds the views of R.layout.layout_add_wifichild_first to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up ten required child views by ID and passes them
 * with the root to the private constructor. A caller that already holds an inflated tree can call
 * bind directly. Every field is final and set once, so one binding describes one fixed view tree,
 * and a lookup that returns null stops construction with an exception naming that ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.view.ShapeImageView;

/**
 * Callers read the public fields directly once inflate or bind has returned; none can be null,
 * because bind throws instead of building an instance with a missing view.
 */
public final class LayoutAddWifichildFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bTitleImgBtn;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusRoom;

  @NonNull
  public final CustomList cusType;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final TextView subTiele;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTiele;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutAddWifichildFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bTitleImgBtn, @NonNull CustomList cusName, @NonNull CustomList cusRoom,
      @NonNull CustomList cusType, @NonNull FrameLayout flLoading, @NonNull ImageView ivNumber,
      @NonNull ShapeImageView ivTop, @NonNull TextView subTiele, @NonNull TextView tvComplete,
      @NonNull TextView tvTiele) {
    this.rootView = rootView;
    this.bTitleImgBtn = bTitleImgBtn;
    this.cusName = cusName;
    this.cusRoom = cusRoom;
    this.cusType = cusType;
    this.flLoading = flLoading;
    this.ivNumber = ivNumber;
    this.ivTop = ivTop;
    this.subTiele = subTiele;
    this.tvComplete = tvComplete;
    this.tvTiele = tvTiele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddWifichildFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the root,
    // and the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddWifichildFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it, and attaching
    // is left to the addView below. When attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_wifichild_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddWifichildFirstBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each step sets id before its findViewById call, so a break leaves id naming the first view
    // that was missing. Lookups stop at the first miss: if cus_room is absent, cus_type and the
    // later views are never searched.
    missingId: {
      id = R.id.bTitle_imgBtn;
      ImageView bTitleImgBtn = rootView.findViewById(id);
      if (bTitleImgBtn == null) {
        break missingId;
      }

      id = R.id.cus_name;
      CustomList cusName = rootView.findViewById(id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.cus_room;
      CustomList cusRoom = rootView.findViewById(id);
      if (cusRoom == null) {
        break missingId;
      }

      id = R.id.cus_type;
      CustomList cusType = rootView.findViewById(id);
      if (cusType == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = rootView.findViewById(id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ShapeImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.sub_tiele;
      TextView subTiele = rootView.findViewById(id);
      if (subTiele == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_tiele;
      TextView tvTiele = rootView.findViewById(id);
      if (tvTiele == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other view type
      // throws ClassCastException here even when all ten children are found.
      return new LayoutAddWifichildFirstBinding((LinearLayout) rootView, bTitleImgBtn, cusName,
          cusRoom, cusType, flLoading, ivNumber, ivTop, subTiele, tvComplete, tvTiele);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
