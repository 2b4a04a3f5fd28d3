/*
 * Binds item_swich_loding, a ConstraintLayout holding a MySwitch, an image view and two
 * ProgressBar views, and exposes each as a final field. Both inflate overloads lead to bind, which
 * looks up the four children by ID and throws a NullPointerException naming the first one not
 * found. Only when all four exist is the root cast and the binding built.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.siwch.MySwitch;

public final class ItemSwichLodingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySwitch iHOverviewWifiSwitch1;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ProgressBar loading;

  /**
   * loading and loadingrt are both ProgressBar fields, but they are separate views with distinct
   * IDs.
   */
  @NonNull
  public final ProgressBar loadingrt;

  private ItemSwichLodingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySwitch iHOverviewWifiSwitch1, @NonNull ImageView ivButton,
      @NonNull ProgressBar loading, @NonNull ProgressBar loadingrt) {
    this.rootView = rootView;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.ivButton = ivButton;
    this.loading = loading;
    this.loadingrt = loadingrt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwichLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwichLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind receives the item root.
    View root = inflater.inflate(R.layout.item_swich_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwichLodingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which ID is reported: iHOverview_wifi_switch1, iv_button,
    // loading, then loadingrt.
    missingId: {
      id = R.id.iHOverview_wifi_switch1;
      MySwitch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingrt;
      ProgressBar loadingrt = rootView.findViewById(id);
      if (loadingrt == null) {
        break missingId;
      }

      return new ItemSwichLodingBinding((ConstraintLayout) rootView, iHOverviewWifiSwitch1, ivButton,
          loading, loadingrt);
    }
    // Reached only through a break, when id still holds the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
