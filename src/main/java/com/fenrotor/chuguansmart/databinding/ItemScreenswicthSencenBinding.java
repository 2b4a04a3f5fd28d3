/*
 * Holds typed references to the views of the item_screenswicth_sencen layout, whose root is a
 * ShadowLayout. inflate creates the tree and delegates to bind. bind resolves eight children by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. On
 * success, every field refers into the single tree that getRoot returns, so updating a field
 * changes what that item shows.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public final class ItemScreenswicthSencenBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView picAdd;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final MediumBoldTextView tvSecenName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViocetext;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast.
   */
  @NonNull
  public final View viewline;

  private ItemScreenswicthSencenBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivChose,
      @NonNull ImageView ivMove, @NonNull ImageView picAdd, @NonNull TextView tvDescribe,
      @NonNull MediumBoldTextView tvSecenName, @NonNull TextView tvTitle,
      @NonNull TextView tvViocetext, @NonNull View viewline) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.ivMove = ivMove;
    this.picAdd = picAdd;
    this.tvDescribe = tvDescribe;
    this.tvSecenName = tvSecenName;
    this.tvTitle = tvTitle;
    this.tvViocetext = tvViocetext;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenswicthSencenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenswicthSencenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root, not the parent, comes back and reaches bind.
    // Attaching happens below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_screenswicth_sencen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenswicthSencenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so the break carries the failing id. For example, with
    // tv_title missing, five lookups pass and the error names tv_title.
    missingId: {
      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.pic_add;
      ImageView picAdd = rootView.findViewById(id);
      if (picAdd == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_secen_name;
      MediumBoldTextView tvSecenName = rootView.findViewById(id);
      if (tvSecenName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viocetext;
      TextView tvViocetext = rootView.findViewById(id);
      if (tvViocetext == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // The root must really be a ShadowLayout; otherwise this cast throws ClassCastException
      // after all eight lookups have succeeded.
      return new ItemScreenswicthSencenBinding((ShadowLayout) rootView, ivChose, ivMove, picAdd,
          tvDescribe, tvSecenName, tvTitle, tvViocetext, viewline);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
