/*
 * Gives typed access to the children of the fragment_thirdfragment layout, whose root is a
 * LinearLayout. inflate creates the tree from R.layout.fragment_thirdfragment, can add it to a
 * parent, and hands the root to bind. bind resolves each required id in turn. It returns a fully
 * populated binding, or it throws with the resource name of the first id it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomMenu;

import wight.CircleImageView;

/**
 * Holds final references set once by the private constructor, so the fields always point to the
 * views found during bind.
 */
public final class FragmentThirdfragmentBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root view to that type, so a layout with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final CustomMenu fPCenterAboutUs;

  @NonNull
  public final CustomMenu fPCenterCloudWx;

  @NonNull
  public final CustomMenu fPCenterFanyi;

  @NonNull
  public final CustomMenu fPCenterFirmwareFacbace;

  @NonNull
  public final CustomMenu fPCenterFirmwareHome;

  @NonNull
  public final CustomMenu fPCenterFirmwareShop;

  @NonNull
  public final CustomMenu fPCenterFirmwareShuju;

  @NonNull
  public final CustomMenu fPCenterFirmwareUse;

  @NonNull
  public final CustomMenu fPCenterWifi;

  @NonNull
  public final CircleImageView ivIc;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout llName;

  /**
   * Held as a TextView as declared here, so a view with this id of any other class makes bind fail
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final TextView llOpen;

  @NonNull
  public final LinearLayout llSao;

  @NonNull
  public final ScrollView ssFather;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberfacbake;

  @NonNull
  public final TextView tvNumberup;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private FragmentThirdfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cMenuRight, @NonNull CustomMenu fPCenterAboutUs,
      @NonNull CustomMenu fPCenterCloudWx, @NonNull CustomMenu fPCenterFanyi,
      @NonNull CustomMenu fPCenterFirmwareFacbace, @NonNull CustomMenu fPCenterFirmwareHome,
      @NonNull CustomMenu fPCenterFirmwareShop, @NonNull CustomMenu fPCenterFirmwareShuju,
      @NonNull CustomMenu fPCenterFirmwareUse, @NonNull CustomMenu fPCenterWifi,
      @NonNull CircleImageView ivIc, @NonNull ImageView ivSao, @NonNull LinearLayout llName,
      @NonNull TextView llOpen, @NonNull LinearLayout llSao, @NonNull ScrollView ssFather,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberfacbake, @NonNull TextView tvNumberup,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cMenuRight = cMenuRight;
    this.fPCenterAboutUs = fPCenterAboutUs;
    this.fPCenterCloudWx = fPCenterCloudWx;
    this.fPCenterFanyi = fPCenterFanyi;
    this.fPCenterFirmwareFacbace = fPCenterFirmwareFacbace;
    this.fPCenterFirmwareHome = fPCenterFirmwareHome;
    this.fPCenterFirmwareShop = fPCenterFirmwareShop;
    this.fPCenterFirmwareShuju = fPCenterFirmwareShuju;
    this.fPCenterFirmwareUse = fPCenterFirmwareUse;
    this.fPCenterWifi = fPCenterWifi;
    this.ivIc = ivIc;
    this.ivSao = ivSao;
    this.llName = llName;
    this.llOpen = llOpen;
    this.llSao = llSao;
    this.ssFather = ssFather;
    this.tvNumber = tvNumber;
    this.tvNumberfacbake = tvNumberfacbake;
    this.tvNumberup = tvNumberup;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes that need a parent are ignored and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root and not the parent. When attachToParent
    // is true, the root is added below instead, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_thirdfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdfragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still names the lookup that
    // failed for the message.
    int id;
    // Any null lookup jumps past the return to the throw, so construction happens only when every
    // view in the list below was found.
    missingId: {
      id = R.id.cMenu_right;
      // The generic findViewById result is cast to the variable's type on assignment, so a
      // matching id with a different view class throws ClassCastException instead of the
      // missing-view message.
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.fPCenter_aboutUs;
      CustomMenu fPCenterAboutUs = rootView.findViewById(id);
      if (fPCenterAboutUs == null) {
        break missingId;
      }

      id = R.id.fPCenter_cloud_wx;
      CustomMenu fPCenterCloudWx = rootView.findViewById(id);
      if (fPCenterCloudWx == null) {
        break missingId;
      }

      id = R.id.fPCenterFanyi;
      CustomMenu fPCenterFanyi = rootView.findViewById(id);
      if (fPCenterFanyi == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_facbace;
      CustomMenu fPCenterFirmwareFacbace = rootView.findViewById(id);
      if (fPCenterFirmwareFacbace == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_home;
      CustomMenu fPCenterFirmwareHome = rootView.findViewById(id);
      if (fPCenterFirmwareHome == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_shop;
      CustomMenu fPCenterFirmwareShop = rootView.findViewById(id);
      if (fPCenterFirmwareShop == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_shuju;
      CustomMenu fPCenterFirmwareShuju = rootView.findViewById(id);
      if (fPCenterFirmwareShuju == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_use;
      CustomMenu fPCenterFirmwareUse = rootView.findViewById(id);
      if (fPCenterFirmwareUse == null) {
        break missingId;
      }

      id = R.id.fPCenter_wifi;
      CustomMenu fPCenterWifi = rootView.findViewById(id);
      if (fPCenterWifi == null) {
        break missingId;
      }

      id = R.id.iv_ic;
      CircleImageView ivIc = rootView.findViewById(id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = rootView.findViewById(id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_open;
      TextView llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_sao;
      LinearLayout llSao = rootView.findViewById(id);
      if (llSao == null) {
        break missingId;
      }

      id = R.id.ss_father;
      ScrollView ssFather = rootView.findViewById(id);
      if (ssFather == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_numberfacbake;
      TextView tvNumberfacbake = rootView.findViewById(id);
      if (tvNumberfacbake == null) {
        break missingId;
      }

      id = R.id.tv_numberup;
      TextView tvNumberup = rootView.findViewById(id);
      if (tvNumberup == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The argument order must follow the constructor. Several neighbours share a type, such as
      // the CustomMenu and TextView runs, so a swap would compile but bind the wrong views.
      return new FragmentThirdfragmentBinding((LinearLayout) rootView, cMenuRight, fPCenterAboutUs,
          fPCenterCloudWx, fPCenterFanyi, fPCenterFirmwareFacbace, fPCenterFirmwareHome,
          fPCenterFirmwareShop, fPCenterFirmwareShuju, fPCenterFirmwareUse, fPCenterWifi, ivIc,
          ivSao, llName, llOpen, llSao, ssFather, tvNumber, tvNumberfacbake, tvNumberup, tvUsername);
    }
    // Resolves the failing id to its resource name, e.g. "com.fenrotor.chuguansmart:id/iv_sao", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. For example, if iv_ic is found and iv_sao is missing, the
    // message names iv_sao, and the lookups from ll_name onward are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
