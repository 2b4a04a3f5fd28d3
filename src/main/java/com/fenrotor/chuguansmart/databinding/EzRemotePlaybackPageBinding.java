/*
 * Holds typed references to the views in the ez_remote_playback_page layout, whose root must be a
 * RelativeLayout, so a screen can reach the SurfaceView, buttons, time bars and text views without
 * calling findViewById itself. A caller gets an instance from inflate, which inflates the layout
 * and then delegates, or from bind, given a root that is already inflated. bind looks up each ID
 * in a fixed order and throws at the first one with no view; otherwise it hands every view to the
 * private constructor. All fields are final and set once, so a view that is later removed or
 * swapped in the tree is not reflected here. The root is held twice, as rootView for getRoot and
 * as remoteplaybackPageLy.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.ui.remoteplayback.RemoteFileTimeBar;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.TimeBarHorizontalScrollView;
import com.videogo.widget.TitleBar;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the root through
 * getRoot; instances can only come from bind, because the constructor is private.
 */
public final class EzRemotePlaybackPageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as remoteplaybackPageLy,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * fullscreenButton and fullscreenFullButton share the CheckTextButton type but come from two
   * separate IDs, so they are distinct views and must be updated separately.
   */
  @NonNull
  public final CheckTextButton fullscreenButton;

  @NonNull
  public final CheckTextButton fullscreenFullButton;

  /**
   * One of two TitleBar fields; this one and titleBar come from different IDs, so changing one bar
   * does not touch the other.
   */
  @NonNull
  public final TitleBar pbNotlistTitleBarLandscape;

  @NonNull
  public final TextView remoteplaybackBeginTimeTv;

  @NonNull
  public final ImageView remoteplaybackCaptureIv;

  @NonNull
  public final RelativeLayout remoteplaybackCaptureRl;

  @NonNull
  public final ImageView remoteplaybackCaptureWatermarkIv;

  @NonNull
  public final RelativeLayout remoteplaybackControlRl;

  @NonNull
  public final TextView remoteplaybackEndTimeTv;

  /**
   * Typed as the library's RemoteFileTimeBar, so the layout must declare that class (or a
   * subclass) under remoteplayback_file_time_bar, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RemoteFileTimeBar remoteplaybackFileTimeBar;

  @NonNull
  public final TextView remoteplaybackFlowTv;

  @NonNull
  public final ImageButton remoteplaybackFullDownBtn;

  @NonNull
  public final LinearLayout remoteplaybackFullFlowLy;

  @NonNull
  public final TextView remoteplaybackFullFlowTv;

  @NonNull
  public final RelativeLayout remoteplaybackFullOperateBar;

  @NonNull
  public final ImageButton remoteplaybackFullPlayBtn;

  @NonNull
  public final ImageButton remoteplaybackFullPreviouslyBtn;

  @NonNull
  public final TextView remoteplaybackFullRateTv;

  @NonNull
  public final ImageButton remoteplaybackFullSoundBtn;

  @NonNull
  public final ImageButton remoteplaybackFullVideoBtn;

  /**
   * One of three FrameLayout video containers (plain, small and full), each found by its own ID;
   * code that fills or clears one must not assume the others change.
   */
  @NonNull
  public final FrameLayout remoteplaybackFullVideoContainer;

  @NonNull
  public final ImageButton remoteplaybackFullVideoStartBtn;

  /**
   * remoteplaybackLoadingLy and remoteplaybackLoadingPbLy are separate LinearLayouts under
   * separate IDs, and both are required for bind to succeed.
   */
  @NonNull
  public final LinearLayout remoteplaybackLoadingLy;

  @NonNull
  public final LinearLayout remoteplaybackLoadingPbLy;

  @NonNull
  public final ImageButton remoteplaybackLoadingPlayBtn;

  @NonNull
  public final TextView remoteplaybackLoadingTv;

  @NonNull
  public final LinearLayout remoteplaybackOperateBar;

  /**
   * Not looked up by ID: bind stores the root itself here, so changing visibility or layout on
   * this field changes the whole page returned by getRoot.
   */
  @NonNull
  public final RelativeLayout remoteplaybackPageLy;

  @NonNull
  public final ImageButton remoteplaybackPlayBtn;

  @NonNull
  public final RelativeLayout remoteplaybackPlayRl;

  @NonNull
  public final ImageButton remoteplaybackPreviouslyBtn;

  @NonNull
  public final LinearLayout remoteplaybackProgressLy;

  /**
   * remoteplaybackProgressSeekbar and remoteplaybackProgressbar have near-identical names but
   * separate IDs; SeekBar extends ProgressBar in Android, so either field accepts ProgressBar
   * calls, and picking the wrong one compiles without complaint.
   */
  @NonNull
  public final SeekBar remoteplaybackProgressSeekbar;

  @NonNull
  public final ProgressBar remoteplaybackProgressbar;

  @NonNull
  public final TextView remoteplaybackRatioTv;

  @NonNull
  public final ImageView remoteplaybackRecordIv;

  @NonNull
  public final LinearLayout remoteplaybackRecordLy;

  @NonNull
  public final TextView remoteplaybackRecordTv;

  @NonNull
  public final ImageButton remoteplaybackReplayBtn;

  @NonNull
  public final ImageButton remoteplaybackSmallPreviouslyBtn;

  @NonNull
  public final ImageButton remoteplaybackSmallVideoBtn;

  @NonNull
  public final FrameLayout remoteplaybackSmallVideoContainer;

  @NonNull
  public final ImageButton remoteplaybackSmallVideoStartBtn;

  @NonNull
  public final ImageButton remoteplaybackSoundBtn;

  /**
   * Holding this reference does not mean a drawing surface exists; a SurfaceView's surface is
   * created and destroyed through its SurfaceHolder callbacks, independently of this binding.
   */
  @NonNull
  public final SurfaceView remoteplaybackSv;

  @NonNull
  public final TextView remoteplaybackTimeTv;

  /**
   * Typed as the library's TimeBarHorizontalScrollView; the remoteplayback_timebar ID in the
   * layout must refer to a view of that class.
   */
  @NonNull
  public final TimeBarHorizontalScrollView remoteplaybackTimebar;

  @NonNull
  public final RelativeLayout remoteplaybackTimebarRl;

  @NonNull
  public final TextView remoteplaybackTipTv;

  @NonNull
  public final ImageButton remoteplaybackVideoBtn;

  @NonNull
  public final FrameLayout remoteplaybackVideoContainer;

  @NonNull
  public final ImageButton remoteplaybackVideoStartBtn;

  /**
   * The second TitleBar, from the title_bar ID; it is the last view bind looks up.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this constructor. Parameters map to fields by position, and many share a type,
   * such as ImageButton and TextView, so swapping two arguments of the same type would still
   * compile but would wire the wrong views to the fields.
   */
  private EzRemotePlaybackPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckTextButton fullscreenButton, @NonNull CheckTextButton fullscreenFullButton,
      @NonNull TitleBar pbNotlistTitleBarLandscape, @NonNull TextView remoteplaybackBeginTimeTv,
      @NonNull ImageView remoteplaybackCaptureIv, @NonNull RelativeLayout remoteplaybackCaptureRl,
      @NonNull ImageView remoteplaybackCaptureWatermarkIv,
      @NonNull RelativeLayout remoteplaybackControlRl, @NonNull TextView remoteplaybackEndTimeTv,
      @NonNull RemoteFileTimeBar remoteplaybackFileTimeBar, @NonNull TextView remoteplaybackFlowTv,
      @NonNull ImageButton remoteplaybackFullDownBtn,
      @NonNull LinearLayout remoteplaybackFullFlowLy, @NonNull TextView remoteplaybackFullFlowTv,
      @NonNull RelativeLayout remoteplaybackFullOperateBar,
      @NonNull ImageButton remoteplaybackFullPlayBtn,
      @NonNull ImageButton remoteplaybackFullPreviouslyBtn,
      @NonNull TextView remoteplaybackFullRateTv, @NonNull ImageButton remoteplaybackFullSoundBtn,
      @NonNull ImageButton remoteplaybackFullVideoBtn,
      @NonNull FrameLayout remoteplaybackFullVideoContainer,
      @NonNull ImageButton remoteplaybackFullVideoStartBtn,
      @NonNull LinearLayout remoteplaybackLoadingLy,
      @NonNull LinearLayout remoteplaybackLoadingPbLy,
      @NonNull ImageButton remoteplaybackLoadingPlayBtn, @NonNull TextView remoteplaybackLoadingTv,
      @NonNull LinearLayout remoteplaybackOperateBar, @NonNull RelativeLayout remoteplaybackPageLy,
      @NonNull ImageButton remoteplaybackPlayBtn, @NonNull RelativeLayout remoteplaybackPlayRl,
      @NonNull ImageButton remoteplaybackPreviouslyBtn,
      @NonNull LinearLayout remoteplaybackProgressLy,
      @NonNull SeekBar remoteplaybackProgressSeekbar,
      @NonNull ProgressBar remoteplaybackProgressbar, @NonNull TextView remoteplaybackRatioTv,
      @NonNull ImageView remoteplaybackRecordIv, @NonNull LinearLayout remoteplaybackRecordLy,
      @NonNull TextView remoteplaybackRecordTv, @NonNull ImageButton remoteplaybackReplayBtn,
      @NonNull ImageButton remoteplaybackSmallPreviouslyBtn,
      @NonNull ImageButton remoteplaybackSmallVideoBtn,
      @NonNull FrameLayout remoteplaybackSmallVideoContainer,
      @NonNull ImageButton remoteplaybackSmallVideoStartBtn,
      @NonNull ImageButton remoteplaybackSoundBtn, @NonNull SurfaceView remoteplaybackSv,
      @NonNull TextView remoteplaybackTimeTv,
      @NonNull TimeBarHorizontalScrollView remoteplaybackTimebar,
      @NonNull RelativeLayout remoteplaybackTimebarRl, @NonNull TextView remoteplaybackTipTv,
      @NonNull ImageButton remoteplaybackVideoBtn, @NonNull FrameLayout remoteplaybackVideoContainer,
      @NonNull ImageButton remoteplaybackVideoStartBtn, @NonNull TitleBar titleBar) {
    // No null checks are made here; the non-null guarantee on every field rests on bind having
    // checked each lookup first.
    this.rootView = rootView;
    this.fullscreenButton = fullscreenButton;
    this.fullscreenFullButton = fullscreenFullButton;
    this.pbNotlistTitleBarLandscape = pbNotlistTitleBarLandscape;
    this.remoteplaybackBeginTimeTv = remoteplaybackBeginTimeTv;
    this.remoteplaybackCaptureIv = remoteplaybackCaptureIv;
    this.remoteplaybackCaptureRl = remoteplaybackCaptureRl;
    this.remoteplaybackCaptureWatermarkIv = remoteplaybackCaptureWatermarkIv;
    this.remoteplaybackControlRl = remoteplaybackControlRl;
    this.remoteplaybackEndTimeTv = remoteplaybackEndTimeTv;
    this.remoteplaybackFileTimeBar = remoteplaybackFileTimeBar;
    this.remoteplaybackFlowTv = remoteplaybackFlowTv;
    this.remoteplaybackFullDownBtn = remoteplaybackFullDownBtn;
    this.remoteplaybackFullFlowLy = remoteplaybackFullFlowLy;
    this.remoteplaybackFullFlowTv = remoteplaybackFullFlowTv;
    this.remoteplaybackFullOperateBar = remoteplaybackFullOperateBar;
    this.remoteplaybackFullPlayBtn = remoteplaybackFullPlayBtn;
    this.remoteplaybackFullPreviouslyBtn = remoteplaybackFullPreviouslyBtn;
    this.remoteplaybackFullRateTv = remoteplaybackFullRateTv;
    this.remoteplaybackFullSoundBtn = remoteplaybackFullSoundBtn;
    this.remoteplaybackFullVideoBtn = remoteplaybackFullVideoBtn;
    this.remoteplaybackFullVideoContainer = remoteplaybackFullVideoContainer;
    this.remoteplaybackFullVideoStartBtn = remoteplaybackFullVideoStartBtn;
    this.remoteplaybackLoadingLy = remoteplaybackLoadingLy;
    this.remoteplaybackLoadingPbLy = remoteplaybackLoadingPbLy;
    this.remoteplaybackLoadingPlayBtn = remoteplaybackLoadingPlayBtn;
    this.remoteplaybackLoadingTv = remoteplaybackLoadingTv;
    this.remoteplaybackOperateBar = remoteplaybackOperateBar;
    this.remoteplaybackPageLy = remoteplaybackPageLy;
    this.remoteplaybackPlayBtn = remoteplaybackPlayBtn;
    this.remoteplaybackPlayRl = remoteplaybackPlayRl;
    this.remoteplaybackPreviouslyBtn = remoteplaybackPreviouslyBtn;
    this.remoteplaybackProgressLy = remoteplaybackProgressLy;
    this.remoteplaybackProgressSeekbar = remoteplaybackProgressSeekbar;
    this.remoteplaybackProgressbar = remoteplaybackProgressbar;
    this.remoteplaybackRatioTv = remoteplaybackRatioTv;
    this.remoteplaybackRecordIv = remoteplaybackRecordIv;
    this.remoteplaybackRecordLy = remoteplaybackRecordLy;
    this.remoteplaybackRecordTv = remoteplaybackRecordTv;
    this.remoteplaybackReplayBtn = remoteplaybackReplayBtn;
    this.remoteplaybackSmallPreviouslyBtn = remoteplaybackSmallPreviouslyBtn;
    this.remoteplaybackSmallVideoBtn = remoteplaybackSmallVideoBtn;
    this.remoteplaybackSmallVideoContainer = remoteplaybackSmallVideoContainer;
    this.remoteplaybackSmallVideoStartBtn = remoteplaybackSmallVideoStartBtn;
    this.remoteplaybackSoundBtn = remoteplaybackSoundBtn;
    this.remoteplaybackSv = remoteplaybackSv;
    this.remoteplaybackTimeTv = remoteplaybackTimeTv;
    this.remoteplaybackTimebar = remoteplaybackTimebar;
    this.remoteplaybackTimebarRl = remoteplaybackTimebarRl;
    this.remoteplaybackTipTv = remoteplaybackTipTv;
    this.remoteplaybackVideoBtn = remoteplaybackVideoBtn;
    this.remoteplaybackVideoContainer = remoteplaybackVideoContainer;
    this.remoteplaybackVideoStartBtn = remoteplaybackVideoStartBtn;
    this.titleBar = titleBar;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For cases with no parent yet, such as an Activity calling setContentView with getRoot().
   */
  @NonNull
  public static EzRemotePlaybackPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout_
    // attributes on the root take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static EzRemotePlaybackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach: with true, the
    // inflater would return parent instead of the layout root, and bind needs the root. parent is
    // still passed so the root's LayoutParams are built from the layout XML.
    View root = inflater.inflate(R.layout.ez_remote_playback_page, parent, false);
    // Attaching by hand here gives the same effect as the inflater's own attach flag, while root
    // still refers to the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required ID has no view, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout, or any RelativeLayout holding every listed ID among
   * itself and its descendants; findViewById searches the view and its subtree, and where two
   * views share an ID, whichever the search reaches first is used.
   */
  @NonNull
  public static EzRemotePlaybackPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message.
    int id;
    // Labeled block used as an early exit: the success path returns from inside it, so the code
    // after the block runs only when some lookup found no view.
    missingId: {
      // Lookups run in alphabetical order of ID name; the order matters only in deciding which
      // missing ID is reported when several are absent, since the first one in this sequence wins.
      id = R.id.fullscreen_button;
      // findViewById is generic, and the result is cast to the declared type at this assignment; a
      // view of another class under this ID throws a ClassCastException here instead of breaking
      // to the missing-ID path.
      CheckTextButton fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_full_button;
      CheckTextButton fullscreenFullButton = rootView.findViewById(id);
      if (fullscreenFullButton == null) {
        break missingId;
      }

      id = R.id.pb_notlist_title_bar_landscape;
      TitleBar pbNotlistTitleBarLandscape = rootView.findViewById(id);
      if (pbNotlistTitleBarLandscape == null) {
        break missingId;
      }

      id = R.id.remoteplayback_begin_time_tv;
      TextView remoteplaybackBeginTimeTv = rootView.findViewById(id);
      if (remoteplaybackBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_capture_iv;
      ImageView remoteplaybackCaptureIv = rootView.findViewById(id);
      if (remoteplaybackCaptureIv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_capture_rl;
      RelativeLayout remoteplaybackCaptureRl = rootView.findViewById(id);
      if (remoteplaybackCaptureRl == null) {
        break missingId;
      }

      id = R.id.remoteplayback_capture_watermark_iv;
      ImageView remoteplaybackCaptureWatermarkIv = rootView.findViewById(id);
      if (remoteplaybackCaptureWatermarkIv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_control_rl;
      RelativeLayout remoteplaybackControlRl = rootView.findViewById(id);
      if (remoteplaybackControlRl == null) {
        break missingId;
      }

      id = R.id.remoteplayback_end_time_tv;
      TextView remoteplaybackEndTimeTv = rootView.findViewById(id);
      if (remoteplaybackEndTimeTv == null) {
        break missingId;
      }

      // Same lookup for the library time-bar class; a plain View under this ID fails with a
      // ClassCastException, not with the missing-view message.
      id = R.id.remoteplayback_file_time_bar;
      RemoteFileTimeBar remoteplaybackFileTimeBar = rootView.findViewById(id);
      if (remoteplaybackFileTimeBar == null) {
        break missingId;
      }

      id = R.id.remoteplayback_flow_tv;
      TextView remoteplaybackFlowTv = rootView.findViewById(id);
      if (remoteplaybackFlowTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_down_btn;
      ImageButton remoteplaybackFullDownBtn = rootView.findViewById(id);
      if (remoteplaybackFullDownBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_flow_ly;
      LinearLayout remoteplaybackFullFlowLy = rootView.findViewById(id);
      if (remoteplaybackFullFlowLy == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_flow_tv;
      TextView remoteplaybackFullFlowTv = rootView.findViewById(id);
      if (remoteplaybackFullFlowTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_operate_bar;
      RelativeLayout remoteplaybackFullOperateBar = rootView.findViewById(id);
      if (remoteplaybackFullOperateBar == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_play_btn;
      ImageButton remoteplaybackFullPlayBtn = rootView.findViewById(id);
      if (remoteplaybackFullPlayBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_previously_btn;
      ImageButton remoteplaybackFullPreviouslyBtn = rootView.findViewById(id);
      if (remoteplaybackFullPreviouslyBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_rate_tv;
      TextView remoteplaybackFullRateTv = rootView.findViewById(id);
      if (remoteplaybackFullRateTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_sound_btn;
      ImageButton remoteplaybackFullSoundBtn = rootView.findViewById(id);
      if (remoteplaybackFullSoundBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_video_btn;
      ImageButton remoteplaybackFullVideoBtn = rootView.findViewById(id);
      if (remoteplaybackFullVideoBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_video_container;
      FrameLayout remoteplaybackFullVideoContainer = rootView.findViewById(id);
      if (remoteplaybackFullVideoContainer == null) {
        break missingId;
      }

      id = R.id.remoteplayback_full_video_start_btn;
      ImageButton remoteplaybackFullVideoStartBtn = rootView.findViewById(id);
      if (remoteplaybackFullVideoStartBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_loading_ly;
      LinearLayout remoteplaybackLoadingLy = rootView.findViewById(id);
      if (remoteplaybackLoadingLy == null) {
        break missingId;
      }

      id = R.id.remoteplayback_loading_pb_ly;
      LinearLayout remoteplaybackLoadingPbLy = rootView.findViewById(id);
      if (remoteplaybackLoadingPbLy == null) {
        break missingId;
      }

      id = R.id.remoteplayback_loading_play_btn;
      ImageButton remoteplaybackLoadingPlayBtn = rootView.findViewById(id);
      if (remoteplaybackLoadingPlayBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_loading_tv;
      TextView remoteplaybackLoadingTv = rootView.findViewById(id);
      if (remoteplaybackLoadingTv == null) {
        break missingId;
      }

      // Last lookup before the root is used directly; lookups up to here succeed even when
      // rootView is not a RelativeLayout, because findViewById works on any View.
      id = R.id.remoteplayback_operate_bar;
      LinearLayout remoteplaybackOperateBar = rootView.findViewById(id);
      if (remoteplaybackOperateBar == null) {
        break missingId;
      }

      // Cast without lookup or null check; rootView is a required non-null argument, and a root of
      // any other class throws a ClassCastException here, after the earlier lookups have run.
      RelativeLayout remoteplaybackPageLy = (RelativeLayout) rootView;

      id = R.id.remoteplayback_play_btn;
      ImageButton remoteplaybackPlayBtn = rootView.findViewById(id);
      if (remoteplaybackPlayBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_play_rl;
      RelativeLayout remoteplaybackPlayRl = rootView.findViewById(id);
      if (remoteplaybackPlayRl == null) {
        break missingId;
      }

      id = R.id.remoteplayback_previously_btn;
      ImageButton remoteplaybackPreviouslyBtn = rootView.findViewById(id);
      if (remoteplaybackPreviouslyBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_progress_ly;
      LinearLayout remoteplaybackProgressLy = rootView.findViewById(id);
      if (remoteplaybackProgressLy == null) {
        break missingId;
      }

      id = R.id.remoteplayback_progress_seekbar;
      SeekBar remoteplaybackProgressSeekbar = rootView.findViewById(id);
      if (remoteplaybackProgressSeekbar == null) {
        break missingId;
      }

      id = R.id.remoteplayback_progressbar;
      ProgressBar remoteplaybackProgressbar = rootView.findViewById(id);
      if (remoteplaybackProgressbar == null) {
        break missingId;
      }

      id = R.id.remoteplayback_ratio_tv;
      TextView remoteplaybackRatioTv = rootView.findViewById(id);
      if (remoteplaybackRatioTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_record_iv;
      ImageView remoteplaybackRecordIv = rootView.findViewById(id);
      if (remoteplaybackRecordIv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_record_ly;
      LinearLayout remoteplaybackRecordLy = rootView.findViewById(id);
      if (remoteplaybackRecordLy == null) {
        break missingId;
      }

      id = R.id.remoteplayback_record_tv;
      TextView remoteplaybackRecordTv = rootView.findViewById(id);
      if (remoteplaybackRecordTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_replay_btn;
      ImageButton remoteplaybackReplayBtn = rootView.findViewById(id);
      if (remoteplaybackReplayBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_small_previously_btn;
      ImageButton remoteplaybackSmallPreviouslyBtn = rootView.findViewById(id);
      if (remoteplaybackSmallPreviouslyBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_small_video_btn;
      ImageButton remoteplaybackSmallVideoBtn = rootView.findViewById(id);
      if (remoteplaybackSmallVideoBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_small_video_container;
      FrameLayout remoteplaybackSmallVideoContainer = rootView.findViewById(id);
      if (remoteplaybackSmallVideoContainer == null) {
        break missingId;
      }

      id = R.id.remoteplayback_small_video_start_btn;
      ImageButton remoteplaybackSmallVideoStartBtn = rootView.findViewById(id);
      if (remoteplaybackSmallVideoStartBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_sound_btn;
      ImageButton remoteplaybackSoundBtn = rootView.findViewById(id);
      if (remoteplaybackSoundBtn == null) {
        break missingId;
      }

      // The SurfaceView lookup; a layout variant that drops remoteplayback_sv makes bind throw
      // even if every other view is present.
      id = R.id.remoteplayback_sv;
      SurfaceView remoteplaybackSv = rootView.findViewById(id);
      if (remoteplaybackSv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_time_tv;
      TextView remoteplaybackTimeTv = rootView.findViewById(id);
      if (remoteplaybackTimeTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_timebar;
      TimeBarHorizontalScrollView remoteplaybackTimebar = rootView.findViewById(id);
      if (remoteplaybackTimebar == null) {
        break missingId;
      }

      id = R.id.remoteplayback_timebar_rl;
      RelativeLayout remoteplaybackTimebarRl = rootView.findViewById(id);
      if (remoteplaybackTimebarRl == null) {
        break missingId;
      }

      id = R.id.remoteplayback_tip_tv;
      TextView remoteplaybackTipTv = rootView.findViewById(id);
      if (remoteplaybackTipTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_video_btn;
      ImageButton remoteplaybackVideoBtn = rootView.findViewById(id);
      if (remoteplaybackVideoBtn == null) {
        break missingId;
      }

      id = R.id.remoteplayback_video_container;
      FrameLayout remoteplaybackVideoContainer = rootView.findViewById(id);
      if (remoteplaybackVideoContainer == null) {
        break missingId;
      }

      id = R.id.remoteplayback_video_start_btn;
      ImageButton remoteplaybackVideoStartBtn = rootView.findViewById(id);
      if (remoteplaybackVideoStartBtn == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every earlier check passed and all arguments
      // are non-null.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast again for the first argument; the argument order must match the
      // constructor's parameter list exactly, for the same-type reason given at the constructor.
      return new EzRemotePlaybackPageBinding((RelativeLayout) rootView, fullscreenButton,
          fullscreenFullButton, pbNotlistTitleBarLandscape, remoteplaybackBeginTimeTv,
          remoteplaybackCaptureIv, remoteplaybackCaptureRl, remoteplaybackCaptureWatermarkIv,
          remoteplaybackControlRl, remoteplaybackEndTimeTv, remoteplaybackFileTimeBar,
          remoteplaybackFlowTv, remoteplaybackFullDownBtn, remoteplaybackFullFlowLy,
          remoteplaybackFullFlowTv, remoteplaybackFullOperateBar, remoteplaybackFullPlayBtn,
          remoteplaybackFullPreviouslyBtn, remoteplaybackFullRateTv, remoteplaybackFullSoundBtn,
          remoteplaybackFullVideoBtn, remoteplaybackFullVideoContainer,
          remoteplaybackFullVideoStartBtn, remoteplaybackLoadingLy, remoteplaybackLoadingPbLy,
          remoteplaybackLoadingPlayBtn, remoteplaybackLoadingTv, remoteplaybackOperateBar,
          remoteplaybackPageLy, remoteplaybackPlayBtn, remoteplaybackPlayRl,
          remoteplaybackPreviouslyBtn, remoteplaybackProgressLy, remoteplaybackProgressSeekbar,
          remoteplaybackProgressbar, remoteplaybackRatioTv, remoteplaybackRecordIv,
          remoteplaybackRecordLy, remoteplaybackRecordTv, remoteplaybackReplayBtn,
          remoteplaybackSmallPreviouslyBtn, remoteplaybackSmallVideoBtn,
          remoteplaybackSmallVideoContainer, remoteplaybackSmallVideoStartBtn,
          remoteplaybackSoundBtn, remoteplaybackSv, remoteplaybackTimeTv, remoteplaybackTimebar,
          remoteplaybackTimebarRl, remoteplaybackTipTv, remoteplaybackVideoBtn,
          remoteplaybackVideoContainer, remoteplaybackVideoStartBtn, titleBar);
    }
    // Reached only through a break, so id is the first ID in the sequence that had no view.
    // getResourceName gives the full package:type/entry form; for example, a layout lacking
    // remoteplayback_sv leaves id as R.id.remoteplayback_sv, and the name ends in
    // id/remoteplayback_sv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partly filled binding, so any instance a caller holds
    // has every field set; the message names the exact entry to add to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
