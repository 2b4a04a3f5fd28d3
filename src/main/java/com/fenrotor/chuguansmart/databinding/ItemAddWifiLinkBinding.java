/*
 * Binds the item_add_wifi_link layout, a LinearLayout root, to six children: a LinearLayout, an
 * ImageView, a RecyclerView, a MediumBoldTextView, a ShapeTextView and a TextView. inflate
 * inflates the layout and passes the root to bind. bind resolves every child by ID in a fixed
 * order and throws on the first one absent. The instance only holds the found references for the
 * caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;

public final class ItemAddWifiLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rcChildren;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final ShapeTextView tvNowDevice;

  @NonNull
  public final TextView tvRoomname;

  private ItemAddWifiLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceName, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rcChildren, @NonNull MediumBoldTextView tvName,
      @NonNull ShapeTextView tvNowDevice, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ivLogo = ivLogo;
    this.rcChildren = rcChildren;
    this.tvName = tvName;
    this.tvNowDevice = tvNowDevice;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWifiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWifiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but does not receive the view here. Attaching is done
    // only through the addView below.
    View root = inflater.inflate(R.layout.item_add_wifi_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWifiLinkBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the error names the child that failed.
    int id;
    missingId: {
      // This ID uses a different naming style from most others, so the field name matches it
      // unchanged.
      id = R.id.deviceName;
      LinearLayout deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // bind only locates the RecyclerView. It sets no adapter or layout manager on it.
      id = R.id.rc_children;
      RecyclerView rcChildren = rootView.findViewById(id);
      if (rcChildren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // A view under this ID that is not a MediumBoldTextView fails with ClassCastException here,
      // because the generic findViewById casts on assignment.
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNowDevice;
      ShapeTextView tvNowDevice = rootView.findViewById(id);
      if (tvNowDevice == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // Example: if tvNowDevice is missing, tv_roomname is never checked and the error names
      // tvNowDevice alone.
      return new ItemAddWifiLinkBinding((LinearLayout) rootView, deviceName, ivLogo, rcChildren,
          tvName, tvNowDevice, tvRoomname);
    }
    // getResourceName maps the int ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
