/*
 * Wraps the views of layout_scenepid under a ConstraintLayout root so callers can use typed fields
 * instead of looking each view up by id. Both inflate methods build the view tree and then hand it
 * to bind, and callers can also call bind directly on a tree they already have. bind resolves the
 * eleven required child ids in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. So any binding it returns has every field set, and getRoot returns the top view
 * for the caller to place on screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutScenepidBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btAdd;

  /**
   * A Guideline only positions siblings and draws nothing, but bind still requires it, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guid02;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final ShapeLinearLayout llWifiok;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final RecyclerView rcScene;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvGone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Private, so instances come only from bind, which does all the null checks; the constructor
   * just stores what it is given.
   */
  private LayoutScenepidBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btAdd,
      @NonNull Guideline guid02, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull LinearLayout llFather, @NonNull ShapeLinearLayout llWifiok,
      @NonNull ImageView loadingIcon, @NonNull RecyclerView rcScene, @NonNull TextView tvCount,
      @NonNull ShapeTextView tvGone, @NonNull TextView tvName, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.guid02 = guid02;
    this.ivmor = ivmor;
    this.llFather = llFather;
    this.llWifiok = llWifiok;
    this.loadingIcon = loadingIcon;
    this.rcScene = rcScene;
    this.tvCount = tvCount;
    this.tvGone = tvGone;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped until the caller attaches it somewhere.
   */
  @NonNull
  public static LayoutScenepidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScenepidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the root get the parent's LayoutParams
    // without being attached. It also makes the inflater return the layout root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_scenepid, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException;
    // null is only usable together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScenepidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the view that was absent. The checks stop at the first failure: if bt_add and tv_name were
    // both missing, only bt_add would be reported.
    missingId: {
      id = R.id.bt_add;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class throws a ClassCastException at this assignment instead of counting as missing.
      ShapeButton btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.guid02;
      Guideline guid02 = rootView.findViewById(id);
      if (guid02 == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.ll_wifiok;
      ShapeLinearLayout llWifiok = rootView.findViewById(id);
      if (llWifiok == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.rc_scene;
      RecyclerView rcScene = rootView.findViewById(id);
      if (rcScene == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gone;
      ShapeTextView tvGone = rootView.findViewById(id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or this throws a
      // ClassCastException even after every child was found.
      return new LayoutScenepidBinding((ConstraintLayout) rootView, btAdd, guid02, ivmor,
          llFather, llWifiok, loadingIcon, rcScene, tvCount, tvGone, tvName, tvRoomname);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
