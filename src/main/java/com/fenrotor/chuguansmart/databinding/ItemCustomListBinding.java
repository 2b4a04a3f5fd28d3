/*
 * Binds the item_custom_list layout: a LinearLayout root that doubles as cMenuRoot. It has two
 * ImageViews (cMenu_left, cMenu_right), two TextViews (cMenu_menuTxt, cMenu_secondaryTxt) and a
 * plain View cMenu_wire. bind checks the five children in order and takes cMenuRoot from the root
 * cast. It builds the holder only when all five are found.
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

public final class ItemCustomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cMenuLeft;

  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final LinearLayout cMenuRoot;

  @NonNull
  public final TextView cMenuSecondaryTxt;

  @NonNull
  public final View cMenuWire;

  private ItemCustomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cMenuLeft,
      @NonNull TextView cMenuMenuTxt, @NonNull ImageView cMenuRight,
      @NonNull LinearLayout cMenuRoot, @NonNull TextView cMenuSecondaryTxt,
      @NonNull View cMenuWire) {
    this.rootView = rootView;
    this.cMenuLeft = cMenuLeft;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuRight = cMenuRight;
    this.cMenuRoot = cMenuRoot;
    this.cMenuSecondaryTxt = cMenuSecondaryTxt;
    this.cMenuWire = cMenuWire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cMenu_left;
      ImageView cMenuLeft = rootView.findViewById(id);
      if (cMenuLeft == null) {
        break missingId;
      }

      id = R.id.cMenu_menuTxt;
      TextView cMenuMenuTxt = rootView.findViewById(id);
      if (cMenuMenuTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      // cMenuRoot is the root view itself, so getRoot() and cMenuRoot are one object. This cast
      // throws ClassCastException if the root is not a LinearLayout, and it is reached only after
      // the first three lookups succeed.
      LinearLayout cMenuRoot = (LinearLayout) rootView;

      id = R.id.cMenu_secondaryTxt;
      TextView cMenuSecondaryTxt = rootView.findViewById(id);
      if (cMenuSecondaryTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_wire;
      // cMenu_wire is typed as View, so a widget of any class with that id passes. Only its
      // absence fails.
      View cMenuWire = rootView.findViewById(id);
      if (cMenuWire == null) {
        break missingId;
      }

      // The root is cast again for rootView. It already passed the same cast for cMenuRoot, so
      // this cast cannot fail.
      return new ItemCustomListBinding((LinearLayout) rootView, cMenuLeft, cMenuMenuTxt,
          cMenuRight, cMenuRoot, cMenuSecondaryTxt, cMenuWire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With, say, cMenu_secondaryTxt absent, id holds that value when control leaves the block. The
    // thrown message then ends with its resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
