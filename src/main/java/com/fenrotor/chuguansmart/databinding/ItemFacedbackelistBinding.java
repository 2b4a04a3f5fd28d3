/*
 * Binds the item_facedbackelist layout: a LinearLayout root with an ItemMenuLayout, an ImageView,
 * a ConstraintLayout, five text views and an included side menu. inflate creates the tree and
 * passes it to bind, which resolves nine ids in order and wraps the included menu in its own
 * IncludeSideMenuBinding. The resulting object holds that nested binding in place of a raw view,
 * so callers reach the menu through it.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;

import wight.MediumBoldTextView;

public final class ItemFacedbackelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from IncludeSideMenuBinding.bind on the view with id iModule_sideMenu, not from a direct
   * lookup of its own type.
   */
  @NonNull
  public final IncludeSideMenuBinding iModuleSideMenu;

  @NonNull
  public final ItemMenuLayout itemmenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout llNew;

  @NonNull
  public final TextView tvAddtime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final MediumBoldTextView tvState;

  @NonNull
  public final MediumBoldTextView tvStateUser;

  @NonNull
  public final TextView tvTiele;

  private ItemFacedbackelistBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSideMenuBinding iModuleSideMenu, @NonNull ItemMenuLayout itemmenu,
      @NonNull ImageView ivMore, @NonNull ConstraintLayout llNew, @NonNull TextView tvAddtime,
      @NonNull TextView tvDescribe, @NonNull MediumBoldTextView tvState,
      @NonNull MediumBoldTextView tvStateUser, @NonNull TextView tvTiele) {
    this.rootView = rootView;
    this.iModuleSideMenu = iModuleSideMenu;
    this.itemmenu = itemmenu;
    this.ivMore = ivMore;
    this.llNew = llNew;
    this.tvAddtime = tvAddtime;
    this.tvDescribe = tvDescribe;
    this.tvState = tvState;
    this.tvStateUser = tvStateUser;
    this.tvTiele = tvTiele;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacedbackelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacedbackelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this item's root rather than parent.
    View root = inflater.inflate(R.layout.item_facedbackelist, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacedbackelistBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iModule_sideMenu;
      // Found as a plain View, since only the included layout's root is needed before it is handed
      // to the nested bind.
      View iModuleSideMenu = rootView.findViewById(id);
      if (iModuleSideMenu == null) {
        break missingId;
      }
      // Runs before any later id is checked, so anything IncludeSideMenuBinding.bind throws
      // propagates out of this method first, even if later views are also missing.
      IncludeSideMenuBinding binditrModuleSideMenu = IncludeSideMenuBinding.bind(iModuleSideMenu);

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

      id = R.id.ll_new;
      ConstraintLayout llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.tv_addtime;
      TextView tvAddtime = rootView.findViewById(id);
      if (tvAddtime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MediumBoldTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_user;
      MediumBoldTextView tvStateUser = rootView.findViewById(id);
      if (tvStateUser == null) {
        break missingId;
      }

      // tv_tiele is the last of nine lookups; if only it is absent, all eight earlier ones have
      // already succeeded and id names tv_tiele.
      id = R.id.tv_tiele;
      TextView tvTiele = rootView.findViewById(id);
      if (tvTiele == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemFacedbackelistBinding((LinearLayout) rootView, binditrModuleSideMenu, itemmenu,
          ivMore, llNew, tvAddtime, tvDescribe, tvState, tvStateUser, tvTiele);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
