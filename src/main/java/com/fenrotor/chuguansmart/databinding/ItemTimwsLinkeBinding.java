/*
 * Binds the item_timws_linke layout, a LinearLayout root with one ImageView and two TextViews, to
 * typed fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order, then either builds the binding or throws for the first child that is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class ItemTimwsLinkeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOpenstate;

  private ItemTimwsLinkeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDescribe, @NonNull TextView tvOpenstate) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDescribe = tvDescribe;
    this.tvOpenstate = tvOpenstate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimwsLinkeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimwsLinkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lets LayoutInflater build fitting layout params for the root. Attaching
    // is left to the addView below, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_timws_linke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimwsLinkeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and lands on the throw, with id still naming the failed lookup; a
    // missing tv_describe leaves id at R.id.tv_describe.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_openstate;
      TextView tvOpenstate = (TextView) rootView.findViewById(id);
      if (tvOpenstate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemTimwsLinkeBinding((LinearLayout) rootView, ivPic, tvDescribe, tvOpenstate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
