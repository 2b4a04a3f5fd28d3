/*
 * Wraps layout_useing_power, exposing its ConstraintLayout root, one ImageView and two TextViews
 * through final fields. inflate creates the tree and defers to bind. bind finds iv_putnumbers,
 * tv_lower_power and tv_lowpowernumber in that order and builds the object only if all three are
 * present, throwing otherwise.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutUseingPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPutnumbers;

  @NonNull
  public final TextView tvLowerPower;

  @NonNull
  public final TextView tvLowpowernumber;

  /**
   * Private, so bind is the only path in, and it passes only views it has found non-null.
   */
  private LayoutUseingPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPutnumbers, @NonNull TextView tvLowerPower,
      @NonNull TextView tvLowpowernumber) {
    this.rootView = rootView;
    this.ivPutnumbers = ivPutnumbers;
    this.tvLowerPower = tvLowerPower;
    this.tvLowpowernumber = tvLowpowernumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseingPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root returned is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseingPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens in the next step when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_useing_power, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUseingPowerBinding bind(@NonNull View rootView) {
    int id;
    // On a null result, the break jumps straight to the exception with id left at the id just
    // tried; iv_putnumbers is reported first if all three are absent.
    missingId: {
      id = R.id.iv_putnumbers;
      ImageView ivPutnumbers = rootView.findViewById(id);
      if (ivPutnumbers == null) {
        break missingId;
      }

      id = R.id.tv_lower_power;
      TextView tvLowerPower = rootView.findViewById(id);
      if (tvLowerPower == null) {
        break missingId;
      }

      id = R.id.tv_lowpowernumber;
      TextView tvLowpowernumber = rootView.findViewById(id);
      if (tvLowpowernumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new LayoutUseingPowerBinding((ConstraintLayout) rootView, ivPutnumbers, tvLowerPower,
          tvLowpowernumber);
    }
    // The resource name, not the int id, goes into the message, e.g.
    // "com.fenrotor.chuguansmart:id/tv_lower_power".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
