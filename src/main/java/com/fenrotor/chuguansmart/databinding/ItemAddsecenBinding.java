/*
 * Binds the item_addsecen layout, whose root is a ConstraintLayout, to its child views and to one
 * included sub-layout. inflate inflates the layout and hands the root to bind. bind resolves
 * children by ID in order, stops at the first one missing, and reuses the root itself as
 * fatherview. The view found under iModule_sideMenu is wrapped in its own IncludeSideMenuBinding,
 * so callers reach that sub-layout's views through a nested binding rather than a raw View. The
 * swipeMenuLayout child is the custom ItemMenuLayout type.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;

public final class ItemAddsecenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childrencons;

  @NonNull
  public final ConstraintLayout fatherview;

  /**
   * Holds the nested binding for the included side menu, not the included view itself.
   */
  @NonNull
  public final IncludeSideMenuBinding iModuleSideMenu;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ItemMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenstate;

  private ItemAddsecenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childrencons, @NonNull ConstraintLayout fatherview,
      @NonNull IncludeSideMenuBinding iModuleSideMenu, @NonNull ImageView iv1,
      @NonNull ImageView ivMove, @NonNull ItemMenuLayout swipeMenuLayout,
      @NonNull TextView tvName, @NonNull TextView tvOpenstate) {
    this.rootView = rootView;
    this.childrencons = childrencons;
    this.fatherview = fatherview;
    this.iModuleSideMenu = iModuleSideMenu;
    this.iv1 = iv1;
    this.ivMove = ivMove;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvName = tvName;
    this.tvOpenstate = tvOpenstate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddsecenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddsecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the explicit addView so it
    // happens at most once.
    View root = inflater.inflate(R.layout.item_addsecen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddsecenBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error message names the one that failed.
    int id;
    missingId: {
      id = R.id.childrencons;
      ConstraintLayout childrencons = rootView.findViewById(id);
      if (childrencons == null) {
        break missingId;
      }

      // fatherview needs no lookup because it is the root. It therefore leaves id unchanged, and
      // getRoot() returns this same object.
      ConstraintLayout fatherview = (ConstraintLayout) rootView;

      id = R.id.iModule_sideMenu;
      // Fetched as a plain View, since its type is the included layout's root, which this class
      // does not fix.
      View iModuleSideMenu = rootView.findViewById(id);
      if (iModuleSideMenu == null) {
        break missingId;
      }
      // The included view is bound only after its presence is checked, so a missing include is
      // reported here as iModule_sideMenu.
      IncludeSideMenuBinding binditModuleSideMenu = IncludeSideMenuBinding.bind(iModuleSideMenu);

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      // A view under this ID that is not an ItemMenuLayout fails with ClassCastException at this
      // assignment.
      ItemMenuLayout swipeMenuLayout = rootView.findViewById(id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_openstate;
      TextView tvOpenstate = rootView.findViewById(id);
      if (tvOpenstate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAddsecenBinding((ConstraintLayout) rootView, childrencons, fatherview,
          binditModuleSideMenu, iv1, ivMove, swipeMenuLayout, tvName, tvOpenstate);
    }
    // Example: if iv_move is absent, id is R.id.iv_move, and the later lookups for
    // swipeMenuLayout, tv_name and tv_openstate are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
