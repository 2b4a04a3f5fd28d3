/*
 * Wraps an inflated layout in an object whose fields point straight at its 36 required child views
 * plus its ConstraintLayout root. inflate builds the view tree from R.layout.fragment_iptv and
 * hands it to bind. bind looks up every child by id in a fixed order and either calls the private
 * constructor with all of them or throws as soon as one is absent. Because bind is the only caller
 * of that constructor, a binding object exists only when every listed view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.MediumBoldTextView;
import wight.ShadowConstraint;
import wight.ShadowLayout;
import wight.bambutton.BamImageView;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Final class with only final fields, so the set of views a binding points at is fixed when it is
 * built; to reach different views, call bind again on another tree.
 */
public final class FragmentIptvBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by bind only after a non-null lookup, so callers may use any
   * of them without a null check.
   */
  @NonNull
  public final MediumBoldTextView cFTxtTxt;

  @NonNull
  public final FigureTxt fAudioZidingyi;

  @NonNull
  public final FigureTxt fTVAVTV;

  @NonNull
  public final BamImageView fTVChannelAdd;

  @NonNull
  public final BamImageView fTVChannelSubtract;

  @NonNull
  public final FigureTxt fTVExit;

  @NonNull
  public final ShadowConstraint fTVLLChannel;

  @NonNull
  public final ShadowConstraint fTVLLVolume;

  @NonNull
  public final LinearLayout fTVLeft;

  @NonNull
  public final FigureTxt fTVMenu;

  @NonNull
  public final FigureTxt fTVMute;

  @NonNull
  public final FigureTxt fTVNumber;

  @NonNull
  public final LinearLayout fTVOk;

  @NonNull
  public final FigureTxt fTVPower;

  @NonNull
  public final LinearLayout fTVRight;

  @NonNull
  public final LinearLayout fTVTop;

  @NonNull
  public final LinearLayout fTVUnder;

  @NonNull
  public final BamImageView fTVVolumeAdd;

  @NonNull
  public final BamImageView fTVVolumeSubtract;

  /**
   * Guidelines are required like any other view here, so removing one from the layout makes bind
   * throw even if no code reads the field.
   */
  @NonNull
  public final Guideline gui5;

  @NonNull
  public final Guideline guid01;

  @NonNull
  public final Guideline guid02;

  @NonNull
  public final Guideline guid03;

  @NonNull
  public final Guideline guid05;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ImageView ivLefte;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ShadowLayout llOk;

  @NonNull
  public final ShadowConstraint rlFoure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Parameters are taken by position, and several share a type (for example, seven FigureTxt and
   * five LinearLayout), so swapping two same-typed parameters here or in the call in bind would
   * still compile but attach the wrong views to the fields.
   */
  private FragmentIptvBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView cFTxtTxt, @NonNull FigureTxt fAudioZidingyi,
      @NonNull FigureTxt fTVAVTV, @NonNull BamImageView fTVChannelAdd,
      @NonNull BamImageView fTVChannelSubtract, @NonNull FigureTxt fTVExit,
      @NonNull ShadowConstraint fTVLLChannel, @NonNull ShadowConstraint fTVLLVolume,
      @NonNull LinearLayout fTVLeft, @NonNull FigureTxt fTVMenu, @NonNull FigureTxt fTVMute,
      @NonNull FigureTxt fTVNumber, @NonNull LinearLayout fTVOk, @NonNull FigureTxt fTVPower,
      @NonNull LinearLayout fTVRight, @NonNull LinearLayout fTVTop, @NonNull LinearLayout fTVUnder,
      @NonNull BamImageView fTVVolumeAdd, @NonNull BamImageView fTVVolumeSubtract,
      @NonNull Guideline gui5, @NonNull Guideline guid01, @NonNull Guideline guid02,
      @NonNull Guideline guid03, @NonNull Guideline guid05, @NonNull ImageView ivBottom,
      @NonNull ImageView ivHonhwai, @NonNull ImageView ivLefte, @NonNull ImageView ivRight,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ImageView ivTop,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ShadowLayout llOk, @NonNull ShadowConstraint rlFoure, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.cFTxtTxt = cFTxtTxt;
    this.fAudioZidingyi = fAudioZidingyi;
    this.fTVAVTV = fTVAVTV;
    this.fTVChannelAdd = fTVChannelAdd;
    this.fTVChannelSubtract = fTVChannelSubtract;
    this.fTVExit = fTVExit;
    this.fTVLLChannel = fTVLLChannel;
    this.fTVLLVolume = fTVLLVolume;
    this.fTVLeft = fTVLeft;
    this.fTVMenu = fTVMenu;
    this.fTVMute = fTVMute;
    this.fTVNumber = fTVNumber;
    this.fTVOk = fTVOk;
    this.fTVPower = fTVPower;
    this.fTVRight = fTVRight;
    this.fTVTop = fTVTop;
    this.fTVUnder = fTVUnder;
    this.fTVVolumeAdd = fTVVolumeAdd;
    this.fTVVolumeSubtract = fTVVolumeSubtract;
    this.gui5 = gui5;
    this.guid01 = guid01;
    this.guid02 = guid02;
    this.guid03 = guid03;
    this.guid05 = guid05;
    this.ivBottom = ivBottom;
    this.ivHonhwai = ivHonhwai;
    this.ivLefte = ivLefte;
    this.ivRight = ivRight;
    this.ivTask = ivTask;
    this.ivTop = ivTop;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.llOk = llOk;
    this.rlFoure = rlFoure;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams for the root's layout_
   * attributes, so those attributes are ignored; pass a parent through the three-argument form
   * when they matter.
   */
  @NonNull
  public static FragmentIptvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.fragment_iptv, parent, false);
    if (attachToParent) {
      // Adds the root after any children the parent already has; this happens before bind, so if
      // bind then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout's tree: the lookups search it and its descendants, and
   * it is cast to ConstraintLayout at the end, so any other root type raises ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static FragmentIptvBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one that is missing.
    int id;
    // Each break skips the return at the end of the block and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if fTV_exit and tv_name were both absent, the first five lookups succeed, the sixth
      // breaks, and only fTV_exit is named.
      id = R.id.cFTxt_txt;
      // The result is assigned to the declared view type, so a view that has this id but a
      // different class causes a ClassCastException here, not the missing-view error.
      MediumBoldTextView cFTxtTxt = rootView.findViewById(id);
      if (cFTxtTxt == null) {
        break missingId;
      }

      id = R.id.fAudio_zidingyi;
      FigureTxt fAudioZidingyi = rootView.findViewById(id);
      if (fAudioZidingyi == null) {
        break missingId;
      }

      id = R.id.fTV_AVTV;
      FigureTxt fTVAVTV = rootView.findViewById(id);
      if (fTVAVTV == null) {
        break missingId;
      }

      id = R.id.fTV_channelAdd;
      BamImageView fTVChannelAdd = rootView.findViewById(id);
      if (fTVChannelAdd == null) {
        break missingId;
      }

      id = R.id.fTV_channelSubtract;
      BamImageView fTVChannelSubtract = rootView.findViewById(id);
      if (fTVChannelSubtract == null) {
        break missingId;
      }

      id = R.id.fTV_exit;
      FigureTxt fTVExit = rootView.findViewById(id);
      if (fTVExit == null) {
        break missingId;
      }

      id = R.id.fTV_lL_channel;
      ShadowConstraint fTVLLChannel = rootView.findViewById(id);
      if (fTVLLChannel == null) {
        break missingId;
      }

      id = R.id.fTV_lL_volume;
      ShadowConstraint fTVLLVolume = rootView.findViewById(id);
      if (fTVLLVolume == null) {
        break missingId;
      }

      id = R.id.fTV_left;
      LinearLayout fTVLeft = rootView.findViewById(id);
      if (fTVLeft == null) {
        break missingId;
      }

      id = R.id.fTV_menu;
      FigureTxt fTVMenu = rootView.findViewById(id);
      if (fTVMenu == null) {
        break missingId;
      }

      id = R.id.fTV_mute;
      FigureTxt fTVMute = rootView.findViewById(id);
      if (fTVMute == null) {
        break missingId;
      }

      id = R.id.fTV_number;
      FigureTxt fTVNumber = rootView.findViewById(id);
      if (fTVNumber == null) {
        break missingId;
      }

      id = R.id.fTV_ok;
      LinearLayout fTVOk = rootView.findViewById(id);
      if (fTVOk == null) {
        break missingId;
      }

      id = R.id.fTV_power;
      FigureTxt fTVPower = rootView.findViewById(id);
      if (fTVPower == null) {
        break missingId;
      }

      id = R.id.fTV_right;
      LinearLayout fTVRight = rootView.findViewById(id);
      if (fTVRight == null) {
        break missingId;
      }

      id = R.id.fTV_top;
      LinearLayout fTVTop = rootView.findViewById(id);
      if (fTVTop == null) {
        break missingId;
      }

      id = R.id.fTV_under;
      LinearLayout fTVUnder = rootView.findViewById(id);
      if (fTVUnder == null) {
        break missingId;
      }

      id = R.id.fTV_volumeAdd;
      BamImageView fTVVolumeAdd = rootView.findViewById(id);
      if (fTVVolumeAdd == null) {
        break missingId;
      }

      id = R.id.fTV_volumeSubtract;
      BamImageView fTVVolumeSubtract = rootView.findViewById(id);
      if (fTVVolumeSubtract == null) {
        break missingId;
      }

      // From here the five Guideline lookups run in the same pattern; a Guideline is a View, so
      // findViewById finds it like the others.
      id = R.id.gui5;
      Guideline gui5 = rootView.findViewById(id);
      if (gui5 == null) {
        break missingId;
      }

      id = R.id.guid01;
      Guideline guid01 = rootView.findViewById(id);
      if (guid01 == null) {
        break missingId;
      }

      id = R.id.guid02;
      Guideline guid02 = rootView.findViewById(id);
      if (guid02 == null) {
        break missingId;
      }

      id = R.id.guid03;
      Guideline guid03 = rootView.findViewById(id);
      if (guid03 == null) {
        break missingId;
      }

      id = R.id.guid05;
      Guideline guid05 = rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_lefte;
      ImageView ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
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

      id = R.id.ll_ok;
      ShadowLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rl_foure;
      ShadowConstraint rlFoure = rootView.findViewById(id);
      if (rlFoure == null) {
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

      // Reached only when all 36 lookups returned a view; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentIptvBinding((ConstraintLayout) rootView, cFTxtTxt, fAudioZidingyi, fTVAVTV,
          fTVChannelAdd, fTVChannelSubtract, fTVExit, fTVLLChannel, fTVLLVolume, fTVLeft, fTVMenu,
          fTVMute, fTVNumber, fTVOk, fTVPower, fTVRight, fTVTop, fTVUnder, fTVVolumeAdd,
          fTVVolumeSubtract, gui5, guid01, guid02, guid03, guid05, ivBottom, ivHonhwai, ivLefte,
          ivRight, ivTask, ivTop, ivdingshi, ivmor, llOk, rlFoure, tvName, tvRoomname);
    }
    // Only reached through a break, so id is the first missing view's id; getResourceName turns
    // that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_top is the first missing view, the message ends in id/iv_top, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
