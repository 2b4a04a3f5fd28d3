/*
 * Binds the views of the auto_wifi_connecting layout to one object whose final fields each hold a
 * view found by id beneath a LinearLayout root. Both inflate overloads build the view tree from
 * R.layout.auto_wifi_connecting and pass its root to bind. bind looks up twenty-three ids in a
 * fixed order and either constructs the binding or throws naming the first id it could not find.
 * The constructor is private, so bind is the only path to an instance, and every field of an
 * instance is therefore non-null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.statbar.StatusBarView;

/**
 * Implements ViewBinding, whose only method is getRoot; access to single widgets goes through the
 * public fields.
 */
public final class AutoWifiConnectingBinding implements ViewBinding {
  /**
   * The root as passed to bind, kept private and handed out through getRoot; bind casts it to
   * LinearLayout, so a layout with another root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view under the id of the same stem, for example actionBar from
   * action_bar and cancelBtn from cancel_btn. The field's declared type is what findViewById is
   * asked to return, so a view of an incompatible class under that id fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final StatusBarView actionBar;

  @NonNull
  public final LinearLayout addCameraContainer;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnLineConnet;

  @NonNull
  public final Button btnLineConnetOk;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CheckBox ckbCloundService;

  @NonNull
  public final LinearLayout connectStateContainer;

  @NonNull
  public final TextView help;

  /**
   * Declared as plain View, so the view under helpTop may be of any widget class.
   */
  @NonNull
  public final View helpTop;

  @NonNull
  public final ImageView imgAnimation;

  @NonNull
  public final LinearLayout lineConnectContainer;

  @NonNull
  public final LinearLayout llyCloundService;

  @NonNull
  public final LinearLayout llyStatus1;

  @NonNull
  public final LinearLayout llyStatus2;

  @NonNull
  public final LinearLayout llyStatus3;

  @NonNull
  public final TextView tvDeviceWifiConfigTip;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  private AutoWifiConnectingBinding(@NonNull LinearLayout rootView, @NonNull StatusBarView actionBar,
      @NonNull LinearLayout addCameraContainer, @NonNull Button btnBack, @NonNull Button btnFinish,
      @NonNull Button btnLineConnet, @NonNull Button btnLineConnetOk, @NonNull Button btnRetry,
      @NonNull Button cancelBtn, @NonNull CheckBox ckbCloundService,
      @NonNull LinearLayout connectStateContainer, @NonNull TextView help, @NonNull View helpTop,
      @NonNull ImageView imgAnimation, @NonNull LinearLayout lineConnectContainer,
      @NonNull LinearLayout llyCloundService, @NonNull LinearLayout llyStatus1,
      @NonNull LinearLayout llyStatus2, @NonNull LinearLayout llyStatus3,
      @NonNull TextView tvDeviceWifiConfigTip, @NonNull TextView tvMore, @NonNull TextView tvStatus,
      @NonNull TextView tvSuccess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addCameraContainer = addCameraContainer;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnLineConnet = btnLineConnet;
    this.btnLineConnetOk = btnLineConnetOk;
    this.btnRetry = btnRetry;
    this.cancelBtn = cancelBtn;
    this.ckbCloundService = ckbCloundService;
    this.connectStateContainer = connectStateContainer;
    this.help = help;
    this.helpTop = helpTop;
    this.imgAnimation = imgAnimation;
    this.lineConnectContainer = lineConnectContainer;
    this.llyCloundService = llyCloundService;
    this.llyStatus1 = llyStatus1;
    this.llyStatus2 = llyStatus2;
    this.llyStatus3 = llyStatus3;
    this.tvDeviceWifiConfigTip = tvDeviceWifiConfigTip;
    this.tvMore = tvMore;
    this.tvStatus = tvStatus;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant LinearLayout return type spares callers a cast from View.
    return rootView;
  }

  @NonNull
  public static AutoWifiConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWifiConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the layout's root, and bind needs the root; a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.auto_wifi_connecting, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation, so when attachToParent is true the parent must
      // not be null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWifiConnectingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both btnBack and tvTitle
      // absent the error names btnBack alone; findViewById searches rootView itself and all its
      // descendants.
      id = R.id.action_bar;
      StatusBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.addCameraContainer;
      LinearLayout addCameraContainer = rootView.findViewById(id);
      if (addCameraContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnLineConnet;
      Button btnLineConnet = rootView.findViewById(id);
      if (btnLineConnet == null) {
        break missingId;
      }

      id = R.id.btnLineConnetOk;
      Button btnLineConnetOk = rootView.findViewById(id);
      if (btnLineConnetOk == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ckbCloundService;
      CheckBox ckbCloundService = rootView.findViewById(id);
      if (ckbCloundService == null) {
        break missingId;
      }

      id = R.id.connectStateContainer;
      LinearLayout connectStateContainer = rootView.findViewById(id);
      if (connectStateContainer == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.helpTop;
      View helpTop = rootView.findViewById(id);
      if (helpTop == null) {
        break missingId;
      }

      id = R.id.imgAnimation;
      ImageView imgAnimation = rootView.findViewById(id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.lineConnectContainer;
      LinearLayout lineConnectContainer = rootView.findViewById(id);
      if (lineConnectContainer == null) {
        break missingId;
      }

      id = R.id.llyCloundService;
      LinearLayout llyCloundService = rootView.findViewById(id);
      if (llyCloundService == null) {
        break missingId;
      }

      id = R.id.llyStatus1;
      LinearLayout llyStatus1 = rootView.findViewById(id);
      if (llyStatus1 == null) {
        break missingId;
      }

      id = R.id.llyStatus2;
      LinearLayout llyStatus2 = rootView.findViewById(id);
      if (llyStatus2 == null) {
        break missingId;
      }

      id = R.id.llyStatus3;
      LinearLayout llyStatus3 = rootView.findViewById(id);
      if (llyStatus3 == null) {
        break missingId;
      }

      id = R.id.tvDeviceWifiConfigTip;
      TextView tvDeviceWifiConfigTip = rootView.findViewById(id);
      if (tvDeviceWifiConfigTip == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root's LinearLayout cast happens
      // here, after the lookups.
      return new AutoWifiConnectingBinding((LinearLayout) rootView, actionBar, addCameraContainer,
          btnBack, btnFinish, btnLineConnet, btnLineConnetOk, btnRetry, cancelBtn, ckbCloundService,
          connectStateContainer, help, helpTop, imgAnimation, lineConnectContainer,
          llyCloundService, llyStatus1, llyStatus2, llyStatus3, tvDeviceWifiConfigTip, tvMore,
          tvStatus, tvSuccess, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as declared rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field, since no instance is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
