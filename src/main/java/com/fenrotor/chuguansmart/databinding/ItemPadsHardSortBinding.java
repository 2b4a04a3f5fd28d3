/*
 * Binds an inflated item_pads_hard_sort layout whose root is a ShapeConstraintLayout from the
 * com.hjq.shape library. It exposes four children: two image views and two text views, one of them
 * a MediumBoldTextView. inflate builds the tree and passes it to bind. bind checks the four ids in
 * order and builds the binding only when all are found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import wight.MediumBoldTextView;

public final class ItemPadsHardSortBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivHardBg;

  @NonNull
  public final MediumBoldTextView tvHardName;

  @NonNull
  public final TextView tvHardRoomName;

  private ItemPadsHardSortBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgEdit, @NonNull AppCompatImageView ivHardBg,
      @NonNull MediumBoldTextView tvHardName, @NonNull TextView tvHardRoomName) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.ivHardBg = ivHardBg;
    this.tvHardName = tvHardName;
    this.tvHardRoomName = tvHardRoomName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadsHardSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadsHardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true the next line adds the
    // view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pads_hard_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadsHardSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id left at its value. For example, if img_edit is
    // present but iv_hard_bg is not, id holds iv_hard_bg's id when the throw runs.
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.iv_hard_bg;
      AppCompatImageView ivHardBg = rootView.findViewById(id);
      if (ivHardBg == null) {
        break missingId;
      }

      id = R.id.tv_hard_name;
      MediumBoldTextView tvHardName = rootView.findViewById(id);
      if (tvHardName == null) {
        break missingId;
      }

      id = R.id.tv_hard_room_name;
      TextView tvHardRoomName = rootView.findViewById(id);
      if (tvHardRoomName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ShapeConstraintLayout
      // throws ClassCastException at this point.
      return new ItemPadsHardSortBinding((ShapeConstraintLayout) rootView, imgEdit, ivHardBg,
          tvHardName, tvHardRoomName);
    }
    // Converts the id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
