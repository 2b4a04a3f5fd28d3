/*
 * Holds typed references to the views of the ez_message_image_page layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes its root to bind, or callers can call bind
 * directly on a tree that is already inflated. bind looks up nine child views by ID in a fixed
 * order. It then builds the holder, or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.TitleBar;

public final class EzMessageImagePageBinding implements ViewBinding {
  /**
   * Root of the tree. It is reached only through getRoot, which narrows the ViewBinding return
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alarmImage;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView menuPlay;

  @NonNull
  public final TextView messageFrom;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button videoButton;

  private EzMessageImagePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView alarmImage,
      @NonNull RelativeLayout bottomBar, @NonNull LinearLayout menuLayout,
      @NonNull TextView menuPlay, @NonNull TextView messageFrom, @NonNull TextView messageTime,
      @NonNull TextView messageType, @NonNull TitleBar titleBar, @NonNull Button videoButton) {
    this.rootView = rootView;
    this.alarmImage = alarmImage;
    this.bottomBar = bottomBar;
    this.menuLayout = menuLayout;
    this.menuPlay = menuPlay;
    this.messageFrom = messageFrom;
    this.messageTime = messageTime;
    this.messageType = messageType;
    this.titleBar = titleBar;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root, and the new view
   * stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static EzMessageImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzMessageImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the new root, and bind needs the root. parent still lends layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.ez_message_image_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzMessageImagePageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id holding the ID
    // that failed. For example, if alarm_image is found but bottom_bar is not, the block exits at
    // the second step and the exception names bottom_bar.
    missingId: {
      id = R.id.alarm_image;
      ImageView alarmImage = rootView.findViewById(id);
      if (alarmImage == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_play;
      TextView menuPlay = rootView.findViewById(id);
      if (menuPlay == null) {
        break missingId;
      }

      id = R.id.message_from;
      TextView messageFrom = rootView.findViewById(id);
      if (messageFrom == null) {
        break missingId;
      }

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

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_button;
      Button videoButton = rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views. The cast needs the root given to bind to
      // be a FrameLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // exception.
      return new EzMessageImagePageBinding((FrameLayout) rootView, alarmImage, bottomBar, menuLayout,
          menuPlay, messageFrom, messageTime, messageType, titleBar, videoButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
