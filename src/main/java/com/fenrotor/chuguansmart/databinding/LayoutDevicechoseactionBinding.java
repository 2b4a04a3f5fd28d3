/*
 * Gives typed field access to the views of layout_devicechoseaction: two RecyclerView descendants,
 * an ImageView and two LinearLayout descendants of a LinearLayout root. The inflate overloads
 * create the tree and delegate to bind. bind resolves the five children in a fixed order and
 * constructs the binding only after all are found; otherwise it throws, naming the first absent
 * id. Each field is final and set once, so a binding always refers to the one view tree it was
 * built from.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutDevicechoseactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fHGradeRVContent;

  @NonNull
  public final RecyclerView fHOverview;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRoom;

  private LayoutDevicechoseactionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fHGradeRVContent, @NonNull RecyclerView fHOverview,
      @NonNull ImageView ivLine, @NonNull LinearLayout llAdd, @NonNull LinearLayout llRoom) {
    this.rootView = rootView;
    this.fHGradeRVContent = fHGradeRVContent;
    this.fHOverview = fHOverview;
    this.ivLine = ivLine;
    this.llAdd = llAdd;
    this.llRoom = llRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevicechoseactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevicechoseactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_devicechoseaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevicechoseactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent, only the first one checked is
      // reported.
      id = R.id.fHGrade_rV_content;
      RecyclerView fHGradeRVContent = (RecyclerView) rootView.findViewById(id);
      if (fHGradeRVContent == null) {
        break missingId;
      }

      id = R.id.fHOverview;
      RecyclerView fHOverview = (RecyclerView) rootView.findViewById(id);
      if (fHOverview == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = (LinearLayout) rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

      return new LayoutDevicechoseactionBinding((LinearLayout) rootView, fHGradeRVContent,
          fHOverview, ivLine, llAdd, llRoom);
    }
    // Example: with fHGrade_rV_content and fHOverview present but iv_line missing, id still equals
    // R.id.iv_line here, so the message names iv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
