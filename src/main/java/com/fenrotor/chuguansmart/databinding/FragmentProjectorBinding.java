/*
 * Holds direct, typed references to the views of the fragment_projector layout, so callers can
 * reach each child without searching the tree again. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up every required id in a fixed order. It then either
 * calls the private constructor with all results or throws on the first id it cannot find. Because
 * the constructor only stores what bind found, every instance has every field set, and the
 * references never change afterwards.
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

public final class FragmentProjectorBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is kept private and handed out through getRoot, the accessor
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are named after their layout ids in camel case; for example, id cFTxt_txt
   * becomes cFTxtTxt and fTV_lL_channel becomes fTVLLChannel.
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
   * Guidelines are ConstraintLayout helper views, and bind requires them just like the visible
   * widgets, so removing one from the layout makes bind throw.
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
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the parameter order must match the order in which bind passes them.
   */
  private FragmentProjectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView cFTxtTxt, @NonNull FigureTxt fAudioZidingyi,
      @NonNull FigureTxt fTVAVTV, @NonNull BamImageView fTVChannelAdd,
      @NonNull BamImageView fTVChannelSubtract, @NonNull FigureTxt fTVExit,
      @NonNull ShadowConstraint fTVLLChannel, @NonNull ShadowConstraint fTVLLVolume,
      @NonNull LinearLayout fTVLeft, @NonNull FigureTxt fTVMenu, @NonNull FigureTxt fTVMute,
      @NonNull FigureTxt fTVNumber, @NonNull LinearLayout fTVOk, @NonNull FigureTxt fTVPower,
      @NonNull LinearLayout fTVRight, @NonNull LinearLayout fTVTop, @NonNull LinearLayout fTVUnder,
      @NonNull BamImageView fTVVolumeAdd, @NonNull BamImageView fTVVolumeSubtract,
      @NonNull Guideline gui5, @NonNull Guideline guid01, @NonNull Guideline guid02,
      @NonNull Guideline guid03, @NonNull ImageView ivBottom, @NonNull ImageView ivHonhwai,
      @NonNull ImageView ivLefte, @NonNull ImageView ivRight,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ImageView ivTop,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ShadowLayout llOk, @NonNull ShadowConstraint rlFoure, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    // Plain field copies with no checks of their own; the non-null guarantee comes from bind, not
    // from this constructor.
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
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the tree is not attached anywhere; the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static FragmentProjectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentProjectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's layout params for that parent type, while
    // false stops the inflater from attaching and from returning parent; this way root is always
    // the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_projector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still raises an exception even when the tree
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere; rootView must be the layout's root ConstraintLayout,
   * or the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentProjectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return inside the block means every view was found.
    missingId: {
      id = R.id.cFTxt_txt;
      // findViewById checks rootView itself and then its descendants, so each id only needs to
      // exist somewhere in this tree.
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

      // Lookups run in field order and the block is left at the first null; if iv_task and tv_name
      // were both missing, only iv_task would be reported.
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

      // Arguments are passed by position, so adding a view means updating the field, the
      // constructor signature and this call in matching order.
      return new FragmentProjectorBinding((ConstraintLayout) rootView, cFTxtTxt, fAudioZidingyi,
          fTVAVTV, fTVChannelAdd, fTVChannelSubtract, fTVExit, fTVLLChannel, fTVLLVolume, fTVLeft,
          fTVMenu, fTVMute, fTVNumber, fTVOk, fTVPower, fTVRight, fTVTop, fTVUnder, fTVVolumeAdd,
          fTVVolumeSubtract, gui5, guid01, guid02, guid03, ivBottom, ivHonhwai, ivLefte, ivRight,
          ivTask, ivTop, ivdingshi, ivmor, llOk, rlFoure, tvName, tvRoomname);
    }
    // id still holds the last id that was tried, which is the one that failed; getResourceName
    // turns it into text of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
