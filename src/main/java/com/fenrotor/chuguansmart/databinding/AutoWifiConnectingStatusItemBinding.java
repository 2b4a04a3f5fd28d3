/*
 * Binds the auto_wifi_connecting_status_item layout, a RelativeLayout root holding a successIcon
 * image and timer and tip text views. inflate builds the tree and bind resolves the three ids in
 * order, returning a binding whose fields are all non-null or throwing with the resource name of
 * the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class AutoWifiConnectingStatusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  private AutoWifiConnectingStatusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView successIcon, @NonNull TextView timer, @NonNull TextView tip) {
    this.rootView = rootView;
    this.successIcon = successIcon;
    this.timer = timer;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWifiConnectingStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWifiConnectingStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root; if attachToParent is true
    // the next lines attach it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.auto_wifi_connecting_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWifiConnectingStatusItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      // The order successIcon, timer, tip decides which id the error names when more than one is
      // absent.
      id = R.id.successIcon;
      ImageView successIcon = rootView.findViewById(id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AutoWifiConnectingStatusItemBinding((RelativeLayout) rootView, successIcon, timer,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
