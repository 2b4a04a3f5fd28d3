/*
 * Binds the layout_fanniactivity resource, a LinearLayout root holding two Buttons, to typed
 * fields. inflate builds the tree and passes the root to bind. bind finds btStart and then btStop
 * by ID. It creates the binding only if both are found and otherwise throws, naming the first
 * missing ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

/**
 * A binding for the layout_fanniactivity layout; both button fields are non-null whenever an
 * instance exists.
 */
public final class LayoutFanniactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final Button btStop;

  private LayoutFanniactivityBinding(@NonNull LinearLayout rootView, @NonNull Button btStart,
      @NonNull Button btStop) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.btStop = btStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFanniactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFanniactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done separately and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fanniactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFanniactivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return; id still holds the failing ID for the
    // message below.
    missingId: {
      id = R.id.btStart;
      Button btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.btStop;
      Button btStop = rootView.findViewById(id);
      if (btStop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutFanniactivityBinding((LinearLayout) rootView, btStart, btStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
