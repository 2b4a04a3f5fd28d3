/*
 * Binds the item_master_child layout, a ConstraintLayout root with an expire ImageView, name and
 * room text views, an inner ConstraintLayout, an ItemMenuLayout and an included side menu. bind
 * treats the root itself as fatherview, then resolves the other children by id in a fixed order.
 * The included side menu is found as a plain View and handed to IncludeSideMenuBinding.bind, so
 * its own children are checked there. The first missing child stops the lookup and raises a
 * NullPointerException naming its id; the inflate methods only create the tree and then delegate
 * to bind.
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

public final class ItemMasterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fatherview;

  @NonNull
  public final ImageView iHRFIFRFExpire;

  @NonNull
  public final MediumBoldTextView iHRFIFRFName;

  @NonNull
  public final TextView iHRFIFRFRoom;

  @NonNull
  public final ConstraintLayout iHRFIFRFRoot;

  @NonNull
  public final IncludeSideMenuBinding iModuleSideMenu;

  @NonNull
  public final ItemMenuLayout itemlayout;

  private ItemMasterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fatherview, @NonNull ImageView iHRFIFRFExpire,
      @NonNull MediumBoldTextView iHRFIFRFName, @NonNull TextView iHRFIFRFRoom,
      @NonNull ConstraintLayout iHRFIFRFRoot, @NonNull IncludeSideMenuBinding iModuleSideMenu,
      @NonNull ItemMenuLayout itemlayout) {
    this.rootView = rootView;
    this.fatherview = fatherview;
    this.iHRFIFRFExpire = iHRFIFRFExpire;
    this.iHRFIFRFName = iHRFIFRFName;
    this.iHRFIFRFRoom = iHRFIFRFRoom;
    this.iHRFIFRFRoot = iHRFIFRFRoot;
    this.iModuleSideMenu = iModuleSideMenu;
    this.itemlayout = itemlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the new root, which bind needs. Adding it to
    // parent is done below, only when asked for.
    View root = inflater.inflate(R.layout.item_master_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported. fatherview and the root field end
      // up as the same object.
      ConstraintLayout fatherview = (ConstraintLayout) rootView;

      id = R.id.iHRFIF_RF_expire;
      ImageView iHRFIFRFExpire = rootView.findViewById(id);
      if (iHRFIFRFExpire == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_name;
      MediumBoldTextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_room;
      TextView iHRFIFRFRoom = rootView.findViewById(id);
      if (iHRFIFRFRoom == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_root;
      ConstraintLayout iHRFIFRFRoot = rootView.findViewById(id);
      if (iHRFIFRFRoot == null) {
        break missingId;
      }

      id = R.id.iModule_sideMenu;
      // This is typed as View because only its existence is checked here; the structure of the
      // include is left to IncludeSideMenuBinding.bind.
      View iModuleSideMenu = rootView.findViewById(id);
      if (iModuleSideMenu == null) {
        break missingId;
      }
      // This call runs before itemlayout is looked up, so anything it throws propagates and
      // itemlayout is never reached.
      IncludeSideMenuBinding binditModuleSideMenu = IncludeSideMenuBinding.bind(iModuleSideMenu);

      id = R.id.itemlayout;
      ItemMenuLayout itemlayout = rootView.findViewById(id);
      if (itemlayout == null) {
        break missingId;
      }

      return new ItemMasterChildBinding((ConstraintLayout) rootView, fatherview, iHRFIFRFExpire,
          iHRFIFRFName, iHRFIFRFRoom, iHRFIFRFRoot, binditModuleSideMenu, itemlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
