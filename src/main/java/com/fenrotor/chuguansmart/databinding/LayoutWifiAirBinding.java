/*
 * Gives typed access to the thirteen child views of the layout_wifi_air layout plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up every child by id in a fixed order and throws on the first miss; otherwise it builds
 * the binding through the private constructor. The binding keeps only references; it sets no
 * listeners and changes no view state.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import wight.MyNestedScrollView;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutWifiAirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  /**
   * Typed as TextView, not ImageView, despite the iv_add id, so callers must treat it as a
   * TextView.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final MyNestedScrollView nestedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipelayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddhardwer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Private; the only way to build an instance is bind, after all thirteen lookups succeed.
   */
  private LayoutWifiAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout idAppbarlayout, @NonNull TextView ivAdd, @NonNull ImageView ivSocket,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull LinearLayout llEmpty,
      @NonNull ProgressBar loadingIcon, @NonNull MyNestedScrollView nestedView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipelayout,
      @NonNull TextView tv1, @NonNull TextView tvAddhardwer, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.idAppbarlayout = idAppbarlayout;
    this.ivAdd = ivAdd;
    this.ivSocket = ivSocket;
    this.ivmor = ivmor;
    this.llEmpty = llEmpty;
    this.loadingIcon = loadingIcon;
    this.nestedView = nestedView;
    this.recyclerView = recyclerView;
    this.swipelayout = swipelayout;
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

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static LayoutWifiAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the next step adds the root through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_wifi_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which missing view is reported. With both ll_empty and tv1 absent, the
   * message names ll_empty, since tv1 is never looked up.
   */
  @NonNull
  public static LayoutWifiAirBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id breaks out to the error.
    int id;
    missingId: {
      id = R.id.id_appbarlayout;
      AppBarLayout idAppbarlayout = rootView.findViewById(id);
      if (idAppbarlayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // findViewById returns whatever type the variable asks for, so a view of another class under
      // iv_add fails with ClassCastException here instead of breaking out to the missing-view
      // error.
      TextView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = rootView.findViewById(id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.nested_view;
      MyNestedScrollView nestedView = rootView.findViewById(id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SmartRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_addhardwer;
      TextView tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the root's type is checked only by the
      // ConstraintLayout cast here.
      return new LayoutWifiAirBinding((ConstraintLayout) rootView, idAppbarlayout, ivAdd, ivSocket,
          ivmor, llEmpty, loadingIcon, nestedView, recyclerView, swipelayout, tv1, tvAddhardwer,
          tvName, tvRoomname);
    }
    // The message carries the resource name. The thrown type is NullPointerException even though
    // nothing was dereferenced, so callers must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
