/*
 * Wraps the layout R.layout.layout_bt_lamp_color, keeping its root ConstraintLayout plus a
 * MagicIndicator and a ViewPagerFixed as typed final fields. inflate passes the new root to bind,
 * which finds both children by id and throws naming the first one missing.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import wight.ViewPagerFixed;

public final class LayoutBtLampColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.tablayout; its type must be MagicIndicator or bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator tablayout;

  /**
   * Bound from R.id.view_pager, found after tablayout, so if both are missing only tablayout is
   * reported.
   */
  @NonNull
  public final ViewPagerFixed viewPager;

  private LayoutBtLampColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tablayout, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtLampColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtLampColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds the view below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_bt_lamp_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtLampColorBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tablayout;
      MagicIndicator tablayout = (MagicIndicator) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new LayoutBtLampColorBinding((ConstraintLayout) rootView, tablayout, viewPager);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into a name of
    // the form package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
