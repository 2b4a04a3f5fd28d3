/*
 * Gives typed access to the item_scroll_right layout. The root LinearLayout is exposed both
 * through getRoot and as llAdd, and three children are found by id. inflate builds the tree and
 * bind checks that iv_pic, ll_all_hard and right_text exist, in that order, before building the
 * holder. Otherwise it throws a NullPointerException naming the first id that is absent.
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

import wight.MediumBoldTextView;

public final class ItemScrollRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * The same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MediumBoldTextView llAllHard;

  @NonNull
  public final TextView rightText;

  private ItemScrollRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llAdd, @NonNull MediumBoldTextView llAllHard,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llAdd = llAdd;
    this.llAllHard = llAllHard;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the item root; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scroll_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried. If ll_all_hard is missing, iv_pic succeeds, the root cast
    // adds no id, and the error names ll_all_hard.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, so it cannot be missing; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llAdd = (LinearLayout) rootView;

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

      return new ItemScrollRightBinding((LinearLayout) rootView, ivPic, llAdd, llAllHard, rightText);
    }
    // Resolves the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
