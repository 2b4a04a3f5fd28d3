/*
 * Holds typed references to the views of the layout_item_taskif layout, whose root is a
 * LinearLayout. One child, found by the iModule_sideMenu ID, is wrapped in its own
 * IncludeSideMenuBinding instead of being stored as a plain view. The inflate methods build the
 * tree and call bind. bind finds each child in order, wraps the included view, and throws naming
 * the first ID that is absent.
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

import wight.MediumBoldTextView;

public final class LayoutItemTaskifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conlIf;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final IncludeSideMenuBinding iModuleSideMenu;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final MediumBoldTextView ivName;

  @NonNull
  public final TextView ivRoom;

  /**
   * Only reachable through bind, after all six lookups succeed and the nested binding is built.
   */
  private LayoutItemTaskifBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conlIf, @NonNull IncludeSideMenuBinding iModuleSideMenu,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMove, @NonNull MediumBoldTextView ivName,
      @NonNull TextView ivRoom) {
    this.rootView = rootView;
    this.conlIf = conlIf;
    this.iModuleSideMenu = iModuleSideMenu;
    this.ivLogo = ivLogo;
    this.ivMove = ivMove;
    this.ivName = ivName;
    this.ivRoom = ivRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The inflater is told not to attach, and
    // attaching is done by hand when requested.
    View root = inflater.inflate(R.layout.layout_item_taskif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so leaving this labelled block early hands the failing ID to
    // the code below.
    missingId: {
      id = R.id.conl_if;
      ConstraintLayout conlIf = rootView.findViewById(id);
      if (conlIf == null) {
        break missingId;
      }

      id = R.id.iModule_sideMenu;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View iModuleSideMenu = rootView.findViewById(id);
      if (iModuleSideMenu == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Whatever it does with the included
      // view's own children happens before iv_logo, iv_move, iv_name and iv_room are checked.
      IncludeSideMenuBinding binding_iModuleSideMenu = IncludeSideMenuBinding.bind(iModuleSideMenu);

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_name;
      MediumBoldTextView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_room;
      TextView ivRoom = rootView.findViewById(id);
      if (ivRoom == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new LayoutItemTaskifBinding((LinearLayout) rootView, conlIf, binding_iModuleSideMenu,
          ivLogo, ivMove, ivName, ivRoom);
    }
    // For example, a missing iv_room leaves id equal to R.id.iv_room, so the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
