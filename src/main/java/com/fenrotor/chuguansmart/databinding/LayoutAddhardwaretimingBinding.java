/*
 * Binds R.layout.layout_addhardwaretiming to typed fields. inflate creates the view tree, and bind
 * finds eight required children by ID under the root and hands them, with the root, to the private
 * constructor. The layout's root must be a ConstraintLayout, and getRoot returns it with that
 * type. Three WheelView fields and two CustomList fields are returned for the caller to configure;
 * a child absent from the tree stops binding with an exception that names its resource ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.contrarywind.view.WheelView;

public final class LayoutAddhardwaretimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectTip;

  @NonNull
  public final CustomList cusRepet;

  @NonNull
  public final CustomList cusState;

  /**
   * view1 and view2 are typed as plain View, so callers get only the base View API for them unless
   * they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final WheelView wheelViewLeft;

  @NonNull
  public final WheelView wheelViewRight;

  @NonNull
  public final WheelView wheelViewY;

  /**
   * Private, so each instance comes from bind after all eight children have been found non-null.
   */
  private LayoutAddhardwaretimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectTip, @NonNull CustomList cusRepet, @NonNull CustomList cusState,
      @NonNull View view1, @NonNull View view2, @NonNull WheelView wheelViewLeft,
      @NonNull WheelView wheelViewRight, @NonNull WheelView wheelViewY) {
    this.rootView = rootView;
    this.connectTip = connectTip;
    this.cusRepet = cusRepet;
    this.cusState = cusState;
    this.view1 = view1;
    this.view2 = view2;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewRight = wheelViewRight;
    this.wheelViewY = wheelViewY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddhardwaretimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddhardwaretimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, but the view is attached only by the
    // explicit addView when requested. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_addhardwaretiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddhardwaretimingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is set before each lookup, so breaking out keeps the ID of the first child that
    // findViewById could not find. The remaining lookups are skipped; a missing wheel_view_left
    // means wheel_view_right and wheel_view_y are never searched.
    missingId: {
      id = R.id.connectTip;
      LinearLayout connectTip = rootView.findViewById(id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.cus_repet;
      CustomList cusRepet = rootView.findViewById(id);
      if (cusRepet == null) {
        break missingId;
      }

      id = R.id.cus_state;
      CustomList cusState = rootView.findViewById(id);
      if (cusState == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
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

      id = R.id.wheel_view_y;
      WheelView wheelViewY = rootView.findViewById(id);
      if (wheelViewY == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout; any other root type throws ClassCastException
      // after all lookups have succeeded.
      return new LayoutAddhardwaretimingBinding((ConstraintLayout) rootView, connectTip, cusRepet,
          cusState, view1, view2, wheelViewLeft, wheelViewRight, wheelViewY);
    }
    // Only a failed lookup reaches this point; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
