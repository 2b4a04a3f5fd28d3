/*
 * Holds typed references to the views of one ez_message_list_item row, whose root is a
 * LinearLayout. inflate creates the row and hands it to bind, and bind can also be run on a row
 * that already exists. bind resolves eight child IDs in order and reuses the root itself as
 * messageLayout without a lookup. It then returns the holder, or throws naming the first absent
 * ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.SuperImageView;

public final class EzMessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox messageCheck;

  @NonNull
  public final ImageView messageCheckIv;

  @NonNull
  public final TextView messageFrom;

  @NonNull
  public final TextView messageFromTip;

  @NonNull
  public final SuperImageView messageImage;

  /**
   * Points to the same object as rootView, so any change made through it also changes the view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final ImageView messageUnread;

  private EzMessageListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox messageCheck,
      @NonNull ImageView messageCheckIv, @NonNull TextView messageFrom,
      @NonNull TextView messageFromTip, @NonNull SuperImageView messageImage,
      @NonNull LinearLayout messageLayout, @NonNull TextView messageTime,
      @NonNull TextView messageType, @NonNull ImageView messageUnread) {
    this.rootView = rootView;
    this.messageCheck = messageCheck;
    this.messageCheckIv = messageCheckIv;
    this.messageFrom = messageFrom;
    this.messageFromTip = messageFromTip;
    this.messageImage = messageImage;
    this.messageLayout = messageLayout;
    this.messageTime = messageTime;
    this.messageType = messageType;
    this.messageUnread = messageUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a row made with no parent: no container layout params apply, and the row is not
   * attached to anything.
   */
  @NonNull
  public static EzMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the row root, which bind
    // needs. Attaching, when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.ez_message_list_item, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the ID just tried. This skips
    // the return and reaches the throw after the block.
    missingId: {
      id = R.id.message_check;
      CheckBox messageCheck = rootView.findViewById(id);
      if (messageCheck == null) {
        break missingId;
      }

      id = R.id.message_check_iv;
      ImageView messageCheckIv = rootView.findViewById(id);
      if (messageCheckIv == null) {
        break missingId;
      }

      id = R.id.message_from;
      TextView messageFrom = rootView.findViewById(id);
      if (messageFrom == null) {
        break missingId;
      }

      id = R.id.message_from_tip;
      TextView messageFromTip = rootView.findViewById(id);
      if (messageFromTip == null) {
        break missingId;
      }

      id = R.id.message_image;
      SuperImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      // The root view itself is the message layout
      LinearLayout messageLayout = (LinearLayout) rootView;

      // No ID is searched for message_layout, so it has no missing-view case. A root that is not a
      // LinearLayout makes the cast above throw ClassCastException before message_time is
      // searched.
      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = rootView.findViewById(id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.message_unread;
      ImageView messageUnread = rootView.findViewById(id);
      if (messageUnread == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. rootView goes in both as the root and, through
      // messageLayout, as a second field.
      return new EzMessageListItemBinding((LinearLayout) rootView, messageCheck, messageCheckIv,
          messageFrom, messageFromTip, messageImage, messageLayout, messageTime, messageType,
          messageUnread);
    }
    // Converts the failing numeric ID into its resource name. For example, a row that lacks only
    // message_unread passes the first seven lookups and reports message_unread here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
