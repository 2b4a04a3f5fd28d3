/*
 * Wraps the item_gride_table layout, a LinearLayout root with one ShapeButton under id tv_name.
 * bind locates that button, and both inflate overloads route their newly inflated tree through
 * bind.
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
import com.hjq.shape.view.ShapeButton;

public final class ItemGrideTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so if the view under tv_name is not a ShapeButton, the assignment in
   * bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final ShapeButton tvName;

  private ItemGrideTableBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrideTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrideTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root. Attaching is done below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gride_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrideTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only tv_name is required, so that is the only id the exception can name.
    missingId: {
      id = R.id.tv_name;
      ShapeButton tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root of the view passed in must be a LinearLayout, or this cast fails.
      return new ItemGrideTableBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
