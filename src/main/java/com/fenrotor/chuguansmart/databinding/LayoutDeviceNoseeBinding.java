/*
 * Binds R.layout.layout_device_nosee, a layout whose only bound view is its LinearLayout root.
 * bind performs no lookups; it null-checks and casts the root and exposes it twice.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutDeviceNoseeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private LayoutDeviceNoseeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceNoseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceNoseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_nosee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceNoseeBinding bind(@NonNull View rootView) {
    // This file checks null explicitly, so a null argument throws with the message rootView
    // instead of failing inside a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root itself serves as llEmpty, so llEmpty and getRoot() are the same object; a
    // root of another class throws ClassCastException.
    LinearLayout llEmpty = (LinearLayout) rootView;

    return new LayoutDeviceNoseeBinding((LinearLayout) rootView, llEmpty);
  }
}
