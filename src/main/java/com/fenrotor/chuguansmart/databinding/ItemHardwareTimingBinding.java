/*
 * Maps the item_hardware_timing layout onto typed fields for a row whose root is a
 * SwipeItemLayout. inflate creates the view tree and calls bind. bind checks eight children by ID,
 * including main, which is a ConstraintLayout inside the root rather than the root itself. Only
 * after every lookup succeeds does bind cast the root and call the private constructor. A missing
 * child ends bind with a NullPointerException naming that ID, so any returned binding has every
 * field set.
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

public final class ItemHardwareTimingBinding implements ViewBinding {
  /**
   * The swipe container at the top of the tree; the other fields are views found beneath it.
   */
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

  /**
   * Unlike the fatherview field of sibling bindings, this is found by findViewById and is a
   * descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout socketContreo;

  @NonNull
  public final MySwitch switchlock;

  @NonNull
  public final MediumBoldTextView tvDelete;

  /**
   * Reached only from bind after all eight lookups succeeded, so each stored reference is
   * non-null.
   */
  private ItemHardwareTimingBinding(@NonNull SwipeItemLayout rootView,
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
  public static ItemHardwareTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a container; the root gets no parent-based layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardwareTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind requires; attachToParent true
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_hardware_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardwareTimingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first records its ID, so leaving the block tells the error path which view was
    // absent. For example, if tv_delete alone is missing, seven lookups pass, id ends at
    // R.id.tv_delete, and the message names it.
    missingId: {
      id = R.id.iHOverview_wifi_rlswitch;
      ImageView iHOverviewWifiRlswitch = rootView.findViewById(R.id.iHOverview_wifi_rlswitch);
      if (iHOverviewWifiRlswitch == null) {
        break missingId;
      }

      id = R.id.iHTiming_date;
      TextView iHTimingDate = rootView.findViewById(R.id.iHTiming_date);
      if (iHTimingDate == null) {
        break missingId;
      }

      id = R.id.iHTiming_describe;
      TextView iHTimingDescribe = rootView.findViewById(R.id.iHTiming_describe);
      if (iHTimingDescribe == null) {
        break missingId;
      }

      id = R.id.iHTiming_startTime;
      MediumBoldTextView iHTimingStartTime = rootView.findViewById(R.id.iHTiming_startTime);
      if (iHTimingStartTime == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.socket_contreo;
      RelativeLayout socketContreo = rootView.findViewById(R.id.socket_contreo);
      if (socketContreo == null) {
        break missingId;
      }

      id = R.id.switchlock;
      MySwitch switchlock = rootView.findViewById(R.id.switchlock);
      if (switchlock == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MediumBoldTextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A wrong root type with all children present
      // therefore surfaces as ClassCastException, while a wrong root type with a missing child
      // surfaces as the missing-view exception first.
      return new ItemHardwareTimingBinding((SwipeItemLayout) rootView, iHOverviewWifiRlswitch,
          iHTimingDate, iHTimingDescribe, iHTimingStartTime, main, socketContreo, switchlock,
          tvDelete);
    }
    // getResourceName gives the "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
