/*
 * Wraps the LinearLayout root of the layout_times_chose layout and six views inside it, three
 * TextViews and three WheelViews, so callers reach them through final fields instead of repeated
 * lookups. Both inflate overloads build the view tree and end in bind. bind can also be called
 * directly on a tree that already exists. bind looks each view up under the root and passes them
 * all to the private constructor. If any of the six ids is absent, no object is built and bind
 * throws.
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
import com.contrarywind.view.WheelView;

public final class LayoutTimesChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final WheelView wheelViewCenter;

  @NonNull
  public final WheelView wheelViewLeft;

  @NonNull
  public final WheelView wheelViewRight;

  /**
   * Private, so instances come only from bind, after each of the six views has been found
   * non-null.
   */
  private LayoutTimesChoseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull WheelView wheelViewCenter,
      @NonNull WheelView wheelViewLeft, @NonNull WheelView wheelViewRight) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.wheelViewCenter = wheelViewCenter;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewRight = wheelViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimesChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root comes back detached and its
    // layout_* attributes get no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimesChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build matching LayoutParams for
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_times_chose, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimesChoseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first null breaks out of this labeled
    // block. id then holds the first absent view's id, and the lookups after it are skipped.
    missingId: {
      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.wheel_view_center;
      WheelView wheelViewCenter = rootView.findViewById(id);
      if (wheelViewCenter == null) {
        break missingId;
      }

      id = R.id.wheel_view_left;
      WheelView wheelViewLeft = rootView.findViewById(id);
      if (wheelViewLeft == null) {
        break missingId;
      }

      id = R.id.wheel_view_right;
      WheelView wheelViewRight = rootView.findViewById(id);
      if (wheelViewRight == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutTimesChoseBinding((LinearLayout) rootView, tvHour, tvMinute, tvSecond,
          wheelViewCenter, wheelViewLeft, wheelViewRight);
    }
    // The message carries the full resource name, e.g. "com.fenrotor.chuguansmart:id/tv_hour", not
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
