/*
 * Binds the item_diy layout: a LinearLayout root holding a plain TextView and a FigureTxt view.
 * inflate builds the tree and relies on bind, which checks both ids in turn and fails on the first
 * missing one.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

public final class ItemDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fTVMute;

  @NonNull
  public final FigureTxt textRobotPowerOn;

  private ItemDiyBinding(@NonNull LinearLayout rootView, @NonNull TextView fTVMute,
      @NonNull FigureTxt textRobotPowerOn) {
    this.rootView = rootView;
    this.fTVMute = fTVMute;
    this.textRobotPowerOn = textRobotPowerOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the item root, which bind needs.
    View root = inflater.inflate(R.layout.item_diy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.fTV_mute;
      TextView fTVMute = rootView.findViewById(id);
      if (fTVMute == null) {
        break missingId;
      }

      id = R.id.text_robot_power_on;
      // Assigning to a FigureTxt casts the found view, so a text_robot_power_on view of another
      // type throws ClassCastException.
      FigureTxt textRobotPowerOn = rootView.findViewById(id);
      if (textRobotPowerOn == null) {
        break missingId;
      }

      return new ItemDiyBinding((LinearLayout) rootView, fTVMute, textRobotPowerOn);
    }
    // If fTV_mute is absent, text_robot_power_on is never looked up and the message names
    // fTV_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
