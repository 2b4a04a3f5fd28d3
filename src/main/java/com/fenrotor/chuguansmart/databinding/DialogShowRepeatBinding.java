/*
 * Binds the dialog_show_repeat layout to six views under a LinearLayout root: five TextViews and
 * one WheelView. Both inflate overloads funnel into bind. bind checks the ids in field order and
 * either returns a fully populated instance or throws, naming the first id it could not find. The
 * binding holds view references only and keeps no other state.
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

public final class DialogShowRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dTSDefaultNo;

  @NonNull
  public final TextView dTSDefaultOk;

  @NonNull
  public final TextView dTSDefaultTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDeleteYanshi;

  @NonNull
  public final WheelView wheelViewCenter;

  private DialogShowRepeatBinding(@NonNull LinearLayout rootView, @NonNull TextView dTSDefaultNo,
      @NonNull TextView dTSDefaultOk, @NonNull TextView dTSDefaultTitle, @NonNull TextView tv1,
      @NonNull TextView tvDeleteYanshi, @NonNull WheelView wheelViewCenter) {
    this.rootView = rootView;
    this.dTSDefaultNo = dTSDefaultNo;
    this.dTSDefaultOk = dTSDefaultOk;
    this.dTSDefaultTitle = dTSDefaultTitle;
    this.tv1 = tv1;
    this.tvDeleteYanshi = tvDeleteYanshi;
    this.wheelViewCenter = wheelViewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller is responsible for placing getRoot() in a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attachToParent set to true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_show_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowRepeatBinding bind(@NonNull View rootView) {
    int id;
    // id must be assigned before each break so it is definitely set on the error path below; any
    // new lookup should follow the same assign-then-find pattern.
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      // Casting the root assumes a LinearLayout root; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogShowRepeatBinding((LinearLayout) rootView, dTSDefaultNo, dTSDefaultOk,
          dTSDefaultTitle, tv1, tvDeleteYanshi, wheelViewCenter);
    }
    // Example: if tv_1 is missing, the three dTSDefault lookups pass, id is R.id.tv_1 at the
    // break, and the thrown message ends with id/tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
