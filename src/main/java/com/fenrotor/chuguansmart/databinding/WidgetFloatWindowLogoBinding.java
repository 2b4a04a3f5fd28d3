/*
 * Binds the widget_float_window_logo layout, whose root is a ConstraintLayout: inflate builds the
 * views and passes the root to bind, which finds the onseetno and onseetok image views. The
 * returned object exposes both as final fields, and getRoot() gives the ConstraintLayout to
 * callers that need the whole layout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class WidgetFloatWindowLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onseetno;

  @NonNull
  public final ImageView onseetok;

  private WidgetFloatWindowLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onseetno, @NonNull ImageView onseetok) {
    this.rootView = rootView;
    this.onseetno = onseetno;
    this.onseetok = onseetok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFloatWindowLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFloatWindowLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only in the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_float_window_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFloatWindowLogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The missing id is tracked in id, so if onseetno is found but onseetok is not, the message
      // reports onseetok.
      id = R.id.onseetno;
      ImageView onseetno = rootView.findViewById(id);
      if (onseetno == null) {
        break missingId;
      }

      id = R.id.onseetok;
      ImageView onseetok = rootView.findViewById(id);
      if (onseetok == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new WidgetFloatWindowLogoBinding((ConstraintLayout) rootView, onseetno, onseetok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
