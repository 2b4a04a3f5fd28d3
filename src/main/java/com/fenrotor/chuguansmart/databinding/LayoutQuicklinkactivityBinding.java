/*
 * Gives typed access to the eight views of layout_quicklinkactivity, among them a Guideline, a
 * ConstraintLayout named llEmpty, a RecyclerView and a BamButton. Both inflate overloads inflate
 * detached, optionally add the root to the given parent, and then call bind. bind resolves the ids
 * one after another. It either constructs the binding with every view or throws a
 * NullPointerException naming the first id it could not find. The root is cast to LinearLayout,
 * which getRoot returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutQuicklinkactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline takes no visible space, yet it is still a required view here, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guid;

  @NonNull
  public final AppCompatImageView icChose;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final LinearLayout llLinkChose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BamButton tvAddhardwer;

  @NonNull
  public final TextView tvTime;

  private LayoutQuicklinkactivityBinding(@NonNull LinearLayout rootView, @NonNull Guideline guid,
      @NonNull AppCompatImageView icChose, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout llEmpty, @NonNull LinearLayout llLinkChose,
      @NonNull RecyclerView recyclerView, @NonNull BamButton tvAddhardwer,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guid = guid;
    this.icChose = icChose;
    this.ivTime = ivTime;
    this.llEmpty = llEmpty;
    this.llLinkChose = llLinkChose;
    this.recyclerView = recyclerView;
    this.tvAddhardwer = tvAddhardwer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuicklinkactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuicklinkactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the View returned is the layout root even when a parent is
    // passed for layout params.
    View root = inflater.inflate(R.layout.layout_quicklinkactivity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuicklinkactivityBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so with guid and tvTime both missing the
      // message names guid.
      id = R.id.guid;
      Guideline guid = (Guideline) rootView.findViewById(id);
      if (guid == null) {
        break missingId;
      }

      // R.id.icChose is also looked up by the quick-type binding; lookups search only this root's
      // hierarchy, so the shared name causes no clash.
      id = R.id.icChose;
      AppCompatImageView icChose = (AppCompatImageView) rootView.findViewById(id);
      if (icChose == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      ConstraintLayout llEmpty = (ConstraintLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llLinkChose;
      LinearLayout llLinkChose = (LinearLayout) rootView.findViewById(id);
      if (llLinkChose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_addhardwer;
      BamButton tvAddhardwer = (BamButton) rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutQuicklinkactivityBinding((LinearLayout) rootView, guid, icChose, ivTime,
          llEmpty, llLinkChose, recyclerView, tvAddhardwer, tvTime);
    }
    // Only reached through a break; id then names the failed lookup and getResourceName expands it
    // to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
