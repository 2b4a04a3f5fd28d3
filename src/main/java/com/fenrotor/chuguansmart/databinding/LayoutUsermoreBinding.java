/*
 * Binds the layout_usermore layout. inflate builds the tree and passes its root to bind. bind
 * finds two ImageViews, two RecyclerViews and three TextViews by id and stores them in a new
 * instance. The root itself fills two fields, rootView and llBake, so they always refer to the
 * same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutUsermoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final ImageView ivFinsh;

  /**
   * Never looked up by id: bind assigns the root here, so any change made through llBake affects
   * the whole layout, the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBake;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final TextView tvAllSize;

  @NonNull
  public final TextView tvChildUser;

  @NonNull
  public final TextView tvMaster;

  private LayoutUsermoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddUser,
      @NonNull ImageView ivFinsh, @NonNull LinearLayout llBake,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RecyclerView recyclerViewTop,
      @NonNull TextView tvAllSize, @NonNull TextView tvChildUser, @NonNull TextView tvMaster) {
    this.rootView = rootView;
    this.ivAddUser = ivAddUser;
    this.ivFinsh = ivFinsh;
    this.llBake = llBake;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
    this.tvAllSize = tvAllSize;
    this.tvChildUser = tvChildUser;
    this.tvMaster = tvMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsermoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsermoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root, which bind casts and stores.
    // A given parent only supplies layout params unless attachToParent adds the root, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_usermore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsermoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Unlike the other views, llBake comes from a cast rather than a lookup, and that cast runs
    // between the lookups. A root that is not a LinearLayout throws ClassCastException there, even
    // when a later view is missing.
    missingId: {
      id = R.id.iv_add_user;
      ImageView ivAddUser = (ImageView) rootView.findViewById(id);
      if (ivAddUser == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = (ImageView) rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      // llBake is the root view itself
      LinearLayout llBake = (LinearLayout) rootView;

      id = R.id.recyclerView_bottom;
      RecyclerView recyclerViewBottom = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView_top;
      RecyclerView recyclerViewTop = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.tv_all_size;
      TextView tvAllSize = (TextView) rootView.findViewById(id);
      if (tvAllSize == null) {
        break missingId;
      }

      id = R.id.tv_child_user;
      TextView tvChildUser = (TextView) rootView.findViewById(id);
      if (tvChildUser == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = (TextView) rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      // llBake is passed twice, once as the root and once as its own field; both come from the
      // same cast of rootView.
      return new LayoutUsermoreBinding(llBake, ivAddUser, ivFinsh, llBake, recyclerViewBottom,
          recyclerViewTop, tvAllSize, tvChildUser, tvMaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
