/*
 * Gives typed access to the 23 views of the ez_realplay_sound layout, whose root is a
 * LinearLayout. The views include a SurfaceView, two CustomList instances, a
 * ReplaceSelectorImageView and a plain View. Both inflate methods inflate that layout and then
 * call bind, which callers may also use on a view they inflated themselves. bind finds 22 children
 * by resource id in a fixed order, uses the root for the 23rd, and calls the private constructor
 * only when every lookup has succeeded. Holding an instance therefore guarantees non-null fields,
 * while the first missing child ends bind with a NullPointerException naming its id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.ReplaceSelectorImageView;

public final class EzRealplaySoundBinding implements ViewBinding {
  /**
   * This is the same object as realplayPageLy. It is kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomList cloudCus;

  @NonNull
  public final CustomList cusPtzBtnLy;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final LinearLayout llBotome;

  @NonNull
  public final ImageView realplayCaptureIv;

  @NonNull
  public final RelativeLayout realplayCaptureRl;

  @NonNull
  public final ImageView realplayCaptureWatermarkIv;

  @NonNull
  public final ImageButton realplayFullAnimBtn;

  @NonNull
  public final LinearLayout realplayPageLy;

  @NonNull
  public final RelativeLayout realplayPlayRl;

  @NonNull
  public final LinearLayout realplayPrivacyLy;

  @NonNull
  public final LinearLayout realplayPtzBtnLy;

  @NonNull
  public final ImageView realplayPtzDirectionIv;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final RelativeLayout rlYuntai;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * viewTop is typed as plain View, so any widget with the view_top id binds here. Only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so instances come only from bind after all 22 children are found.
   * Each argument is stored as given, with no further checks.
   */
  private EzRealplaySoundBinding(@NonNull LinearLayout rootView, @NonNull CustomList cloudCus,
      @NonNull CustomList cusPtzBtnLy, @NonNull ImageView ivCloud, @NonNull ImageView ivD,
      @NonNull ImageView ivL, @NonNull ImageView ivR, @NonNull ImageView ivT,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull LinearLayout llBotome,
      @NonNull ImageView realplayCaptureIv, @NonNull RelativeLayout realplayCaptureRl,
      @NonNull ImageView realplayCaptureWatermarkIv, @NonNull ImageButton realplayFullAnimBtn,
      @NonNull LinearLayout realplayPageLy, @NonNull RelativeLayout realplayPlayRl,
      @NonNull LinearLayout realplayPrivacyLy, @NonNull LinearLayout realplayPtzBtnLy,
      @NonNull ImageView realplayPtzDirectionIv, @NonNull SurfaceView realplaySv,
      @NonNull RelativeLayout rlYuntai, @NonNull TextView tvName, @NonNull TextView tvRoomname,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.cloudCus = cloudCus;
    this.cusPtzBtnLy = cusPtzBtnLy;
    this.ivCloud = ivCloud;
    this.ivD = ivD;
    this.ivL = ivL;
    this.ivR = ivR;
    this.ivT = ivT;
    this.ivmor = ivmor;
    this.llBotome = llBotome;
    this.realplayCaptureIv = realplayCaptureIv;
    this.realplayCaptureRl = realplayCaptureRl;
    this.realplayCaptureWatermarkIv = realplayCaptureWatermarkIv;
    this.realplayFullAnimBtn = realplayFullAnimBtn;
    this.realplayPageLy = realplayPageLy;
    this.realplayPlayRl = realplayPlayRl;
    this.realplayPrivacyLy = realplayPrivacyLy;
    this.realplayPtzBtnLy = realplayPtzBtnLy;
    this.realplayPtzDirectionIv = realplayPtzDirectionIv;
    this.realplaySv = realplaySv;
    this.rlYuntai = rlYuntai;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzRealplaySoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzRealplaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root. The inflater itself never
    // attaches, so root is the layout's own root view, as bind expects, and not the parent.
    View root = inflater.inflate(R.layout.ez_realplay_sound, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzRealplaySoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id gets each resource id just before its lookup. Since every break follows such an
    // assignment, id names the failing view once control leaves the block, and the block's only
    // other exit is the return.
    missingId: {
      id = R.id.cloud_cus;
      // findViewById searches the root and its descendants and returns the match under the
      // declared type. A view with this id but of another class throws ClassCastException here,
      // not the missing-view exception.
      CustomList cloudCus = rootView.findViewById(id);
      if (cloudCus == null) {
        break missingId;
      }

      id = R.id.cus_ptz_btn_ly;
      CustomList cusPtzBtnLy = rootView.findViewById(id);
      if (cusPtzBtnLy == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = rootView.findViewById(id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_d;
      ImageView ivD = rootView.findViewById(id);
      if (ivD == null) {
        break missingId;
      }

      id = R.id.iv_l;
      ImageView ivL = rootView.findViewById(id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.iv_t;
      ImageView ivT = rootView.findViewById(id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ll_botome;
      LinearLayout llBotome = rootView.findViewById(id);
      if (llBotome == null) {
        break missingId;
      }

      id = R.id.realplay_capture_iv;
      ImageView realplayCaptureIv = rootView.findViewById(id);
      if (realplayCaptureIv == null) {
        break missingId;
      }

      id = R.id.realplay_capture_rl;
      RelativeLayout realplayCaptureRl = rootView.findViewById(id);
      if (realplayCaptureRl == null) {
        break missingId;
      }

      id = R.id.realplay_capture_watermark_iv;
      ImageView realplayCaptureWatermarkIv = rootView.findViewById(id);
      if (realplayCaptureWatermarkIv == null) {
        break missingId;
      }

      id = R.id.realplay_full_anim_btn;
      ImageButton realplayFullAnimBtn = rootView.findViewById(id);
      if (realplayFullAnimBtn == null) {
        break missingId;
      }

      // The root doubles as realplayPageLy. This cast comes after the first 13 lookups, so a wrong
      // root type surfaces as ClassCastException only when those 13 children are present; an
      // earlier missing child is reported instead.
      LinearLayout realplayPageLy = (LinearLayout) rootView;

      id = R.id.realplay_play_rl;
      RelativeLayout realplayPlayRl = rootView.findViewById(id);
      if (realplayPlayRl == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_ly;
      LinearLayout realplayPrivacyLy = rootView.findViewById(id);
      if (realplayPrivacyLy == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn_ly;
      LinearLayout realplayPtzBtnLy = rootView.findViewById(id);
      if (realplayPtzBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_direction_iv;
      ImageView realplayPtzDirectionIv = rootView.findViewById(id);
      if (realplayPtzDirectionIv == null) {
        break missingId;
      }

      id = R.id.realplay_sv;
      SurfaceView realplaySv = rootView.findViewById(id);
      if (realplaySv == null) {
        break missingId;
      }

      id = R.id.rl_yuntai;
      RelativeLayout rlYuntai = rootView.findViewById(id);
      if (rlYuntai == null) {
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

      // This is the last of the 22 lookups. Passing this check is what lets the return below run.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new EzRealplaySoundBinding((LinearLayout) rootView, cloudCus, cusPtzBtnLy, ivCloud,
          ivD, ivL, ivR, ivT, ivmor, llBotome, realplayCaptureIv, realplayCaptureRl,
          realplayCaptureWatermarkIv, realplayFullAnimBtn, realplayPageLy, realplayPlayRl,
          realplayPrivacyLy, realplayPtzBtnLy, realplayPtzDirectionIv, realplaySv, rlYuntai, tvName,
          tvRoomname, viewTop);
    }
    // For example, if ll_botome is missing, the first eight lookups succeed and the break leaves
    // id at R.id.ll_botome. The message ends with that id's resource name, and none of the later
    // ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
