/*
 * Binds the views of the layout_task_for_time layout to typed public fields. Under the
 * LinearLayout root sit three WheelView pickers, two CustomList entries, a connectTip container
 * and two plain views. inflate creates the tree from that layout and passes its root to bind. bind
 * finds the eight children by id in declaration order and builds the binding through the private
 * constructor only when all of them are present.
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
import com.fenrotor.chuguansmart.customview.CustomList;
import com.contrarywind.view.WheelView;

public final class LayoutTaskForTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout, not a separate
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectTip;

  @NonNull
  public final CustomList cusRepet;

  @NonNull
  public final CustomList cusSecurity;

  /**
   * Typed only as View, so subclass behavior needs a cast by the caller; bind still requires both
   * view1 and view2 to exist.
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
   * Only bind calls this, and only once all eight lookups have succeeded.
   */
  private LayoutTaskForTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectTip, @NonNull CustomList cusRepet,
      @NonNull CustomList cusSecurity, @NonNull View view1, @NonNull View view2,
      @NonNull WheelView wheelViewLeft, @NonNull WheelView wheelViewRight,
      @NonNull WheelView wheelViewY) {
    this.rootView = rootView;
    this.connectTip = connectTip;
    this.cusRepet = cusRepet;
    this.cusSecurity = cusSecurity;
    this.view1 = view1;
    this.view2 = view2;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewRight = wheelViewRight;
    this.wheelViewY = wheelViewY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no container
   * LayoutParams.
   */
  @NonNull
  public static LayoutTaskForTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams during inflation. The root joins it through
   * addView only if attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static LayoutTaskForTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_for_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so the children may sit at any depth.
   * The root is cast to LinearLayout only after the last lookup.
   */
  @NonNull
  public static LayoutTaskForTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.cus_security;
      CustomList cusSecurity = rootView.findViewById(id);
      if (cusSecurity == null) {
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

      return new LayoutTaskForTimeBinding((LinearLayout) rootView, connectTip, cusRepet,
          cusSecurity, view1, view2, wheelViewLeft, wheelViewRight, wheelViewY);
    }
    // Only a break reaches this line, so id is the first unresolved child; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
