/*
 * Binds the auto_wifi_net_config layout, a LinearLayout root holding btnNext and two EditText
 * fields, edtPassword and tvSSID. inflate produces the view tree and hands its root to bind, which
 * resolves the three ids in that order. bind either returns a binding with every view non-null or
 * throws with the resource name of the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class AutoWifiNetConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtPassword;

  /**
   * Typed EditText, so the view under tvSSID must be an EditText or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText tvSSID;

  private AutoWifiNetConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtPassword, @NonNull EditText tvSSID) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtPassword = edtPassword;
    this.tvSSID = tvSSID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWifiNetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWifiNetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind casts to LinearLayout;
    // attachment, when requested, follows by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_wifi_net_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWifiNetConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tvSSID;
      EditText tvSSID = rootView.findViewById(id);
      if (tvSSID == null) {
        break missingId;
      }

      return new AutoWifiNetConfigBinding((LinearLayout) rootView, btnNext, edtPassword, tvSSID);
    }
    // Only reached through break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
