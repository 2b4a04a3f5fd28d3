/*
 * Binds the layout_conditiontime view tree, exposing connectTip and a TimesLinearLayout as final
 * fields next to the LinearLayout root. Both inflate overloads end in bind, which resolves each
 * child by id and throws if either is missing. As a result, every binding object holds both views.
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

import wight.TimesLinearLayout;

public final class LayoutConditiontimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectTip;

  @NonNull
  public final TimesLinearLayout timeLayout;

  private LayoutConditiontimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectTip, @NonNull TimesLinearLayout timeLayout) {
    this.rootView = rootView;
    this.connectTip = connectTip;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditiontimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditiontimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_conditiontime, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditiontimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a failure breaks out with id still set to that lookup. If
    // both views are missing, the exception therefore names connectTip, because it is checked
    // before timeLayout.
    missingId: {
      id = R.id.connectTip;
      LinearLayout connectTip = rootView.findViewById(id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      TimesLinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      return new LayoutConditiontimeBinding((LinearLayout) rootView, connectTip, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
