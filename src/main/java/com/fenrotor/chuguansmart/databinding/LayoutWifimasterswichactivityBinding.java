/*
 * Holds typed references to the views of the layout_wifimasterswichactivity layout, so callers can
 * reach them without their own findViewById calls. Callers get an instance from an inflate
 * overload, which inflates the layout and passes its root to bind, or they call bind directly on a
 * view they have already inflated. bind looks up each required child id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it passes every view
 * to the private constructor, after which the fields never change and getRoot returns the
 * ConstraintLayout they were found under.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * The class is final and its constructor is private, so the static inflate and bind methods are
 * the only ways to obtain one; each instance points at the views of one inflated tree.
 */
public final class LayoutWifimasterswichactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guid01;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch1;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch2;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch3;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch4;

  @NonNull
  public final ShapeImageView ivState;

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
  public final LinearLayout llAddSwichway;

  @NonNull
  public final LinearLayout llstate;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView tvChildname;

  @NonNull
  public final TextView tvChildname1;

  @NonNull
  public final TextView tvChildname3;

  @NonNull
  public final TextView tvChildname4;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here;
   * each one is stored without further checks.
   */
  private LayoutWifimasterswichactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guid01, @NonNull Guideline guid06,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch1,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch2,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch3,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch4, @NonNull ShapeImageView ivState,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull LinearLayout llAddSwichway,
      @NonNull LinearLayout llstate, @NonNull ProgressBar loadingIcon, @NonNull TextView tvChildname,
      @NonNull TextView tvChildname1, @NonNull TextView tvChildname3,
      @NonNull TextView tvChildname4, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.guid01 = guid01;
    this.guid06 = guid06;
    this.iHOverviewWifiIvswitch1 = iHOverviewWifiIvswitch1;
    this.iHOverviewWifiIvswitch2 = iHOverviewWifiIvswitch2;
    this.iHOverviewWifiIvswitch3 = iHOverviewWifiIvswitch3;
    this.iHOverviewWifiIvswitch4 = iHOverviewWifiIvswitch4;
    this.ivState = ivState;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.llAddSwichway = llAddSwichway;
    this.llstate = llstate;
    this.loadingIcon = loadingIcon;
    this.tvChildname = tvChildname;
    this.tvChildname1 = tvChildname1;
    this.tvChildname3 = tvChildname3;
    this.tvChildname4 = tvChildname4;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifimasterswichactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifimasterswichactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the layout's own root
    // is returned rather than the parent; a non-null parent still supplies the LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.layout_wifimasterswichactivity, parent, false);
    // A parent must be supplied when attachToParent is true. The view is added before bind runs,
    // so if a required id is absent, the exception is thrown after the root is already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifimasterswichactivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if both
      // guid06 and tv_name are gone, the message names guid06.
      id = R.id.guid01;
      // findViewById infers its return type from the variable, so a view that has this id but a
      // different class fails with ClassCastException rather than the missing-view message.
      Guideline guid01 = rootView.findViewById(id);
      if (guid01 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch1;
      ReplaceSelectorImageView iHOverviewWifiIvswitch1 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch1 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch2;
      ReplaceSelectorImageView iHOverviewWifiIvswitch2 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch2 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch3;
      ReplaceSelectorImageView iHOverviewWifiIvswitch3 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch3 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch4;
      ReplaceSelectorImageView iHOverviewWifiIvswitch4 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch4 == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ShapeImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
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

      id = R.id.ll_add_swichway;
      LinearLayout llAddSwichway = rootView.findViewById(id);
      if (llAddSwichway == null) {
        break missingId;
      }

      id = R.id.llstate;
      LinearLayout llstate = rootView.findViewById(id);
      if (llstate == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_childname;
      TextView tvChildname = rootView.findViewById(id);
      if (tvChildname == null) {
        break missingId;
      }

      id = R.id.tv_childname1;
      TextView tvChildname1 = rootView.findViewById(id);
      if (tvChildname1 == null) {
        break missingId;
      }

      id = R.id.tv_childname3;
      TextView tvChildname3 = rootView.findViewById(id);
      if (tvChildname3 == null) {
        break missingId;
      }

      id = R.id.tv_childname4;
      TextView tvChildname4 = rootView.findViewById(id);
      if (tvChildname4 == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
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

      // Reached only when all 22 lookups have found a view; the cast of rootView to
      // ConstraintLayout happens here, last.
      return new LayoutWifimasterswichactivityBinding((ConstraintLayout) rootView, guid01, guid06,
          iHOverviewWifiIvswitch1, iHOverviewWifiIvswitch2, iHOverviewWifiIvswitch3,
          iHOverviewWifiIvswitch4, ivState, ivTask, ivdingshi, ivmor, ivshangdian, ivyanshi,
          llAddSwichway, llstate, loadingIcon, tvChildname, tvChildname1, tvChildname3, tvChildname4,
          tvModel, tvName, tvRoomname);
    }
    // By now id holds the last id tried, which is the one whose lookup came back null. The message
    // reads like "Missing required view with ID: com.fenrotor.chuguansmart:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully populated instance or
    // this exception, whose message carries the resource name rather than the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
