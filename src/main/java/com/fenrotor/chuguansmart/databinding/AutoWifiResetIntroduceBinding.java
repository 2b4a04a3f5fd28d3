/*
 * Binds the auto_wifi_reset_introduce layout: a LinearLayout root holding a StatusBarView under
 * action_bar, btnBack and btnReset buttons, a lineConnectContainer layout, and tvTip and tvTitle
 * text views. inflate builds the tree from R.layout.auto_wifi_reset_introduce, and bind resolves
 * the six ids in a fixed order. It constructs the binding only when all are found and otherwise
 * throws with the resource name of the first missing one.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.statbar.StatusBarView;

public final class AutoWifiResetIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop underscores and camel-case the id, so action_bar becomes actionBar.
   */
  @NonNull
  public final StatusBarView actionBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout lineConnectContainer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private AutoWifiResetIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarView actionBar, @NonNull Button btnBack, @NonNull Button btnReset,
      @NonNull LinearLayout lineConnectContainer, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.lineConnectContainer = lineConnectContainer;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWifiResetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWifiResetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root; a given parent still
    // lends its layout params, and attachment follows on the next line only when asked.
    View root = inflater.inflate(R.layout.auto_wifi_reset_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWifiResetIntroduceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      // action_bar, btnBack, lineConnectContainer and tvTitle also appear in
      // AutoWifiConnectingBinding; lookups are confined to this rootView's tree, so each binding
      // finds its own copies.
      id = R.id.action_bar;
      StatusBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.lineConnectContainer;
      LinearLayout lineConnectContainer = rootView.findViewById(id);
      if (lineConnectContainer == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AutoWifiResetIntroduceBinding((LinearLayout) rootView, actionBar, btnBack,
          btnReset, lineConnectContainer, tvTip, tvTitle);
    }
    // Reached only via break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
