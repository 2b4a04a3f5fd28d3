/*
 * Wraps the item_locke_task_user layout, a LinearLayout root holding an ImageView, a title
 * LinearLayout, a RelativeLayout, a TextView, a MediumBoldTextView and a RecyclerView. inflate
 * builds the tree, and bind resolves the six children by id in declaration order, building the
 * binding only if every one is found. The RecyclerView is only located here; this binding sets no
 * adapter or layout manager on it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemLockeTaskUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final MediumBoldTextView tvUsername;

  @NonNull
  public final RecyclerView typelist;

  private ItemLockeTaskUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlList,
      @NonNull TextView tvTitleType, @NonNull MediumBoldTextView tvUsername,
      @NonNull RecyclerView typelist) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llTitle = llTitle;
    this.rlList = rlList;
    this.tvTitleType = tvTitleType;
    this.tvUsername = tvUsername;
    this.typelist = typelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockeTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockeTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the manual addView afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_locke_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockeTaskUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup break to the shared error path below, with id
    // naming the view that was searched.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = (RelativeLayout) rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = (TextView) rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MediumBoldTextView tvUsername = (MediumBoldTextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.typelist;
      // This is the last lookup: a miss here means all five earlier ids were found, and the
      // message names typelist.
      RecyclerView typelist = (RecyclerView) rootView.findViewById(id);
      if (typelist == null) {
        break missingId;
      }

      // The root cast to LinearLayout holds only if item_locke_task_user has a LinearLayout root;
      // tvUsername also requires its view to be a MediumBoldTextView.
      return new ItemLockeTaskUserBinding((LinearLayout) rootView, ivMore, llTitle, rlList,
          tvTitleType, tvUsername, typelist);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/rl_list when
    // rl_list is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
