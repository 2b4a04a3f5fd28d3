/*
 * Binds the item_taskdo layout: a ConstraintLayout root holding a swipeable ItemMenuLayout, an
 * inner ConstraintLayout, two images, two labels and an included side menu. bind resolves the
 * children in order. It wraps the included view in its own IncludeSideMenuBinding and only then
 * builds the instance, so callers reach the side menu's views through that nested binding. The
 * root is exposed both by getRoot and by fatherview.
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

import wight.MediumBoldTextView;

public final class ItemTaskdoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childrencons;

  /**
   * The same object as the root, taken from it by a cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout fatherview;

  /**
   * Holds a binding, not a view. The included layout's root and children are reached through this
   * object's own getRoot and fields.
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
  public final TextView tvDescrib;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * Receives the root twice, once as rootView and once as fatherview, both from the same cast in
   * bind.
   */
  private ItemTaskdoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childrencons, @NonNull ConstraintLayout fatherview,
      @NonNull IncludeSideMenuBinding iModuleSideMenu, @NonNull ImageView iv1,
      @NonNull ImageView ivMove, @NonNull ItemMenuLayout swipeMenuLayout,
      @NonNull TextView tvDescrib, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.childrencons = childrencons;
    this.fatherview = fatherview;
    this.iModuleSideMenu = iModuleSideMenu;
    this.iv1 = iv1;
    this.ivMove = ivMove;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDescrib = tvDescrib;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskdoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only supplies layout parameters, then adds the root itself when
   * attachToParent is true. A null parent in that case fails at addView.
   */
  @NonNull
  public static ItemTaskdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskdo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskdoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order: childrencons, then the root cast, then iModule_sideMenu, iv1,
    // iv_move, swipeMenuLayout, tv_describ and tv_name. Only the first missing id is reported.
    missingId: {
      id = R.id.childrencons;
      ConstraintLayout childrencons = rootView.findViewById(id);
      if (childrencons == null) {
        break missingId;
      }

      // The cast comes after the childrencons lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once childrencons has been found.
      ConstraintLayout fatherview = (ConstraintLayout) rootView;

      id = R.id.iModule_sideMenu;
      // Looked up as a plain View, because the type of the included layout's root is handled by
      // IncludeSideMenuBinding.bind.
      View iModuleSideMenu = rootView.findViewById(id);
      if (iModuleSideMenu == null) {
        break missingId;
      }
      // This nested bind runs before iv1 and the ids after it are checked, so its outcome comes
      // first.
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
      ItemMenuLayout swipeMenuLayout = rootView.findViewById(id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_describ;
      TextView tvDescrib = rootView.findViewById(id);
      if (tvDescrib == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Receives the nested binding in place of the raw included view found above.
      return new ItemTaskdoBinding((ConstraintLayout) rootView, childrencons, fatherview,
          binditModuleSideMenu, iv1, ivMove, swipeMenuLayout, tvDescrib, tvName);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
