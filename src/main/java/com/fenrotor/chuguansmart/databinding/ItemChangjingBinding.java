/*
 * Binds the item_changjing layout: a LinearLayout root with two ImageViews (in and iv_pic) and
 * three TextViews (tv_name, tv_number, tv_roomname). inflate builds the tree and attaches it if
 * asked. bind then finds the five children by id and returns a holder only if every one is
 * present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemChangjingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView in;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRoomname;

  private ItemChangjingBinding(@NonNull LinearLayout rootView, @NonNull ImageView in,
      @NonNull ImageView ivPic, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.in = in;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangjingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_changjing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangjingBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.in;
      ImageView in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Lookups stop at the first null, so views later in the order are not searched once an
      // earlier one fails. With tv_number missing, tv_roomname is never checked and the message
      // names tv_number.
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // All five references are final and set once here, so the holder stays tied to this one
      // tree. A different tree needs its own bind call.
      return new ItemChangjingBinding((LinearLayout) rootView, in, ivPic, tvName, tvNumber,
          tvRoomname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
