/*
 * Binds the layout_bttaskdevicecodeactivity layout to typed fields: a RelativeLayout root holding
 * a LinearLayout, a RecyclerView and two MediumBoldTextView views. The inflate overloads build the
 * view tree and pass it to bind, which resolves the children by ID and fails on the first one that
 * is absent.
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

import wight.MediumBoldTextView;

public final class LayoutBttaskdevicecodeactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RelativeLayout reFather;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final MediumBoldTextView tvCansle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private LayoutBttaskdevicecodeactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFather, @NonNull RelativeLayout reFather,
      @NonNull RecyclerView reView, @NonNull MediumBoldTextView tvCansle,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.reFather = reFather;
    this.reView = reView;
    this.tvCansle = tvCansle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBttaskdevicecodeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBttaskdevicecodeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but with attachToRoot false the inflater
    // returns the layout root itself. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_bttaskdevicecodeactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBttaskdevicecodeactivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      // reFather is the root view itself, taken by cast rather than by ID lookup, so it holds the
      // same object as rootView and no missing-view check applies to it. A root of another type
      // throws ClassCastException here.
      RelativeLayout reFather = (RelativeLayout) rootView;

      // The lookups run in field order, so this order decides which missing ID is reported: if
      // both re_view and tv_title are absent, the message names re_view.
      id = R.id.re_view;
      RecyclerView reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.tv_cansle;
      MediumBoldTextView tvCansle = rootView.findViewById(id);
      if (tvCansle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBttaskdevicecodeactivityBinding((RelativeLayout) rootView, llFather,
          reFather, reView, tvCansle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
