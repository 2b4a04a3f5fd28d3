/*
 * Gives typed access to the children of the fragment_stb layout, so callers do not look views up
 * one by one. inflate builds the view tree from R.layout.fragment_stb, can add it to a parent, and
 * passes the root to bind. bind looks up each required child id in a fixed order. If every lookup
 * succeeds, it builds the binding from all of them. Otherwise it throws and names the first id
 * that was not found. The fields are final and set only in the private constructor, so a binding
 * keeps the same view references for its whole life.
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
 * Holds one reference per required child plus the layout root, and has no behaviour beyond getRoot
 * and the three static factories.
 */
public final class FragmentStbBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root it is given to that type when it
   * constructs the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Guidelines are looked up and required like every visible child, so removing one of these from
   * the layout makes bind throw even though nothing on screen refers to it.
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
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private FragmentStbBinding(@NonNull ConstraintLayout rootView, @NonNull MediumBoldTextView cFTxtTxt,
      @NonNull FigureTxt fAudioZidingyi, @NonNull FigureTxt fTVAVTV, @NonNull BamImageView fTVChannelAdd,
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

  /**
   * Returns exactly the view that was passed to bind, so this is the top of the tree built by
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes that need a parent to build LayoutParams are
   * dropped by LayoutInflater, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentStbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent,
    // while the parent, when given, still supplies LayoutParams. Attaching is then done by hand so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_stb, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it came from inflate or
   * was inflated elsewhere; the view itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentStbBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id whose lookup
    // failed, and the code after the block uses it for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw at its end. The return inside is
    // reached only when every lookup has found a view, so a binding never holds a null field.
    missingId: {
      id = R.id.cFTxt_txt;
      // findViewById searches the root and all its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException here instead of the missing-view message.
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

      // Arguments must stay in the constructor's parameter order. Many share a type, such as the
      // FigureTxt and BamImageView groups, so swapping two of the same type would still compile
      // but bind the wrong views.
      return new FragmentStbBinding((ConstraintLayout) rootView, cFTxtTxt, fAudioZidingyi, fTVAVTV,
          fTVChannelAdd, fTVChannelSubtract, fTVExit, fTVLLChannel, fTVLLVolume, fTVLeft, fTVMenu,
          fTVMute, fTVNumber, fTVOk, fTVPower, fTVRight, fTVTop, fTVUnder, fTVVolumeAdd,
          fTVVolumeSubtract, gui5, guid01, guid02, guid03, guid05, ivBottom, ivHonhwai, ivLefte,
          ivRight, ivTask, ivTop, ivdingshi, ivmor, llOk, rlFoure, tvName, tvRoomname);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.fenrotor.chuguansmart:id/fTV_menu", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. For example, if fTV_menu is found but fTV_mute is absent, id
    // still holds R.id.fTV_mute, the message names that id, and the remaining lookups from
    // fTV_number onward never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
