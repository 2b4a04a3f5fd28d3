/*
 * Holds typed references to the views of the ez_playback_list_page layout, so callers get them
 * without searching by id each time. The inflate overloads inflate that layout, attach it to a
 * parent only if asked, and then hand the root to bind. bind looks up every required id under the
 * root in a fixed order. Only when all lookups succeed does it call the private constructor, which
 * stores each view once in a final field. If any id finds nothing, bind throws a
 * NullPointerException that names that id, and no binding object is made.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.LoadingTextView;
import com.videogo.widget.LoadingView;
import com.videogo.widget.PinnedHeaderListView;
import com.videogo.widget.TitleBar;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;

/**
 * Implements ViewBinding by returning the layout's root from getRoot. The 67 public view fields
 * are declared in the same order that bind looks them up and the constructor receives them, so a
 * new view needs a matching field, constructor parameter, assignment, lookup and argument in the
 * same position.
 */
public final class EzPlaybackListPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
   * bind casts the root it was given to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout autoPlayLayout;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final Button cancelAutoPlayBtn;

  /**
   * A ConstraintLayout found under the id connectTip. It is a separate, nested view and is not the
   * same object as rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout connectTip;

  @NonNull
  public final RelativeLayout contentTabCloudRoot;

  @NonNull
  public final RelativeLayout contentTabDeviceRoot;

  @NonNull
  public final LinearLayout controlArea;

  @NonNull
  public final TextView deletePlayback;

  @NonNull
  public final TextView deletePlaybackDevice;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final ImageView downloading;

  @NonNull
  public final TextView downloadingNumber;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView errorInfoTv;

  @NonNull
  public final ImageButton errorReplayBtn;

  @NonNull
  public final ImageButton exitBtn;

  /**
   * Typed as FrameLayout. The lookup assigns whatever view carries ez_tab_content_frame, so a view
   * of another type under that id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout ezTabContentFrame;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final RelativeLayout flowArea;

  /**
   * Uses CheckTextButton from the com.videogo.widget package, so the layout must place that exact
   * class, or a subclass, under fullscreen_button for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CheckTextButton fullscreenButton;

  @NonNull
  public final ImageView ivFinsh;

  /**
   * listView and listViewDevice are two separate PinnedHeaderListView instances under the ids
   * listView and listView_device. Callers must pick the right field, because the two views are not
   * shared or aliased.
   */
  @NonNull
  public final PinnedHeaderListView listView;

  @NonNull
  public final PinnedHeaderListView listViewDevice;

  @NonNull
  public final RelativeLayout listviewLine;

  @NonNull
  public final BamLinearLayout llFinish;

  @NonNull
  public final ShadowLayout llLogin;

  @NonNull
  public final LinearLayout llShowpop;

  @NonNull
  public final LinearLayout loadingPbLy;

  @NonNull
  public final ImageButton loadingPlayBtn;

  @NonNull
  public final LoadingTextView loadingTextView;

  @NonNull
  public final ImageView matteImage;

  @NonNull
  public final ImageButton nextPlayBtn;

  @NonNull
  public final LinearLayout novideoImg;

  @NonNull
  public final LinearLayout novideoImgDevice;

  @NonNull
  public final LinearLayout pbSearchContentTab;

  /**
   * pbSearchTabBtnCloud and pbSearchTabBtnDevice are two distinct CheckTextButton views. This
   * binding does not link their checked states; any such coupling has to be done by the caller.
   */
  @NonNull
  public final CheckTextButton pbSearchTabBtnCloud;

  @NonNull
  public final CheckTextButton pbSearchTabBtnDevice;

  @NonNull
  public final TitleBar pbTitleBarLandscape;

  @NonNull
  public final LinearLayout progressArea;

  /**
   * progressSeekbar (SeekBar, id progress_seekbar) and progressbar (ProgressBar, id progressbar)
   * are different views. A SeekBar is also a ProgressBar, but these fields point to separate
   * objects.
   */
  @NonNull
  public final SeekBar progressSeekbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout queryExceptionLy;

  @NonNull
  public final LinearLayout reNextArea;

  @NonNull
  public final RelativeLayout remoteListPage;

  @NonNull
  public final TextView remoteLoadingBufferTv;

  @NonNull
  public final LoadingView remoteLoadingIv;

  @NonNull
  public final RelativeLayout remotePlaybackArea;

  @NonNull
  public final ImageButton remotePlaybackCaptureBtn;

  /**
   * Despite the Btn suffix, this field is typed LinearLayout because that is the type bind assigns
   * for remote_playback_download_btn. Click handling goes on the layout itself.
   */
  @NonNull
  public final LinearLayout remotePlaybackDownloadBtn;

  @NonNull
  public final TextView remotePlaybackFlowTv;

  @NonNull
  public final ImageButton remotePlaybackPauseBtn;

  @NonNull
  public final ImageButton remotePlaybackSoundBtn;

  @NonNull
  public final ImageButton remotePlaybackVideoRecordingBtn;

  /**
   * The only SurfaceView in the binding. Holding the reference does not create a surface; that
   * depends on the view's own lifecycle once it is attached to a window.
   */
  @NonNull
  public final SurfaceView remotePlaybackWndSv;

  @NonNull
  public final TextView remoteplaybackRatioTv;

  @NonNull
  public final ImageView remoteplaybackRecordIv;

  @NonNull
  public final LinearLayout remoteplaybackRecordLy;

  @NonNull
  public final TextView remoteplaybackRecordTv;

  @NonNull
  public final ImageButton replayBtn;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView touchLoadingBufferTv;

  @NonNull
  public final LinearLayout touchProgressLayout;

  /**
   * tvComplete and tvFinsh use MediumBoldTextView from the wight package, unlike the plain
   * TextView fields, so their ids must resolve to that class or a subclass.
   */
  @NonNull
  public final MediumBoldTextView tvComplete;

  @NonNull
  public final MediumBoldTextView tvFinsh;

  /**
   * Plain TextView under the id tv_moth; the name is kept exactly as the id spells it.
   */
  @NonNull
  public final TextView tvMoth;

  /**
   * Typed as plain View, so any view type under view_top satisfies the lookup and no type-specific
   * methods are available without a further cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to create an instance. All 68 arguments must be non-null, and
   * their order must match the fields, since the parameters are positional and many share a type.
   */
  private EzPlaybackListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoPlayLayout, @NonNull TextView beginTimeTv,
      @NonNull Button cancelAutoPlayBtn, @NonNull ConstraintLayout connectTip,
      @NonNull RelativeLayout contentTabCloudRoot, @NonNull RelativeLayout contentTabDeviceRoot,
      @NonNull LinearLayout controlArea, @NonNull TextView deletePlayback,
      @NonNull TextView deletePlaybackDevice, @NonNull RelativeLayout displayLayout,
      @NonNull RelativeLayout downLayout, @NonNull ImageView downloading,
      @NonNull TextView downloadingNumber, @NonNull TextView endTimeTv,
      @NonNull TextView errorInfoTv, @NonNull ImageButton errorReplayBtn,
      @NonNull ImageButton exitBtn, @NonNull FrameLayout ezTabContentFrame,
      @NonNull TextView fileSizeText, @NonNull RelativeLayout flowArea,
      @NonNull CheckTextButton fullscreenButton, @NonNull ImageView ivFinsh,
      @NonNull PinnedHeaderListView listView, @NonNull PinnedHeaderListView listViewDevice,
      @NonNull RelativeLayout listviewLine, @NonNull BamLinearLayout llFinish,
      @NonNull ShadowLayout llLogin, @NonNull LinearLayout llShowpop,
      @NonNull LinearLayout loadingPbLy, @NonNull ImageButton loadingPlayBtn,
      @NonNull LoadingTextView loadingTextView, @NonNull ImageView matteImage,
      @NonNull ImageButton nextPlayBtn, @NonNull LinearLayout novideoImg,
      @NonNull LinearLayout novideoImgDevice, @NonNull LinearLayout pbSearchContentTab,
      @NonNull CheckTextButton pbSearchTabBtnCloud, @NonNull CheckTextButton pbSearchTabBtnDevice,
      @NonNull TitleBar pbTitleBarLandscape, @NonNull LinearLayout progressArea,
      @NonNull SeekBar progressSeekbar, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout queryExceptionLy, @NonNull LinearLayout reNextArea,
      @NonNull RelativeLayout remoteListPage, @NonNull TextView remoteLoadingBufferTv,
      @NonNull LoadingView remoteLoadingIv, @NonNull RelativeLayout remotePlaybackArea,
      @NonNull ImageButton remotePlaybackCaptureBtn,
      @NonNull LinearLayout remotePlaybackDownloadBtn, @NonNull TextView remotePlaybackFlowTv,
      @NonNull ImageButton remotePlaybackPauseBtn, @NonNull ImageButton remotePlaybackSoundBtn,
      @NonNull ImageButton remotePlaybackVideoRecordingBtn,
      @NonNull SurfaceView remotePlaybackWndSv, @NonNull TextView remoteplaybackRatioTv,
      @NonNull ImageView remoteplaybackRecordIv, @NonNull LinearLayout remoteplaybackRecordLy,
      @NonNull TextView remoteplaybackRecordTv, @NonNull ImageButton replayBtn,
      @NonNull TextView timeText, @NonNull TextView touchLoadingBufferTv,
      @NonNull LinearLayout touchProgressLayout, @NonNull MediumBoldTextView tvComplete,
      @NonNull MediumBoldTextView tvFinsh, @NonNull TextView tvMoth, @NonNull View viewTop) {
    // Plain field assignments with no checks or copies. The constructor trusts bind to have
    // verified that every view exists.
    this.rootView = rootView;
    this.autoPlayLayout = autoPlayLayout;
    this.beginTimeTv = beginTimeTv;
    this.cancelAutoPlayBtn = cancelAutoPlayBtn;
    this.connectTip = connectTip;
    this.contentTabCloudRoot = contentTabCloudRoot;
    this.contentTabDeviceRoot = contentTabDeviceRoot;
    this.controlArea = controlArea;
    this.deletePlayback = deletePlayback;
    this.deletePlaybackDevice = deletePlaybackDevice;
    this.displayLayout = displayLayout;
    this.downLayout = downLayout;
    this.downloading = downloading;
    this.downloadingNumber = downloadingNumber;
    this.endTimeTv = endTimeTv;
    this.errorInfoTv = errorInfoTv;
    this.errorReplayBtn = errorReplayBtn;
    this.exitBtn = exitBtn;
    this.ezTabContentFrame = ezTabContentFrame;
    this.fileSizeText = fileSizeText;
    this.flowArea = flowArea;
    this.fullscreenButton = fullscreenButton;
    this.ivFinsh = ivFinsh;
    this.listView = listView;
    this.listViewDevice = listViewDevice;
    this.listviewLine = listviewLine;
    this.llFinish = llFinish;
    this.llLogin = llLogin;
    this.llShowpop = llShowpop;
    this.loadingPbLy = loadingPbLy;
    this.loadingPlayBtn = loadingPlayBtn;
    this.loadingTextView = loadingTextView;
    this.matteImage = matteImage;
    this.nextPlayBtn = nextPlayBtn;
    this.novideoImg = novideoImg;
    this.novideoImgDevice = novideoImgDevice;
    this.pbSearchContentTab = pbSearchContentTab;
    this.pbSearchTabBtnCloud = pbSearchTabBtnCloud;
    this.pbSearchTabBtnDevice = pbSearchTabBtnDevice;
    this.pbTitleBarLandscape = pbTitleBarLandscape;
    this.progressArea = progressArea;
    this.progressSeekbar = progressSeekbar;
    this.progressbar = progressbar;
    this.queryExceptionLy = queryExceptionLy;
    this.reNextArea = reNextArea;
    this.remoteListPage = remoteListPage;
    this.remoteLoadingBufferTv = remoteLoadingBufferTv;
    this.remoteLoadingIv = remoteLoadingIv;
    this.remotePlaybackArea = remotePlaybackArea;
    this.remotePlaybackCaptureBtn = remotePlaybackCaptureBtn;
    this.remotePlaybackDownloadBtn = remotePlaybackDownloadBtn;
    this.remotePlaybackFlowTv = remotePlaybackFlowTv;
    this.remotePlaybackPauseBtn = remotePlaybackPauseBtn;
    this.remotePlaybackSoundBtn = remotePlaybackSoundBtn;
    this.remotePlaybackVideoRecordingBtn = remotePlaybackVideoRecordingBtn;
    this.remotePlaybackWndSv = remotePlaybackWndSv;
    this.remoteplaybackRatioTv = remoteplaybackRatioTv;
    this.remoteplaybackRecordIv = remoteplaybackRecordIv;
    this.remoteplaybackRecordLy = remoteplaybackRecordLy;
    this.remoteplaybackRecordTv = remoteplaybackRecordTv;
    this.replayBtn = replayBtn;
    this.timeText = timeText;
    this.touchLoadingBufferTv = touchLoadingBufferTv;
    this.touchProgressLayout = touchProgressLayout;
    this.tvComplete = tvComplete;
    this.tvFinsh = tvFinsh;
    this.tvMoth = tvMoth;
    // Last assignment. Every field is set exactly once here, so a binding instance never changes
    // which views it refers to.
    this.viewTop = viewTop;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, not a copy, so layout changes made
   * through it affect the live view hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater gets no parent, layout
   * parameters cannot be built from the layout's root attributes, so the caller must supply layout
   * params when adding the root somewhere.
   */
  @NonNull
  public static EzPlaybackListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When false, parent may be null or may be given only so its type can produce layout
   * params for the root.
   */
  @NonNull
  public static EzPlaybackListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. This way the
    // inflater returns the layout's own root rather than the parent, which is the view bind
    // expects to search and cast.
    View root = inflater.inflate(R.layout.ez_playback_list_page, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand after inflation. With attachToParent true and parent null,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind searches only the root and its children by id. Whether or not the root is now attached,
    // the same views are found.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. Before constructing, it checks that every
   * required id exists under rootView and that rootView is a ConstraintLayout.
   */
  @NonNull
  public static EzPlaybackListPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message after the block needs.
    int id;
    // The labeled block allows any failed lookup to jump straight to the error path with break,
    // avoiding 67 nested ifs. The block's last statement is a return, so normal flow never falls
    // out of it.
    missingId: {
      id = R.id.auto_play_layout;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with a matching id. Because the method is generic, assigning the result to LinearLayout
      // inserts a cast that throws ClassCastException if the found view is of another type.
      LinearLayout autoPlayLayout = rootView.findViewById(id);
      // Every lookup follows this pattern: on null, the break skips all later lookups. For
      // example, if auto_play_layout and begin_time_tv are found but cancel_auto_play_btn is not,
      // id still equals R.id.cancel_auto_play_btn when control reaches the error lines.
      if (autoPlayLayout == null) {
        break missingId;
      }

      id = R.id.begin_time_tv;
      TextView beginTimeTv = rootView.findViewById(id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.cancel_auto_play_btn;
      Button cancelAutoPlayBtn = rootView.findViewById(id);
      if (cancelAutoPlayBtn == null) {
        break missingId;
      }

      id = R.id.connectTip;
      ConstraintLayout connectTip = rootView.findViewById(id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.content_tab_cloud_root;
      RelativeLayout contentTabCloudRoot = rootView.findViewById(id);
      if (contentTabCloudRoot == null) {
        break missingId;
      }

      id = R.id.content_tab_device_root;
      RelativeLayout contentTabDeviceRoot = rootView.findViewById(id);
      if (contentTabDeviceRoot == null) {
        break missingId;
      }

      id = R.id.control_area;
      LinearLayout controlArea = rootView.findViewById(id);
      if (controlArea == null) {
        break missingId;
      }

      id = R.id.delete_playback;
      TextView deletePlayback = rootView.findViewById(id);
      if (deletePlayback == null) {
        break missingId;
      }

      id = R.id.delete_playback_device;
      TextView deletePlaybackDevice = rootView.findViewById(id);
      if (deletePlaybackDevice == null) {
        break missingId;
      }

      id = R.id.display_layout;
      RelativeLayout displayLayout = rootView.findViewById(id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.down_layout;
      RelativeLayout downLayout = rootView.findViewById(id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.downloading;
      ImageView downloading = rootView.findViewById(id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.downloading_number;
      TextView downloadingNumber = rootView.findViewById(id);
      if (downloadingNumber == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.error_info_tv;
      TextView errorInfoTv = rootView.findViewById(id);
      if (errorInfoTv == null) {
        break missingId;
      }

      id = R.id.error_replay_btn;
      ImageButton errorReplayBtn = rootView.findViewById(id);
      if (errorReplayBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.ez_tab_content_frame;
      FrameLayout ezTabContentFrame = rootView.findViewById(id);
      if (ezTabContentFrame == null) {
        break missingId;
      }

      id = R.id.file_size_text;
      TextView fileSizeText = rootView.findViewById(id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.flow_area;
      RelativeLayout flowArea = rootView.findViewById(id);
      if (flowArea == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      CheckTextButton fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      // The id names listView and loadingTextView use camel case while most others use
      // underscores. Field names follow the id spelling, so renaming an id in the layout needs the
      // matching R.id reference changed here.
      id = R.id.listView;
      PinnedHeaderListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView_device;
      PinnedHeaderListView listViewDevice = rootView.findViewById(id);
      if (listViewDevice == null) {
        break missingId;
      }

      id = R.id.listview_line;
      RelativeLayout listviewLine = rootView.findViewById(id);
      if (listviewLine == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      BamLinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_login;
      ShadowLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_showpop;
      LinearLayout llShowpop = rootView.findViewById(id);
      if (llShowpop == null) {
        break missingId;
      }

      id = R.id.loading_pb_ly;
      LinearLayout loadingPbLy = rootView.findViewById(id);
      if (loadingPbLy == null) {
        break missingId;
      }

      id = R.id.loading_play_btn;
      ImageButton loadingPlayBtn = rootView.findViewById(id);
      if (loadingPlayBtn == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      LoadingTextView loadingTextView = rootView.findViewById(id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.matte_image;
      ImageView matteImage = rootView.findViewById(id);
      if (matteImage == null) {
        break missingId;
      }

      id = R.id.next_play_btn;
      ImageButton nextPlayBtn = rootView.findViewById(id);
      if (nextPlayBtn == null) {
        break missingId;
      }

      id = R.id.novideo_img;
      LinearLayout novideoImg = rootView.findViewById(id);
      if (novideoImg == null) {
        break missingId;
      }

      id = R.id.novideo_img_device;
      LinearLayout novideoImgDevice = rootView.findViewById(id);
      if (novideoImgDevice == null) {
        break missingId;
      }

      id = R.id.pb_search_content_tab;
      LinearLayout pbSearchContentTab = rootView.findViewById(id);
      if (pbSearchContentTab == null) {
        break missingId;
      }

      id = R.id.pb_search_tab_btn_cloud;
      CheckTextButton pbSearchTabBtnCloud = rootView.findViewById(id);
      if (pbSearchTabBtnCloud == null) {
        break missingId;
      }

      id = R.id.pb_search_tab_btn_device;
      CheckTextButton pbSearchTabBtnDevice = rootView.findViewById(id);
      if (pbSearchTabBtnDevice == null) {
        break missingId;
      }

      id = R.id.pb_title_bar_landscape;
      TitleBar pbTitleBarLandscape = rootView.findViewById(id);
      if (pbTitleBarLandscape == null) {
        break missingId;
      }

      id = R.id.progress_area;
      LinearLayout progressArea = rootView.findViewById(id);
      if (progressArea == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      SeekBar progressSeekbar = rootView.findViewById(id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.query_exception_ly;
      LinearLayout queryExceptionLy = rootView.findViewById(id);
      if (queryExceptionLy == null) {
        break missingId;
      }

      id = R.id.re_next_area;
      LinearLayout reNextArea = rootView.findViewById(id);
      if (reNextArea == null) {
        break missingId;
      }

      id = R.id.remote_list_page;
      RelativeLayout remoteListPage = rootView.findViewById(id);
      if (remoteListPage == null) {
        break missingId;
      }

      id = R.id.remote_loading_buffer_tv;
      TextView remoteLoadingBufferTv = rootView.findViewById(id);
      if (remoteLoadingBufferTv == null) {
        break missingId;
      }

      id = R.id.remote_loading_iv;
      LoadingView remoteLoadingIv = rootView.findViewById(id);
      if (remoteLoadingIv == null) {
        break missingId;
      }

      id = R.id.remote_playback_area;
      RelativeLayout remotePlaybackArea = rootView.findViewById(id);
      if (remotePlaybackArea == null) {
        break missingId;
      }

      id = R.id.remote_playback_capture_btn;
      ImageButton remotePlaybackCaptureBtn = rootView.findViewById(id);
      if (remotePlaybackCaptureBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_download_btn;
      LinearLayout remotePlaybackDownloadBtn = rootView.findViewById(id);
      if (remotePlaybackDownloadBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_flow_tv;
      TextView remotePlaybackFlowTv = rootView.findViewById(id);
      if (remotePlaybackFlowTv == null) {
        break missingId;
      }

      id = R.id.remote_playback_pause_btn;
      ImageButton remotePlaybackPauseBtn = rootView.findViewById(id);
      if (remotePlaybackPauseBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_sound_btn;
      ImageButton remotePlaybackSoundBtn = rootView.findViewById(id);
      if (remotePlaybackSoundBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_video_recording_btn;
      ImageButton remotePlaybackVideoRecordingBtn = rootView.findViewById(id);
      if (remotePlaybackVideoRecordingBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_wnd_sv;
      SurfaceView remotePlaybackWndSv = rootView.findViewById(id);
      if (remotePlaybackWndSv == null) {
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

      id = R.id.replay_btn;
      ImageButton replayBtn = rootView.findViewById(id);
      if (replayBtn == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.touch_loading_buffer_tv;
      TextView touchLoadingBufferTv = rootView.findViewById(id);
      if (touchLoadingBufferTv == null) {
        break missingId;
      }

      id = R.id.touch_progress_layout;
      LinearLayout touchProgressLayout = rootView.findViewById(id);
      if (touchProgressLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      MediumBoldTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      MediumBoldTextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      TextView tvMoth = rootView.findViewById(id);
      if (tvMoth == null) {
        break missingId;
      }

      id = R.id.view_top;
      // The last required lookup. Once it passes, all 67 views exist and have passed their type
      // casts.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups succeed. If the root is of another
      // type, this throws ClassCastException rather than the NullPointerException used for absent
      // views.
      return new EzPlaybackListPageBinding((ConstraintLayout) rootView, autoPlayLayout, beginTimeTv,
          cancelAutoPlayBtn, connectTip, contentTabCloudRoot, contentTabDeviceRoot, controlArea,
          deletePlayback, deletePlaybackDevice, displayLayout, downLayout, downloading,
          downloadingNumber, endTimeTv, errorInfoTv, errorReplayBtn, exitBtn, ezTabContentFrame,
          fileSizeText, flowArea, fullscreenButton, ivFinsh, listView, listViewDevice, listviewLine,
          llFinish, llLogin, llShowpop, loadingPbLy, loadingPlayBtn, loadingTextView, matteImage,
          nextPlayBtn, novideoImg, novideoImgDevice, pbSearchContentTab, pbSearchTabBtnCloud,
          pbSearchTabBtnDevice, pbTitleBarLandscape, progressArea, progressSeekbar, progressbar,
          queryExceptionLy, reNextArea, remoteListPage, remoteLoadingBufferTv, remoteLoadingIv,
          remotePlaybackArea, remotePlaybackCaptureBtn, remotePlaybackDownloadBtn,
          remotePlaybackFlowTv, remotePlaybackPauseBtn, remotePlaybackSoundBtn,
          remotePlaybackVideoRecordingBtn, remotePlaybackWndSv, remoteplaybackRatioTv,
          remoteplaybackRecordIv, remoteplaybackRecordLy, remoteplaybackRecordTv, replayBtn,
          timeText, touchLoadingBufferTv, touchProgressLayout, tvComplete, tvFinsh, tvMoth, viewTop);
    }
    // Reached only through a break, so id is the first required id that was not found.
    // getResourceName gives the full resource name in the form package:type/entry, for example
    // ending in id/cancel_auto_play_btn, which is clearer in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so callers catching exceptions from bind
    // should expect that type, or ClassCastException for a view or root of the wrong type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
