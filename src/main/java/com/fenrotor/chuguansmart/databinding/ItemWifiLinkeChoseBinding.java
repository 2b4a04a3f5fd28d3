/*
 * Binds the item_wifi_linke_chose layout to a holder with a status image, a LinearLayout and a
 * MediumBoldTextView name, under a LinearLayout root. inflate produces the view tree and bind
 * resolves the three IDs in order. bind constructs the holder only when all three are found;
 * otherwise it throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemWifiLinkeChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final MediumBoldTextView tvName;

  private ItemWifiLinkeChoseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llFather, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llFather = llFather;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiLinkeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiLinkeChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wifi_linke_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiLinkeChoseBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The lookup's type comes from the assignment. A view with this ID but of another class
      // fails with ClassCastException rather than the missing-view message.
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens last. If an ID is missing earlier, the break path is taken before
      // the root's class is ever checked.
      return new ItemWifiLinkeChoseBinding((LinearLayout) rootView, ivStatus, llFather, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
