/*
 * Wraps the layout_hardnewsalldata layout by looking up each of its required child views once and
 * keeping them in final public fields, so callers reach the views without calling findViewById
 * themselves. Instances come only from the static factories: inflate builds the view tree and
 * hands its root to bind, and bind resolves every id in a fixed order before calling the private
 * constructor. The result holds no other state; getRoot returns the same FrameLayout that bind
 * received. If any id is absent from the tree, bind throws instead of returning a partly filled
 * object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

public final class LayoutHardnewsalldataBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to FrameLayout, so that view must be a
   * FrameLayout; getRoot returns this field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and is filled only from a successful lookup in bind, so none is
   * null once an instance exists. The fields are not refreshed, so if a child is later replaced in
   * the hierarchy, its field still points at the old view.
   */
  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final TextView cMenuWifissi;

  @NonNull
  public final CustomList cusAnBei;

  @NonNull
  public final CustomList cusDirection;

  @NonNull
  public final CustomList cusHardmodel;

  @NonNull
  public final CustomList cusId;

  @NonNull
  public final CustomList cusOffVoltage;

  @NonNull
  public final CustomList cusQrcode;

  @NonNull
  public final CustomList cusReset;

  @NonNull
  public final CustomList cusSoketTest;

  @NonNull
  public final CustomList cusStartVoltage;

  @NonNull
  public final CustomList cusUpline;

  @NonNull
  public final CustomList cusYuexing;

  @NonNull
  public final CustomList fPCenterFirmwareUpgrade;

  @NonNull
  public final CustomList fPCenterFirmwareVoice;

  @NonNull
  public final CustomList fPCenterUpWay;

  @NonNull
  public final ImageView ivQrOk;

  @NonNull
  public final LinearLayoutCompat llDebug;

  @NonNull
  public final LinearLayout llLampwySewen;

  @NonNull
  public final LinearLayout llNewfamily;

  @NonNull
  public final LinearLayout llWifissi;

  /**
   * The two SignSeekBar fields come from the separate ids seek_bar_1 and seekBarOff, so swapping
   * the ids in the layout would silently swap which field each view lands in.
   */
  @NonNull
  public final SignSeekBar seekBar1;

  @NonNull
  public final SignSeekBar seekBarOff;

  @NonNull
  public final CustomList susChageBrand;

  @NonNull
  public final CustomList susChageModel;

  @NonNull
  public final MySwitch switchSewen;

  @NonNull
  public final TextView tvNumberVoice;

  @NonNull
  public final TextView tvNumberup;

  /**
   * Private, so bind is the only caller and an instance exists only after every lookup has
   * succeeded; the argument order must match the order bind passes its locals.
   */
  private LayoutHardnewsalldataBinding(@NonNull FrameLayout rootView, @NonNull TextView cMenuMenuTxt,
      @NonNull TextView cMenuWifissi, @NonNull CustomList cusAnBei,
      @NonNull CustomList cusDirection, @NonNull CustomList cusHardmodel,
      @NonNull CustomList cusId, @NonNull CustomList cusOffVoltage,
      @NonNull CustomList cusQrcode, @NonNull CustomList cusReset,
      @NonNull CustomList cusSoketTest, @NonNull CustomList cusStartVoltage,
      @NonNull CustomList cusUpline, @NonNull CustomList cusYuexing,
      @NonNull CustomList fPCenterFirmwareUpgrade, @NonNull CustomList fPCenterFirmwareVoice,
      @NonNull CustomList fPCenterUpWay, @NonNull ImageView ivQrOk,
      @NonNull LinearLayoutCompat llDebug, @NonNull LinearLayout llLampwySewen,
      @NonNull LinearLayout llNewfamily, @NonNull LinearLayout llWifissi,
      @NonNull SignSeekBar seekBar1, @NonNull SignSeekBar seekBarOff,
      @NonNull CustomList susChageBrand, @NonNull CustomList susChageModel,
      @NonNull MySwitch switchSewen, @NonNull TextView tvNumberVoice,
      @NonNull TextView tvNumberup) {
    this.rootView = rootView;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuWifissi = cMenuWifissi;
    this.cusAnBei = cusAnBei;
    this.cusDirection = cusDirection;
    this.cusHardmodel = cusHardmodel;
    this.cusId = cusId;
    this.cusOffVoltage = cusOffVoltage;
    this.cusQrcode = cusQrcode;
    this.cusReset = cusReset;
    this.cusSoketTest = cusSoketTest;
    this.cusStartVoltage = cusStartVoltage;
    this.cusUpline = cusUpline;
    this.cusYuexing = cusYuexing;
    this.fPCenterFirmwareUpgrade = fPCenterFirmwareUpgrade;
    this.fPCenterFirmwareVoice = fPCenterFirmwareVoice;
    this.fPCenterUpWay = fPCenterUpWay;
    this.ivQrOk = ivQrOk;
    this.llDebug = llDebug;
    this.llLampwySewen = llLampwySewen;
    this.llNewfamily = llNewfamily;
    this.llWifissi = llWifissi;
    this.seekBar1 = seekBar1;
    this.seekBarOff = seekBarOff;
    this.susChageBrand = susChageBrand;
    this.susChageModel = susChageModel;
    this.switchSewen = switchSewen;
    this.tvNumberVoice = tvNumberVoice;
    this.tvNumberup = tvNumberup;
  }

  /**
   * Returns the root exactly as bound, without another lookup or cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent; the
   * caller must add it to a container itself.
   */
  @NonNull
  public static LayoutHardnewsalldataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the null check is left to
   * addView, which then fails with a NullPointerException.
   */
  @NonNull
  public static LayoutHardnewsalldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which bind needs; a non-null parent is still used to build matching layout
    // params for that root.
    View root = inflater.inflate(R.layout.layout_hardnewsalldata, parent, false);
    // Attachment is done here by hand so it happens only after inflation has returned the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct call to bind, so inflation also throws if any required id
    // is missing from the layout.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a FrameLayout, for example one inflated
   * elsewhere or through a view holder, and either returns a fully filled binding or throws.
   */
  @NonNull
  public static LayoutHardnewsalldataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below; the first
    // missing view stops the walk and later ids are never checked.
    missingId: {
      // Lookups follow field order. For example, if cMenu_menuTxt is present but cMenu_wifissi is
      // not, id equals R.id.cMenu_wifissi at the break and the exception names that id.
      id = R.id.cMenu_menuTxt;
      TextView cMenuMenuTxt = rootView.findViewById(id);
      if (cMenuMenuTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_wifissi;
      TextView cMenuWifissi = rootView.findViewById(id);
      if (cMenuWifissi == null) {
        break missingId;
      }

      id = R.id.cusAnBei;
      CustomList cusAnBei = rootView.findViewById(id);
      if (cusAnBei == null) {
        break missingId;
      }

      id = R.id.cus_direction;
      CustomList cusDirection = rootView.findViewById(id);
      if (cusDirection == null) {
        break missingId;
      }

      id = R.id.cus_hardmodel;
      CustomList cusHardmodel = rootView.findViewById(id);
      if (cusHardmodel == null) {
        break missingId;
      }

      id = R.id.cusId;
      CustomList cusId = rootView.findViewById(id);
      if (cusId == null) {
        break missingId;
      }

      id = R.id.cusOffVoltage;
      CustomList cusOffVoltage = rootView.findViewById(id);
      if (cusOffVoltage == null) {
        break missingId;
      }

      id = R.id.cusQrcode;
      CustomList cusQrcode = rootView.findViewById(id);
      if (cusQrcode == null) {
        break missingId;
      }

      id = R.id.cus_reset;
      CustomList cusReset = rootView.findViewById(id);
      if (cusReset == null) {
        break missingId;
      }

      id = R.id.cusSoketTest;
      CustomList cusSoketTest = rootView.findViewById(id);
      if (cusSoketTest == null) {
        break missingId;
      }

      id = R.id.cus_startVoltage;
      CustomList cusStartVoltage = rootView.findViewById(id);
      if (cusStartVoltage == null) {
        break missingId;
      }

      id = R.id.cus_upline;
      CustomList cusUpline = rootView.findViewById(id);
      if (cusUpline == null) {
        break missingId;
      }

      id = R.id.cus_yuexing;
      CustomList cusYuexing = rootView.findViewById(id);
      if (cusYuexing == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_upgrade;
      CustomList fPCenterFirmwareUpgrade = rootView.findViewById(id);
      if (fPCenterFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_voice;
      CustomList fPCenterFirmwareVoice = rootView.findViewById(id);
      if (fPCenterFirmwareVoice == null) {
        break missingId;
      }

      id = R.id.fPCenterUpWay;
      CustomList fPCenterUpWay = rootView.findViewById(id);
      if (fPCenterUpWay == null) {
        break missingId;
      }

      id = R.id.iv_qr_ok;
      ImageView ivQrOk = rootView.findViewById(id);
      if (ivQrOk == null) {
        break missingId;
      }

      id = R.id.llDebug;
      LinearLayoutCompat llDebug = rootView.findViewById(id);
      if (llDebug == null) {
        break missingId;
      }

      id = R.id.ll_lampwy_sewen;
      LinearLayout llLampwySewen = rootView.findViewById(id);
      if (llLampwySewen == null) {
        break missingId;
      }

      id = R.id.ll_newfamily;
      LinearLayout llNewfamily = rootView.findViewById(id);
      if (llNewfamily == null) {
        break missingId;
      }

      id = R.id.llWifissi;
      LinearLayout llWifissi = rootView.findViewById(id);
      if (llWifissi == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBarOff;
      SignSeekBar seekBarOff = rootView.findViewById(id);
      if (seekBarOff == null) {
        break missingId;
      }

      id = R.id.susChageBrand;
      CustomList susChageBrand = rootView.findViewById(id);
      if (susChageBrand == null) {
        break missingId;
      }

      id = R.id.susChageModel;
      CustomList susChageModel = rootView.findViewById(id);
      if (susChageModel == null) {
        break missingId;
      }

      id = R.id.switch_sewen;
      MySwitch switchSewen = rootView.findViewById(id);
      if (switchSewen == null) {
        break missingId;
      }

      id = R.id.tv_number_voice;
      TextView tvNumberVoice = rootView.findViewById(id);
      if (tvNumberVoice == null) {
        break missingId;
      }

      id = R.id.tv_numberup;
      TextView tvNumberup = rootView.findViewById(id);
      if (tvNumberup == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast throws ClassCastException if the
      // bound root is not a FrameLayout.
      return new LayoutHardnewsalldataBinding((FrameLayout) rootView, cMenuMenuTxt, cMenuWifissi,
          cusAnBei, cusDirection, cusHardmodel, cusId, cusOffVoltage, cusQrcode, cusReset,
          cusSoketTest, cusStartVoltage, cusUpline, cusYuexing, fPCenterFirmwareUpgrade,
          fPCenterFirmwareVoice, fPCenterUpWay, ivQrOk, llDebug, llLampwySewen, llNewfamily,
          llWifissi, seekBar1, seekBarOff, susChageBrand, susChageModel, switchSewen, tvNumberVoice,
          tvNumberup);
    }
    // Only reachable through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to catch
    // it; a missing view is treated as a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
