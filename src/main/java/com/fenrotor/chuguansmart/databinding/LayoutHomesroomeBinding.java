/*
 * Wraps layout_homesroome, exposing a TextView, a RecyclerView and a FrameLayout found by id, plus
 * the root LinearLayout itself under two fields. inflate builds the tree detached and forwards it
 * to bind. bind looks the children up in the order add_ll_room, fHOverview, flfather and fails on
 * the first one that is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * {@link ViewBinding} for {@code R.layout.layout_homesroome}
 */
public final class LayoutHomesroomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLlRoom;

  @NonNull
  public final RecyclerView fHOverview;

  @NonNull
  public final FrameLayout flfather;

  /**
   * Holds the same object as rootView, so changes through either field affect the one root view.
   */
  @NonNull
  public final LinearLayout llFather;

  private LayoutHomesroomeBinding(@NonNull LinearLayout rootView, @NonNull TextView addLlRoom,
      @NonNull RecyclerView fHOverview, @NonNull FrameLayout flfather,
      @NonNull LinearLayout llFather) {
    this.rootView = rootView;
    this.addLlRoom = addLlRoom;
    this.fHOverview = fHOverview;
    this.flfather = flfather;
    this.llFather = llFather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomesroomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomesroomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homesroome, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomesroomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_ll_room;
      TextView addLlRoom = rootView.findViewById(id);
      if (addLlRoom == null) {
        break missingId;
      }

      id = R.id.fHOverview;
      RecyclerView fHOverview = rootView.findViewById(id);
      if (fHOverview == null) {
        break missingId;
      }

      id = R.id.flfather;
      FrameLayout flfather = rootView.findViewById(id);
      if (flfather == null) {
        break missingId;
      }

      // No lookup is made for llFather; the root itself is used. This cast, like the one below,
      // needs a LinearLayout root and throws ClassCastException otherwise.
      LinearLayout llFather = (LinearLayout) rootView;

      return new LayoutHomesroomeBinding((LinearLayout) rootView, addLlRoom, fHOverview, flfather,
          llFather);
    }
    // id still holds the last value assigned before the break. For example, if add_ll_room is
    // found but fHOverview is not, id is R.id.fHOverview, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
