/*
 * Binds the views of the activity_wifi_switch_music_pad layout into one object of final fields, so
 * callers reach each widget without doing their own lookups. The one-argument inflate calls the
 * three-argument inflate, which inflates the layout and hands its root to bind. bind looks up each
 * of the 31 child views by id and calls the private constructor only when every lookup succeeds;
 * otherwise it throws. The root must be a ConstraintLayout, and the binding keeps no state beyond
 * the view references it was given.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.youth.banner.Banner;

import wight.CircleImageView;
import wight.MarqueTextView;
import wight.MediumBoldTextView;
import wight.PointLinerLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot to get the view
 * to show, for example by passing it to setContentView.
 */
public final class ActivityWifiSwitchMusicPadBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that bind received,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * checked, so none is null on a binding returned by bind or inflate.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView ivNextSong;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * These five fields use the ids iv_task, ivdingshi, ivmor, ivshangdian and ivyanshi, the same
   * ids and view class used by the child-lamp binding, so both layouts declare views under those
   * ids.
   */
  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final LinearLayoutCompat linFriend;

  @NonNull
  public final ShapeLinearLayout lineBot;

  @NonNull
  public final LinearLayoutCompat llAddHard;

  @NonNull
  public final ShapeLinearLayout llChildList;

  @NonNull
  public final LinearLayoutCompat llLiangdu;

  @NonNull
  public final LinearLayoutCompat llSay;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayoutCompat llVolume;

  @NonNull
  public final LinearLayoutCompat llWake;

  @NonNull
  public final PointLinerLayout pointLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout shapeSong;

  @NonNull
  public final CircleImageView sonLogo;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final MediumBoldTextView tvLiangdu;

  @NonNull
  public final MarqueTextView tvMusicName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final MediumBoldTextView tvVolume;

  @NonNull
  public final MediumBoldTextView tvWakeword;

  /**
   * Private, so a binding can only come from bind, which has checked every argument first. It
   * stores references and does no lookups, and its parameter order must match the argument order
   * in the call in bind.
   */
  private ActivityWifiSwitchMusicPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ProgressBar bottomProgress, @NonNull ImageView ivNextSong,
      @NonNull ImageView ivPause, @NonNull ImageView ivPrevious,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull LinearLayoutCompat linFriend,
      @NonNull ShapeLinearLayout lineBot, @NonNull LinearLayoutCompat llAddHard,
      @NonNull ShapeLinearLayout llChildList, @NonNull LinearLayoutCompat llLiangdu,
      @NonNull LinearLayoutCompat llSay, @NonNull LinearLayoutCompat llSetting,
      @NonNull LinearLayoutCompat llVolume, @NonNull LinearLayoutCompat llWake,
      @NonNull PointLinerLayout pointLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShapeLinearLayout shapeSong, @NonNull CircleImageView sonLogo,
      @NonNull TextView tvHard, @NonNull MediumBoldTextView tvLiangdu,
      @NonNull MarqueTextView tvMusicName, @NonNull TextView tvName, @NonNull TextView tvRoomname,
      @NonNull TextView tvSubTitle, @NonNull MediumBoldTextView tvVolume,
      @NonNull MediumBoldTextView tvWakeword) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomProgress = bottomProgress;
    this.ivNextSong = ivNextSong;
    this.ivPause = ivPause;
    this.ivPrevious = ivPrevious;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.linFriend = linFriend;
    this.lineBot = lineBot;
    this.llAddHard = llAddHard;
    this.llChildList = llChildList;
    this.llLiangdu = llLiangdu;
    this.llSay = llSay;
    this.llSetting = llSetting;
    this.llVolume = llVolume;
    this.llWake = llWake;
    this.pointLayout = pointLayout;
    this.recyclerView = recyclerView;
    this.shapeSong = shapeSong;
    this.sonLogo = sonLogo;
    this.tvHard = tvHard;
    this.tvLiangdu = tvLiangdu;
    this.tvMusicName = tvMusicName;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvSubTitle = tvSubTitle;
    this.tvVolume = tvVolume;
    this.tvWakeword = tvWakeword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches the view afterwards.
   */
  @NonNull
  public static ActivityWifiSwitchMusicPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSwitchMusicPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because with true LayoutInflater.inflate
    // would return the parent instead of the layout root, and bind needs the root. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_wifi_switch_music_pad, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere. findViewById searches rootView and all
   * of its descendants.
   */
  @NonNull
  public static ActivityWifiSwitchMusicPadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves the block with id naming the view
    // that was not found. Example: if banner is found but bottom_progress is not, the second check
    // breaks with id equal to R.id.bottom_progress, and none of the remaining 29 lookups run.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_nextSong;
      ImageView ivNextSong = rootView.findViewById(id);
      if (ivNextSong == null) {
        break missingId;
      }

      id = R.id.iv_Pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_Previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivshangdian;
      ReplaceSelectorImageView ivshangdian = rootView.findViewById(id);
      if (ivshangdian == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.lin_friend;
      LinearLayoutCompat linFriend = rootView.findViewById(id);
      if (linFriend == null) {
        break missingId;
      }

      id = R.id.line_bot;
      ShapeLinearLayout lineBot = rootView.findViewById(id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.ll_add_hard;
      LinearLayoutCompat llAddHard = rootView.findViewById(id);
      if (llAddHard == null) {
        break missingId;
      }

      id = R.id.ll_child_list;
      ShapeLinearLayout llChildList = rootView.findViewById(id);
      if (llChildList == null) {
        break missingId;
      }

      id = R.id.ll_liangdu;
      LinearLayoutCompat llLiangdu = rootView.findViewById(id);
      if (llLiangdu == null) {
        break missingId;
      }

      id = R.id.ll_say;
      LinearLayoutCompat llSay = rootView.findViewById(id);
      if (llSay == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayoutCompat llVolume = rootView.findViewById(id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.ll_wake;
      LinearLayoutCompat llWake = rootView.findViewById(id);
      if (llWake == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      PointLinerLayout pointLayout = rootView.findViewById(id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_song;
      ShapeLinearLayout shapeSong = rootView.findViewById(id);
      if (shapeSong == null) {
        break missingId;
      }

      id = R.id.son_logo;
      CircleImageView sonLogo = rootView.findViewById(id);
      if (sonLogo == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      TextView tvHard = rootView.findViewById(id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tv_liangdu;
      MediumBoldTextView tvLiangdu = rootView.findViewById(id);
      if (tvLiangdu == null) {
        break missingId;
      }

      // findViewById is generic and the cast happens at this assignment, so a view under this id
      // that is not a MarqueTextView throws ClassCastException instead of returning null.
      id = R.id.tv_music_name;
      MarqueTextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      MediumBoldTextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_wakeword;
      MediumBoldTextView tvWakeword = rootView.findViewById(id);
      if (tvWakeword == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned non-null. The cast requires the root itself to
      // be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityWifiSwitchMusicPadBinding((ConstraintLayout) rootView, banner,
          bottomProgress, ivNextSong, ivPause, ivPrevious, ivTask, ivdingshi, ivmor, ivshangdian,
          ivyanshi, linFriend, lineBot, llAddHard, llChildList, llLiangdu, llSay, llSetting,
          llVolume, llWake, pointLayout, recyclerView, shapeSong, sonLogo, tvHard, tvLiangdu,
          tvMusicName, tvName, tvRoomname, tvSubTitle, tvVolume, tvWakeword);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // view as its id appears in the layout, ending for instance in id/bottom_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block; it signals that
    // the layout and this binding disagree about a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
