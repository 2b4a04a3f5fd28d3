/*
 * Wraps the item_switchbutton layout so callers reach its image and label through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each required child once. bind can also wrap a tree that was inflated elsewhere.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public final class ItemSwitchbuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReplaceSelectorImageView itemImageBg;

  @NonNull
  public final TextView tvChildname;

  private ItemSwitchbuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReplaceSelectorImageView itemImageBg, @NonNull TextView tvChildname) {
    this.rootView = rootView;
    this.itemImageBg = itemImageBg;
    this.tvChildname = tvChildname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so parent only supplies layout parameters for the root; the
   * root is added afterwards when attachToParent is true. In that case parent must be non-null, or
   * addView fails.
   */
  @NonNull
  public static ItemSwitchbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switchbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order. A root that is not a ConstraintLayout fails at the cast
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ItemSwitchbuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_image_bg;
      ReplaceSelectorImageView itemImageBg = rootView.findViewById(id);
      if (itemImageBg == null) {
        break missingId;
      }

      id = R.id.tv_childname;
      TextView tvChildname = rootView.findViewById(id);
      if (tvChildname == null) {
        break missingId;
      }

      return new ItemSwitchbuttonBinding((ConstraintLayout) rootView, itemImageBg, tvChildname);
    }
    // For example, if item_image_bg is found but tv_childname is not, id still holds
    // R.id.tv_childname here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
