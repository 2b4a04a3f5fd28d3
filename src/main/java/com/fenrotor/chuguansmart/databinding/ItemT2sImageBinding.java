/*
 * Holds the root of the item_t2s_image layout and its three children, two images and a label, so
 * an adapter or screen can set them without looking them up again. Inflating always goes through
 * bind, which resolves all three children before the constructor runs, so a returned instance has
 * no null field.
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

public final class ItemT2sImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icT2sModel;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final TextView tvName;

  private ItemT2sImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icT2sModel,
      @NonNull ImageView ivChose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icT2sModel = icT2sModel;
    this.ivChose = ivChose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemT2sImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing parent to inflate with false
   * still lets it shape the root's layout parameters without adding the root twice.
   */
  @NonNull
  public static ItemT2sImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_t2s_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemT2sImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run as icT2sModel, ivChose, tvName. If ivChose and tvName are both absent, the error
    // names ivChose, because the block is left at the first failure.
    missingId: {
      id = R.id.icT2sModel;
      ImageView icT2sModel = rootView.findViewById(id);
      if (icT2sModel == null) {
        break missingId;
      }

      id = R.id.ivChose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemT2sImageBinding((ConstraintLayout) rootView, icT2sModel, ivChose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
