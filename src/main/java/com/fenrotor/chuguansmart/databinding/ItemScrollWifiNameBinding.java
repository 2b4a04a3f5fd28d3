/*
 * Gives typed access to the item_scroll_wifi_name layout. The root RelativeLayout is exposed both
 * through getRoot and as llAdd. inflate creates the tree, then bind requires iv_pic, ll_all_hard
 * and right_text in that order. At the first one missing, bind throws a NullPointerException
 * naming it. When all are found, the fields share one tree, so changes made through them show on
 * that row.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemScrollWifiNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Refers to the root RelativeLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llAdd;

  @NonNull
  public final MediumBoldTextView llAllHard;

  @NonNull
  public final TextView rightText;

  private ItemScrollWifiNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout llAdd, @NonNull MediumBoldTextView llAllHard,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llAdd = llAdd;
    this.llAllHard = llAllHard;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollWifiNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollWifiNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root is returned to bind. A true attachToParent then
    // adds it to the parent itself, which must be non-null.
    View root = inflater.inflate(R.layout.item_scroll_wifi_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollWifiNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the last id tried. For example, if right_text alone is absent, the two earlier
    // lookups succeed and the error names right_text.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llAdd = (RelativeLayout) rootView;

      id = R.id.ll_all_hard;
      MediumBoldTextView llAllHard = rootView.findViewById(id);
      if (llAllHard == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      return new ItemScrollWifiNameBinding((RelativeLayout) rootView, ivPic, llAdd, llAllHard,
          rightText);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
