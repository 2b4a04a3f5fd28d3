/*
 * Binds the view tree inflated from the fragment_audio layout and gives each required child a
 * typed, final, non-null field. Either inflate overload produces a root and passes it to bind.
 * Bind resolves the children by id in a fixed order and constructs the object only when none is
 * absent; otherwise it throws with the resource name of the first missing id. An instance holds
 * only these references, and getRoot returns the ConstraintLayout that bind received.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.bambutton.ReplaceSelectorImageView;

public final class FragmentAudioBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout object passed to bind, cast and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FigureTxt fAudioLastSong;

  @NonNull
  public final FigureTxt fAudioMute;

  @NonNull
  public final FigureTxt fAudioNetSong;

  @NonNull
  public final FigureTxt fAudioPaused;

  @NonNull
  public final FigureTxt fAudioPlay;

  @NonNull
  public final FigureTxt fAudioPower;

  @NonNull
  public final FigureTxt fAudioVolumeAdd;

  @NonNull
  public final FigureTxt fAudioVolumeReduce;

  @NonNull
  public final FigureTxt fAudioZidingyi;

  /**
   * As a Guideline field, this one makes bind throw ClassCastException if the layout puts a view
   * of another class under guid5.
   */
  @NonNull
  public final Guideline guid5;

  /**
   * guid7 and guid8 are typed as plain View, so bind checks only that views with these ids exist,
   * not their class.
   */
  @NonNull
  public final View guid7;

  @NonNull
  public final View guid8;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null there.
   */
  private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FigureTxt fAudioLastSong, @NonNull FigureTxt fAudioMute,
      @NonNull FigureTxt fAudioNetSong, @NonNull FigureTxt fAudioPaused,
      @NonNull FigureTxt fAudioPlay, @NonNull FigureTxt fAudioPower,
      @NonNull FigureTxt fAudioVolumeAdd, @NonNull FigureTxt fAudioVolumeReduce,
      @NonNull FigureTxt fAudioZidingyi, @NonNull Guideline guid5, @NonNull View guid7,
      @NonNull View guid8, @NonNull ImageView ivHonhwai, @NonNull ReplaceSelectorImageView ivTask,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.fAudioLastSong = fAudioLastSong;
    this.fAudioMute = fAudioMute;
    this.fAudioNetSong = fAudioNetSong;
    this.fAudioPaused = fAudioPaused;
    this.fAudioPlay = fAudioPlay;
    this.fAudioPower = fAudioPower;
    this.fAudioVolumeAdd = fAudioVolumeAdd;
    this.fAudioVolumeReduce = fAudioVolumeReduce;
    this.fAudioZidingyi = fAudioZidingyi;
    this.guid5 = guid5;
    this.guid7 = guid7;
    this.guid8 = guid8;
    this.ivHonhwai = ivHonhwai;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, so edits through it affect the displayed layout.
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root is given no container
    // LayoutParams. The caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater returning the inflated layout rather than parent,
    // which is the view bind needs. Parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind fails, root is already inside parent.
    return bind(root);
  }

  /**
   * The caller must pass a ConstraintLayout whose tree, including the root itself, holds all the
   * ids looked up below.
   */
  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When any lookup fails, the code breaks out of this block with id still set to the id that
    // failed. For example, if fAudio_lastSong and fAudio_mute resolve but fAudio_netSong does not,
    // id equals R.id.fAudio_netSong when control reaches the exception.
    missingId: {
      // Lookups stop at the first missing view, so the order here only decides which id gets
      // reported when several are absent.
      id = R.id.fAudio_lastSong;
      FigureTxt fAudioLastSong = rootView.findViewById(id);
      if (fAudioLastSong == null) {
        break missingId;
      }

      id = R.id.fAudio_mute;
      FigureTxt fAudioMute = rootView.findViewById(id);
      if (fAudioMute == null) {
        break missingId;
      }

      id = R.id.fAudio_netSong;
      FigureTxt fAudioNetSong = rootView.findViewById(id);
      if (fAudioNetSong == null) {
        break missingId;
      }

      id = R.id.fAudio_paused;
      FigureTxt fAudioPaused = rootView.findViewById(id);
      if (fAudioPaused == null) {
        break missingId;
      }

      id = R.id.fAudio_play;
      FigureTxt fAudioPlay = rootView.findViewById(id);
      if (fAudioPlay == null) {
        break missingId;
      }

      id = R.id.fAudio_power;
      FigureTxt fAudioPower = rootView.findViewById(id);
      if (fAudioPower == null) {
        break missingId;
      }

      id = R.id.fAudio_volumeAdd;
      FigureTxt fAudioVolumeAdd = rootView.findViewById(id);
      if (fAudioVolumeAdd == null) {
        break missingId;
      }

      id = R.id.fAudio_volumeReduce;
      FigureTxt fAudioVolumeReduce = rootView.findViewById(id);
      if (fAudioVolumeReduce == null) {
        break missingId;
      }

      id = R.id.fAudio_zidingyi;
      FigureTxt fAudioZidingyi = rootView.findViewById(id);
      if (fAudioZidingyi == null) {
        break missingId;
      }

      id = R.id.guid5;
      Guideline guid5 = rootView.findViewById(id);
      if (guid5 == null) {
        break missingId;
      }

      id = R.id.guid7;
      View guid7 = rootView.findViewById(id);
      if (guid7 == null) {
        break missingId;
      }

      id = R.id.guid8;
      View guid8 = rootView.findViewById(id);
      if (guid8 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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

      // Reached only once every child was found. The ConstraintLayout cast is the single point
      // that checks the root's class.
      return new FragmentAudioBinding((ConstraintLayout) rootView, fAudioLastSong, fAudioMute,
          fAudioNetSong, fAudioPaused, fAudioPlay, fAudioPower, fAudioVolumeAdd, fAudioVolumeReduce,
          fAudioZidingyi, guid5, guid7, guid8, ivHonhwai, ivTask, ivdingshi, ivmor, tv1, tv2,
          tvName, tvRoomname);
    }
    // The numeric id is converted to its full resource name, so the message points to the missing
    // layout child.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind and both inflate overloads return either a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
