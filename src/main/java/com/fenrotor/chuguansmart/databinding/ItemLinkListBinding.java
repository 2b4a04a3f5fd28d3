/*
 * Wraps the item_link_list layout, a LinearLayout root containing an ImageView, a nested
 * LinearLayout and four TextViews. inflate builds the tree and passes it to bind, which searches
 * the six ids in a fixed order: ivOpen, ll_father, tv_delete, tv_number, tv_shoswe, tv_two. Only
 * when all are found does it call the private constructor; the first miss ends with a
 * NullPointerException naming that id.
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

public final class ItemLinkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShoswe;

  @NonNull
  public final TextView tvTwo;

  private ItemLinkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llFather, @NonNull TextView tvDelete, @NonNull TextView tvNumber,
      @NonNull TextView tvShoswe, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.llFather = llFather;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
    this.tvShoswe = tvShoswe;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while this
    // call still returns the item's own root.
    View root = inflater.inflate(R.layout.item_link_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id is written ivOpen in camel case, unlike the underscored ids below, and must match
      // the layout exactly.
      id = R.id.ivOpen;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_father;
      // Here ll_father is looked up as a descendant, whereas the item_kaiguan_secen binding treats
      // it as the root itself; findViewById also matches the root view, so either layout form
      // passes.
      LinearLayout llFather = (LinearLayout) rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_shoswe;
      TextView tvShoswe = (TextView) rootView.findViewById(id);
      if (tvShoswe == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ItemLinkListBinding((LinearLayout) rootView, ivOpen, llFather, tvDelete, tvNumber,
          tvShoswe, tvTwo);
    }
    // Example: if tv_shoswe is absent after the first four lookups succeed, id holds
    // R.id.tv_shoswe and tv_two is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
