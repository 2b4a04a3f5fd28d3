/*
 * Binds the dialog_show_secen_time layout to a LinearLayout root, three MediumBoldTextViews and
 * one WheelView. bind is reached from either inflate overload or called directly. It takes
 * llFather as the root itself and looks up the other four views by id. The first missing id stops
 * the lookups and is reported in a NullPointerException, so no instance is built with a null
 * field.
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
import com.contrarywind.view.WheelView;

import wight.MediumBoldTextView;

public final class DialogShowSecenTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final MediumBoldTextView tvCansle;

  @NonNull
  public final MediumBoldTextView tvComit;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final WheelView wheelViewLeft;

  private DialogShowSecenTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFather, @NonNull MediumBoldTextView tvCansle,
      @NonNull MediumBoldTextView tvComit, @NonNull MediumBoldTextView tvTitle,
      @NonNull WheelView wheelViewLeft) {
    this.rootView = rootView;
    this.llFather = llFather;
    this.tvCansle = tvCansle;
    this.tvComit = tvComit;
    this.tvTitle = tvTitle;
    this.wheelViewLeft = wheelViewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowSecenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowSecenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_secen_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowSecenTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned and has no break, so id is still set before every break
      // below; the cast throws ClassCastException at once if the root is not a LinearLayout.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.tv_cansle;
      MediumBoldTextView tvCansle = rootView.findViewById(id);
      if (tvCansle == null) {
        break missingId;
      }

      id = R.id.tv_comit;
      MediumBoldTextView tvComit = rootView.findViewById(id);
      if (tvComit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view_left;
      WheelView wheelViewLeft = rootView.findViewById(id);
      if (wheelViewLeft == null) {
        break missingId;
      }

      return new DialogShowSecenTimeBinding((LinearLayout) rootView, llFather, tvCansle, tvComit,
          tvTitle, wheelViewLeft);
    }
    // Example: if wheel_view_left is missing, the three text views resolve, id ends as
    // R.id.wheel_view_left, and the message ends with id/wheel_view_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
