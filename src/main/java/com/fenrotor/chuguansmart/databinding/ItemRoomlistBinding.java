/*
 * Holds typed references to the views of the item_roomlist layout, so callers reach them without
 * looking each one up again. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and throws at the first one that is absent, naming
 * that id. A successful bind gives a holder whose final fields all point into the one tree
 * returned by getRoot. The side-menu views are reached through their own nested binding object
 * rather than as a raw view.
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
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;

public final class ItemRoomlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteMenu;

  /**
   * Stored as the binding of the included side-menu layout, built from the included view, so its
   * children are reached through this object.
   */
  @NonNull
  public final IncludeSideMenuBinding iModuleSideMenu;

  @NonNull
  public final ItemMenuLayout itemmenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView tvQiyong;

  private ItemRoomlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteMenu,
      @NonNull IncludeSideMenuBinding iModuleSideMenu, @NonNull ItemMenuLayout itemmenu,
      @NonNull ImageView ivMore, @NonNull ImageView ivMove, @NonNull LinearLayout llFather,
      @NonNull TextView tvQiyong) {
    this.rootView = rootView;
    this.deleteMenu = deleteMenu;
    this.iModuleSideMenu = iModuleSideMenu;
    this.itemmenu = itemmenu;
    this.ivMore = ivMore;
    this.ivMove = ivMove;
    this.llFather = llFather;
    this.tvQiyong = tvQiyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the item's own root, not the parent. A
    // given parent then only supplies layout params, and attaching is done separately below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before checking, so a break always carries the id that failed. For
    // example, if iv_more is absent, the first three lookups succeed and the message names
    // iv_more.
    missingId: {
      id = R.id.delete_menu;
      ImageView deleteMenu = rootView.findViewById(id);
      if (deleteMenu == null) {
        break missingId;
      }

      id = R.id.iModule_sideMenu;
      View iModuleSideMenu = rootView.findViewById(id);
      if (iModuleSideMenu == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include reports its own id; any exception
      // from the nested bind propagates unchanged.
      IncludeSideMenuBinding binding_iModuleSideMenu = IncludeSideMenuBinding.bind(iModuleSideMenu);

      id = R.id.itemmenu;
      ItemMenuLayout itemmenu = rootView.findViewById(id);
      if (itemmenu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.tv_qiyong;
      TextView tvQiyong = rootView.findViewById(id);
      if (tvQiyong == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root fails with
      // ClassCastException instead of the missing-view message.
      return new ItemRoomlistBinding((LinearLayout) rootView, deleteMenu, binding_iModuleSideMenu,
          itemmenu, ivMore, ivMove, llFather, tvQiyong);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
