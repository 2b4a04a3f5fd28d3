/*
 * Binds a layout with a ConstraintLayout root and exposes eleven of its child views as public
 * final fields, among them an AppBarLayout, a MyNestedScrollView, a RecyclerView and a BamButton.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks each id in turn
 * and calls the private constructor only when none is missing, so every field of a returned
 * instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.google.android.material.appbar.AppBarLayout;

import wight.MyNestedScrollView;
import wight.bambutton.BamButton;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutMaste1gBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final ReplaceSelectorImageView ivAdd;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyNestedScrollView nestedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final BamButton tvAddhardwer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Arguments are matched by position, and several share a type such as ReplaceSelectorImageView
   * or TextView, so bind must pass them in exactly this order.
   */
  private LayoutMaste1gBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout idAppbarlayout, @NonNull ReplaceSelectorImageView ivAdd,
      @NonNull ImageView ivSocket, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull LinearLayout llEmpty, @NonNull MyNestedScrollView nestedView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1, @NonNull BamButton tvAddhardwer,
      @NonNull TextView tvName, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.idAppbarlayout = idAppbarlayout;
    this.ivAdd = ivAdd;
    this.ivSocket = ivSocket;
    this.ivmor = ivmor;
    this.llEmpty = llEmpty;
    this.nestedView = nestedView;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvAddhardwer = tvAddhardwer;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaste1gBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaste1gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_maste1g, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaste1gBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_appbarlayout;
      AppBarLayout idAppbarlayout = rootView.findViewById(R.id.id_appbarlayout);
      if (idAppbarlayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ReplaceSelectorImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = rootView.findViewById(R.id.iv_socket);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.ivmor;
      // R.id.ivmor, tv_name and tv_roomname are also looked up by
      // LayoutManipulatoractivityBinding. findViewById searches only rootView and its descendants,
      // so each binding finds the view in its own inflated tree.
      ReplaceSelectorImageView ivmor = rootView.findViewById(R.id.ivmor);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nested_view;
      MyNestedScrollView nestedView = rootView.findViewById(R.id.nested_view);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_addhardwer;
      // A view with this id that is not a BamButton fails the implicit cast from findViewById with
      // ClassCastException instead of taking the missing-view path.
      BamButton tvAddhardwer = rootView.findViewById(R.id.tv_addhardwer);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(R.id.tv_roomname);
      if (tvRoomname == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all lookups pass.
      return new LayoutMaste1gBinding((ConstraintLayout) rootView, idAppbarlayout, ivAdd, ivSocket,
          ivmor, llEmpty, nestedView, recyclerView, tv1, tvAddhardwer, tvName, tvRoomname);
    }
    // Reached only by a break, when id holds the first missing view: if everything up to
    // recyclerView is found but tv1 is absent, the message names tv1 and the last three ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
