/*
 * Binds the layout_wifireset layout, with a LinearLayout root, to a ProgressBar and a TextView.
 * Either inflate overload builds the tree and passes its root to bind, which looks both views up
 * by ID and throws if one is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutWifiresetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID loadingIcon_heating1, the same ID LayoutWifimasteryubaactivityBinding uses for
   * its loadingIconHeating1. Each binding searches only its own root, so the two never pick up
   * each other's view.
   */
  @NonNull
  public final ProgressBar loadingIconHeating1;

  @NonNull
  public final TextView tvTimes;

  private LayoutWifiresetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingIconHeating1, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.loadingIconHeating1 = loadingIconHeating1;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wifireset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiresetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked first, so if both views are missing, the message names loadingIcon_heating1.
      id = R.id.loadingIcon_heating1;
      ProgressBar loadingIconHeating1 = rootView.findViewById(id);
      if (loadingIconHeating1 == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new LayoutWifiresetBinding((LinearLayout) rootView, loadingIconHeating1, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
