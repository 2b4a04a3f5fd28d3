/*
 * Binds the dialog_roomc layout to typed fields: a LinearLayout root holding a RecyclerView, a
 * FrameLayout and an inner LinearLayout. inflate creates the tree and passes it to bind. bind
 * resolves three IDs and throws, naming the first one it cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class DialogRoomcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name starts with a capital letter, matching the resource ID RoomRc.
   */
  @NonNull
  public final RecyclerView RoomRc;

  @NonNull
  public final FrameLayout hdDrawer;

  @NonNull
  public final LinearLayout llCloseDraw;

  /**
   * Same object as rootView, not a child: bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout main;

  private DialogRoomcBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView RoomRc,
      @NonNull FrameLayout hdDrawer, @NonNull LinearLayout llCloseDraw,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.RoomRc = RoomRc;
    this.hdDrawer = hdDrawer;
    this.llCloseDraw = llCloseDraw;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout's own root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_roomc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomcBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is RoomRc, hd_drawer, then llCloseDraw. For example, with both hd_drawer and
    // llCloseDraw absent, only hd_drawer is named.
    missingId: {
      id = R.id.RoomRc;
      RecyclerView RoomRc = rootView.findViewById(id);
      if (RoomRc == null) {
        break missingId;
      }

      id = R.id.hd_drawer;
      FrameLayout hdDrawer = rootView.findViewById(id);
      if (hdDrawer == null) {
        break missingId;
      }

      id = R.id.llCloseDraw;
      LinearLayout llCloseDraw = rootView.findViewById(id);
      if (llCloseDraw == null) {
        break missingId;
      }

      // There is no lookup and no null check here: main reuses the root, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      // rootView is cast again for the first argument, so rootView and main end up as the same
      // instance.
      return new DialogRoomcBinding((LinearLayout) rootView, RoomRc, hdDrawer, llCloseDraw, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
