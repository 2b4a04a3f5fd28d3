/*
 * Holds typed references to the views of the item_secen layout, whose root FrameLayout is also
 * exposed as fatheview. inflate builds the tree and passes its root to bind. bind resolves eleven
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only after every lookup succeeds does it build the immutable holder. All fields then point
 * into the one tree returned by getRoot, so a caller updates this item by setting views through
 * these fields.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.ConstraintLayout16_9;
import wight.MediumBoldTextView;

public final class ItemSecenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cFTxtSign;

  @NonNull
  public final MediumBoldTextView cFTxtTxt;

  /**
   * Same object as rootView, taken by cast rather than found among the children.
   */
  @NonNull
  public final FrameLayout fatheview;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMove;

  /**
   * Typed as ConstraintLayout16_9, so the view found under secen_card must be of that class for
   * the assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout16_9 secenCard;

  @NonNull
  public final ShapeTextView tvMask;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private ItemSecenBinding(@NonNull FrameLayout rootView, @NonNull ImageView cFTxtSign,
      @NonNull MediumBoldTextView cFTxtTxt, @NonNull FrameLayout fatheview,
      @NonNull FrameLayout flAll, @NonNull ImageView ivAll, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMove,
      @NonNull ConstraintLayout16_9 secenCard, @NonNull ShapeTextView tvMask,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cFTxtSign = cFTxtSign;
    this.cFTxtTxt = cFTxtTxt;
    this.fatheview = fatheview;
    this.flAll = flAll;
    this.ivAll = ivAll;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.ivMove = ivMove;
    this.secenCard = secenCard;
    this.tvMask = tvMask;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_secen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so the break reports the exact failure. For example, with only
    // tv_time absent, ten lookups succeed and the message names tv_time.
    missingId: {
      id = R.id.cFTxt_sign;
      ImageView cFTxtSign = rootView.findViewById(id);
      if (cFTxtSign == null) {
        break missingId;
      }

      id = R.id.cFTxt_txt;
      MediumBoldTextView cFTxtTxt = rootView.findViewById(id);
      if (cFTxtTxt == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view error; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout fatheview = (FrameLayout) rootView;

      id = R.id.fl_all;
      FrameLayout flAll = rootView.findViewById(id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.secen_card;
      ConstraintLayout16_9 secenCard = rootView.findViewById(id);
      if (secenCard == null) {
        break missingId;
      }

      id = R.id.tvMask;
      ShapeTextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // fatheview and rootView are passed as the same object, once through each constructor
      // parameter.
      return new ItemSecenBinding((FrameLayout) rootView, cFTxtSign, cFTxtTxt, fatheview, flAll,
          ivAll, ivDelete, ivEmoji, ivMove, secenCard, tvMask, tvNumber, tvTime);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
