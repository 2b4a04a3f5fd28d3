/*
 * Wraps the layout_add_taskcomit layout in an object that exposes its required views as typed,
 * final fields, twenty-four in all besides the root. inflate(inflater) delegates to the
 * three-argument inflate. That one inflates R.layout.layout_add_taskcomit, attaches the result
 * only when asked, and passes the tree to bind. bind resolves every ID against that tree and
 * builds the binding through the private constructor only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first missing ID, so a half-filled binding cannot
 * exist.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.siwch.MySwitch;

public final class LayoutAddTaskcomitBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the view passed to bind, not one found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three fields are typed MediumBoldTextView rather than TextView. Each field's type must match
   * the class the layout declares for that ID, or the assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MediumBoldTextView aRegisterEdiTCaptcha;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final LinearLayout cMenuRoot;

  @NonNull
  public final LinearLayout cMenuRootDo;

  /**
   * The three CustomList fields are resolved under separate IDs, so each must exist on its own for
   * bind to succeed.
   */
  @NonNull
  public final CustomList cusRepetDay;

  @NonNull
  public final CustomList cusSecurity;

  @NonNull
  public final CustomList cusStarEndDay;

  @NonNull
  public final ImageView iHOverviewWifiRlswitch;

  @NonNull
  public final RelativeLayout iHOverviewWifiRlswitchs;

  /**
   * Typed MySwitch, while switchLock further down is a platform Switch under a different ID; the
   * two are looked up independently.
   */
  @NonNull
  public final MySwitch iHOverviewWifiSwitch1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llDoaction;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llLock;

  /**
   * Both RecyclerView fields give access only to the list views; no adapter or layout manager is
   * set in this class, so the caller must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView llLogoType;

  @NonNull
  public final RecyclerView llLogoTypeDo;

  @NonNull
  public final LinearLayout lltopIf;

  @NonNull
  public final Switch switchLock;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final MediumBoldTextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final MediumBoldTextView tvTaskacitonDescribe;

  @NonNull
  public final EditText tvUsername;

  /**
   * Called only from bind once all twenty-four lookups have succeeded; the arguments follow the
   * same order as the fields and the lookups.
   */
  private LayoutAddTaskcomitBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView aRegisterEdiTCaptcha, @NonNull ImageView cMenuRight,
      @NonNull LinearLayout cMenuRoot, @NonNull LinearLayout cMenuRootDo,
      @NonNull CustomList cusRepetDay, @NonNull CustomList cusSecurity,
      @NonNull CustomList cusStarEndDay, @NonNull ImageView iHOverviewWifiRlswitch,
      @NonNull RelativeLayout iHOverviewWifiRlswitchs, @NonNull MySwitch iHOverviewWifiSwitch1,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEmoji, @NonNull LinearLayout llDoaction,
      @NonNull LinearLayout llEmoji, @NonNull LinearLayout llLock,
      @NonNull RecyclerView llLogoType, @NonNull RecyclerView llLogoTypeDo,
      @NonNull LinearLayout lltopIf, @NonNull Switch switchLock, @NonNull TextView tvDelete,
      @NonNull MediumBoldTextView tvTaskDescribe, @NonNull TextView tvTaskType,
      @NonNull MediumBoldTextView tvTaskacitonDescribe, @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.cMenuRight = cMenuRight;
    this.cMenuRoot = cMenuRoot;
    this.cMenuRootDo = cMenuRootDo;
    this.cusRepetDay = cusRepetDay;
    this.cusSecurity = cusSecurity;
    this.cusStarEndDay = cusStarEndDay;
    this.iHOverviewWifiRlswitch = iHOverviewWifiRlswitch;
    this.iHOverviewWifiRlswitchs = iHOverviewWifiRlswitchs;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.ivDelete = ivDelete;
    this.ivEmoji = ivEmoji;
    this.llDoaction = llDoaction;
    this.llEmoji = llEmoji;
    this.llLock = llLock;
    this.llLogoType = llLogoType;
    this.llLogoTypeDo = llLogoTypeDo;
    this.lltopIf = lltopIf;
    this.switchLock = switchLock;
    this.tvDelete = tvDelete;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskType = tvTaskType;
    this.tvTaskacitonDescribe = tvTaskacitonDescribe;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTaskcomitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTaskcomitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that attaching stays under this method's
    // control; parent is still passed so the inflater can produce matching layout params.
    View root = inflater.inflate(R.layout.layout_add_taskcomit, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTaskcomitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The lookup order decides which ID is reported: if iv_emoji and tv_username are both absent,
    // only iv_emoji appears in the message, and tv_username is reported on a later bind once
    // iv_emoji exists.
    missingId: {
      id = R.id.aRegister_ediT_captcha;
      MediumBoldTextView aRegisterEdiTCaptcha = rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      // cMenu_root and cMenu_rootDo are distinct IDs; finding one proves nothing about the other,
      // so each is checked separately.
      id = R.id.cMenu_root;
      LinearLayout cMenuRoot = rootView.findViewById(id);
      if (cMenuRoot == null) {
        break missingId;
      }

      id = R.id.cMenu_rootDo;
      LinearLayout cMenuRootDo = rootView.findViewById(id);
      if (cMenuRootDo == null) {
        break missingId;
      }

      id = R.id.cus_repet_day;
      CustomList cusRepetDay = rootView.findViewById(id);
      if (cusRepetDay == null) {
        break missingId;
      }

      id = R.id.cus_security;
      CustomList cusSecurity = rootView.findViewById(id);
      if (cusSecurity == null) {
        break missingId;
      }

      id = R.id.cus_star_end_day;
      CustomList cusStarEndDay = rootView.findViewById(id);
      if (cusStarEndDay == null) {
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

      // findViewById returns the first matching view it meets in the tree, so if an ID occurs more
      // than once in the layout, only that first view is bound.
      id = R.id.iHOverview_wifi_switch1;
      MySwitch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_doaction;
      LinearLayout llDoaction = rootView.findViewById(id);
      if (llDoaction == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      LinearLayout llEmoji = rootView.findViewById(id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = rootView.findViewById(id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_logo_type;
      RecyclerView llLogoType = rootView.findViewById(id);
      if (llLogoType == null) {
        break missingId;
      }

      // The second list is checked under its own ID, independently of ll_logo_type above.
      id = R.id.ll_logo_typeDo;
      RecyclerView llLogoTypeDo = rootView.findViewById(id);
      if (llLogoTypeDo == null) {
        break missingId;
      }

      id = R.id.lltop_if;
      LinearLayout lltopIf = rootView.findViewById(id);
      if (lltopIf == null) {
        break missingId;
      }

      id = R.id.switch_lock;
      Switch switchLock = rootView.findViewById(id);
      if (switchLock == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_task_describe;
      MediumBoldTextView tvTaskDescribe = rootView.findViewById(id);
      if (tvTaskDescribe == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_taskaciton_describe;
      MediumBoldTextView tvTaskacitonDescribe = rootView.findViewById(id);
      if (tvTaskacitonDescribe == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all children were found.
      return new LayoutAddTaskcomitBinding((LinearLayout) rootView, aRegisterEdiTCaptcha,
          cMenuRight, cMenuRoot, cMenuRootDo, cusRepetDay, cusSecurity, cusStarEndDay,
          iHOverviewWifiRlswitch, iHOverviewWifiRlswitchs, iHOverviewWifiSwitch1, ivDelete, ivEmoji,
          llDoaction, llEmoji, llLock, llLogoType, llLogoTypeDo, lltopIf, switchLock, tvDelete,
          tvTaskDescribe, tvTaskType, tvTaskacitonDescribe, tvUsername);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message ends
    // with, for example, id/tv_task_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
