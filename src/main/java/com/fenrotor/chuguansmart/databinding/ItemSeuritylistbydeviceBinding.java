/*
 * Wraps the item_seuritylistbydevice layout, whose root is a SwipeItemLayout, in an object with
 * one final field per required child view. Callers either inflate a fresh tree or hand an existing
 * root to bind, and both paths end in the same sequence of eight ID lookups. A lookup that returns
 * null stops the sequence and becomes a NullPointerException carrying that ID's resource name.
 * Because of this, a built binding never holds a null view. The root view is kept private and read
 * through getRoot().
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.recyclerview.SwipeItemLayout;
import wight.siwch.MySwitch;

public final class ItemSeuritylistbydeviceBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView iHOverviewWifiRlswitch;

  @NonNull
  public final TextView iHTimingDate;

  @NonNull
  public final TextView iHTimingDescribe;

  @NonNull
  public final MediumBoldTextView iHTimingStartTime;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout socketContreo;

  @NonNull
  public final MySwitch switchlock;

  @NonNull
  public final MediumBoldTextView tvDelete;

  private ItemSeuritylistbydeviceBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ImageView iHOverviewWifiRlswitch, @NonNull TextView iHTimingDate,
      @NonNull TextView iHTimingDescribe, @NonNull MediumBoldTextView iHTimingStartTime,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout socketContreo,
      @NonNull MySwitch switchlock, @NonNull MediumBoldTextView tvDelete) {
    this.rootView = rootView;
    this.iHOverviewWifiRlswitch = iHOverviewWifiRlswitch;
    this.iHTimingDate = iHTimingDate;
    this.iHTimingDescribe = iHTimingDescribe;
    this.iHTimingStartTime = iHTimingStartTime;
    this.main = main;
    this.socketContreo = socketContreo;
    this.switchlock = switchlock;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeuritylistbydeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; its root has no layout parameters from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeuritylistbydeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, so the
    // value passed to bind stays the item root.
    View root = inflater.inflate(R.layout.item_seuritylistbydevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeuritylistbydeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id is reassigned
    // before each lookup, so it always matches the one that failed.
    missingId: {
      id = R.id.iHOverview_wifi_rlswitch;
      ImageView iHOverviewWifiRlswitch = rootView.findViewById(id);
      if (iHOverviewWifiRlswitch == null) {
        break missingId;
      }

      id = R.id.iHTiming_date;
      TextView iHTimingDate = rootView.findViewById(id);
      if (iHTimingDate == null) {
        break missingId;
      }

      id = R.id.iHTiming_describe;
      TextView iHTimingDescribe = rootView.findViewById(id);
      if (iHTimingDescribe == null) {
        break missingId;
      }

      id = R.id.iHTiming_startTime;
      MediumBoldTextView iHTimingStartTime = rootView.findViewById(id);
      if (iHTimingStartTime == null) {
        break missingId;
      }

      // main is a child found by ID, not the root; the root is passed separately to the
      // constructor.
      id = R.id.main;
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.socket_contreo;
      RelativeLayout socketContreo = rootView.findViewById(id);
      if (socketContreo == null) {
        break missingId;
      }

      id = R.id.switchlock;
      MySwitch switchlock = rootView.findViewById(id);
      if (switchlock == null) {
        break missingId;
      }

      // tv_delete is the last check, so reaching the return below means all eight IDs were found.
      id = R.id.tv_delete;
      MediumBoldTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemSeuritylistbydeviceBinding((SwipeItemLayout) rootView, iHOverviewWifiRlswitch,
          iHTimingDate, iHTimingDescribe, iHTimingStartTime, main, socketContreo, switchlock,
          tvDelete);
    }
    // With id set to, for example, the ID of socket_contreo, the message ends with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
