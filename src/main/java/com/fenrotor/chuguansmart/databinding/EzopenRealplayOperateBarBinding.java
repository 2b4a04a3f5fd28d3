/*
 * Holds typed references to the views of the ezopen_realplay_operate_bar layout, whose root is a
 * HorizontalScrollView. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each of the fifteen child views by ID and builds the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first missing ID. All fields
 * are final and set once, so one holder always refers to the views of a single inflated tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class EzopenRealplayOperateBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the cast of the root rather than
   * from a lookup, so it can never be reported as missing.
   */
  @NonNull
  public final HorizontalScrollView ezopenRealplayOperateBar;

  @NonNull
  public final ImageButton ibCloudstorage;

  @NonNull
  public final LinearLayout llCloudstorage;

  @NonNull
  public final ImageButton realplayPreviouslyBtn;

  @NonNull
  public final LinearLayout realplayPreviouslyBtnLy;

  @NonNull
  public final ImageButton realplayPrivacyBtn;

  @NonNull
  public final ImageButton realplayPtzBtn;

  @NonNull
  public final LinearLayout realplayPtzBtnLy;

  @NonNull
  public final Button realplaySslBtn;

  @NonNull
  public final LinearLayout realplaySslBtnLy;

  @NonNull
  public final ImageButton realplayTalkBtn;

  @NonNull
  public final LinearLayout realplayTalkBtnLy;

  @NonNull
  public final ImageButton realplayVideoBtn;

  @NonNull
  public final FrameLayout realplayVideoContainer;

  @NonNull
  public final LinearLayout realplayVideoContainerLy;

  @NonNull
  public final ImageButton realplayVideoStartBtn;

  /**
   * Private, so instances only come from bind, and only after every view in the list has been
   * found.
   */
  private EzopenRealplayOperateBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView ezopenRealplayOperateBar, @NonNull ImageButton ibCloudstorage,
      @NonNull LinearLayout llCloudstorage, @NonNull ImageButton realplayPreviouslyBtn,
      @NonNull LinearLayout realplayPreviouslyBtnLy, @NonNull ImageButton realplayPrivacyBtn,
      @NonNull ImageButton realplayPtzBtn, @NonNull LinearLayout realplayPtzBtnLy,
      @NonNull Button realplaySslBtn, @NonNull LinearLayout realplaySslBtnLy,
      @NonNull ImageButton realplayTalkBtn, @NonNull LinearLayout realplayTalkBtnLy,
      @NonNull ImageButton realplayVideoBtn, @NonNull FrameLayout realplayVideoContainer,
      @NonNull LinearLayout realplayVideoContainerLy, @NonNull ImageButton realplayVideoStartBtn) {
    this.rootView = rootView;
    this.ezopenRealplayOperateBar = ezopenRealplayOperateBar;
    this.ibCloudstorage = ibCloudstorage;
    this.llCloudstorage = llCloudstorage;
    this.realplayPreviouslyBtn = realplayPreviouslyBtn;
    this.realplayPreviouslyBtnLy = realplayPreviouslyBtnLy;
    this.realplayPrivacyBtn = realplayPrivacyBtn;
    this.realplayPtzBtn = realplayPtzBtn;
    this.realplayPtzBtnLy = realplayPtzBtnLy;
    this.realplaySslBtn = realplaySslBtn;
    this.realplaySslBtnLy = realplaySslBtnLy;
    this.realplayTalkBtn = realplayTalkBtn;
    this.realplayTalkBtnLy = realplayTalkBtnLy;
    this.realplayVideoBtn = realplayVideoBtn;
    this.realplayVideoContainer = realplayVideoContainer;
    this.realplayVideoContainerLy = realplayVideoContainerLy;
    this.realplayVideoStartBtn = realplayVideoStartBtn;
  }

  /**
   * Returns the scroll container that was inflated or passed to bind. This is the view to hand to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, so the caller must place getRoot() in the
   * hierarchy itself.
   */
  @NonNull
  public static EzopenRealplayOperateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzopenRealplayOperateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root rather than the parent. The
    // parent is still used to build layout params, and bind needs the layout root to cast and
    // search.
    View root = inflater.inflate(R.layout.ezopen_realplay_operate_bar, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a root of the expected scroll type that contains all fifteen IDs. A partial tree
   * fails rather than yielding a holder with null fields.
   */
  @NonNull
  public static EzopenRealplayOperateBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // Falling through to the end therefore always reports a real, specific view.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with a
      // ClassCastException before any ID is checked.
      HorizontalScrollView ezopenRealplayOperateBar = (HorizontalScrollView) rootView;

      // Lookups run in a fixed order, and only the first failure is reported. If both
      // ib_cloudstorage and realplay_ptz_btn are absent, the message names ib_cloudstorage alone.
      id = R.id.ib_cloudstorage;
      // findViewById searches the root and its descendants. A view found under this ID but of
      // another class fails the implicit cast with a ClassCastException instead of the
      // missing-view error.
      ImageButton ibCloudstorage = rootView.findViewById(id);
      if (ibCloudstorage == null) {
        break missingId;
      }

      id = R.id.ll_cloudstorage;
      LinearLayout llCloudstorage = rootView.findViewById(id);
      if (llCloudstorage == null) {
        break missingId;
      }

      id = R.id.realplay_previously_btn;
      ImageButton realplayPreviouslyBtn = rootView.findViewById(id);
      if (realplayPreviouslyBtn == null) {
        break missingId;
      }

      id = R.id.realplay_previously_btn_ly;
      LinearLayout realplayPreviouslyBtnLy = rootView.findViewById(id);
      if (realplayPreviouslyBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_btn;
      ImageButton realplayPrivacyBtn = rootView.findViewById(id);
      if (realplayPrivacyBtn == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn;
      ImageButton realplayPtzBtn = rootView.findViewById(id);
      if (realplayPtzBtn == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn_ly;
      LinearLayout realplayPtzBtnLy = rootView.findViewById(id);
      if (realplayPtzBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn;
      Button realplaySslBtn = rootView.findViewById(id);
      if (realplaySslBtn == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn_ly;
      LinearLayout realplaySslBtnLy = rootView.findViewById(id);
      if (realplaySslBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn;
      ImageButton realplayTalkBtn = rootView.findViewById(id);
      if (realplayTalkBtn == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn_ly;
      LinearLayout realplayTalkBtnLy = rootView.findViewById(id);
      if (realplayTalkBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_video_btn;
      ImageButton realplayVideoBtn = rootView.findViewById(id);
      if (realplayVideoBtn == null) {
        break missingId;
      }

      id = R.id.realplay_video_container;
      FrameLayout realplayVideoContainer = rootView.findViewById(id);
      if (realplayVideoContainer == null) {
        break missingId;
      }

      id = R.id.realplay_video_container_ly;
      LinearLayout realplayVideoContainerLy = rootView.findViewById(id);
      if (realplayVideoContainerLy == null) {
        break missingId;
      }

      id = R.id.realplay_video_start_btn;
      ImageButton realplayVideoStartBtn = rootView.findViewById(id);
      if (realplayVideoStartBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, so every field of the new
      // holder is set.
      return new EzopenRealplayOperateBarBinding((HorizontalScrollView) rootView,
          ezopenRealplayOperateBar, ibCloudstorage, llCloudstorage, realplayPreviouslyBtn,
          realplayPreviouslyBtnLy, realplayPrivacyBtn, realplayPtzBtn, realplayPtzBtnLy,
          realplaySslBtn, realplaySslBtnLy, realplayTalkBtn, realplayTalkBtnLy, realplayVideoBtn,
          realplayVideoContainer, realplayVideoContainerLy, realplayVideoStartBtn);
    }
    // getResourceName turns the numeric ID into its full resource name, package plus type plus
    // entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
