/*
 * Wraps the item_lamp_screen layout, whose root must be a ConstraintLayout1_1. inflate builds the
 * tree, and bind resolves an ImageView, a ShapeTextView and a TextView by id in that order before
 * passing them to the private constructor. Each public field is final and non-null once built, and
 * the first id that cannot be found ends binding with a NullPointerException naming it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import com.fenrotor.chuguansmart.util.wight.ConstraintLayout1_1;

public final class ItemLampScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout1_1 rootView;

  @NonNull
  public final ImageView ivScreenLogo;

  @NonNull
  public final ShapeTextView ivSeleckt;

  @NonNull
  public final TextView tvScreenName;

  private ItemLampScreenBinding(@NonNull ConstraintLayout1_1 rootView,
      @NonNull ImageView ivScreenLogo, @NonNull ShapeTextView ivSeleckt,
      @NonNull TextView tvScreenName) {
    this.rootView = rootView;
    this.ivScreenLogo = ivScreenLogo;
    this.ivSeleckt = ivSeleckt;
    this.tvScreenName = tvScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout1_1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added by hand below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_lamp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_screen_logo;
      ImageView ivScreenLogo = (ImageView) rootView.findViewById(id);
      if (ivScreenLogo == null) {
        break missingId;
      }

      id = R.id.iv_seleckt;
      // findViewById searches rootView and all its descendants; a view with this id but of another
      // type fails this cast with ClassCastException instead of the missing-view error.
      ShapeTextView ivSeleckt = (ShapeTextView) rootView.findViewById(id);
      if (ivSeleckt == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = (TextView) rootView.findViewById(id);
      if (tvScreenName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout1_1 here, so a layout with a different root type fails
      // at this step.
      return new ItemLampScreenBinding((ConstraintLayout1_1) rootView, ivScreenLogo, ivSeleckt,
          tvScreenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
