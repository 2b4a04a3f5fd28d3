/*
 * Binds the layout_caemernew layout to typed fields under a ConstraintLayout root: six CustomList
 * rows, a TextView, two ImageViews, a RelativeLayout and two Switch controls. inflate creates the
 * view tree from the layout resource and hands it to bind. bind resolves all twelve children by ID
 * in declaration order before calling the private constructor, so a binding exists only when every
 * child was found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

public final class LayoutCaemernewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomList alarmTone;

  @NonNull
  public final CustomList cloudStorage;

  @NonNull
  public final TextView fDetailsDelete;

  @NonNull
  public final CustomList fDetailsFanzhuan;

  @NonNull
  public final CustomList fDetailsNickname;

  @NonNull
  public final CustomList fDetailsRoom;

  @NonNull
  public final CustomList fDetailsShare;

  /**
   * Holds the view with ID iHOverview_wifi_rlswitch, which differs from the next field's ID only
   * by a trailing s. The two fields are of different types, so confusing the IDs in the layout
   * shows up as a ClassCastException in bind.
   */
  @NonNull
  public final ImageView iHOverviewWifiRlswitch;

  @NonNull
  public final RelativeLayout iHOverviewWifiRlswitchs;

  @NonNull
  public final ImageView ivSd;

  @NonNull
  public final Switch switchlock;

  @NonNull
  public final Switch switchlockSd;

  private LayoutCaemernewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomList alarmTone,
      @NonNull CustomList cloudStorage, @NonNull TextView fDetailsDelete,
      @NonNull CustomList fDetailsFanzhuan, @NonNull CustomList fDetailsNickname,
      @NonNull CustomList fDetailsRoom, @NonNull CustomList fDetailsShare,
      @NonNull ImageView iHOverviewWifiRlswitch,
      @NonNull RelativeLayout iHOverviewWifiRlswitchs, @NonNull ImageView ivSd,
      @NonNull Switch switchlock, @NonNull Switch switchlockSd) {
    this.rootView = rootView;
    this.alarmTone = alarmTone;
    this.cloudStorage = cloudStorage;
    this.fDetailsDelete = fDetailsDelete;
    this.fDetailsFanzhuan = fDetailsFanzhuan;
    this.fDetailsNickname = fDetailsNickname;
    this.fDetailsRoom = fDetailsRoom;
    this.fDetailsShare = fDetailsShare;
    this.iHOverviewWifiRlswitch = iHOverviewWifiRlswitch;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.ivSd = ivSd;
    this.switchlock = switchlock;
    this.switchlockSd = switchlockSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaemernewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaemernewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and the returned view is the layout
    // root. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_caemernew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaemernewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each findViewById result is cast implicitly to the declared local type. A view found under
      // this ID that is not a CustomList therefore throws ClassCastException rather than taking
      // the missing-ID path.
      id = R.id.alarm_tone;
      CustomList alarmTone = rootView.findViewById(id);
      if (alarmTone == null) {
        break missingId;
      }

      id = R.id.cloud_storage;
      CustomList cloudStorage = rootView.findViewById(id);
      if (cloudStorage == null) {
        break missingId;
      }

      id = R.id.fDetails_delete;
      TextView fDetailsDelete = rootView.findViewById(id);
      if (fDetailsDelete == null) {
        break missingId;
      }

      id = R.id.fDetails_fanzhuan;
      CustomList fDetailsFanzhuan = rootView.findViewById(id);
      if (fDetailsFanzhuan == null) {
        break missingId;
      }

      id = R.id.fDetails_nickname;
      CustomList fDetailsNickname = rootView.findViewById(id);
      if (fDetailsNickname == null) {
        break missingId;
      }

      id = R.id.fDetails_room;
      CustomList fDetailsRoom = rootView.findViewById(id);
      if (fDetailsRoom == null) {
        break missingId;
      }

      id = R.id.fDetails_share;
      CustomList fDetailsShare = rootView.findViewById(id);
      if (fDetailsShare == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_rlswitch;
      ImageView iHOverviewWifiRlswitch = rootView.findViewById(id);
      if (iHOverviewWifiRlswitch == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_rlswitchs;
      RelativeLayout iHOverviewWifiRlswitchs = rootView.findViewById(id);
      if (iHOverviewWifiRlswitchs == null) {
        break missingId;
      }

      id = R.id.iv_sd;
      ImageView ivSd = rootView.findViewById(id);
      if (ivSd == null) {
        break missingId;
      }

      // The two Switch lookups come last, so when an earlier view is also absent the message names
      // that view instead. For example, with both alarm_tone and switchlock missing, the first
      // check breaks with id equal to R.id.alarm_tone and no later view is searched.
      id = R.id.switchlock;
      Switch switchlock = rootView.findViewById(id);
      if (switchlock == null) {
        break missingId;
      }

      id = R.id.switchlock_sd;
      Switch switchlockSd = rootView.findViewById(id);
      if (switchlockSd == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null views, but the
      // ConstraintLayout cast can still fail if the root is of another type.
      return new LayoutCaemernewBinding((ConstraintLayout) rootView, alarmTone, cloudStorage,
          fDetailsDelete, fDetailsFanzhuan, fDetailsNickname, fDetailsRoom, fDetailsShare,
          iHOverviewWifiRlswitch, iHOverviewWifiRlswitchs, ivSd, switchlock, switchlockSd);
    }
    // getResourceName expands the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
