/*
 * Gives typed access to the views of R.layout.layout_wifilinklist, so callers look each one up
 * only once. Both inflate overloads build the view tree and pass its root to bind. bind finds nine
 * views by id and hands them to the private constructor. Three of them are stored as the bindings
 * that ItemTopFinshBinding, ItemTopTitleBinding and LayoutToppicBinding build from them. bind is
 * the only path to an instance, so every field of an existing binding is set; a missing view
 * raises NullPointerException instead.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutWifilinklistBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts it to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fHTimingRVContent;

  /**
   * Holds what ItemTopFinshBinding.bind returned for the finishView view, not the view itself.
   * itemTopTitle and topView are stored the same way.
   */
  @NonNull
  public final ItemTopFinshBinding finishView;

  @NonNull
  public final Guideline guid;

  @NonNull
  public final ItemTopTitleBinding itemTopTitle;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final LayoutToppicBinding topView;

  @NonNull
  public final BamButton tvAddhardwer;

  @NonNull
  public final TextView tvTime;

  private LayoutWifilinklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fHTimingRVContent, @NonNull ItemTopFinshBinding finishView,
      @NonNull Guideline guid, @NonNull ItemTopTitleBinding itemTopTitle, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout llEmpty, @NonNull LayoutToppicBinding topView,
      @NonNull BamButton tvAddhardwer, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fHTimingRVContent = fHTimingRVContent;
    this.finishView = finishView;
    this.guid = guid;
    this.itemTopTitle = itemTopTitle;
    this.ivTime = ivTime;
    this.llEmpty = llEmpty;
    this.topView = topView;
    this.tvAddhardwer = tvAddhardwer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifilinklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while attachToRoot stays
   * false. Any adding to the parent happens only below, on request.
   */
  @NonNull
  public static LayoutWifilinklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifilinklist, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifilinklistBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves the failed id behind. For
    // example, if only R.id.guid is absent, the first two lookups succeed and
    // ItemTopFinshBinding.bind runs. The guid lookup then returns null and control jumps past the
    // return, so the message names guid.
    missingId: {
      id = R.id.fHTiming_rV_content;
      RecyclerView fHTimingRVContent = rootView.findViewById(id);
      if (fHTimingRVContent == null) {
        break missingId;
      }

      id = R.id.finishView;
      View finishView = rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }
      // Runs as soon as finishView is found, before the later ids are checked, so this nested bind
      // is attempted even when a later view turns out to be missing.
      ItemTopFinshBinding binding_finishView = ItemTopFinshBinding.bind(finishView);

      id = R.id.guid;
      Guideline guid = rootView.findViewById(id);
      if (guid == null) {
        break missingId;
      }

      id = R.id.itemTopTitle;
      View itemTopTitle = rootView.findViewById(id);
      if (itemTopTitle == null) {
        break missingId;
      }
      ItemTopTitleBinding binding_itemTopTitle = ItemTopTitleBinding.bind(itemTopTitle);

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      ConstraintLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      LayoutToppicBinding binding_topView = LayoutToppicBinding.bind(topView);

      id = R.id.tv_addhardwer;
      BamButton tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root itself to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new LayoutWifilinklistBinding((ConstraintLayout) rootView, fHTimingRVContent,
          binding_finishView, guid, binding_itemTopTitle, ivTime, llEmpty, binding_topView,
          tvAddhardwer, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
