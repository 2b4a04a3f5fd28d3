/*
 * Binds the dialog_ir_time layout, whose root is a LinearLayout, to three TextView fields and one
 * WheelView from the com.contrarywind library. inflate builds the view tree and hands its root to
 * bind. bind looks up the four children by id in order and returns an instance holding all of
 * them, or throws a NullPointerException naming the first id it could not find.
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

public final class DialogIrTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dTSDefaultNo;

  @NonNull
  public final TextView dTSDefaultOk;

  @NonNull
  public final TextView dTSDefaultTitle;

  @NonNull
  public final WheelView wheelViewCenter;

  /**
   * Private, and bind calls it only after every lookup returned a view, so no field of a built
   * instance is null.
   */
  private DialogIrTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView dTSDefaultNo,
      @NonNull TextView dTSDefaultOk, @NonNull TextView dTSDefaultTitle,
      @NonNull WheelView wheelViewCenter) {
    this.rootView = rootView;
    this.dTSDefaultNo = dTSDefaultNo;
    this.dTSDefaultOk = dTSDefaultOk;
    this.dTSDefaultTitle = dTSDefaultTitle;
    this.wheelViewCenter = wheelViewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIrTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIrTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. The parent, if any,
    // only supplies layout params, and the addView below does the attaching; attachToParent set to
    // true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_ir_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIrTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order dTSDefault_no, dTSDefault_ok, dTSDefault_title,
      // wheel_view_center. If two of these views are missing, only the earlier one is named.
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

      id = R.id.wheel_view_center;
      WheelView wheelViewCenter = rootView.findViewById(id);
      if (wheelViewCenter == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException after all four lookups pass.
      return new DialogIrTimeBinding((LinearLayout) rootView, dTSDefaultNo, dTSDefaultOk,
          dTSDefaultTitle, wheelViewCenter);
    }
    // id is the last value assigned before the break, which is the id of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
