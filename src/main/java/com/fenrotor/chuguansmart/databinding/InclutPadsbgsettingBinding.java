/*
 * Gives typed access to the four ImageViews of the inclut_padsbgsetting layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each child by ID and builds the instance. Callers may also call bind directly on a view
 * already inflated from this layout. The instance holds only these view references and has no
 * other state.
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

public final class InclutPadsbgsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personalSay5;

  @NonNull
  public final ImageView personalSay6;

  @NonNull
  public final ImageView personalSay7;

  @NonNull
  public final ImageView personalSay8;

  private InclutPadsbgsettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personalSay5, @NonNull ImageView personalSay6,
      @NonNull ImageView personalSay7, @NonNull ImageView personalSay8) {
    this.rootView = rootView;
    this.personalSay5 = personalSay5;
    this.personalSay6 = personalSay6;
    this.personalSay7 = personalSay7;
    this.personalSay8 = personalSay8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclutPadsbgsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclutPadsbgsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is done by the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.inclut_padsbgsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclutPadsbgsettingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after an early break it still names the child
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block. Reaching its end means all four views were
    // found, checked in the order 5, 6, 7, 8.
    missingId: {
      id = R.id.personalSay5;
      ImageView personalSay5 = rootView.findViewById(id);
      if (personalSay5 == null) {
        break missingId;
      }

      id = R.id.personalSay6;
      ImageView personalSay6 = rootView.findViewById(id);
      if (personalSay6 == null) {
        break missingId;
      }

      id = R.id.personalSay7;
      ImageView personalSay7 = rootView.findViewById(id);
      if (personalSay7 == null) {
        break missingId;
      }

      id = R.id.personalSay8;
      ImageView personalSay8 = rootView.findViewById(id);
      if (personalSay8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new InclutPadsbgsettingBinding((LinearLayout) rootView, personalSay5, personalSay6,
          personalSay7, personalSay8);
    }
    // Example: if only personalSay7 is absent, id is R.id.personalSay7 here, and the message ends
    // with its full name in the form package:id/personalSay7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
