/*
 * Holds typed references to the views of the activity_wifichildsocketactivity layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the layout from resources
 * and hand its root to bind. bind looks up 38 child views by ID in a fixed order and stops at the
 * first one that is absent. Only bind calls the private constructor, and only after every lookup
 * has succeeded, so each public field is non-null on any instance. The layout root must be a
 * ConstraintLayout, because bind casts it before getRoot can return it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.marqueeview.MarqueeView;

import wight.MediumBoldTextView;
import wight.SelectConstrainLayout;
import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class ActivityWifichildsocketactivityBinding implements ViewBinding {
  /**
   * This is the view that bind receives, not one found by ID. No lookup checks it, and it is
   * exposed only through getRoot.
   */
  @NonNull
    private final ConstraintLayout rootView;

  /**
   * Each public field from here on is assigned once, from the bind lookup for the matching ID.
   * Being final, it is never reassigned, so a binding always points at the views of the single
   * layout it was built from.
   */
  @NonNull
    public final BamFramLayout blLamp;

  @NonNull
    public final BamFramLayout blUsb;

  @NonNull
    public final ImageView cMenuRight;

  @NonNull
    public final SelectConstrainLayout constrainSwitch;

  @NonNull
    public final Guideline guid05;

  /**
   * This field is typed ShapeLinearLayout even though guid05 is a Guideline. bind assigns the
   * lookup result to this type, so changing the element under this ID in the layout means changing
   * the field, the constructor parameter and the lookup together, or bind throws
   * ClassCastException.
   */
  @NonNull
    public final ShapeLinearLayout guid08;

  @NonNull
    public final ImageView iv1;

  @NonNull
    public final ImageView iv2;

  @NonNull
    public final ImageView iv3;

  @NonNull
    public final ImageView ivDian;

  @NonNull
    public final FrameLayout ivFramelayout;

  @NonNull
    public final ImageView ivHose;

  @NonNull
    public final ImageView ivSocket;

  @NonNull
    public final ReplaceSelectorImageView ivTask;

  @NonNull
    public final ImageView ivWarn;

  @NonNull
    public final ReplaceSelectorImageView ivdingshi;

  @NonNull
    public final ReplaceSelectorImageView ivmor;

  @NonNull
    public final ReplaceSelectorImageView ivshangdian;

  @NonNull
    public final ReplaceSelectorImageView ivyanshi;

  @NonNull
    public final LinearLayout ll1;

  @NonNull
    public final ShapeLinearLayout llBotmTop;

  @NonNull
    public final ConstraintLayout llMore1;

  @NonNull
    public final ConstraintLayout llState;

  @NonNull
    public final LinearLayout llVols;

  @NonNull
    public final ShapeLinearLayout llWarn;

  @NonNull
    public final MarqueeView mvMultiText;

  @NonNull
    public final TextView tv1;

  @NonNull
    public final TextView tv2;

  @NonNull
    public final TextView tv3;

  @NonNull
    public final MediumBoldTextView tvGl;

  @NonNull
    public final TextView tvModel;

  @NonNull
    public final TextView tvName;

  @NonNull
    public final TextView tvRoomname;

  @NonNull
    public final TextView tvStataHose;

  @NonNull
    public final TextView tvState;

  @NonNull
    public final TextView tvTime;

  @NonNull
    public final TextView tvTimes;

  @NonNull
    public final MediumBoldTextView tvVoltage;

  /**
   * The only caller is bind, which passes the views in the same order as the parameters. Many
   * neighbouring parameters share a type (iv1, iv2 and iv3 are all ImageView, tv1 to tv3 are all
   * TextView), so swapping two of them would still compile but would silently bind the wrong view.
   */
  private ActivityWifichildsocketactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BamFramLayout blLamp, @NonNull BamFramLayout blUsb, @NonNull ImageView cMenuRight,
      @NonNull SelectConstrainLayout constrainSwitch, @NonNull Guideline guid05,
      @NonNull ShapeLinearLayout guid08, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivDian, @NonNull FrameLayout ivFramelayout,
      @NonNull ImageView ivHose, @NonNull ImageView ivSocket, @NonNull ReplaceSelectorImageView ivTask,
      @NonNull ImageView ivWarn, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull LinearLayout ll1,
      @NonNull ShapeLinearLayout llBotmTop, @NonNull ConstraintLayout llMore1,
      @NonNull ConstraintLayout llState, @NonNull LinearLayout llVols,
      @NonNull ShapeLinearLayout llWarn, @NonNull MarqueeView mvMultiText, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull MediumBoldTextView tvGl,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvRoomname,
      @NonNull TextView tvStataHose, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTimes, @NonNull MediumBoldTextView tvVoltage) {
    this.rootView = rootView;
    this.blLamp = blLamp;
    this.blUsb = blUsb;
    this.cMenuRight = cMenuRight;
    this.constrainSwitch = constrainSwitch;
    this.guid05 = guid05;
    this.guid08 = guid08;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivDian = ivDian;
    this.ivFramelayout = ivFramelayout;
    this.ivHose = ivHose;
    this.ivSocket = ivSocket;
    this.ivTask = ivTask;
    this.ivWarn = ivWarn;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.ll1 = ll1;
    this.llBotmTop = llBotmTop;
    this.llMore1 = llMore1;
    this.llState = llState;
    this.llVols = llVols;
    this.llWarn = llWarn;
    this.mvMultiText = mvMultiText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGl = tvGl;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvStataHose = tvStataHose;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvVoltage = tvVoltage;
  }

  /**
   * This narrows ViewBinding's View return type to ConstraintLayout. It returns the same object
   * bind was given, so the caller gets the inflated tree itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. LayoutInflater then has no parent to resolve the
   * root's layout_ attributes against, so the root gets no layout params from them.
   */
  @NonNull
  public static ActivityWifichildsocketactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   * When it is false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static ActivityWifichildsocketactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated view as the return value while still taking layout
    // params from parent. Passing true would make LayoutInflater return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wifichildsocketactivity, parent, false);
    if (attachToParent) {
      // The root is appended as the parent's last child before bind runs. Lookups search the
      // root's own subtree, so attaching does not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated from this layout, not only on one from
   * inflate. An absent ID throws NullPointerException naming that ID. A view whose type differs
   * from the field's type throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityWifichildsocketactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    // A break leaves this labeled block and skips the return, so control falls through to the
    // throw below. Reaching the end of the block means all 38 lookups succeeded. For example, if
    // bl_lamp and bl_usb are found but cMenu_right is not, id equals R.id.cMenu_right at the
    // throw, and no later view is looked up.
    missingId: {
      // The order of the lookups affects only which ID is reported when several are missing: the
      // earliest one listed wins.
      id = R.id.bl_lamp;
      BamFramLayout blLamp = rootView.findViewById(id);
      if (blLamp == null) {
        break missingId;
      }

      id = R.id.bl_usb;
      BamFramLayout blUsb = rootView.findViewById(id);
      if (blUsb == null) {
        break missingId;
      }

      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.constrain_switch;
      SelectConstrainLayout constrainSwitch = rootView.findViewById(id);
      if (constrainSwitch == null) {
        break missingId;
      }

      id = R.id.guid05;
      Guideline guid05 = rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid08;
      ShapeLinearLayout guid08 = rootView.findViewById(id);
      if (guid08 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_dian;
      ImageView ivDian = rootView.findViewById(id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.iv_framelayout;
      FrameLayout ivFramelayout = rootView.findViewById(id);
      if (ivFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_hose;
      ImageView ivHose = rootView.findViewById(id);
      if (ivHose == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = rootView.findViewById(id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = rootView.findViewById(id);
      if (ivWarn == null) {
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

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_botm_top;
      ShapeLinearLayout llBotmTop = rootView.findViewById(id);
      if (llBotmTop == null) {
        break missingId;
      }

      id = R.id.ll_more1;
      ConstraintLayout llMore1 = rootView.findViewById(id);
      if (llMore1 == null) {
        break missingId;
      }

      id = R.id.ll_state;
      ConstraintLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_vols;
      LinearLayout llVols = rootView.findViewById(id);
      if (llVols == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      ShapeLinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.mv_multi_text;
      MarqueeView mvMultiText = rootView.findViewById(id);
      if (mvMultiText == null) {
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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_gl;
      MediumBoldTextView tvGl = rootView.findViewById(id);
      if (tvGl == null) {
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

      id = R.id.tv_stata_hose;
      TextView tvStataHose = rootView.findViewById(id);
      if (tvStataHose == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      MediumBoldTextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The children were found first, so a layout whose root is not a ConstraintLayout still
      // fails, with a ClassCastException here rather than a missing-view error.
      return new ActivityWifichildsocketactivityBinding((ConstraintLayout) rootView, blLamp, blUsb,
          cMenuRight, constrainSwitch, guid05, guid08, iv1, iv2, iv3, ivDian, ivFramelayout,
          ivHose, ivSocket, ivTask, ivWarn, ivdingshi, ivmor, ivshangdian, ivyanshi, ll1,
          llBotmTop, llMore1, llState, llVols, llWarn, mvMultiText, tv1, tv2, tv3, tvGl, tvModel,
          tvName, tvRoomname, tvStataHose, tvState, tvTime, tvTimes, tvVoltage);
    }
    // getResourceName turns the int into the package:type/entry form, for example
    // com.fenrotor.chuguansmart:id/bl_usb, so the message is readable. The local variable can
    // reuse the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
