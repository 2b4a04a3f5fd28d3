/*
 * Binds the activity_wifichildsoketactivitys3 layout to 12 typed view fields, following the same
 * inflate-then-bind path as the other binding in this package with a smaller set of views. bind
 * looks them up in field order and throws at the first absent ID. Only then does it call the
 * private constructor, so each field is non-null on any instance.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class ActivityWifichildsoketactivitys3Binding implements ViewBinding {
  @NonNull
    private final ConstraintLayout rootView;

  @NonNull
    public final BamFramLayout blLamp;

  @NonNull
    public final BamFramLayout blUsb;

  @NonNull
    public final Guideline guid05;

  /**
   * Here guid08 is a Guideline, while ActivityWifichildsocketactivityBinding types the same ID
   * name as a ShapeLinearLayout. Each binding follows its own layout, so code shared between the
   * two cannot treat guid08 alike.
   */
  @NonNull
    public final Guideline guid08;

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
    public final LinearLayout picLog;

  @NonNull
    public final TextView tvName;

  @NonNull
    public final TextView tvRoomname;

  /**
   * Five ReplaceSelectorImageView parameters sit side by side. The call in bind must keep this
   * exact order, because a swap compiles without error and binds the wrong view.
   */
  private ActivityWifichildsoketactivitys3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BamFramLayout blLamp, @NonNull BamFramLayout blUsb, @NonNull Guideline guid05,
      @NonNull Guideline guid08, @NonNull ReplaceSelectorImageView ivTask,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView ivshangdian, @NonNull ReplaceSelectorImageView ivyanshi,
      @NonNull LinearLayout picLog, @NonNull TextView tvName, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.blLamp = blLamp;
    this.blUsb = blUsb;
    this.guid05 = guid05;
    this.guid08 = guid08;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.picLog = picLog;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifichildsoketactivitys3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, parent must be non-null when attachToParent is true, since it is used
   * directly for addView.
   */
  @NonNull
  public static ActivityWifichildsoketactivitys3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated view as the result while still taking layout params
    // from parent. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_wifichildsoketactivitys3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifichildsoketactivitys3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    // A break jumps past the return to the throw, with id still holding the failed lookup's ID.
    // For example, if pic_log is missing, the nine lookups before it succeed, id is R.id.pic_log,
    // and tv_name and tv_roomname are never looked up.
    missingId: {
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

      id = R.id.guid05;
      Guideline guid05 = rootView.findViewById(id);
      if (guid05 == null) {
        break missingId;
      }

      id = R.id.guid08;
      Guideline guid08 = rootView.findViewById(id);
      if (guid08 == null) {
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

      id = R.id.pic_log;
      LinearLayout picLog = rootView.findViewById(id);
      if (picLog == null) {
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

      // The cast runs only after every child is found. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityWifichildsoketactivitys3Binding((ConstraintLayout) rootView, blLamp, blUsb,
          guid05, guid08, ivTask, ivdingshi, ivmor, ivshangdian, ivyanshi, picLog, tvName,
          tvRoomname);
    }
    // The resource name gives the message the readable package:type/entry form instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
