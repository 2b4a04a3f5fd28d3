/*
 * Holds typed references to the views of the item_secenpid1 layout. Its root ShapeLinearLayout is
 * exposed both through getRoot and as llAdd1. inflate builds the tree and passes its root to bind.
 * bind looks up iv_add, iv_pic, loadingIcon and tv_scenanme in that order and throws a
 * NullPointerException naming the first one absent. When all four exist, the resulting fields
 * share one tree, so changes made through them change that item's display.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MediumBoldTextView;

public final class ItemSecenpid1Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPic;

  /**
   * The root itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout llAdd1;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final MediumBoldTextView tvScenanme;

  private ItemSecenpid1Binding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivPic, @NonNull ShapeLinearLayout llAdd1, @NonNull ImageView loadingIcon,
      @NonNull MediumBoldTextView tvScenanme) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.llAdd1 = llAdd1;
    this.loadingIcon = loadingIcon;
    this.tvScenanme = tvScenanme;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecenpid1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecenpid1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root reaches bind; attaching is done afterwards,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_secenpid1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecenpid1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so the break reports the failing one. For example, if
    // loadingIcon is absent, iv_add and iv_pic succeed, the root cast adds no id, and the error
    // names loadingIcon.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Cast from the root, so it cannot be missing; a root of another type throws
      // ClassCastException here.
      ShapeLinearLayout llAdd1 = (ShapeLinearLayout) rootView;

      id = R.id.loadingIcon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_scenanme;
      MediumBoldTextView tvScenanme = rootView.findViewById(id);
      if (tvScenanme == null) {
        break missingId;
      }

      // llAdd1 and the rootView argument are the same object.
      return new ItemSecenpid1Binding((ShapeLinearLayout) rootView, ivAdd, ivPic, llAdd1,
          loadingIcon, tvScenanme);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
