/*
 * Binds the dialog_efftive_time layout to six fields under a LinearLayout root: four TextViews and
 * two WheelViews from the com.contrarywind library. inflate creates the tree, unattached by
 * default, and passes the root to bind. bind checks each child in field order, so an instance
 * exists only when all six are present.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.contrarywind.view.WheelView;

@SuppressWarnings("all")
public final class DialogEfftiveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dTSDefaultNo;

  @NonNull
  public final TextView dTSDefaultOk;

  @NonNull
  public final TextView dTSDefaultTitle;

  @NonNull
  public final TextView tvDeleteYanshi;

  /**
   * Typed as the library's WheelView; the view in the layout must be that class or a subclass, or
   * the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheelViewCenter;

  @NonNull
  public final WheelView wheelViewRight;

  private DialogEfftiveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dTSDefaultNo, @NonNull TextView dTSDefaultOk,
      @NonNull TextView dTSDefaultTitle, @NonNull TextView tvDeleteYanshi,
      @NonNull WheelView wheelViewCenter, @NonNull WheelView wheelViewRight) {
    this.rootView = rootView;
    this.dTSDefaultNo = dTSDefaultNo;
    this.dTSDefaultOk = dTSDefaultOk;
    this.dTSDefaultTitle = dTSDefaultTitle;
    this.tvDeleteYanshi = tvDeleteYanshi;
    this.wheelViewCenter = wheelViewCenter;
    this.wheelViewRight = wheelViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEfftiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller is responsible for
    // attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEfftiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which the LinearLayout cast
    // in bind needs.
    View root = inflater.inflate(R.layout.dialog_efftive_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEfftiveTimeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Children are checked in the order dTSDefault_no, dTSDefault_ok, dTSDefault_title,
    // tv_delete_yanshi, then the center wheel before the right one. If both wheels were missing,
    // only wheel_view_center is reported, because the break leaves at the first null.
    missingId: {
      id = R.id.dTSDefault_no;
      TextView dTSDefaultNo = rootView.findViewById(id);
      if (dTSDefaultNo == null) {
        break missingId;
      }

      id = R.id.dTSDefault_ok;
      TextView dTSDefaultOk = rootView.findViewById(id);
      if (dTSDefaultOk == null) {
        break missingId;
      }

      id = R.id.dTSDefault_title;
      TextView dTSDefaultTitle = rootView.findViewById(id);
      if (dTSDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_yanshi;
      TextView tvDeleteYanshi = rootView.findViewById(id);
      if (tvDeleteYanshi == null) {
        break missingId;
      }

      id = R.id.wheel_view_center;
      WheelView wheelViewCenter = rootView.findViewById(id);
      if (wheelViewCenter == null) {
        break missingId;
      }

      id = R.id.wheel_view_right;
      WheelView wheelViewRight = rootView.findViewById(id);
      if (wheelViewRight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogEfftiveTimeBinding((LinearLayout) rootView, dTSDefaultNo, dTSDefaultOk,
          dTSDefaultTitle, tvDeleteYanshi, wheelViewCenter, wheelViewRight);
    }
    // id holds the failed lookup's ID; getResourceName turns it into the "package:id/name" string
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
