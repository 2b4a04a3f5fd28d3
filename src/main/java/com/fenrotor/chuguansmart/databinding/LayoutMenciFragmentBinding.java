/*
 * Connects the layout_menci_fragment layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id
 * and passes them to the private constructor, so a binding exists only when every looked-up view
 * was found. The root LinearLayout also serves as llFather. Each call makes a new holder over
 * whatever tree it was given.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public final class LayoutMenciFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomList cusEndTime;

  @NonNull
  public final CustomList cusRepet;

  @NonNull
  public final CustomList cusStarTime;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final ImageView ivDelei;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final EditText subTilte;

  @NonNull
  public final Switch switchlock;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvSubtitles;

  private LayoutMenciFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomList cusEndTime, @NonNull CustomList cusRepet, @NonNull CustomList cusStarTime,
      @NonNull BamButton fDIYSave, @NonNull ImageView ivDelei, @NonNull LinearLayout llBot,
      @NonNull LinearLayout llFather, @NonNull EditText subTilte, @NonNull Switch switchlock,
      @NonNull EditText title, @NonNull TextView tvSubtitles) {
    this.rootView = rootView;
    this.cusEndTime = cusEndTime;
    this.cusRepet = cusRepet;
    this.cusStarTime = cusStarTime;
    this.fDIYSave = fDIYSave;
    this.ivDelei = ivDelei;
    this.llBot = llBot;
    this.llFather = llFather;
    this.subTilte = subTilte;
    this.switchlock = switchlock;
    this.title = title;
    this.tvSubtitles = tvSubtitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenciFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenciFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit it. attachToRoot false keeps
    // the returned view the layout root instead of the parent, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_menci_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenciFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was
      // absent. Because the checks run in this order, only the first missing view is reported.
      id = R.id.cus_end_time;
      // The view type is inferred from the local variable, so a view with this id but another
      // class fails with ClassCastException, not a break.
      CustomList cusEndTime = rootView.findViewById(id);
      if (cusEndTime == null) {
        break missingId;
      }

      id = R.id.cus_repet;
      CustomList cusRepet = rootView.findViewById(id);
      if (cusRepet == null) {
        break missingId;
      }

      id = R.id.cus_star_time;
      CustomList cusStarTime = rootView.findViewById(id);
      if (cusStarTime == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.iv_delei;
      ImageView ivDelei = rootView.findViewById(id);
      if (ivDelei == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = rootView.findViewById(id);
      if (llBot == null) {
        break missingId;
      }

      // Not looked up: llFather is the root itself, so it and getRoot() are the same object. A
      // root that is not a LinearLayout fails with ClassCastException here.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.sub_tilte;
      EditText subTilte = rootView.findViewById(id);
      if (subTilte == null) {
        break missingId;
      }

      id = R.id.switchlock;
      Switch switchlock = rootView.findViewById(id);
      if (switchlock == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subtitles;
      TextView tvSubtitles = rootView.findViewById(id);
      if (tvSubtitles == null) {
        break missingId;
      }

      return new LayoutMenciFragmentBinding((LinearLayout) rootView, cusEndTime, cusRepet,
          cusStarTime, fDIYSave, ivDelei, llBot, llFather, subTilte, switchlock, title,
          tvSubtitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, in package:type/entry form, makes the message readable. Throwing instead
    // of returning means callers never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
