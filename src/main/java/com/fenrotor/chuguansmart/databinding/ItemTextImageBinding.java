/*
 * Binds the item_text_image layout, a LinearLayout row with main and secondary text, a right-hand
 * image, a divider view and a state area holding BamButton views. bind looks up eight children by
 * id and takes the row itself as cMenuRoot, then builds an instance whose fields are all non-null.
 * inflate is the usual entry point, while bind can wrap a tree inflated elsewhere.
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

import wight.bambutton.BamButton;

public final class ItemTextImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton bast;

  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final ImageView cMenuRight;

  /**
   * The root LinearLayout itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayout cMenuRoot;

  @NonNull
  public final TextView cMenuSecondaryTxt;

  /**
   * Typed as View, so any widget with this id satisfies the lookup; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View cMenuWire;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final BamButton tv1;

  @NonNull
  public final BamButton tv3;

  /**
   * rootView and cMenuRoot arrive as the same LinearLayout from bind.
   */
  private ItemTextImageBinding(@NonNull LinearLayout rootView, @NonNull BamButton bast,
      @NonNull TextView cMenuMenuTxt, @NonNull ImageView cMenuRight,
      @NonNull LinearLayout cMenuRoot, @NonNull TextView cMenuSecondaryTxt,
      @NonNull View cMenuWire, @NonNull LinearLayout llState, @NonNull BamButton tv1,
      @NonNull BamButton tv3) {
    this.rootView = rootView;
    this.bast = bast;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuRight = cMenuRight;
    this.cMenuRoot = cMenuRoot;
    this.cMenuSecondaryTxt = cMenuSecondaryTxt;
    this.cMenuWire = cMenuWire;
    this.llState = llState;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent afterwards if attachToParent is
   * true. parent must then be non-null.
   */
  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in field order, from bast to tv_3, with the root cast placed between
    // cMenu_right and cMenu_secondaryTxt. If cMenu_right and tv_3 are both absent, only
    // cMenu_right is reported.
    missingId: {
      id = R.id.bast;
      BamButton bast = rootView.findViewById(id);
      if (bast == null) {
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

      // Not looked up and cannot break out of the block. A root that is not a LinearLayout throws
      // ClassCastException here, after bast, cMenu_menuTxt and cMenu_right have been found.
      LinearLayout cMenuRoot = (LinearLayout) rootView;

      id = R.id.cMenu_secondaryTxt;
      TextView cMenuSecondaryTxt = rootView.findViewById(id);
      if (cMenuSecondaryTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_wire;
      // Found as a plain View, so this check only tests that some view carries the id.
      View cMenuWire = rootView.findViewById(id);
      if (cMenuWire == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BamButton tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      BamButton tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and cMenuRoot.
      return new ItemTextImageBinding((LinearLayout) rootView, bast, cMenuMenuTxt, cMenuRight,
          cMenuRoot, cMenuSecondaryTxt, cMenuWire, llState, tv1, tv3);
    }
    // When the block is left, id names the first missing view, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
